/*
 * Binds the frequency RecyclerView and the back ImageView of STPFrequencyFragment, and nulls both
 * on unbind. The toolbar title TextView is found separately in the fragment and is not handled
 * here. A second unbind throws because target is already cleared.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPFrequencyFragment_ViewBinding implements Unbinder {
  private STPFrequencyFragment target;

  public STPFrequencyFragment_ViewBinding(STPFrequencyFragment target, View source) {
    this.target = target;

    target.frequency_month_recycle = Utils.findRequiredViewAsType(source, R.id.frequency_month_recycle, "field 'frequency_month_recycle'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPFrequencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frequency_month_recycle = null;
    target.img_back_press = null;
  }
}
