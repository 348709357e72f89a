/*
 * Connects the confirmation fragment's eight text fields and its cart list to views found by id in
 * a source view, and nulls all nine on unbind, which can be called only once.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CartConfirmationFragment_ViewBinding implements Unbinder {
    private CartConfirmationFragment target;

    public CartConfirmationFragment_ViewBinding(CartConfirmationFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is missing or the view has
        // another type, so the layout must contain all nine views.
        target.transactionDateTime = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Date_Time, "field 'transactionDateTime'", TextView.class);
        target.transactionValidDate = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Valid_Date, "field 'transactionValidDate'", TextView.class);
        target.distributorsDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'distributorsDetails'", TextView.class);
        target.investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'investorName'", TextView.class);
        target.folioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'folioNumber'", TextView.class);
        target.refNo = Utils.findRequiredViewAsType(source, R.id.txtRefNo, "field 'refNo'", TextView.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'mobileNo'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'email'", TextView.class);
        target.rv_cart_details = Utils.findRequiredViewAsType(source, R.id.rv_cart_details, "field 'rv_cart_details'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and then clearing the field makes a repeat call fail at once
        // with the exception above.
        CartConfirmationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field means the fragment holds none of these views after unbinding.
        target.transactionDateTime = null;
        target.transactionValidDate = null;
        target.distributorsDetails = null;
        target.investorName = null;
        target.folioNumber = null;
        target.refNo = null;
        target.mobileNo = null;
        target.email = null;
        target.rv_cart_details = null;
    }
}
