/*
 * Binds STPTransferSchmeFragment's recycler and back button from its layout by id and type,
 * failing if either is missing. unbind clears both fields; it works once, and a second call throws
 * IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPTransferSchmeFragment_ViewBinding implements Unbinder {
  private STPTransferSchmeFragment target;

  public STPTransferSchmeFragment_ViewBinding(STPTransferSchmeFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPTransferSchmeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent.
    this.target = null;

    target.recycleview = null;
    target.img_back_press = null;
  }
}
