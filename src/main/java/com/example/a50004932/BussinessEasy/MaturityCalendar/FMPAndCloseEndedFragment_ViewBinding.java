/*
 * Binds the six view fields of FMPAndCloseEndedFragment to the views with matching ids in a source
 * view and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws an exception naming the field if the id is absent or the view has another type.
 * unbind may be called only once per binding.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FMPAndCloseEndedFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private FMPAndCloseEndedFragment target;

  public FMPAndCloseEndedFragment_ViewBinding(FMPAndCloseEndedFragment target, View source) {
    this.target = target;

    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.rv_fmp_close_ended_fund = Utils.findRequiredViewAsType(source, R.id.rv_fmp_close_ended_fund, "field 'rv_fmp_close_ended_fund'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FMPAndCloseEndedFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to these views once they are
    // unbound.
    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.rv_fmp_close_ended_fund = null;
  }
}
