/*
 * Links OTPSummaryActivity to its send button and releases it again. The constructor looks up
 * btn_send in source and fails if it is missing or is not a Button.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPSummaryActivity_ViewBinding implements Unbinder {
    private OTPSummaryActivity target;

    public OTPSummaryActivity_ViewBinding(OTPSummaryActivity target, View source) {
        this.target = target;

        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    }

    @Override
    public void unbind() {
        OTPSummaryActivity target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_send = null;
    }
}
