/*
 * Butter Knife binding that fills the list fragment's RecyclerView and progress-layout fields from
 * its view, and nulls them on unbind.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InvestorsListFragment_ViewBinding implements Unbinder {
  private InvestorsListFragment target;

  public InvestorsListFragment_ViewBinding(InvestorsListFragment target, View source) {
    this.target = target;

    // Fails if either id is missing from source or belongs to a view of another class.
    target.mrecyclerViewInvestors = Utils.findRequiredViewAsType(source, R.id.recyclerViewInvestors, "field 'mrecyclerViewInvestors'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvestorsListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerViewInvestors = null;
    target.rl_progress = null;
  }
}
