/*
 * Binds the activity's back button and toolbar title by id in the constructor and sets both to
 * null in unbind, which may run only once.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ServiceSectionActivity_ViewBinding implements Unbinder {
  private ServiceSectionActivity target;

  public ServiceSectionActivity_ViewBinding(ServiceSectionActivity target, View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceSectionActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
    target.txt_toolbar_title = null;
  }
}
