/*
 * Fills and clears the three bound fields of OTPSummaryFragment. The constructor finds the summary
 * label, the edit icon and the back icon in the given root view. Each one is required and
 * type-checked, so a layout missing one fails when binding.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPSummaryFragment_ViewBinding implements Unbinder {
    private OTPSummaryFragment target;

    public OTPSummaryFragment_ViewBinding(OTPSummaryFragment target, View source) {
        this.target = target;

        target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
        target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        OTPSummaryFragment target = this.target;
        // The first call drops the target reference and nulls all three fields, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_summarylabel_card = null;
        target.img_edit_card = null;
        target.img_back_press = null;
    }
}
