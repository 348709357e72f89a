/*
 * Looks up the five TextViews of CampaignConfirmationFragment in the inflated view, failing
 * through Utils.findRequiredViewAsType if any one is absent or of another type. On unbind it sets
 * them all back to null, so the fragment holds no views afterwards.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignConfirmationFragment_ViewBinding implements Unbinder {
  private CampaignConfirmationFragment target;

  @UiThread
  public CampaignConfirmationFragment_ViewBinding(CampaignConfirmationFragment target,
      View source) {
    this.target = target;

    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.tv_folio_number = Utils.findRequiredViewAsType(source, R.id.tv_folio_number, "field 'tv_folio_number'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    // The field tv_message is bound to the view id message, so the layout id and the field name
    // differ here.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.message, "field 'tv_message'", TextView.class);
    target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_mobile_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignConfirmationFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_summarylabel_card = null;
    target.tv_folio_number = null;
    target.tv_mail = null;
    target.tv_message = null;
    target.tv_mobile_number = null;
  }
}
