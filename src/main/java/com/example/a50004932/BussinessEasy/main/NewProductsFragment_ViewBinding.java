/*
 * ButterKnife binding for NewProductsFragment: the constructor assigns progressBar and nodata from
 * the inflated view and fails if either id is missing or has the wrong type; unbind nulls both
 * fields and the target.
 */
package com.example.a50004932.BussinessEasy.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewProductsFragment_ViewBinding implements Unbinder {
  private NewProductsFragment target;

  public NewProductsFragment_ViewBinding(NewProductsFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProductsFragment target = this.target;
    // Because the target is cleared below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.nodata = null;
  }
}
