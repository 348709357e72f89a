/*
 * Binds and unbinds the back-arrow image field of CampaignSelectARNHardlinkActivity.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectARNHardlinkActivity_ViewBinding implements Unbinder {
  private CampaignSelectARNHardlinkActivity target;

  /**
   * Finds the back arrow by id in source, checks its type, and stores it on the target activity.
   */
  public CampaignSelectARNHardlinkActivity_ViewBinding(CampaignSelectARNHardlinkActivity target,
      View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampaignSelectARNHardlinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
  }
}
