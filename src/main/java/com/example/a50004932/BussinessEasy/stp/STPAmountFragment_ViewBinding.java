/*
 * ButterKnife binding for STPAmountFragment. It fills the continue button, amount field and back
 * arrow from the inflated view, matching the fragment's @BindView fields, and unbind nulls them
 * again.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPAmountFragment_ViewBinding implements Unbinder {
  private STPAmountFragment target;

  /**
   * Each lookup throws if its id is missing or has another view type, so fragment_stpamount must
   * contain all three views.
   */
  public STPAmountFragment_ViewBinding(STPAmountFragment target, View source) {
    this.target = target;

    target.swp_continue = Utils.findRequiredViewAsType(source, R.id.swp_continue, "field 'swp_continue'", Button.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swp_continue = null;
    target.et_amount = null;
    target.img_back_press = null;
  }
}
