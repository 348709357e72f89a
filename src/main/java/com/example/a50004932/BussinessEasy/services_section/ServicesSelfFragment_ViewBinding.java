/*
 * Butter Knife binding for ServicesSelfFragment: the constructor finds fourteen views by resource
 * id in the fragment's root view and writes them straight into its fields, and unbind sets the
 * same fourteen fields back to null. Calls must go constructor first, then unbind exactly once. A
 * second unbind throws. The fragment's fields are assigned directly from this class, so they
 * cannot be private.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ServicesSelfFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind. Null after that, which is how unbind
   * detects that the bindings are already cleared.
   */
  private ServicesSelfFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view found is not of the
   * requested class. The quoted field name appears in that exception's message.
   */
  public ServicesSelfFragment_ViewBinding(ServicesSelfFragment target, View source) {
    this.target = target;

    target.bottomself = Utils.findRequiredViewAsType(source, R.id.bottom_self, "field 'bottomself'", LinearLayout.class);
    target.ln_ac_pan = Utils.findRequiredViewAsType(source, R.id.ln_ac_pan, "field 'ln_ac_pan'", LinearLayout.class);
    target.ln_cap_pan = Utils.findRequiredViewAsType(source, R.id.ln_cap_pan, "field 'ln_cap_pan'", LinearLayout.class);
    target.ln_ac_folio = Utils.findRequiredViewAsType(source, R.id.ln_ac_folio, "field 'ln_ac_folio'", LinearLayout.class);
    target.ln_cap_folio = Utils.findRequiredViewAsType(source, R.id.ln_cap_folio, "field 'ln_cap_folio'", LinearLayout.class);
    target.ll_brokerage = Utils.findRequiredViewAsType(source, R.id.ll_brokerage, "field 'll_brokerage'", LinearLayout.class);
    // This is the support-library RecyclerView, so the layout's rv_statement must use that same
    // class or the type check fails.
    target.rv_statement = Utils.findRequiredViewAsType(source, R.id.rv_statement, "field 'rv_statement'", RecyclerView.class);
    target.spn_month = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spn_month'", Spinner.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.tv_capital_hint = Utils.findRequiredViewAsType(source, R.id.tv_capital_hint, "field 'tv_capital_hint'", TextView.class);
    target.tv_account_hint = Utils.findRequiredViewAsType(source, R.id.tv_account_hint, "field 'tv_account_hint'", TextView.class);
    target.tv_no_data_available = Utils.findRequiredViewAsType(source, R.id.tv_no_data_available, "field 'tv_no_data_available'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.id_cap_gain = Utils.findRequiredViewAsType(source, R.id.id_cap_gain, "field 'id_cap_gain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are, so a repeated
    // call sees null and throws instead of clearing twice.
    ServicesSelfFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the views be collected while the fragment itself stays alive.
    target.bottomself = null;
    target.ln_ac_pan = null;
    target.ln_cap_pan = null;
    target.ln_ac_folio = null;
    target.ln_cap_folio = null;
    target.ll_brokerage = null;
    target.rv_statement = null;
    target.spn_month = null;
    target.txt_send = null;
    target.tv_capital_hint = null;
    target.tv_account_hint = null;
    target.tv_no_data_available = null;
    target.rl_progress = null;
    target.id_cap_gain = null;
  }
}
