/*
 * Attaches the list, the two header text views and the back icon of a TrasactionTypeFragment, then
 * detaches them. Each lookup requires the view to exist with the given type, and the quoted field
 * name appears in the failure message. unbind works once: it clears the stored target first, so a
 * repeat call throws IllegalStateException. It then nulls every bound field.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrasactionTypeFragment_ViewBinding implements Unbinder {
  private TrasactionTypeFragment target;

  public TrasactionTypeFragment_ViewBinding(TrasactionTypeFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.txt_investor_details = Utils.findRequiredViewAsType(source, R.id.txt_investor_details, "field 'txt_investor_details'", TextView.class);
    target.txt_distributordetails = Utils.findRequiredViewAsType(source, R.id.txt_distributordetails, "field 'txt_distributordetails'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrasactionTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.txt_investor_details = null;
    target.txt_distributordetails = null;
    target.img_back_press = null;
  }
}
