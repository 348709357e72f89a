/*
 * Wires PRPDetailsFragment's view fields to views found under a layout root, then clears them
 * again. The constructor looks up each id under source and assigns the result to the matching
 * target field. unbind nulls every field the constructor set and drops its own reference. An
 * instance therefore supports one bind followed by one unbind, in that order.
 */
package com.example.a50004932.BussinessEasy.PRP;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PRPDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were set. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private PRPDetailsFragment target;

  /**
   * Every lookup here is required: ButterKnife fails with an IllegalStateException naming the
   * quoted field when an id is absent from source. The AsType variants also cast the found view to
   * the given class.
   */
  public PRPDetailsFragment_ViewBinding(PRPDetailsFragment target, View source) {
    this.target = target;

    target.cardFromTo = Utils.findRequiredViewAsType(source, R.id.card_from_to, "field 'cardFromTo'", CardView.class);
    target.tvArn = Utils.findRequiredViewAsType(source, R.id.tv_arn, "field 'tvArn'", TextView.class);
    target.tre = Utils.findRequiredViewAsType(source, R.id.tre, "field 'tre'", CardView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvAumValue1 = Utils.findRequiredViewAsType(source, R.id.tv_aum_value1, "field 'tvAumValue1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.tv_d_name = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tv_d_name'", TextView.class);
    target.tv_time_period = Utils.findRequiredViewAsType(source, R.id.tv_time_period, "field 'tv_time_period'", TextView.class);
    // view3 and view4 use the untyped lookup, so they are stored as plain View with no cast.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llRow4 = Utils.findRequiredViewAsType(source, R.id.ll_row4, "field 'llRow4'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llRow5 = Utils.findRequiredViewAsType(source, R.id.ll_row5, "field 'llRow5'", LinearLayout.class);
    // The field name llkey2 differs from the id key2, so renaming either side must keep this
    // pairing.
    target.llkey2 = Utils.findRequiredViewAsType(source, R.id.key2, "field 'llkey2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PRPDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the check above instead of nulling a
    // target that is already cleared.
    this.target = null;

    // Each of the twenty fields set in the constructor is reset here, so the fragment holds no
    // views after unbinding.
    target.cardFromTo = null;
    target.tvArn = null;
    target.tre = null;
    target.tvTitle1 = null;
    target.tvAumValue1 = null;
    target.tvTitle2 = null;
    target.tvValue2 = null;
    target.tvTitle3 = null;
    target.tvValue3 = null;
    target.tvTitle4 = null;
    target.tvValue4 = null;
    target.tvTitle5 = null;
    target.tvValue5 = null;
    target.tv_d_name = null;
    target.tv_time_period = null;
    target.view3 = null;
    target.llRow4 = null;
    target.view4 = null;
    target.llRow5 = null;
    target.llkey2 = null;
  }
}
