/*
 * Assigns the three view fields of SipBookFilterFragment from an inflated layout, and unbind
 * clears them again.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class SipBookFilterFragment_ViewBinding implements Unbinder {
  private SipBookFilterFragment target;

  public SipBookFilterFragment_ViewBinding(SipBookFilterFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type.
    target.currentSchemeResult = Utils.findRequiredViewAsType(source, R.id.current_scheme_result, "field 'currentSchemeResult'", CustomTextView.class);
    target.clearAllFilter = Utils.findRequiredViewAsType(source, R.id.clear_all_filter, "field 'clearAllFilter'", CustomTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'applyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    SipBookFilterFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.currentSchemeResult = null;
    target.clearAllFilter = null;
    target.applyFilter = null;
  }
}
