/*
 * Connects ConfirmationPauseSIPFragment's bound fields to the views of its inflated layout and
 * releases them again. The constructor looks up each view by id under source, checks its type and
 * assigns it straight to the fragment's package-visible field. unbind sets each of those fields
 * back to null. The binding can be unbound once: the first call forgets the fragment, and a later
 * call throws IllegalStateException.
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

public class ConfirmationPauseSIPFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ConfirmationPauseSIPFragment target;

  /**
   * The fields are assigned directly, which works because they are package-private and this class
   * shares the fragment's package.
   */
  public ConfirmationPauseSIPFragment_ViewBinding(ConfirmationPauseSIPFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.txtTypeofTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'txtTypeofTransaction'", TextView.class);
    target.txtPauseSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtPauseSIPAmount, "field 'txtPauseSIPAmount'", TextView.class);
    target.txtSIPPause = Utils.findRequiredViewAsType(source, R.id.txtSIPPause, "field 'txtSIPPause'", TextView.class);
    target.txtTransaction_Date_Time = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Date_Time, "field 'txtTransaction_Date_Time'", TextView.class);
    target.txtTransaction_Valid_Date = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Valid_Date, "field 'txtTransaction_Valid_Date'", TextView.class);
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtRefNo = Utils.findRequiredViewAsType(source, R.id.txtRefNo, "field 'txtRefNo'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtBackToSIPCorner = Utils.findRequiredViewAsType(source, R.id.txtBackToSIPCorner, "field 'txtBackToSIPCorner'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmationPauseSIPFragment target = this.target;
    // A second call finds no target and fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding keeps no reference to the fragment.
    this.target = null;

    // Clears exactly the fields the constructor set; toolbarTitle and rootView are set outside
    // this binding and are not touched.
    target.txtFundName = null;
    target.txtTypeofTransaction = null;
    target.txtPauseSIPAmount = null;
    target.txtSIPPause = null;
    target.txtTransaction_Date_Time = null;
    target.txtTransaction_Valid_Date = null;
    target.txtDistributerDetails = null;
    target.txt_investorName = null;
    target.txtFolioNumber = null;
    target.txtRefNo = null;
    target.txtMobileNo = null;
    target.txtEmail = null;
    target.txtBackToSIPCorner = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
