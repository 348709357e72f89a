/*
 * Connects InitiateRolloverFragment to its inflated layout, and ButterKnife.bind in the fragment's
 * onCreateView leads here. The constructor finds each of the eighteen views by id inside source
 * and stores it in the fragment's matching field, and unbind sets those same fields back to null.
 * An instance serves one binding; once unbound it cannot be reused. Adding a @BindView field to
 * the fragment needs a matching line in both the constructor and unbind.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InitiateRolloverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null marks the bindings as already cleared.
   */
  private InitiateRolloverFragment target;

  public InitiateRolloverFragment_ViewBinding(InitiateRolloverFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type. A layout change that renames or retypes a view therefore fails at
    // bind time rather than on first use.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.imgEditDetails = Utils.findRequiredViewAsType(source, R.id.imgEditDetails, "field 'imgEditDetails'", ImageView.class);
    target.lin_view_dtls = Utils.findRequiredViewAsType(source, R.id.lin_view_dtls, "field 'lin_view_dtls'", LinearLayout.class);
    target.lin_scheme_details = Utils.findRequiredViewAsType(source, R.id.lin_scheme_details, "field 'lin_scheme_details'", LinearLayout.class);
    target.lin_full_rollover = Utils.findRequiredViewAsType(source, R.id.lin_full_rollover, "field 'lin_full_rollover'", LinearLayout.class);
    target.lin_partial_rollover = Utils.findRequiredViewAsType(source, R.id.lin_partial_rollover, "field 'lin_partial_rollover'", LinearLayout.class);
    target.lin_partial_rolloverDtls = Utils.findRequiredViewAsType(source, R.id.lin_partial_rolloverDtls, "field 'lin_partial_rolloverDtls'", LinearLayout.class);
    target.txt_btn_full_rollover = Utils.findRequiredViewAsType(source, R.id.txt_btn_full_rollover, "field 'txt_btn_full_rollover'", TextView.class);
    target.txt_btn_partial_rollover = Utils.findRequiredViewAsType(source, R.id.txt_btn_partial_rollover, "field 'txt_btn_partial_rollover'", TextView.class);
    target.rdo_switch = Utils.findRequiredViewAsType(source, R.id.rdo_switch, "field 'rdo_switch'", RadioButton.class);
    target.rdo_redeem = Utils.findRequiredViewAsType(source, R.id.rdo_redeem, "field 'rdo_redeem'", RadioButton.class);
    target.rdo_amt_based = Utils.findRequiredViewAsType(source, R.id.rdo_amt_based, "field 'rdo_amt_based'", RadioButton.class);
    target.rdo_unit_based = Utils.findRequiredViewAsType(source, R.id.rdo_unit_based, "field 'rdo_unit_based'", RadioButton.class);
    target.txtpatiatUnitText = Utils.findRequiredViewAsType(source, R.id.txtpatiatUnitText, "field 'txtpatiatUnitText'", TextView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", EditText.class);
    target.txtUnitText = Utils.findRequiredViewAsType(source, R.id.txtUnitText, "field 'txtUnitText'", TextView.class);
    target.card_scheme_details = Utils.findRequiredViewAsType(source, R.id.card_scheme_details, "field 'card_scheme_details'", CardView.class);
    target.card_less_details = Utils.findRequiredViewAsType(source, R.id.card_less_details, "field 'card_less_details'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching the fields, so a second call throws instead of
    // clearing twice.
    InitiateRolloverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released while the fragment object itself lives
    // on, for example on the back stack.
    target.btnSubmit = null;
    target.imgEditDetails = null;
    target.lin_view_dtls = null;
    target.lin_scheme_details = null;
    target.lin_full_rollover = null;
    target.lin_partial_rollover = null;
    target.lin_partial_rolloverDtls = null;
    target.txt_btn_full_rollover = null;
    target.txt_btn_partial_rollover = null;
    target.rdo_switch = null;
    target.rdo_redeem = null;
    target.rdo_amt_based = null;
    target.rdo_unit_based = null;
    target.txtpatiatUnitText = null;
    target.txt_amount = null;
    target.txtUnitText = null;
    target.card_scheme_details = null;
    target.card_less_details = null;
  }
}
