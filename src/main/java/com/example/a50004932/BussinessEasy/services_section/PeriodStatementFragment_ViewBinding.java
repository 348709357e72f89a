/*
 * Connects the fragment's eight view fields to the views inside the given root, looking each up by
 * id and casting it to the declared widget type. Binding happens in the constructor and is undone
 * once through unbind.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PeriodStatementFragment_ViewBinding implements Unbinder {
  private PeriodStatementFragment target;

  public PeriodStatementFragment_ViewBinding(PeriodStatementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when an id is absent or of another type, and
    // the quoted field description names the culprit in the message.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'btn_submit'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radiolastyear = Utils.findRequiredViewAsType(source, R.id.radiolastyear, "field 'radiolastyear'", RadioButton.class);
    target.radiocurrentyear = Utils.findRequiredViewAsType(source, R.id.radiocurrentyear, "field 'radiocurrentyear'", RadioButton.class);
    target.radioinception = Utils.findRequiredViewAsType(source, R.id.radioinception, "field 'radioinception'", RadioButton.class);
    target.frdate = Utils.findRequiredViewAsType(source, R.id.frdate, "field 'frdate'", EditText.class);
    target.todate = Utils.findRequiredViewAsType(source, R.id.todate, "field 'todate'", EditText.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeriodStatementFragment target = this.target;
    // The target is cleared before the fields, so any second unbind call lands here and throws
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.radioGroup = null;
    target.radiolastyear = null;
    target.radiocurrentyear = null;
    target.radioinception = null;
    target.frdate = null;
    target.todate = null;
    target.img_back_press = null;
  }
}
