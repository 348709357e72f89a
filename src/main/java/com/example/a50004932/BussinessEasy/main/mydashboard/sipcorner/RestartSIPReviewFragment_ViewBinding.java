/*
 * Connects the views of a RestartSIPReviewFragment layout to that fragment's fields and later
 * releases them. The constructor looks up each view by id in the given source view and stores it
 * on the target. unbind then clears every one of those fields and the stored target, and it may
 * run only once per binding.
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

public class RestartSIPReviewFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which fragment to clear. It is set to null on the first unbind, which is
   * how a second call is detected.
   */
  private RestartSIPReviewFragment target;

  public RestartSIPReviewFragment_ViewBinding(RestartSIPReviewFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in that error. The id and the field name need not match:
    // R.id.txt_investorName fills investorName.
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
    // btnBack is bound as a TextView, so any TextView subclass in the layout fits, while
    // btnConfirm must be a Button.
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
    // The target is cleared before the fields, so a repeat call throws IllegalStateException
    // rather than walking the fields again.
    RestartSIPReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views from its
    // destroyed layout. A field added to the constructor must also be added here.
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
