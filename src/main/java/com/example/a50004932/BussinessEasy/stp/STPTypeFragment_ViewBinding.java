/*
 * ButterKnife binding for STPTypeFragment: the constructor finds the two choice views and the back
 * arrow in the inflated layout and stores them in the fragment's fields, failing if any required
 * view is missing. unbind nulls those fields and releases the fragment.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPTypeFragment_ViewBinding implements Unbinder {
  private STPTypeFragment target;

  public STPTypeFragment_ViewBinding(STPTypeFragment target, View source) {
    this.target = target;

    target.capical_appreciation = Utils.findRequiredViewAsType(source, R.id.capical_appreciation, "field 'capical_appreciation'", TextView.class);
    target.fixed = Utils.findRequiredViewAsType(source, android.support.design.R.id.fixed, "field 'fixed'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPTypeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capical_appreciation = null;
    target.fixed = null;
    target.img_back_press = null;
  }
}
