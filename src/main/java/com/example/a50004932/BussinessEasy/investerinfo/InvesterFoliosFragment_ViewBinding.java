/*
 * Connects the folio fragment's thirteen view fields to views in its inflated layout and releases
 * them again. The constructor looks up each view by id and assigns it to the matching field.
 * unbind clears them all after checking that it has not already run.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Kept so unbind can null the fragment's fields; the reference itself is cleared on unbind.
 */
public class InvesterFoliosFragment_ViewBinding implements Unbinder {
  private InvesterFoliosFragment target;

  public InvesterFoliosFragment_ViewBinding(InvesterFoliosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is of another
    // type, so binding stops at the first such view.
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.rvAumList = Utils.findRequiredViewAsType(source, R.id.rv_aumlist, "field 'rvAumList'", RecyclerView.class);
    target.ll_scheme_wise_aum = Utils.findRequiredViewAsType(source, R.id.ll_scheme_wise_aum, "field 'll_scheme_wise_aum'", LinearLayout.class);
    target.tv_scheme_key = Utils.findRequiredViewAsType(source, R.id.tv_scheme_key, "field 'tv_scheme_key'", TextView.class);
    target.btn_pan_accountst = Utils.findRequiredViewAsType(source, R.id.btn_pan_accountst, "field 'btn_pan_accountst'", Button.class);
    target.btn_pan_base1 = Utils.findRequiredViewAsType(source, R.id.btn_pan_base1, "field 'btn_pan_base1'", Button.class);
    target.tv_folio_number = Utils.findRequiredViewAsType(source, R.id.tv_folio_number, "field 'tv_folio_number'", TextView.class);
    target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_mobile_number'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    target.tv_otbm = Utils.findRequiredViewAsType(source, R.id.tv_otbm, "field 'tv_otbm'", TextView.class);
    target.tv_sip_status = Utils.findRequiredViewAsType(source, R.id.tv_sip_status, "field 'tv_sip_status'", TextView.class);
    target.tv_STP_status = Utils.findRequiredViewAsType(source, R.id.tv_STP_status, "field 'tv_STP_status'", TextView.class);
  }

  @Override
  public void unbind() {
    InvesterFoliosFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout it no longer shows.
    target.ft = null;
    target.fab = null;
    target.rvAumList = null;
    target.ll_scheme_wise_aum = null;
    target.tv_scheme_key = null;
    target.btn_pan_accountst = null;
    target.btn_pan_base1 = null;
    target.tv_folio_number = null;
    target.tv_mobile_number = null;
    target.tv_mail = null;
    target.tv_otbm = null;
    target.tv_sip_status = null;
    target.tv_STP_status = null;
  }
}
