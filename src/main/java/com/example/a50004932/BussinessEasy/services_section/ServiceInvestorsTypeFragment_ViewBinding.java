/*
 * Connects the investor screen's seven view fields to views in the given root by id and type in
 * the constructor, and sets them all to null in unbind, which may run only once.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ServiceInvestorsTypeFragment_ViewBinding implements Unbinder {
  private ServiceInvestorsTypeFragment target;

  public ServiceInvestorsTypeFragment_ViewBinding(ServiceInvestorsTypeFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    // This id comes from the design support library's R class, so the layout must contain a
    // ScrollView with that library id or the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceInvestorsTypeFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.scrollView = null;
    target.spSearch = null;
    target.et_search = null;
    target.btnSearch = null;
    target.rl_progress = null;
    target.img_back_press = null;
  }
}
