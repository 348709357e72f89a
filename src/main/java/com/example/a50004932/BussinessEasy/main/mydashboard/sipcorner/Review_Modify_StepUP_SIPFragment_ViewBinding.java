/*
 * ButterKnife view binding for Review_Modify_StepUP_SIPFragment, called from ButterKnife.bind in
 * the fragment's onCreateView. The constructor looks up each annotated view by id in the inflated
 * layout and assigns it to the matching package-visible field. unbind clears those fields and the
 * stored target. toolbarTitle is not handled here, because the fragment looks it up itself with
 * findViewById.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Holds the fragment only between construction and unbind. unbind uses a null target to detect a
 * repeated call.
 */
public class Review_Modify_StepUP_SIPFragment_ViewBinding implements Unbinder {
    private Review_Modify_StepUP_SIPFragment target;

    /**
     * findRequiredViewAsType fails with an exception naming the field if an id is missing from the
     * layout or has the wrong view type. A layout change that drops one of these ids therefore
     * fails at bind time, not at first use.
     */
    public Review_Modify_StepUP_SIPFragment_ViewBinding(Review_Modify_StepUP_SIPFragment target, View source) {
        this.target = target;

        target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
        target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
        target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
        target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
        target.txtTypeofTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'txtTypeofTransaction'", TextView.class);
        target.txtStepupAmount = Utils.findRequiredViewAsType(source, R.id.txtStepupAmount, "field 'txtStepupAmount'", TextView.class);
        target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
        target.txtSIPStartDate = Utils.findRequiredViewAsType(source, R.id.txtSIPStartDate, "field 'txtSIPStartDate'", TextView.class);
        target.txtSIPEndDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'txtSIPEndDate'", TextView.class);
        target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
        target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
        target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
        target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
        target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
        target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
        target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before nulling the views. A second
        // unbind then finds null and throws, and it does not touch the fragment again.
        Review_Modify_StepUP_SIPFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the fields assigned in the constructor are nulled. Other fragment state, such as
        // the values read from args, is left as it is.
        target.txtDistributerDetails = null;
        target.txt_investorName = null;
        target.txtFolioNumber = null;
        target.txtFundName = null;
        target.txtTypeofTransaction = null;
        target.txtStepupAmount = null;
        target.txtSIPFrequency = null;
        target.txtSIPStartDate = null;
        target.txtSIPEndDate = null;
        target.txtBack = null;
        target.txtCofirm = null;
        target.img_back_press = null;
        target.lin_help = null;
        target.lin_notification = null;
        target.lin_nav_drawer = null;
        target.txt_notification_count = null;
        target.frm_birthday = null;
    }
}
