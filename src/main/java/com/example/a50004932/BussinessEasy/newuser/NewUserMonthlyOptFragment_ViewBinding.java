/*
 * Binds the two plan text views of NewUserMonthlyOptFragment from a root view and clears them
 * again in unbind.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewUserMonthlyOptFragment_ViewBinding implements Unbinder {
  private NewUserMonthlyOptFragment target;

  public NewUserMonthlyOptFragment_ViewBinding(NewUserMonthlyOptFragment target, View source) {
    this.target = target;

    target.txt_divident = Utils.findRequiredViewAsType(source, R.id.txt_divident, "field 'txt_divident'", TextView.class);
    target.txt_reinvestment = Utils.findRequiredViewAsType(source, R.id.txt_reinvestment, "field 'txt_reinvestment'", TextView.class);
  }

  @Override
  public void unbind() {
    NewUserMonthlyOptFragment target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_divident = null;
    target.txt_reinvestment = null;
  }
}
