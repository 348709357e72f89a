/*
 * Binds the summary RecyclerView and label TextView of a BottomSummaryFragment to views found in
 * source, and clears them again on unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BottomSummaryFragment_ViewBinding implements Unbinder {
  private BottomSummaryFragment target;

  public BottomSummaryFragment_ViewBinding(BottomSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.summaryrecycle = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'summaryrecycle'", RecyclerView.class);
    target.txt_label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txt_label'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomSummaryFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryrecycle = null;
    target.txt_label = null;
  }
}
