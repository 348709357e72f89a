/*
 * Binds the fragment's recycleview field to the RecyclerView with id recycle and clears it in
 * unbind. The constructor throws if that view is missing or not a RecyclerView, and unbind throws
 * on a second call.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrasactionDebtALLFragment_ViewBinding implements Unbinder {
  private TrasactionDebtALLFragment target;

  public TrasactionDebtALLFragment_ViewBinding(TrasactionDebtALLFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrasactionDebtALLFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
