package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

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

/**
 * Binds PauseSIPFragment's views by id and clears them again in unbind. Each field named here must
 * exist on PauseSIPFragment with a type the listed class can be assigned to, so renaming a field
 * on either side means changing both.
 */
public class PauseSIPFragment_ViewBinding implements Unbinder {
  private PauseSIPFragment target;

  /**
   * Assigns every bound field from source in one pass. target is kept so that unbind can reach the
   * same fragment later.
   */
  public PauseSIPFragment_ViewBinding(PauseSIPFragment target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txtDistributerDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'txtDistributerDetails'", TextView.class);
    target.imgEditDetails = Utils.findRequiredViewAsType(source, R.id.imgEditDetails, "field 'imgEditDetails'", ImageView.class);
    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'txtFundName'", TextView.class);
    target.txtSchemePlan = Utils.findRequiredViewAsType(source, R.id.txtSchemePlan, "field 'txtSchemePlan'", TextView.class);
    target.txtSchemeOption = Utils.findRequiredViewAsType(source, R.id.txtSchemeOption, "field 'txtSchemeOption'", TextView.class);
    target.txtSIPAmount = Utils.findRequiredViewAsType(source, R.id.txtSIPAmount, "field 'txtSIPAmount'", TextView.class);
    target.txtSIPFrequency = Utils.findRequiredViewAsType(source, R.id.txtSIPFrequency, "field 'txtSIPFrequency'", TextView.class);
    target.txtSIPDueDate = Utils.findRequiredViewAsType(source, R.id.txtSIPDueDate, "field 'txtSIPDueDate'", TextView.class);
    target.txtSIPStartDate = Utils.findRequiredViewAsType(source, R.id.txtSIPStartDate, "field 'txtSIPStartDate'", TextView.class);
    target.txtSIPEndDate = Utils.findRequiredViewAsType(source, R.id.txtSIPEndDate, "field 'txtSIPEndDate'", TextView.class);
    target.relativePauseMonths = Utils.findRequiredViewAsType(source, R.id.relativePauseMonths, "field 'relativePauseMonths'", RelativeLayout.class);
    target.edtPauseMonths = Utils.findRequiredViewAsType(source, R.id.edtPauseMonths, "field 'edtPauseMonths'", EditText.class);
    target.txtSipPauseDate = Utils.findRequiredViewAsType(source, R.id.txtSipPauseDate, "field 'txtSipPauseDate'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.txtTermsCondition = Utils.findRequiredViewAsType(source, R.id.txtTermsCondition, "field 'txtTermsCondition'", TextView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
    target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
    target.linearSipPause = Utils.findRequiredViewAsType(source, R.id.linearSipPause, "field 'linearSipPause'", LinearLayout.class);
    target.linearSipStart = Utils.findRequiredViewAsType(source, R.id.linearSipStart, "field 'linearSipStart'", LinearLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PauseSIPFragment target = this.target;
    // unbind works only once. target is cleared before the fields, so a second call throws here
    // instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes the fragment drop its references to the old view hierarchy. Any
    // code that reads these fields after unbind sees null.
    target.linear = null;
    target.txtDistributerDetails = null;
    target.imgEditDetails = null;
    target.txt_investorName = null;
    target.txtFolioNumber = null;
    target.txtFundName = null;
    target.txtSchemePlan = null;
    target.txtSchemeOption = null;
    target.txtSIPAmount = null;
    target.txtSIPFrequency = null;
    target.txtSIPDueDate = null;
    target.txtSIPStartDate = null;
    target.txtSIPEndDate = null;
    target.relativePauseMonths = null;
    target.edtPauseMonths = null;
    target.txtSipPauseDate = null;
    target.imgCalendar = null;
    target.txtTermsCondition = null;
    target.txtBack = null;
    target.txtCofirm = null;
    target.linearSipPause = null;
    target.linearSipStart = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
