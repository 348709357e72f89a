/*
 * Binds RejectedOTBMFragment's recyclerView from rv_rejected_otbm in the given view and clears it
 * on unbind. The constructor fails if that id is missing, and calling unbind twice throws
 * IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RejectedOTBMFragment_ViewBinding implements Unbinder {
  private RejectedOTBMFragment target;

  public RejectedOTBMFragment_ViewBinding(RejectedOTBMFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rejected_otbm, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RejectedOTBMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so a second call fails.
    this.target = null;

    target.recyclerView = null;
  }
}
