/*
 * Attaches the from-to card, the plan line and the see-more text of a
 * UserTransactionDetailsFragment, requiring each id to resolve to the stated type. unbind clears
 * the stored target first, so only the first call succeeds. It then sets all three fields back to
 * null so the fragment drops the views.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class UserTransactionDetailsFragment_ViewBinding implements Unbinder {
  private UserTransactionDetailsFragment target;

  public UserTransactionDetailsFragment_ViewBinding(UserTransactionDetailsFragment target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_from_to, "field 'cardView'", CardView.class);
    target.txt_plan_ln = Utils.findRequiredViewAsType(source, R.id.plan_ln, "field 'txt_plan_ln'", TextView.class);
    target.txt_see_more = Utils.findRequiredViewAsType(source, R.id.txt_see_more, "field 'txt_see_more'", TextView.class);
  }

  @Override
  public void unbind() {
    UserTransactionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txt_plan_ln = null;
    target.txt_see_more = null;
  }
}
