/*
 * Binds InitialTransactionFragment's recycler view, summary label, edit icon and back icon from
 * its layout. Each lookup throws if the id is missing or the view is of another type, and unbind
 * nulls these four fields and the target.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InitialTransactionFragment_ViewBinding implements Unbinder
{
  private InitialTransactionFragment target;

  public InitialTransactionFragment_ViewBinding(InitialTransactionFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    InitialTransactionFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.txt_summarylabel_card = null;
    target.img_edit_card = null;
    target.img_back_press = null;
  }
}
