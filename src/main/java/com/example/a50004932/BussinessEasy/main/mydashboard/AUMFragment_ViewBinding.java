/*
 * Looks up the AUM screen's views in a given root view and stores each one in the matching field
 * of an AUMFragment, then clears those fields again on unbind. The constructor does all lookups at
 * once, so every listed id must exist in the root view with a compatible type. Unbind may run only
 * once per binding, and after it all of the fragment's view fields listed here are null.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class AUMFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Unbind sets this to null, which is also how a second unbind
   * call is detected.
   */
  private AUMFragment target;

  /**
   * source is the root of the inflated layout, and every lookup searches only within that tree.
   */
  public AUMFragment_ViewBinding(AUMFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the description string when
    // the id is absent or the view has another type, so a layout missing any of these ids fails
    // here rather than later with a null field.
    target.txtEquity = Utils.findRequiredViewAsType(source, R.id.txtEquity, "field 'txtEquity'", TextView.class);
    target.txtDebt = Utils.findRequiredViewAsType(source, R.id.txtDebt, "field 'txtDebt'", TextView.class);
    target.txtGold = Utils.findRequiredViewAsType(source, R.id.txtGold, "field 'txtGold'", TextView.class);
    target.txtLiquid = Utils.findRequiredViewAsType(source, R.id.txtLiquid, "field 'txtLiquid'", TextView.class);
    target.linearAUMDetails = Utils.findRequiredViewAsType(source, R.id.linearAUMDetails, "field 'linearAUMDetails'", LinearLayout.class);
    // The c_, past_ and ch_ groups each bind a base view plus its _value and _date views by id.
    target.c_aum = Utils.findRequiredViewAsType(source, R.id.c_aum, "field 'c_aum'", CustomTextView.class);
    target.c_aum_value = Utils.findRequiredViewAsType(source, R.id.c_aum_value, "field 'c_aum_value'", CustomTextView.class);
    target.c_aum_date = Utils.findRequiredViewAsType(source, R.id.c_aum_date, "field 'c_aum_date'", CustomTextView.class);
    target.past_aum = Utils.findRequiredViewAsType(source, R.id.past_aum, "field 'past_aum'", CustomTextView.class);
    target.past_aum_value = Utils.findRequiredViewAsType(source, R.id.past_aum_value, "field 'past_aum_value'", CustomTextView.class);
    target.past_aum_date = Utils.findRequiredViewAsType(source, R.id.past_aum_date, "field 'past_aum_date'", CustomTextView.class);
    target.ch_aum = Utils.findRequiredViewAsType(source, R.id.ch_aum, "field 'ch_aum'", CustomTextView.class);
    target.ch_aum_value = Utils.findRequiredViewAsType(source, R.id.ch_aum_value, "field 'ch_aum_value'", CustomTextView.class);
    target.ch_aum_date = Utils.findRequiredViewAsType(source, R.id.ch_aum_date, "field 'ch_aum_date'", CustomTextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", CustomTextView.class);
    target.aumcom = Utils.findRequiredViewAsType(source, R.id.aumcom, "field 'aumcom'", CustomTextView.class);
    // Buttons and image views are only stored as references; no click listeners are attached here.
    target.btn_scheme = Utils.findRequiredViewAsType(source, R.id.btn_scheme, "field 'btn_scheme'", Button.class);
    target.btn_asset = Utils.findRequiredViewAsType(source, R.id.btn_asset, "field 'btn_asset'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btn_previous = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'btn_previous'", ImageView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageView.class);
    target.cardAUMComposition = Utils.findRequiredViewAsType(source, R.id.cardAUMComposition, "field 'cardAUMComposition'", CardView.class);
    target.linearCardAUMComposition = Utils.findRequiredViewAsType(source, R.id.linearCardAUMComposition, "field 'linearCardAUMComposition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's references are cleared.
    AUMFragment target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any AUMFragment code that touches these fields sees null, and the old views are
    // no longer reachable through the fragment.
    target.txtEquity = null;
    target.txtDebt = null;
    target.txtGold = null;
    target.txtLiquid = null;
    target.linearAUMDetails = null;
    target.c_aum = null;
    target.c_aum_value = null;
    target.c_aum_date = null;
    target.past_aum = null;
    target.past_aum_value = null;
    target.past_aum_date = null;
    target.ch_aum = null;
    target.ch_aum_value = null;
    target.ch_aum_date = null;
    target.month = null;
    target.aumcom = null;
    target.btn_scheme = null;
    target.btn_asset = null;
    target.recyclerView = null;
    target.btn_previous = null;
    target.btn_next = null;
    target.cardAUMComposition = null;
    target.linearCardAUMComposition = null;
  }
}
