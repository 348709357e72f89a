/*
 * ButterKnife binding for STPWithdrawalSchemeFragment: the constructor finds the scheme list and
 * back arrow in the inflated layout and stores them in the fragment's fields, failing if either is
 * missing. unbind clears both fields and drops the fragment reference.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPWithdrawalSchemeFragment_ViewBinding implements Unbinder {
  private STPWithdrawalSchemeFragment target;

  public STPWithdrawalSchemeFragment_ViewBinding(STPWithdrawalSchemeFragment target, View source) {
    this.target = target;

    target.withdrawal_recyclerView = Utils.findRequiredViewAsType(source, R.id.withdrawal_recycle, "field 'withdrawal_recyclerView'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPWithdrawalSchemeFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawal_recyclerView = null;
    target.img_back_press = null;
  }
}
