/*
 * Attaches SelectSchemeTypeFragment's recycler, progress layout and back-arrow fields to views
 * under the given root, and nulls them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong type fails at bind time
 * instead of at first use.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SelectSchemeTypeFragment_ViewBinding implements Unbinder {
  private SelectSchemeTypeFragment target;

  public SelectSchemeTypeFragment_ViewBinding(SelectSchemeTypeFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectSchemeTypeFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.rl_progress = null;
    target.img_back_press = null;
  }
}
