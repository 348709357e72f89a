/*
 * Looks up five required views in the fragment's inflated layout by id and assigns each to the
 * matching fragment field, keeping the fragment so that unbind can later null those fields. The
 * constructor has to run against the view tree from onCreateView before any of those fields are
 * read, and unbind may run only once per binding.
 */
package com.example.a50004932.BussinessEasy.main;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundDashboardFragment_ViewBinding implements Unbinder {
  private FundDashboardFragment target;

  public FundDashboardFragment_ViewBinding(FundDashboardFragment target, View source) {
    this.target = target;

    target.dashboard_header = Utils.findRequiredViewAsType(source, R.id.dashboard_header, "field 'dashboard_header'", RelativeLayout.class);
    target.summarylist = Utils.findRequiredViewAsType(source, R.id.summarylist, "field 'summarylist'", Button.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.rv_dashboard = Utils.findRequiredViewAsType(source, R.id.rv_dashboard, "field 'rv_dashboard'", RecyclerView.class);
    target.cv_my_dashboard = Utils.findRequiredViewAsType(source, R.id.cv_my_dashboard, "field 'cv_my_dashboard'", CardView.class);
  }

  @Override
  public void unbind() {
    FundDashboardFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must not release the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboard_header = null;
    target.summarylist = null;
    target.fab = null;
    target.rv_dashboard = null;
    target.cv_my_dashboard = null;
  }
}
