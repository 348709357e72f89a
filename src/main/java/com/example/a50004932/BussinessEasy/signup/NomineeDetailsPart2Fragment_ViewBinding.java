/*
 * Looks up the five widgets of a NomineeDetailsPart2Fragment in the inflated view by id and stores
 * each in its field. findRequiredViewAsType throws when one is missing or has another type. unbind
 * clears all five fields and forgets the target, after which another unbind throws
 * IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NomineeDetailsPart2Fragment_ViewBinding implements Unbinder {
    private NomineeDetailsPart2Fragment target;

    public NomineeDetailsPart2Fragment_ViewBinding(NomineeDetailsPart2Fragment target, View source) {
        this.target = target;

        target.et_nominee_name = Utils.findRequiredViewAsType(source, R.id.et_nominee_name, "field 'et_nominee_name'", EditText.class);
        target.et_nominee_relation = Utils.findRequiredViewAsType(source, R.id.et_nominee_relation, "field 'et_nominee_relation'", EditText.class);
        target.et_nominee_dob = Utils.findRequiredViewAsType(source, R.id.et_nominee_dob, "field 'et_nominee_dob'", EditText.class);
        target.et_guardian_name = Utils.findRequiredViewAsType(source, R.id.et_guardian_name, "field 'et_guardian_name'", EditText.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    }

    @Override
    public void unbind() {
        NomineeDetailsPart2Fragment target = this.target;
        // Guards against a repeated unbind, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_nominee_name = null;
        target.et_nominee_relation = null;
        target.et_nominee_dob = null;
        target.et_guardian_name = null;
        target.btn_continue = null;
    }
}
