/*
 * ButterKnife binding for EnrollmentDateFragment. The constructor finds nine views in the
 * fragment's root by id, checks each one's type and stores it in the matching field. unbind nulls
 * all nine, so the fragment keeps no reference to the detached views.
 */
package com.example.a50004932.BussinessEasy.sipinsure.EnrollmentDate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class EnrollmentDateFragment_ViewBinding implements Unbinder {
  private EnrollmentDateFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the field when an id is absent from
   * source or has another view type, so the layout must contain all nine ids.
   */
  public EnrollmentDateFragment_ViewBinding(EnrollmentDateFragment target, View source) {
    this.target = target;

    target.datefrom = Utils.findRequiredViewAsType(source, R.id.et_datefrom, "field 'datefrom'", TextView.class);
    target.dateto = Utils.findRequiredViewAsType(source, R.id.et_dateto, "field 'dateto'", TextView.class);
    target.bdate = Utils.findRequiredViewAsType(source, R.id.et_bdate, "field 'bdate'", TextView.class);
    target.txt_continue = Utils.findRequiredViewAsType(source, R.id.txt_continue, "field 'txt_continue'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.rl_bdate = Utils.findRequiredViewAsType(source, R.id.rl_bdate, "field 'rl_bdate'", RelativeLayout.class);
    target.tv_sip_date = Utils.findRequiredViewAsType(source, R.id.tv_sip_date, "field 'tv_sip_date'", TextView.class);
    // The id chk_perpetual feeds the field chkPerpetual, so the field name and the id name differ
    // here.
    target.chkPerpetual = Utils.findRequiredViewAsType(source, R.id.chk_perpetual, "field 'chkPerpetual'", CheckBox.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnrollmentDateFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datefrom = null;
    target.dateto = null;
    target.bdate = null;
    target.txt_continue = null;
    target.txt_desc = null;
    target.rl_bdate = null;
    target.tv_sip_date = null;
    target.chkPerpetual = null;
    target.img_back_press = null;
  }
}
