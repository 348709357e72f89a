/*
 * Connects EnrollDateFragment's seven view fields to views in its layout, and releases them again.
 * The constructor resolves each id to a typed view and writes it into the fragment. unbind drops
 * those references and can run only once.
 */
package com.example.a50004932.BussinessEasy.sip.EnrollDate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomButton;
import com.reliance.businesseasy2.R;

public class EnrollDateFragment_ViewBinding implements Unbinder {
  private EnrollDateFragment target;

  public EnrollDateFragment_ViewBinding(EnrollDateFragment target, View source) {
    this.target = target;

    // Field names and view ids differ here: datefrom comes from et_datefrom and dateto from
    // et_dateto, and both are typed as TextView. A missing id or a different view type makes the
    // bind fail.
    target.datefrom = Utils.findRequiredViewAsType(source, R.id.et_datefrom, "field 'datefrom'", TextView.class);
    target.dateto = Utils.findRequiredViewAsType(source, R.id.et_dateto, "field 'dateto'", TextView.class);
    target.txt_continue = Utils.findRequiredViewAsType(source, R.id.txt_continue, "field 'txt_continue'", CustomButton.class);
    target.tv_sip_date = Utils.findRequiredViewAsType(source, R.id.tv_sip_date, "field 'tv_sip_date'", TextView.class);
    target.chkPerpetual = Utils.findRequiredViewAsType(source, R.id.chk_perpetual, "field 'chkPerpetual'", CheckBox.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnrollDateFragment target = this.target;
    // target is cleared just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datefrom = null;
    target.dateto = null;
    target.txt_continue = null;
    target.tv_sip_date = null;
    target.chkPerpetual = null;
    target.txt_desc = null;
    target.img_back_press = null;
  }
}
