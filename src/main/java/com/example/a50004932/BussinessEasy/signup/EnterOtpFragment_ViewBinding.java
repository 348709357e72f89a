/*
 * Binds the submit_otp button of an EnterOtpFragment from an inflated view when constructed, and
 * nulls that field again on unbind. Because the target reference is dropped after the first
 * unbind, a second unbind throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class EnterOtpFragment_ViewBinding implements Unbinder {
    private EnterOtpFragment target;

    public EnterOtpFragment_ViewBinding(EnterOtpFragment target, View source) {
        this.target = target;

        target.submit_otp = Utils.findRequiredViewAsType(source, R.id.submit_otp, "field 'submit_otp'", Button.class);
    }

    @Override
    public void unbind() {
        EnterOtpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submit_otp = null;
    }
}
