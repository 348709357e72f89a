/*
 * Fills the four bound view fields of SendSummaryFragment from its inflated root; ButterKnife.bind
 * creates it in onCreateView. Each lookup throws, naming the field, if the id is missing or the
 * view has another type. unbind clears the fields and the target and may run only once.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SendSummaryFragment_ViewBinding implements Unbinder {
  private SendSummaryFragment target;

  public SendSummaryFragment_ViewBinding(SendSummaryFragment target, View source) {
    this.target = target;

    target.btn_send_summary = Utils.findRequiredViewAsType(source, R.id.btn_send_summary, "field 'btn_send_summary'", Button.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendSummaryFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_send_summary = null;
    target.img_edit_card = null;
    target.txt_summarylabel_card = null;
    target.img_back_press = null;
  }
}
