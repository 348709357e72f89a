/*
 * Looks up the fragment's RecyclerView by id in the inflated view and assigns it. unbind clears
 * that field again.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPMyFavFragment_ViewBinding implements Unbinder {
  private STPMyFavFragment target;

  public STPMyFavFragment_ViewBinding(STPMyFavFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or it is not a RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    STPMyFavFragment target = this.target;
    // Because target is cleared first, calling unbind twice throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
