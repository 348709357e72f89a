/*
 * Wires the back-arrow ImageView of CampaignConfirmationActivity from a given root view and clears
 * it again on unbind. The toolbar title view is not handled here, because the activity looks it up
 * itself.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignConfirmationActivity_ViewBinding implements Unbinder {
  private CampaignConfirmationActivity target;

  @UiThread
  public CampaignConfirmationActivity_ViewBinding(CampaignConfirmationActivity target, View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignConfirmationActivity target = this.target;
    // unbind can succeed only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
  }
}
