/*
 * Fills STPPlanFragment's five injected view fields from a view tree and clears them on unbind.
 * The constructor looks each one up by id with the expected type, and ButterKnife's Utils throws
 * if a required view is missing.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private STPPlanFragment target;

  public STPPlanFragment_ViewBinding(STPPlanFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.scheme_title = Utils.findRequiredViewAsType(source, R.id.scheme_title, "field 'scheme_title'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.dividentNote = Utils.findRequiredViewAsType(source, R.id.divident, "field 'dividentNote'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPPlanFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the bound views.
    target.recycleview = null;
    target.scheme_title = null;
    target.rl_progress = null;
    target.dividentNote = null;
    target.img_back_press = null;
  }
}
