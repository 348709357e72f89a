/*
 * Binds the two date TextViews, the submit Button and the back ImageView of STPDateFragment from
 * the inflated root, and releases all four on unbind.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPDateFragment_ViewBinding implements Unbinder {
  private STPDateFragment target;

  public STPDateFragment_ViewBinding(STPDateFragment target, View source) {
    this.target = target;

    target.et_start_date = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'et_start_date'", TextView.class);
    target.et_end_date = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'et_end_date'", TextView.class);
    target.submit_dates = Utils.findRequiredViewAsType(source, R.id.submit_dates, "field 'submit_dates'", Button.class);
    // Each lookup also casts to the given class. If a view's type changes in the layout, for
    // example the back icon is no longer an ImageView, binding fails here.
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPDateFragment target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_start_date = null;
    target.et_end_date = null;
    target.submit_dates = null;
    target.img_back_press = null;
  }
}
