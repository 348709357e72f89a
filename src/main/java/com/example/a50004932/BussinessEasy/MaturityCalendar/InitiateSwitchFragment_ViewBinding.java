/*
 * Binds the five views of InitiateSwitchFragment by id into its fields when constructed, and nulls
 * them again in unbind. Each instance can be unbound only once.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InitiateSwitchFragment_ViewBinding implements Unbinder {
  private InitiateSwitchFragment target;

  public InitiateSwitchFragment_ViewBinding(InitiateSwitchFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has a
    // different type.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.lin_view_dtls = Utils.findRequiredViewAsType(source, R.id.lin_view_dtls, "field 'lin_view_dtls'", LinearLayout.class);
    target.lin_scheme_details = Utils.findRequiredViewAsType(source, R.id.lin_scheme_details, "field 'lin_scheme_details'", LinearLayout.class);
    target.card_scheme_details = Utils.findRequiredViewAsType(source, R.id.card_scheme_details, "field 'card_scheme_details'", CardView.class);
    target.card_less_details = Utils.findRequiredViewAsType(source, R.id.card_less_details, "field 'card_less_details'", ImageView.class);
  }

  @Override
  public void unbind() {
    InitiateSwitchFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lin_view_dtls = null;
    target.lin_scheme_details = null;
    target.card_scheme_details = null;
    target.card_less_details = null;
  }
}
