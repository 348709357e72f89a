/*
 * Connects PendingOTBMFragment to its layout: the constructor puts the RecyclerView with id
 * rv_pending_otbm into the fragment's field, and unbind clears it.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PendingOTBMFragment_ViewBinding implements Unbinder {
  private PendingOTBMFragment target;

  public PendingOTBMFragment_ViewBinding(PendingOTBMFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pending_otbm, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingOTBMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
