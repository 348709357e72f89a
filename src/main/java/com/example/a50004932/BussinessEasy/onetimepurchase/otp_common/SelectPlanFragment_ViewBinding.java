/*
 * Attaches SelectPlanFragment's three ButterKnife fields to views under the given root and clears
 * them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails at bind time if the view is missing or has another type.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SelectPlanFragment_ViewBinding implements Unbinder {
  private SelectPlanFragment target;

  public SelectPlanFragment_ViewBinding(SelectPlanFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPlanFragment target = this.target;
    // Unbinding is allowed only once. A second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.rl_progress = null;
    target.img_back_press = null;
  }
}
