/*
 * ButterKnife binding for SetMPINFragment: the constructor fills its three view fields and routes
 * taps on the terms text to textviewTnCClick. unbind reverses both.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SetMPINFragment_ViewBinding implements Unbinder {
  private SetMPINFragment target;

  /**
   * Kept so that unbind can detach the click listener once the target is gone.
   */
  private View tandcView;

  public SetMPINFragment_ViewBinding(final SetMPINFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message.
    target.submit_mpin = Utils.findRequiredViewAsType(source, R.id.submit_mpin, "field 'submit_mpin'", Button.class);
    target.edPin = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'edPin'", EditText.class);
    target.checkboxTnC = Utils.findRequiredViewAsType(source, R.id.checkboxTnC, "field 'checkboxTnC'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tandc, "method 'textviewTnCClick'");
    tandcView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.textviewTnCClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetMPINFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_mpin = null;
    target.edPin = null;
    target.checkboxTnC = null;

    tandcView.setOnClickListener(null);
    tandcView = null;
  }
}
