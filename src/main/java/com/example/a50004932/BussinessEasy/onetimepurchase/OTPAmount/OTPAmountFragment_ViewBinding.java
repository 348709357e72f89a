/*
 * Binds the nine annotated view fields of OTPAmountFragment to views found by ID in a given root
 * view, and clears them again on unbind. ButterKnife.bind in the fragment's first onCreateView is
 * what runs this constructor with the inflated layout.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPAmountFragment_ViewBinding implements Unbinder {
  private OTPAmountFragment target;

  public OTPAmountFragment_ViewBinding(OTPAmountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the ID is missing
    // from the layout or the view has another type.
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.famount = Utils.findRequiredViewAsType(source, R.id.famount, "field 'famount'", TextView.class);
    target.samount = Utils.findRequiredViewAsType(source, R.id.samount, "field 'samount'", TextView.class);
    target.tamount = Utils.findRequiredViewAsType(source, R.id.tamount, "field 'tamount'", TextView.class);
    target.txt_minlabel = Utils.findRequiredViewAsType(source, R.id.txt_minlabel, "field 'txt_minlabel'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.checkBoxFirstInsatllment = Utils.findRequiredViewAsType(source, R.id.checkBoxFirstInsatllment, "field 'checkBoxFirstInsatllment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OTPAmountFragment target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the layout's views.
    target.btn_continue = null;
    target.et_amount = null;
    target.famount = null;
    target.samount = null;
    target.tamount = null;
    target.txt_minlabel = null;
    target.rl_progress = null;
    target.img_back_press = null;
    target.checkBoxFirstInsatllment = null;
  }
}
