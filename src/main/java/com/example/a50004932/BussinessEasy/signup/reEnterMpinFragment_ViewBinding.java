/*
 * ButterKnife binding that fills the fragment's one button field from the layout and clears it
 * again on unbind.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class reEnterMpinFragment_ViewBinding implements Unbinder {
  private reEnterMpinFragment target;

  public reEnterMpinFragment_ViewBinding(reEnterMpinFragment target, View source) {
    this.target = target;

    // Throws if resubmit_mpin is missing or is not a Button.
    target.resubmit_mpin = Utils.findRequiredViewAsType(source, R.id.resubmit_mpin, "field 'resubmit_mpin'", Button.class);
  }

  @Override
  public void unbind() {
    reEnterMpinFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resubmit_mpin = null;
  }
}
