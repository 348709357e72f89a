/*
 * Looks up nine views of OTPTransactionDetailsFragment by id in the supplied root view and assigns
 * them to the fragment's fields. On unbind it nulls those same fields, so the fragment no longer
 * holds the views.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPTransactionDetailsFragment_ViewBinding implements Unbinder {
  private OTPTransactionDetailsFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType fails if an id is missing from the layout or
   * the view is not of the given class, so the layout must contain all nine ids.
   */
  public OTPTransactionDetailsFragment_ViewBinding(OTPTransactionDetailsFragment target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_from_to, "field 'cardView'", CardView.class);
    target.txt_plan_ln = Utils.findRequiredViewAsType(source, R.id.plan_ln, "field 'txt_plan_ln'", TextView.class);
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
    target.txt_from = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'txt_from'", TextView.class);
    target.txt_to = Utils.findRequiredViewAsType(source, R.id.txt_to, "field 'txt_to'", TextView.class);
    target.txt_transactiontype = Utils.findRequiredViewAsType(source, R.id.txt_transactiontype, "field 'txt_transactiontype'", TextView.class);
    target.txt_see_more = Utils.findRequiredViewAsType(source, R.id.txt_see_more, "field 'txt_see_more'", TextView.class);
    target.tt_fromtodate = Utils.findRequiredViewAsType(source, R.id.tt_fromtodate, "field 'tt_fromtodate'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  /**
   * Usable once per binding; after target is set to null, a further call throws
   * IllegalStateException. The field list here must match the constructor's so that no view
   * reference is left behind.
   */
  @Override
  public void unbind() {
    OTPTransactionDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cardView = null;
    target.txt_plan_ln = null;
    target.txt_amt = null;
    target.txt_from = null;
    target.txt_to = null;
    target.txt_transactiontype = null;
    target.txt_see_more = null;
    target.tt_fromtodate = null;
    target.recycleview = null;
  }
}
