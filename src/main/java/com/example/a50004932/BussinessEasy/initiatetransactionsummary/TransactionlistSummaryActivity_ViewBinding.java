/*
 * Binds the list activity's back icon, toolbar title, menu icon and search view to its fields by
 * id in source, and clears them on unbind. Each lookup throws IllegalStateException if its id is
 * absent or the view has another type; search_view in particular must be the support-library
 * SearchView. A second unbind call throws because target is already null.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TransactionlistSummaryActivity_ViewBinding implements Unbinder {
  private TransactionlistSummaryActivity target;

  public TransactionlistSummaryActivity_ViewBinding(TransactionlistSummaryActivity target,
      View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
  }

  @Override
  public void unbind() {
    TransactionlistSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
    target.txt_toolbar_title = null;
    target.img_menu = null;
    target.search_view = null;
  }
}
