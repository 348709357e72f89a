/*
 * Binds the KycListHolder's row layout and name text view from an inflated item view, and clears
 * them again on unbind. The holder's constructor starts this binding through ButterKnife.bind.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AdapterKycList$KycListHolder_ViewBinding implements Unbinder {
  private AdapterKycList.KycListHolder target;

  public AdapterKycList$KycListHolder_ViewBinding(AdapterKycList.KycListHolder target,
      View source) {
    this.target = target;

    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rl_row, "field 'rlRow'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterKycList.KycListHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRow = null;
    target.name = null;
  }
}
