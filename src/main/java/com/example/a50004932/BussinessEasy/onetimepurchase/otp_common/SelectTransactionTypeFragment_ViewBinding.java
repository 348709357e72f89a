/*
 * Attaches SelectTransactionTypeFragment's recycler, progress bar and back-arrow fields to views
 * under the given root, and nulls them on unbind. Utils.findRequiredViewAsType fails at bind time
 * if an id is absent or its view has another type. unbind may run only once per binding.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SelectTransactionTypeFragment_ViewBinding implements Unbinder {
  private SelectTransactionTypeFragment target;

  public SelectTransactionTypeFragment_ViewBinding(SelectTransactionTypeFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectTransactionTypeFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.progressBar = null;
    target.img_back_press = null;
  }
}
