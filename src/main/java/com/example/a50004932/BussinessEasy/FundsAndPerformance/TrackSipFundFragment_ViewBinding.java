/*
 * Binds TrackSipFundFragment's lin_recyclerview and recyclerview_sip to views by id, and sets them
 * back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrackSipFundFragment_ViewBinding implements Unbinder {
  private TrackSipFundFragment target;

  public TrackSipFundFragment_ViewBinding(TrackSipFundFragment target, View source) {
    this.target = target;

    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerview_sip = Utils.findRequiredViewAsType(source, R.id.recyclerview_sip, "field 'recyclerview_sip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackSipFundFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_recyclerview = null;
    target.recyclerview_sip = null;
  }
}
