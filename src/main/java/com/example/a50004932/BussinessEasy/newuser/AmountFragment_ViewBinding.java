/*
 * Connects AmountFragment to its views. The constructor looks up rv_amount_summary in the inflated
 * view and stores it in the fragment, and unbind later clears that reference.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AmountFragment_ViewBinding implements Unbinder {
  private AmountFragment target;

  public AmountFragment_ViewBinding(AmountFragment target, View source) {
    this.target = target;

    target.rv_amount_summary = Utils.findRequiredViewAsType(source, R.id.rv_amount_summary, "field 'rv_amount_summary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call finds null and throws.
    this.target = null;

    target.rv_amount_summary = null;
  }
}
