/*
 * Connects RenewSIPReviewFragment's fields to views in its layout. The constructor looks up every
 * annotated id in the source view, checks its class, and assigns it to the matching fragment
 * field. unbind clears those fields and the stored fragment, and it can run only once per binding.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RenewSIPReviewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. It is set to null there, which also marks the binding
     * as used up.
     */
    private RenewSIPReviewFragment target;

    public RenewSIPReviewFragment_ViewBinding(RenewSIPReviewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another class,
        // and the quoted field name is used in that error message.
        target.txtDistributorDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributorDetails, "field 'txtDistributorDetails'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        target.investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'investorName'", TextView.class);
        target.folioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'folioNumber'", TextView.class);
        target.fundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'fundName'", TextView.class);
        target.sipAmount = Utils.findRequiredViewAsType(source, R.id.txtSIPAmount, "field 'sipAmount'", TextView.class);
        target.sipFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'sipFrequency'", TextView.class);
        target.sipDueDate = Utils.findRequiredViewAsType(source, R.id.txt_sip_due_date, "field 'sipDueDate'", TextView.class);
        target.sipTenure = Utils.findRequiredViewAsType(source, R.id.txtSipTenure, "field 'sipTenure'", TextView.class);
        target.startDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'startDate'", TextView.class);
        target.endDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'endDate'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
        target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
        target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
        target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
        target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtTypeofTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'txtTypeofTransaction'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewSIPReviewFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any code that touches them after
        // unbind would fail with a NullPointerException.
        target.txtDistributorDetails = null;
        target.btnConfirm = null;
        target.investorName = null;
        target.folioNumber = null;
        target.fundName = null;
        target.sipAmount = null;
        target.sipFrequency = null;
        target.sipDueDate = null;
        target.sipTenure = null;
        target.startDate = null;
        target.endDate = null;
        target.btnBack = null;
        target.img_back_press = null;
        target.lin_help = null;
        target.lin_notification = null;
        target.lin_nav_drawer = null;
        target.frm_birthday = null;
        target.toolbarTitle = null;
        target.txtTypeofTransaction = null;
    }
}
