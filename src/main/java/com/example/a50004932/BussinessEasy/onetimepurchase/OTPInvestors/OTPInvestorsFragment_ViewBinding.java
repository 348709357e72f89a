/*
 * Binds the six views that OTPInvestorsFragment marks with @BindView from the inflated root view,
 * and clears them again in unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPInvestorsFragment_ViewBinding implements Unbinder {
  private OTPInvestorsFragment target;

  public OTPInvestorsFragment_ViewBinding(OTPInvestorsFragment target, View source) {
    this.target = target;

    // Each assignment writes directly into the fragment's package-visible field. A missing id or a
    // view of the wrong class makes the lookup throw and names the quoted field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    OTPInvestorsFragment target = this.target;
    // Only the first unbind after construction succeeds. Any later call sees the cleared target
    // and throws IllegalStateException before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.scrollView = null;
    target.spSearch = null;
    target.et_search = null;
    target.btnSearch = null;
    target.img_back_press = null;
  }
}
