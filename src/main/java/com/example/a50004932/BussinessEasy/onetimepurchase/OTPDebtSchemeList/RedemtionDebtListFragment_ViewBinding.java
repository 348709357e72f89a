/*
 * Binds the fragment's recycleview and img_back_press fields to views found by id in the given
 * root, and clears them again on unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RedemtionDebtListFragment_ViewBinding implements Unbinder {
  private RedemtionDebtListFragment target;

  public RedemtionDebtListFragment_ViewBinding(RedemtionDebtListFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or of another type, using the quoted field name in
    // the message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedemtionDebtListFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.img_back_press = null;
  }
}
