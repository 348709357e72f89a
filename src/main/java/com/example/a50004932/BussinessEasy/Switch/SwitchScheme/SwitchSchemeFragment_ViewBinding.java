/*
 * Copies thirteen views out of an inflated layout into the matching fields of a
 * SwitchSchemeFragment, and later sets those fields back to null. The constructor does every
 * lookup at once through Utils.findRequiredViewAsType, so a layout that lacks any of the ids, or
 * holds one as another view type, stops binding with an exception. unbind may run only once after
 * construction; a second call throws.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchScheme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SwitchSchemeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it becomes null in unbind, which is how a repeated unbind
   * is detected.
   */
  private SwitchSchemeFragment target;

  public SwitchSchemeFragment_ViewBinding(SwitchSchemeFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or the view
    // has the wrong type.
    target.sw_full = Utils.findRequiredViewAsType(source, R.id.sw_full, "field 'sw_full'", TextView.class);
    target.sw_partial = Utils.findRequiredViewAsType(source, R.id.sw_partial, "field 'sw_partial'", TextView.class);
    target.sv_unit = Utils.findRequiredViewAsType(source, R.id.sv_unit, "field 'sv_unit'", TextView.class);
    target.sv_amt = Utils.findRequiredViewAsType(source, R.id.sv_amt, "field 'sv_amt'", TextView.class);
    target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);
    target.txt_schemename = Utils.findRequiredViewAsType(source, R.id.txt_schemename, "field 'txt_schemename'", TextView.class);
    target.unit_value = Utils.findRequiredViewAsType(source, R.id.unit_value, "field 'unit_value'", TextView.class);
    target.txt_svaluelabel = Utils.findRequiredViewAsType(source, R.id.txt_svaluelabel, "field 'txt_svaluelabel'", TextView.class);
    target.ln_svalueswitch = Utils.findRequiredViewAsType(source, R.id.ln_svalueswitch, "field 'ln_svalueswitch'", LinearLayout.class);
    target.label_units = Utils.findRequiredViewAsType(source, R.id.label_units, "field 'label_units'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwitchSchemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above fails on any later call.
    this.target = null;

    // Dropping the view references means the fragment no longer keeps the old layout's views
    // reachable through these fields.
    target.sw_full = null;
    target.sw_partial = null;
    target.sv_unit = null;
    target.sv_amt = null;
    target.total_value = null;
    target.txt_schemename = null;
    target.unit_value = null;
    target.txt_svaluelabel = null;
    target.ln_svalueswitch = null;
    target.label_units = null;
    target.et_amount = null;
    target.btn_continue = null;
    target.img_back_press = null;
  }
}
