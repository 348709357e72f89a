/*
 * Binds the activity's back-press image to its img_back_press field and clears it on unbind. The
 * lookup throws IllegalStateException if the layout lacks that id or holds another view type
 * there, and unbind throws the same if it is called twice.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TransactionSummaryTabActivity_ViewBinding implements Unbinder {
  private TransactionSummaryTabActivity target;

  public TransactionSummaryTabActivity_ViewBinding(TransactionSummaryTabActivity target,
      View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionSummaryTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
  }
}
