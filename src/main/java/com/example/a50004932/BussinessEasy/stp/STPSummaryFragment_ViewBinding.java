/*
 * Connects STPSummaryFragment's annotated fields to views in its inflated layout. The constructor
 * finds each view by id, checks its type and assigns it, failing if a required view is missing.
 * unbind clears the fields and the target reference; it works once, and a second call throws
 * IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPSummaryFragment_ViewBinding implements Unbinder {
  private STPSummaryFragment target;

  public STPSummaryFragment_ViewBinding(STPSummaryFragment target, View source) {
    this.target = target;

    target.summary_recycle = Utils.findRequiredViewAsType(source, R.id.summary_recycle, "field 'summary_recycle'", RecyclerView.class);
    // Fills btn_send from btn_send_summary; the fragment later replaces this reference with the
    // activity's btn_send.
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send_summary, "field 'btn_send'", Button.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summary_recycle = null;
    target.btn_send = null;
    target.img_edit_card = null;
    target.txt_summarylabel_card = null;
    target.img_back_press = null;
  }
}
