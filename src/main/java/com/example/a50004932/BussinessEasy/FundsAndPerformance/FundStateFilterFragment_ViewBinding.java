/*
 * Binds FundStateFilterFragment's toolbar, title, back icon, notification, help, clear-all, apply
 * and result-count views by id, and unbind sets them back to null. The two RecyclerViews are not
 * bound here; the fragment finds them itself.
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

public class FundStateFilterFragment_ViewBinding implements Unbinder {
  private FundStateFilterFragment target;

  public FundStateFilterFragment_ViewBinding(FundStateFilterFragment target, View source) {
    this.target = target;

    // findRequiredView requires the id to exist, and findRequiredViewAsType also casts to the
    // given class. The quoted field name appears in the error when either fails.
    target.fragmentToolBar = Utils.findRequiredView(source, R.id.inc_toolbar, "field 'fragmentToolBar'");
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.currentSchemeResult = Utils.findRequiredViewAsType(source, R.id.current_scheme_result, "field 'currentSchemeResult'", CustomTextView.class);
    target.clearAllFilter = Utils.findRequiredViewAsType(source, R.id.clear_all_filter, "field 'clearAllFilter'", CustomTextView.class);
    target.apply_Button = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'apply_Button'", Button.class);

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);

    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    FundStateFilterFragment target = this.target;
    // unbind works once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentToolBar = null;
    target.txt_toolbar_title = null;
    target.currentSchemeResult = null;
    target.clearAllFilter = null;
    target.apply_Button = null;

    target.img_back_press = null;

    target.lin_notification = null;
    target.lin_help = null;

  }
}
