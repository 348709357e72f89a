/*
 * Ties SchemeFrequencyFragment's recycleview and img_back_press fields to the recycle and
 * img_back_press views of its layout, and clears them on unbind. A missing or mistyped view makes
 * the bind fail, and a second unbind throws because target is set to null first.
 */
package com.example.a50004932.BussinessEasy.sip.SchemeFrequency;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeFrequencyFragment_ViewBinding implements Unbinder {
  private SchemeFrequencyFragment target;

  public SchemeFrequencyFragment_ViewBinding(SchemeFrequencyFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchemeFrequencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.img_back_press = null;
  }
}
