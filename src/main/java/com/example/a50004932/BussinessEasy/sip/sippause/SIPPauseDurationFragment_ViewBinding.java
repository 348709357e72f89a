/*
 * Binds the three views of SIPPauseDurationFragment from its layout and clears them again. Each
 * field is looked up by id and cast to its type. unbind nulls the fields and may run only once,
 * throwing IllegalStateException on a second call because target is cleared first.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SIPPauseDurationFragment_ViewBinding implements Unbinder {
  private SIPPauseDurationFragment target;

  public SIPPauseDurationFragment_ViewBinding(SIPPauseDurationFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field such as 'startdate', when the id is absent or the view
    // has another type.
    target.startdate = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'startdate'", TextView.class);
    target.spinner_month = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinner_month'", Spinner.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
  }

  @Override
  public void unbind() {
    SIPPauseDurationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startdate = null;
    target.spinner_month = null;
    target.btn_continue = null;
  }
}
