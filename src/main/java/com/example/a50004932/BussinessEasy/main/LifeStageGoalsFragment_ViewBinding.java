/*
 * Binds the progress bar, nodata text, title and description of the life stage goals fragment from
 * its layout by id, and nulls them on unbind. horizontalList is not among them, so onCreateView
 * looks it up itself. A second unbind throws IllegalStateException because target is already null.
 */
package com.example.a50004932.BussinessEasy.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class LifeStageGoalsFragment_ViewBinding implements Unbinder {
  private LifeStageGoalsFragment target;

  public LifeStageGoalsFragment_ViewBinding(LifeStageGoalsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or if the view found is of another
    // type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeStageGoalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.nodata = null;
    target.title = null;
    target.desc = null;
  }
}
