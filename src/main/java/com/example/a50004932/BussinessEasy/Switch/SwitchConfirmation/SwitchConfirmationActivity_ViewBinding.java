/*
 * Points SwitchConfirmationActivity's homebackground at the RelativeLayout with id relative inside
 * the given source view, and clears that field again on unbind.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchConfirmation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SwitchConfirmationActivity_ViewBinding implements Unbinder {
  private SwitchConfirmationActivity target;

  public SwitchConfirmationActivity_ViewBinding(SwitchConfirmationActivity target, View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SwitchConfirmationActivity target = this.target;
    // Clearing target lets each instance unbind only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
