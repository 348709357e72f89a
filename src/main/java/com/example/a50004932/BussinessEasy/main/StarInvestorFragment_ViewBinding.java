/*
 * Butter Knife binding that fills the fragment's progressBar and nodata fields from the inflated
 * view, then clears them again on unbind.
 */
package com.example.a50004932.BussinessEasy.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class StarInvestorFragment_ViewBinding implements Unbinder {
  private StarInvestorFragment target;

  public StarInvestorFragment_ViewBinding(StarInvestorFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is of another class; the
    // quoted string names the field in that failure.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    StarInvestorFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.nodata = null;
  }
}
