/*
 * Attaches the summary RecyclerView and the label TextView of a UserCommonSummaryFragment and
 * clears them on unbind. A lookup fails if either id is missing or of another type. unbind nulls
 * the target before the fields, so calling it twice throws.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class UserCommonSummaryFragment_ViewBinding implements Unbinder {
  private UserCommonSummaryFragment target;

  public UserCommonSummaryFragment_ViewBinding(UserCommonSummaryFragment target, View source) {
    this.target = target;

    target.summaryrecycle = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'summaryrecycle'", RecyclerView.class);
    target.txt_label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txt_label'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCommonSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryrecycle = null;
    target.txt_label = null;
  }
}
