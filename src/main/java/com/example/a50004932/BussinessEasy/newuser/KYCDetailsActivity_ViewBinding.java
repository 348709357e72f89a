/*
 * Connects the fragment_container_bottom field of KYCDetailsActivity to its LinearLayout under the
 * source view and nulls it on unbind.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class KYCDetailsActivity_ViewBinding implements Unbinder {
  private KYCDetailsActivity target;

  public KYCDetailsActivity_ViewBinding(KYCDetailsActivity target, View source) {
    this.target = target;

    target.fragment_container_bottom = Utils.findRequiredViewAsType(source, R.id.fragment_container_bottom, "field 'fragment_container_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KYCDetailsActivity target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.fragment_container_bottom = null;
  }
}
