/*
 * Attaches the two RecyclerViews of a TrasactionSelectPlanFragment from its root view and detaches
 * them again. Each lookup fails if the id is missing or of another type. unbind nulls the stored
 * target before the fields, so a second call throws.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrasactionSelectPlanFragment_ViewBinding implements Unbinder {
  private TrasactionSelectPlanFragment target;

  public TrasactionSelectPlanFragment_ViewBinding(TrasactionSelectPlanFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.recycle_summary = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'recycle_summary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrasactionSelectPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.recycle_summary = null;
  }
}
