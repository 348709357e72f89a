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

public class STPHotPickFragment_ViewBinding implements Unbinder {
  private STPHotPickFragment target;

  public STPHotPickFragment_ViewBinding(STPHotPickFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    STPHotPickFragment target = this.target;
    // The target is cleared first, so a second unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
