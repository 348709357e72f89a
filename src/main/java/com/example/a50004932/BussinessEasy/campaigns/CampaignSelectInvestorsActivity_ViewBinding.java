/*
 * Binds the back image and toolbar of CampaignSelectInvestorsActivity by id for
 * ButterKnife.bind(this), throwing if either is missing or has the wrong type. Unbind nulls both
 * fields once, and a second call throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectInvestorsActivity_ViewBinding implements Unbinder {
  private CampaignSelectInvestorsActivity target;

  public CampaignSelectInvestorsActivity_ViewBinding(CampaignSelectInvestorsActivity target,
      View source) {
    this.target = target;

    // The quoted field names appear in the error thrown when a lookup fails.
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CampaignSelectInvestorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
    target.myToolbar = null;
  }
}
