/*
 * Attaches the RelativeLayout with id relative to the homebackground field, failing if it is
 * absent or not a RelativeLayout, and nulls it on unbind. A second unbind throws because the
 * target is cleared first.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class UserTransactionDetailsActivity_ViewBinding implements Unbinder {
  private UserTransactionDetailsActivity target;

  public UserTransactionDetailsActivity_ViewBinding(UserTransactionDetailsActivity target,
      View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserTransactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
