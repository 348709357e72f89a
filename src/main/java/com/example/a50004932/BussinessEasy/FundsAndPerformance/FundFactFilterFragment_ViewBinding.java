/*
 * ButterKnife view binding for FundFactFilterFragment. The constructor finds eight views in the
 * inflated root by id and assigns them to the fragment's package-visible fields, and unbind sets
 * those fields back to null. Utils throws when an id is missing from the layout and names the
 * field in its message, so a layout change shows up at bind time.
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

public class FundFactFilterFragment_ViewBinding implements Unbinder {
  private FundFactFilterFragment target;

  public FundFactFilterFragment_ViewBinding(FundFactFilterFragment target, View source) {
    this.target = target;

    // The toolbar is kept as a plain View with no type check, unlike the other fields, which are
    // checked against their declared types.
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
    FundFactFilterFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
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
