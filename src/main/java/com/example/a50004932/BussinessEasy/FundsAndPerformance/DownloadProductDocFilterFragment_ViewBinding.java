/*
 * Binds the eight @BindView fields of DownloadProductDocFilterFragment to views looked up by id in
 * the given root view, and clears them again on unbind. Each lookup is required and, except for
 * the plain View toolbar, cast to the field's declared type, so a missing or mistyped view fails
 * at bind time with the field name in the message.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class DownloadProductDocFilterFragment_ViewBinding implements Unbinder {
  private DownloadProductDocFilterFragment target;

  public DownloadProductDocFilterFragment_ViewBinding(DownloadProductDocFilterFragment target,
      View source) {
    this.target = target;

    // The toolbar field is a plain View, so it needs no type check, unlike the other fields.
    target.fragmentToolBar = Utils.findRequiredView(source, R.id.inc_toolbar, "field 'fragmentToolBar'");
    target.currentSchemeResult = Utils.findRequiredViewAsType(source, R.id.current_scheme_result, "field 'currentSchemeResult'", CustomTextView.class);
    target.clearAllFilter = Utils.findRequiredViewAsType(source, R.id.clear_all_filter, "field 'clearAllFilter'", CustomTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'applyFilter'", Button.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadProductDocFilterFragment target = this.target;
    // The target is cleared before the fields are nulled, so unbind works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentToolBar = null;
    target.currentSchemeResult = null;
    target.clearAllFilter = null;
    target.applyFilter = null;
    target.txt_toolbar_title = null;
    target.img_back_press = null;
    target.lin_notification = null;
    target.lin_help = null;
  }
}
