/*
 * Binds the fragment's six view fields to the views with matching ids in the inflated layout. The
 * constructor looks up each id and fails if a view is missing or has another type. unbind sets all
 * six fields back to null.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewInvestorCampiagnFragment_ViewBinding implements Unbinder {
  private NewInvestorCampiagnFragment target;

  public NewInvestorCampiagnFragment_ViewBinding(NewInvestorCampiagnFragment target, View source) {
    this.target = target;

    // These assignments reach the fields directly, so the fields in NewInvestorCampiagnFragment
    // must stay non-private and in this package.
    target.rv_new_investor = Utils.findRequiredViewAsType(source, R.id.rv_new_investor, "field 'rv_new_investor'", RecyclerView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edMail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edMail'", EditText.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewInvestorCampiagnFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_new_investor = null;
    target.btnSend = null;
    target.edName = null;
    target.edMobile = null;
    target.edMail = null;
    target.img_back_press = null;
  }
}
