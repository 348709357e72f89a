/*
 * Finds each of the seven widgets of a NomineeDetailsPart1Fragment in the inflated view by id and
 * assigns it to the matching package-visible field. findRequiredViewAsType fails when a view is
 * missing or has another type. unbind nulls those fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NomineeDetailsPart1Fragment_ViewBinding implements Unbinder {
    private NomineeDetailsPart1Fragment target;

    public NomineeDetailsPart1Fragment_ViewBinding(NomineeDetailsPart1Fragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is absent or the
        // view has the wrong class.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_status = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'et_status'", EditText.class);
        target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", EditText.class);
        target.et_pan = Utils.findRequiredViewAsType(source, R.id.et_pan, "field 'et_pan'", EditText.class);
        target.sp_Proprietorship = Utils.findRequiredViewAsType(source, R.id.sp_Proprietorship, "field 'sp_Proprietorship'", Spinner.class);
        target.et_Proprieter_name = Utils.findRequiredViewAsType(source, R.id.et_Proprieter_name, "field 'et_Proprieter_name'", EditText.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    }

    @Override
    public void unbind() {
        NomineeDetailsPart1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above instead of
        // nulling the fields again.
        this.target = null;

        target.et_name = null;
        target.et_status = null;
        target.et_arn = null;
        target.et_pan = null;
        target.sp_Proprietorship = null;
        target.et_Proprieter_name = null;
        target.btn_continue = null;
    }
}
