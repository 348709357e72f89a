/*
 * Binds the activity's single root RelativeLayout by id on construction and clears it on unbind; a
 * second unbind throws because the target is already null.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ServiceConfirmationActivity_ViewBinding implements Unbinder {
  private ServiceConfirmationActivity target;

  public ServiceConfirmationActivity_ViewBinding(ServiceConfirmationActivity target, View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
