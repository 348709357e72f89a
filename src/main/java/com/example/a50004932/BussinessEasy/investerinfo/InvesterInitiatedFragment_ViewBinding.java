/*
 * Binds the five view fields of InvesterInitiatedFragment to views in its layout and nulls them
 * again on unbind.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InvesterInitiatedFragment_ViewBinding implements Unbinder {
  private InvesterInitiatedFragment target;

  public InvesterInitiatedFragment_ViewBinding(InvesterInitiatedFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view type differs; the id rv_initailted is
    // used as spelled.
    target.rv_initailted = Utils.findRequiredViewAsType(source, R.id.rv_initailted, "field 'rv_initailted'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvesterInitiatedFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rv_initailted = null;
    target.fab = null;
    target.ft = null;
    target.tv_no_data = null;
    target.rl_progress = null;
  }
}
