/*
 * Connects the 17 @BindView fields of ReviewPauseSIPFragment to views in its layout and later
 * releases them. The constructor looks up each id in the source view and assigns the view to the
 * target's field. unbind nulls the same fields and may run only once.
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

public class ReviewPauseSIPFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, and a null here makes a second unbind throw
   * IllegalStateException.
   */
  private ReviewPauseSIPFragment target;

  public ReviewPauseSIPFragment_ViewBinding(ReviewPauseSIPFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class,
    // and the quoted name identifies the field in that error. The layout must use the id spelling
    // txtDistributerDetails exactly as written.
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.txtTypeofTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'txtTypeofTransaction'", TextView.class);
    target.txtStepupAmount = Utils.findRequiredViewAsType(source, R.id.txtStepupAmount, "field 'txtStepupAmount'", TextView.class);
    target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
    target.txtPauseSIPfor = Utils.findRequiredViewAsType(source, R.id.txtPauseSIPfor, "field 'txtPauseSIPfor'", TextView.class);
    target.txtPauseStartDate = Utils.findRequiredViewAsType(source, R.id.txtPauseStartDate, "field 'txtPauseStartDate'", TextView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
    // txtBack and txtCofirm are plain TextViews, and the fragment sets itself as their click
    // listener after binding.
    target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    // The toolbar title is not among these fields; the fragment looks it up itself in
    // onCreateView.
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReviewPauseSIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    // Matches the constructor field for field. A view added there must be nulled here so the
    // fragment keeps none after its view is gone.
    target.txtDistributerDetails = null;
    target.txt_investorName = null;
    target.txtFolioNumber = null;
    target.txtFundName = null;
    target.txtTypeofTransaction = null;
    target.txtStepupAmount = null;
    target.txtSIPFrequency = null;
    target.txtPauseSIPfor = null;
    target.txtPauseStartDate = null;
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
