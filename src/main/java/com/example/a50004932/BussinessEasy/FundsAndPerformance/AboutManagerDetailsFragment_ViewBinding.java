/*
 * Binds the four views the manager details fragment fills and nulls them on unbind. Every lookup
 * is required, so the layout must define all four ids with matching types.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AboutManagerDetailsFragment_ViewBinding implements Unbinder {
  private AboutManagerDetailsFragment target;

  public AboutManagerDetailsFragment_ViewBinding(AboutManagerDetailsFragment target,
      View source) {
    this.target = target;

    target.lin_custom_layout = Utils.findRequiredViewAsType(source, R.id.lin_custom_layout, "field 'lin_custom_layout'", LinearLayout.class);
    target.txt_other_info = Utils.findRequiredViewAsType(source, R.id.txt_other_info, "field 'txt_other_info'", TextView.class);
    // The ids img_manager_profile and txt_fund_mgr_name go into the fields imgManagerProfile and
    // fundManagerName, whose names differ from the ids.
    target.imgManagerProfile = Utils.findRequiredViewAsType(source, R.id.img_manager_profile, "field 'imgManagerProfile'", ImageView.class);
    target.fundManagerName = Utils.findRequiredViewAsType(source, R.id.txt_fund_mgr_name, "field 'fundManagerName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutManagerDetailsFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_custom_layout = null;
    target.txt_other_info = null;
    target.imgManagerProfile = null;
    target.fundManagerName = null;
  }
}
