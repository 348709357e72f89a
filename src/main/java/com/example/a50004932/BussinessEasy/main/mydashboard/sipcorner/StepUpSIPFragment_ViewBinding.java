/*
 * Connects StepUpSIPFragment's view fields to its inflated layout: the investor and scheme
 * details, the step-up frequency field, the count decrement and increment controls, the amount
 * list and the submit button, plus the same toolbar views used by the other SIP screens. The
 * constructor looks up each view by id in source and assigns it to target; unbind later sets every
 * one of those fields back to null and detaches the binding from the fragment.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class StepUpSIPFragment_ViewBinding implements Unbinder {
  private StepUpSIPFragment target;

  /**
   * Lookups run in field order, and each one throws with the field's name if its id is missing
   * from source or the view has another type. A failure therefore stops binding at that field, and
   * the fields after it stay unset.
   */
  public StepUpSIPFragment_ViewBinding(StepUpSIPFragment target, View source) {
    this.target = target;

    target.imgEditDetails = Utils.findRequiredViewAsType(source, R.id.imgEditDetails, "field 'imgEditDetails'", ImageView.class);
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.txtSchemePlan = Utils.findRequiredViewAsType(source, R.id.txtSchemePlan, "field 'txtSchemePlan'", TextView.class);
    target.txtSchemeOption = Utils.findRequiredViewAsType(source, R.id.txtSchemeOption, "field 'txtSchemeOption'", TextView.class);
    target.txtCurrentSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtCurrentSIPAmount, "field 'txtCurrentSIPAmount'", TextView.class);
    target.txtSIPEndDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'txtSIPEndDate'", TextView.class);
    target.edtStepUpFrequency = Utils.findRequiredViewAsType(source, R.id.edtStepUpFrequency, "field 'edtStepUpFrequency'", EditText.class);
    target.txtCounDecrement = Utils.findRequiredViewAsType(source, R.id.txtCounDecrement, "field 'txtCounDecrement'", TextView.class);
    target.txtStepUpSIPcount = Utils.findRequiredViewAsType(source, R.id.txtStepUpSIPcount, "field 'txtStepUpSIPcount'", TextView.class);
    target.txtCountIncrement = Utils.findRequiredViewAsType(source, R.id.txtCountIncrement, "field 'txtCountIncrement'", TextView.class);
    target.txtStepupAmount = Utils.findRequiredViewAsType(source, R.id.txtStepupAmount, "field 'txtStepupAmount'", TextView.class);
    target.txtNewSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtNewSIPAmount, "field 'txtNewSIPAmount'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    target.relativeDistributerDetails = Utils.findRequiredViewAsType(source, R.id.relativeDistributerDetails, "field 'relativeDistributerDetails'", RelativeLayout.class);
    target.rvStepUpSIPAmount = Utils.findRequiredViewAsType(source, R.id.rvStepUpSIPAmount, "field 'rvStepUpSIPAmount'", RecyclerView.class);
    target.imgEditAmount = Utils.findRequiredViewAsType(source, R.id.imgEditAmount, "field 'imgEditAmount'", ImageView.class);
    // These toolbar ids match those bound for SIPCornerFragment; each lookup searches only its own
    // source view, so both screens can use them without clashing.
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.linearAmount = Utils.findRequiredViewAsType(source, R.id.linearAmount, "field 'linearAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Once it is null, any
    // further unbind call throws IllegalStateException, so each binding can be released only once.
    StepUpSIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a view field added to one list needs the
    // same entry in the other, or the fragment keeps a reference to that view after unbinding.
    target.imgEditDetails = null;
    target.txtDistributerDetails = null;
    target.txt_investorName = null;
    target.txtFolioNumber = null;
    target.txtFundName = null;
    target.txtSchemePlan = null;
    target.txtSchemeOption = null;
    target.txtCurrentSIPAmount = null;
    target.txtSIPEndDate = null;
    target.edtStepUpFrequency = null;
    target.txtCounDecrement = null;
    target.txtStepUpSIPcount = null;
    target.txtCountIncrement = null;
    target.txtStepupAmount = null;
    target.txtNewSIPAmount = null;
    target.txtSubmit = null;
    target.relativeDistributerDetails = null;
    target.rvStepUpSIPAmount = null;
    target.imgEditAmount = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
    target.linearAmount = null;
  }
}
