/*
 * Binds the fragment's continue button and PAN field from a source view when constructed, and
 * clears both on unbind, which may run only once.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AddNewInvestorFragment_ViewBinding implements Unbinder {
    private AddNewInvestorFragment target;

    public AddNewInvestorFragment_ViewBinding(AddNewInvestorFragment target, View source) {
        this.target = target;

        // The lookup throws, naming the quoted field, if the id is missing or the view has another
        // type.
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
        target.edt_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edt_pan_number'", EditText.class);
    }

    @Override
    public void unbind() {
        AddNewInvestorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.btn_continue = null;
        target.edt_pan_number = null;
    }
}
