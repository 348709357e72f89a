/*
 * Binds STPDEBTALLFragment's recycleview field to the R.id.recycle RecyclerView and nulls it on
 * unbind. A missing view fails at bind time with the quoted field name, and a second unbind
 * throws.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPDEBTALLFragment_ViewBinding implements Unbinder {
  private STPDEBTALLFragment target;

  public STPDEBTALLFragment_ViewBinding(STPDEBTALLFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    STPDEBTALLFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
