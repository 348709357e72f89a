/*
 * Connects the fragment's annotated view fields to its inflated layout. The constructor looks up
 * each id in the given root view and casts the result to the field's type. If a view is missing or
 * has the wrong type, the lookup fails with the quoted field description. unbind nulls the same
 * fields so the fragment no longer holds those views.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * ButterKnife.bind(this, view) in the fragment's onCreateView creates this binding. It keeps the
 * fragment as target until unbind runs.
 */
public class FundsPerformanceFragment_ViewBinding implements Unbinder {
  private FundsPerformanceFragment target;

  public FundsPerformanceFragment_ViewBinding(FundsPerformanceFragment target, View source) {
    this.target = target;

    target.card_fund_facts = Utils.findRequiredViewAsType(source, R.id.card_fund_facts, "field 'card_fund_facts'", CardView.class);
    target.card_fund_stats = Utils.findRequiredViewAsType(source, R.id.card_fund_stats, "field 'card_fund_stats'", CardView.class);
    target.card_track_funds = Utils.findRequiredViewAsType(source, R.id.card_track_funds, "field 'card_track_funds'", CardView.class);
    target.card_download = Utils.findRequiredViewAsType(source, R.id.card_download, "field 'card_download'", CardView.class);
    target.frm_cart = Utils.findRequiredViewAsType(source, R.id.frm_cart, "field 'frm_cart'", FrameLayout.class);
    target.frm_initTransaction = Utils.findRequiredViewAsType(source, R.id.frm_initTransaction, "field 'frm_initTransaction'", FrameLayout.class);
    target.txt_cart_badge = Utils.findRequiredViewAsType(source, R.id.txt_cart_badge, "field 'txt_cart_badge'", TextView.class);
    target.frm_recyclerview = Utils.findRequiredViewAsType(source, R.id.frm_recyclerview, "field 'frm_recyclerview'", FrameLayout.class);
    target.rv_funds_carousel = Utils.findRequiredViewAsType(source, R.id.rv_funds_carousel, "field 'rv_funds_carousel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FundsPerformanceFragment target = this.target;
    // Each binding can be unbound once. Because target is cleared here, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_fund_facts = null;
    target.card_fund_stats = null;
    target.card_track_funds = null;
    target.card_download = null;
    target.frm_cart = null;
    target.frm_initTransaction = null;
    target.txt_cart_badge = null;
    target.frm_recyclerview = null;
    target.rv_funds_carousel = null;
  }
}
