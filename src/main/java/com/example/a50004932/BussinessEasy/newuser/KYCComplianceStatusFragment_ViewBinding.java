/*
 * Binds the message TextView and btn_continue Button of KYCComplianceStatusFragment to views under
 * the source root, and clears both fields on unbind.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.design.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KYCComplianceStatusFragment_ViewBinding implements Unbinder {
  private KYCComplianceStatusFragment target;

  public KYCComplianceStatusFragment_ViewBinding(KYCComplianceStatusFragment target,
      View source) {
    this.target = target;

    // message resolves its id through the imported R class, while btn_continue names its R class
    // in full; each id must exist in the inflated layout or the lookup throws.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, com.reliance.businesseasy2.R.id.btn_continue, "field 'btn_continue'", Button.class);
  }

  @Override
  public void unbind() {
    KYCComplianceStatusFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.message = null;
    target.btn_continue = null;
  }
}
