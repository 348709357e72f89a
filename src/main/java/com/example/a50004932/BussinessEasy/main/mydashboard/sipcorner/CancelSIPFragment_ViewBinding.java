/*
 * Finds the views a CancelSIPFragment needs in an inflated view tree, stores them in the
 * fragment's fields, and clears those fields again on unbind. The constructor looks up each id
 * with ButterKnife's Utils.findRequiredViewAsType, which throws when a view is missing or has
 * another type. So a layout that lacks one of these ids fails as soon as it is bound. The binding
 * keeps its target so that unbind can null exactly the fields it filled, and unbind may run only
 * once.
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

public class CancelSIPFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled, so unbind can reach them; null means the bindings
   * are already cleared.
   */
  private CancelSIPFragment target;

  /**
   * Source is the root of the inflated layout; each quoted field name is only used in the
   * exception message when a lookup fails.
   */
  public CancelSIPFragment_ViewBinding(CancelSIPFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure, leaving later fields of the
    // fragment unset.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.txtSchemePlan = Utils.findRequiredViewAsType(source, R.id.txtSchemePlan, "field 'txtSchemePlan'", TextView.class);
    target.txtSchemeOption = Utils.findRequiredViewAsType(source, R.id.txtSchemeOption, "field 'txtSchemeOption'", TextView.class);
    target.txtCurrentSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtCurrentSIPAmount, "field 'txtCurrentSIPAmount'", TextView.class);
    target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
    target.txtSIPDueDate = Utils.findRequiredViewAsType(source, R.id.txtSIPDueDate, "field 'txtSIPDueDate'", TextView.class);
    target.txtSipStartDate = Utils.findRequiredViewAsType(source, R.id.txtSipStartDate, "field 'txtSipStartDate'", TextView.class);
    target.txtSIPEndDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'txtSIPEndDate'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtAccountNO = Utils.findRequiredViewAsType(source, R.id.txtAccountNO, "field 'txtAccountNO'", TextView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are released.
    CancelSIPFragment target = this.target;
    // A second unbind reaches this check with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the fragment drop its references to the old view tree, so it does not
    // keep that tree alive after the view is destroyed.
    target.linear = null;
    target.txtDistributerDetails = null;
    target.txt_investorName = null;
    target.txtFolioNumber = null;
    target.txtFundName = null;
    target.txtSchemePlan = null;
    target.txtSchemeOption = null;
    target.txtCurrentSIPAmount = null;
    target.txtSIPFrequency = null;
    target.txtSIPDueDate = null;
    target.txtSipStartDate = null;
    target.txtSIPEndDate = null;
    target.txtBankName = null;
    target.txtAccountNO = null;
    target.txtBack = null;
    target.txtSubmit = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
