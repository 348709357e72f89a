/*
 * Fills withdrawal_recyclerView and img_back_press of WithdrawalschemeFragment from its inflated
 * view; ButterKnife.bind creates it on the first onCreateView. A missing or mistyped view throws
 * with the field named in the message. unbind clears both fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class WithdrawalschemeFragment_ViewBinding implements Unbinder {
  private WithdrawalschemeFragment target;

  public WithdrawalschemeFragment_ViewBinding(WithdrawalschemeFragment target, View source) {
    this.target = target;

    target.withdrawal_recyclerView = Utils.findRequiredViewAsType(source, R.id.withdrawal_recycle, "field 'withdrawal_recyclerView'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalschemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawal_recyclerView = null;
    target.img_back_press = null;
  }
}
