/*
 * Connects AmountFragment's view fields to the views in its inflated layout, and later releases
 * them. The constructor looks up each required view by id and type and writes it into the
 * fragment's field. unbind clears those fields so the fragment no longer holds the view tree.
 */
package com.example.a50004932.BussinessEasy.sip.Amount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AmountFragment_ViewBinding implements Unbinder {
  private AmountFragment target;

  public AmountFragment_ViewBinding(AmountFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view has a different type, so the
    // layout must contain all nine views.
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    target.txt_minlabel = Utils.findRequiredViewAsType(source, R.id.txt_minlabel, "field 'txt_minlabel'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.famount = Utils.findRequiredViewAsType(source, R.id.famount, "field 'famount'", TextView.class);
    target.samount = Utils.findRequiredViewAsType(source, R.id.samount, "field 'samount'", TextView.class);
    target.tamount = Utils.findRequiredViewAsType(source, R.id.tamount, "field 'tamount'", TextView.class);
    target.txtViewmore = Utils.findRequiredViewAsType(source, R.id.txt_viewmore, "field 'txtViewmore'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.checkBoxFirstInsatllment = Utils.findRequiredViewAsType(source, R.id.checkBoxFirstInsatllment, "field 'checkBoxFirstInsatllment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AmountFragment target = this.target;
    // The first call sets target to null just below, so a second unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views.
    target.btn_continue = null;
    target.txt_minlabel = null;
    target.et_amount = null;
    target.famount = null;
    target.samount = null;
    target.tamount = null;
    target.txtViewmore = null;
    target.img_back_press = null;
    target.checkBoxFirstInsatllment = null;
  }
}
