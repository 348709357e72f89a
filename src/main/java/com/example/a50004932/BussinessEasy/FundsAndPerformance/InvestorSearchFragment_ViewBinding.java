/*
 * Connects InvestorSearchFragment's annotated fields to views found by id in the inflated root,
 * failing fast if any is absent or of the wrong type. unbind later clears those fields and the
 * fragment reference, so one instance can be unbound only once.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InvestorSearchFragment_ViewBinding implements Unbinder {
  private InvestorSearchFragment target;

  public InvestorSearchFragment_ViewBinding(InvestorSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast; the quoted
    // field name is used in that error message.
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_investor = Utils.findRequiredViewAsType(source, R.id.recyclerview_investor, "field 'recyclerview_investor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorSearchFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first leaves this binding holding no link back to the fragment.
    this.target = null;

    // Nulling each field lets the old views be garbage-collected while the fragment instance
    // itself lives on.
    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.recyclerview_investor = null;
  }
}
