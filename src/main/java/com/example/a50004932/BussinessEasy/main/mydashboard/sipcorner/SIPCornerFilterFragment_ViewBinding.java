/*
 * Fills the six view fields of SIPCornerFilterFragment from an inflated layout for ButterKnife,
 * and sets them back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class SIPCornerFilterFragment_ViewBinding implements Unbinder {
  private SIPCornerFilterFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; the quoted field name
   * appears in the exception thrown when the view is missing or of another type.
   */
  public SIPCornerFilterFragment_ViewBinding(SIPCornerFilterFragment target, View source) {
    this.target = target;

    target.currentSchemeResult = Utils.findRequiredViewAsType(source, R.id.current_scheme_result, "field 'currentSchemeResult'", CustomTextView.class);
    target.clearAllFilter = Utils.findRequiredViewAsType(source, R.id.clear_all_filter, "field 'clearAllFilter'", CustomTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'applyFilter'", Button.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SIPCornerFilterFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so later calls hit the check above.
    this.target = null;

    target.currentSchemeResult = null;
    target.clearAllFilter = null;
    target.applyFilter = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
  }
}
