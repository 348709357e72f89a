/*
 * Connects the fields of SchemeListFragment to views in a layout and later releases them. The
 * constructor looks up each view by id under the given root and stores it on the fragment. unbind
 * clears the same fields and may run only once per binding.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * released.
   */
  private SchemeListFragment target;

  public SchemeListFragment_ViewBinding(SchemeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or if the view has another
    // type, and the quoted field text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Five rows follow, each made of a title, a progress bar and a percentage text. Field names
    // and ids do not always share a prefix: b_bar1 reads p_bar1 and p_percentage2 reads
    // b_percentage2, so the id on each line decides which view is bound.
    target.b_title1 = Utils.findRequiredViewAsType(source, R.id.b_title1, "field 'b_title1'", TextView.class);
    target.b_bar1 = Utils.findRequiredViewAsType(source, R.id.p_bar1, "field 'b_bar1'", ProgressBar.class);
    target.p_percentage1 = Utils.findRequiredViewAsType(source, R.id.p_percentage1, "field 'p_percentage1'", TextView.class);
    target.b_title2 = Utils.findRequiredViewAsType(source, R.id.b_title2, "field 'b_title2'", TextView.class);
    target.b_bar2 = Utils.findRequiredViewAsType(source, R.id.p_bar2, "field 'b_bar2'", ProgressBar.class);
    target.p_percentage2 = Utils.findRequiredViewAsType(source, R.id.b_percentage2, "field 'p_percentage2'", TextView.class);
    target.b_title3 = Utils.findRequiredViewAsType(source, R.id.b_title3, "field 'b_title3'", TextView.class);
    target.b_bar3 = Utils.findRequiredViewAsType(source, R.id.p_bar3, "field 'b_bar3'", ProgressBar.class);
    target.p_percentage3 = Utils.findRequiredViewAsType(source, R.id.b_percentage3, "field 'p_percentage3'", TextView.class);
    target.b_title4 = Utils.findRequiredViewAsType(source, R.id.b_title4, "field 'b_title4'", TextView.class);
    target.b_bar4 = Utils.findRequiredViewAsType(source, R.id.p_bar4, "field 'b_bar4'", ProgressBar.class);
    target.p_percentage4 = Utils.findRequiredViewAsType(source, R.id.b_percentage4, "field 'p_percentage4'", TextView.class);
    target.b_title5 = Utils.findRequiredViewAsType(source, R.id.b_title5, "field 'b_title5'", TextView.class);
    target.b_bar5 = Utils.findRequiredViewAsType(source, R.id.p_bar5, "field 'b_bar5'", ProgressBar.class);
    target.p_percentage5 = Utils.findRequiredViewAsType(source, R.id.p_percentage5, "field 'p_percentage5'", TextView.class);
    target.txtRecordNotFound = Utils.findRequiredViewAsType(source, R.id.txtRecordNotFound, "field 'txtRecordNotFound'", TextView.class);
    target.linearAum = Utils.findRequiredViewAsType(source, R.id.linearAum, "field 'linearAum'", LinearLayout.class);
    target.aum_title = Utils.findRequiredViewAsType(source, R.id.aum_title, "field 'aum_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SchemeListFragment target = this.target;
    // A second unbind fails here, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the fragment no longer holds the views after unbinding.
    target.recyclerView = null;
    target.b_title1 = null;
    target.b_bar1 = null;
    target.p_percentage1 = null;
    target.b_title2 = null;
    target.b_bar2 = null;
    target.p_percentage2 = null;
    target.b_title3 = null;
    target.b_bar3 = null;
    target.p_percentage3 = null;
    target.b_title4 = null;
    target.b_bar4 = null;
    target.p_percentage4 = null;
    target.b_title5 = null;
    target.b_bar5 = null;
    target.p_percentage5 = null;
    target.txtRecordNotFound = null;
    target.linearAum = null;
    target.aum_title = null;
  }
}
