/*
 * Binds the activity's homebackground field to the RelativeLayout with id relative and clears it
 * on unbind. A missing view, or one that is not a RelativeLayout, makes the constructor throw.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrancationDebtSchemeListActivity_ViewBinding implements Unbinder {
  private TrancationDebtSchemeListActivity target;

  public TrancationDebtSchemeListActivity_ViewBinding(TrancationDebtSchemeListActivity target,
      View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrancationDebtSchemeListActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
