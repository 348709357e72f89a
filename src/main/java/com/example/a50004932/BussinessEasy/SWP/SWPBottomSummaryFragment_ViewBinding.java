/*
 * Fills the summary fragment's RecyclerView and label fields from an inflated view and empties
 * them again later. The constructor finds each view by id and requires it to exist with the
 * expected type; unbind clears both fields and works once per binding.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SWPBottomSummaryFragment_ViewBinding implements Unbinder {
  private SWPBottomSummaryFragment target;

  public SWPBottomSummaryFragment_ViewBinding(SWPBottomSummaryFragment target, View source) {
    this.target = target;

    target.summaryrecycle = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'summaryrecycle'", RecyclerView.class);
    target.txt_label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txt_label'", TextView.class);
  }

  @Override
  public void unbind() {
    SWPBottomSummaryFragment target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryrecycle = null;
    target.txt_label = null;
  }
}
