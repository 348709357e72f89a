/*
 * Binds the activity's homebackground field to the R.id.relative view and clears it again on
 * unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPTransactionDetailsActivity_ViewBinding implements Unbinder {
  private OTPTransactionDetailsActivity target;

  public OTPTransactionDetailsActivity_ViewBinding(OTPTransactionDetailsActivity target,
      View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  /**
   * May be called only once: the target is cleared first, so a second call throws
   * IllegalStateException instead of touching a released activity.
   */
  @Override
  public void unbind() {
    OTPTransactionDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homebackground = null;
  }
}
