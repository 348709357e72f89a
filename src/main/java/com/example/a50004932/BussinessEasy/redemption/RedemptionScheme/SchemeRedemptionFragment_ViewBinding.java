/*
 * Binds SchemeRedemptionFragment's @BindView fields to views found under the fragment's root view,
 * and clears them again on unbind. Each field is looked up by its resource id and checked against
 * its declared widget type. unbind nulls every field and the target reference, so the fragment
 * must not touch those views afterwards.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeRedemptionFragment_ViewBinding implements Unbinder {
    private SchemeRedemptionFragment target;

    /**
     * With ButterKnife, a view that is missing or of the wrong type makes the lookup throw an
     * exception naming the field, so the layout passed to bind must contain all sixteen ids.
     */
    public SchemeRedemptionFragment_ViewBinding(SchemeRedemptionFragment target, View source) {
        this.target = target;

        target.red_full = Utils.findRequiredViewAsType(source, R.id.red_full, "field 'red_full'", TextView.class);
        target.red_partial = Utils.findRequiredViewAsType(source, R.id.red_partial, "field 'red_partial'", TextView.class);
        target.red_unit = Utils.findRequiredViewAsType(source, R.id.red_unit, "field 'red_unit'", TextView.class);
        target.red_amt = Utils.findRequiredViewAsType(source, R.id.red_amt, "field 'red_amt'", TextView.class);
        target.txt_schemename = Utils.findRequiredViewAsType(source, R.id.txt_schemename, "field 'txt_schemename'", TextView.class);
        // The field names differ from their ids here: txt_freeamount reads R.id.total_value and
        // txt_freeunit reads R.id.unit_value, so renaming either id needs both sides changed.
        target.txt_freeamount = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'txt_freeamount'", TextView.class);
        target.txt_freeunit = Utils.findRequiredViewAsType(source, R.id.unit_value, "field 'txt_freeunit'", TextView.class);
        target.txt_minlabel = Utils.findRequiredViewAsType(source, R.id.txt_minlabel, "field 'txt_minlabel'", TextView.class);
        target.txt_redem_val = Utils.findRequiredViewAsType(source, R.id.txt_redem_val, "field 'txt_redem_val'", TextView.class);
        target.ll__redem_val = Utils.findRequiredViewAsType(source, R.id.ll__redem_val, "field 'll__redem_val'", LinearLayout.class);
        target.switchlayout = Utils.findRequiredViewAsType(source, R.id.switchlayout, "field 'switchlayout'", LinearLayout.class);
        target.redemptionlayout = Utils.findRequiredViewAsType(source, R.id.redemptionlayout, "field 'redemptionlayout'", LinearLayout.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
        // progressBar is bound to the RelativeLayout overlay R.id.rl_progress, not to a progress
        // widget.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'progressBar'", RelativeLayout.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        SchemeRedemptionFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each binding field is set back to null, so any later use of a view through the fragment
        // throws NullPointerException instead of reaching a destroyed view.
        target.red_full = null;
        target.red_partial = null;
        target.red_unit = null;
        target.red_amt = null;
        target.txt_schemename = null;
        target.txt_freeamount = null;
        target.txt_freeunit = null;
        target.txt_minlabel = null;
        target.txt_redem_val = null;
        target.ll__redem_val = null;
        target.switchlayout = null;
        target.redemptionlayout = null;
        target.et_amount = null;
        target.btn_continue = null;
        target.progressBar = null;
        target.img_back_press = null;    }
}
