/*
 * Wires the homebackground field of FolioCreationActivity to the R.id.relative view found under
 * the given source view, and clears that field again when unbind is called.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FolioCreationActivity_ViewBinding implements Unbinder {
  private FolioCreationActivity target;

  public FolioCreationActivity_ViewBinding(FolioCreationActivity target, View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FolioCreationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.homebackground = null;
  }
}
