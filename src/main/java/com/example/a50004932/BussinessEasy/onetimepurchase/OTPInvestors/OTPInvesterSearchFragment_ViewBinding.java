/*
 * Binds four views of an OTPInvesterSearchFragment from a source view and clears them again in
 * unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPInvesterSearchFragment_ViewBinding implements Unbinder {
  private OTPInvesterSearchFragment target;

  public OTPInvesterSearchFragment_ViewBinding(OTPInvesterSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not of the
    // stated class. The quoted field name is used in that error message.
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnsearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    OTPInvesterSearchFragment target = this.target;
    // Setting target to null before clearing the fields means a second unbind call finds null and
    // throws, instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.spSearch = null;
    target.et_search = null;
    target.btnsearch = null;
  }
}
