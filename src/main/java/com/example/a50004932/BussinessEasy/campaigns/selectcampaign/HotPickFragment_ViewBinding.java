/*
 * Binds HotPickFragment's rv_productlist to the RecyclerView with id rv_hotpick inside the given
 * view, failing if it is missing or of another type. unbind clears the field again.
 */
package com.example.a50004932.BussinessEasy.campaigns.selectcampaign;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class HotPickFragment_ViewBinding implements Unbinder {
  private HotPickFragment target;

  public HotPickFragment_ViewBinding(HotPickFragment target, View source) {
    this.target = target;

    target.rv_productlist = Utils.findRequiredViewAsType(source, R.id.rv_hotpick, "field 'rv_productlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotPickFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_productlist = null;
  }
}
