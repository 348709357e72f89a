/*
 * Binds the views of a ModifyStepUpFragment layout to the fragment's view fields and later
 * releases them. The constructor looks up each view by resource id under a root view with
 * ButterKnife's Utils.findRequiredViewAsType, which fails when a view is absent or not of the
 * requested class, and stores it on the fragment. unbind then nulls those same fields and forgets
 * the fragment. A binding can therefore be unbound only once; a second call throws.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ModifyStepUpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null means the bindings have already been
   * cleared.
   */
  private ModifyStepUpFragment target;

  /**
   * Every id must resolve inside source, so construction fails at the first missing or mismatched
   * view rather than leaving a field null.
   */
  public ModifyStepUpFragment_ViewBinding(ModifyStepUpFragment target, View source) {
    this.target = target;

    // The quoted field text is used only to name the field in the exception raised when the lookup
    // or cast fails.
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.imgEditDetails = Utils.findRequiredViewAsType(source, R.id.imgEditDetails, "field 'imgEditDetails'", ImageView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.imgMoreOptions = Utils.findRequiredViewAsType(source, R.id.imgMoreOptions, "field 'imgMoreOptions'", ImageView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.spnSchemOption = Utils.findRequiredViewAsType(source, R.id.spnSchemOption, "field 'spnSchemOption'", Spinner.class);
    target.spnSchemPlan = Utils.findRequiredViewAsType(source, R.id.spnSchemPlan, "field 'spnSchemPlan'", Spinner.class);
    target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
    target.edtStepupAmount = Utils.findRequiredViewAsType(source, R.id.edtStepupAmount, "field 'edtStepupAmount'", EditText.class);
    // The support-library RecyclerView class is requested, so the layout must declare that same
    // class or the cast check fails.
    target.rvStepUpSIPAmount = Utils.findRequiredViewAsType(source, R.id.rvStepUpSIPAmount, "field 'rvStepUpSIPAmount'", RecyclerView.class);
    target.imgEditAmount = Utils.findRequiredViewAsType(source, R.id.imgEditAmount, "field 'imgEditAmount'", ImageView.class);
    target.txtSIPStartDate = Utils.findRequiredViewAsType(source, R.id.txtSIPStartDate, "field 'txtSIPStartDate'", TextView.class);
    target.txtSipEndDate = Utils.findRequiredViewAsType(source, R.id.txtSipEndDate, "field 'txtSipEndDate'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
    target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    // Any new bound field needs a lookup here and a matching null assignment in unbind, or the
    // fragment keeps a view reference after unbinding.
    target.lineaerAmount = Utils.findRequiredViewAsType(source, R.id.lineaerAmount, "field 'lineaerAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the instance field is nulled.
    ModifyStepUpFragment target = this.target;
    // Repeated unbind calls throw here rather than doing nothing, because this.target is the only
    // record of whether clearing already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared before touching the fields makes any later unbind hit the check
    // above.
    this.target = null;

    // Nulling each field drops the fragment's references to the views. Fragment code that reads
    // them after unbind will see null.
    target.txtDistributerDetails = null;
    target.imgEditDetails = null;
    target.txt_investorName = null;
    target.imgMoreOptions = null;
    target.txtFolioNumber = null;
    target.txtFundName = null;
    target.spnSchemOption = null;
    target.spnSchemPlan = null;
    target.txtSIPFrequency = null;
    target.edtStepupAmount = null;
    target.rvStepUpSIPAmount = null;
    target.imgEditAmount = null;
    target.txtSIPStartDate = null;
    target.txtSipEndDate = null;
    target.imgCalendar = null;
    target.txtBack = null;
    target.txtCofirm = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_toolbar_title = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
    // Mirrors the final lookup in the constructor; the two lists must name the same fields.
    target.lineaerAmount = null;
  }
}
