/*
 * Looks up the parent layout and the name and description text views for an OriginalViewHolder
 * from its item view. It nulls them on unbind so the holder no longer refers to those views.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AdapterWithdrawalFund$OriginalViewHolder_ViewBinding implements Unbinder {
  private AdapterWithdrawalFund.OriginalViewHolder target;

  public AdapterWithdrawalFund$OriginalViewHolder_ViewBinding(
      AdapterWithdrawalFund.OriginalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view found has a
    // different type.
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterWithdrawalFund.OriginalViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytParent = null;
    target.name = null;
    target.description = null;
  }
}
