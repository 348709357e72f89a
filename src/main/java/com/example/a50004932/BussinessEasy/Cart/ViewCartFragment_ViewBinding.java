/*
 * Finds the seven views the cart fragment uses, including the list and the step indicator, and
 * stores them in its package-visible fields; unbind nulls them again. It must be built after the
 * fragment's layout is inflated, because every lookup is required and throws when an id is missing
 * or has another type.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class ViewCartFragment_ViewBinding implements Unbinder {
  private ViewCartFragment target;

  public ViewCartFragment_ViewBinding(ViewCartFragment target, View source) {
    this.target = target;

    target.lin_investor_Dtls = Utils.findRequiredViewAsType(source, R.id.lin_investor_Dtls, "field 'lin_investor_Dtls'", LinearLayout.class);
    target.txt_investor_name = Utils.findRequiredViewAsType(source, R.id.txt_investor_name, "field 'txt_investor_name'", TextView.class);
    target.txt_investor_folioNo = Utils.findRequiredViewAsType(source, R.id.txt_investor_folioNo, "field 'txt_investor_folioNo'", TextView.class);
    target.btn_add_more = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'btn_add_more'", Button.class);
    target.btn_add_investors = Utils.findRequiredViewAsType(source, R.id.btn_add_investors, "field 'btn_add_investors'", Button.class);
    target.recyclerview_view_cart = Utils.findRequiredViewAsType(source, R.id.recyclerview_view_cart, "field 'recyclerview_view_cart'", RecyclerView.class);
    // The stepsView id is stored in the field mStepsView; the quoted field name is what an error
    // message would report.
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
  }

  @Override
  public void unbind() {
    ViewCartFragment target = this.target;
    // Reached when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's views be released while the fragment itself stays alive.
    target.lin_investor_Dtls = null;
    target.txt_investor_name = null;
    target.txt_investor_folioNo = null;
    target.btn_add_more = null;
    target.btn_add_investors = null;
    target.recyclerview_view_cart = null;
    target.mStepsView = null;
  }
}
