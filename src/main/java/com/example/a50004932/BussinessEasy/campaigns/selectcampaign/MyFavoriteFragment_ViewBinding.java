/*
 * Binds MyFavoriteFragment's rv_productlist to the RecyclerView with id rv_favorite inside the
 * given view, failing if it is missing or of another type. unbind clears the field again.
 */
package com.example.a50004932.BussinessEasy.campaigns.selectcampaign;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class MyFavoriteFragment_ViewBinding implements Unbinder {
  private MyFavoriteFragment target;

  public MyFavoriteFragment_ViewBinding(MyFavoriteFragment target, View source) {
    this.target = target;

    target.rv_productlist = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rv_productlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_productlist = null;
  }
}
