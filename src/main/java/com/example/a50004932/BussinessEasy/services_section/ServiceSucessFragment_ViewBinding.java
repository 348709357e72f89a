/*
 * Fills ServiceSucessFragment's three message TextViews from the inflated view by id and releases
 * them on unbind. Each lookup is required, so a missing id or a view of another type fails at bind
 * time.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ServiceSucessFragment_ViewBinding implements Unbinder {
  private ServiceSucessFragment target;

  public ServiceSucessFragment_ViewBinding(ServiceSucessFragment target, View source) {
    this.target = target;

    target.txt_email_id = Utils.findRequiredViewAsType(source, R.id.txt_email_id, "field 'txt_email_id'", TextView.class);
    target.txt_investor = Utils.findRequiredViewAsType(source, R.id.txt_investor, "field 'txt_investor'", TextView.class);
    target.txt_download = Utils.findRequiredViewAsType(source, R.id.txt_download, "field 'txt_download'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceSucessFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_email_id = null;
    target.txt_investor = null;
    target.txt_download = null;
  }
}
