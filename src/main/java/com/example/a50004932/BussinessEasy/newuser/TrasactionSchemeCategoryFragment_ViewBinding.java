/*
 * Binds the fragment's two RecyclerView fields, recycleview from id recycle and recycle_summary
 * from id recycle_summary, and nulls both in unbind. The constructor throws if either view is
 * missing or not a RecyclerView. unbind throws on a second call, because it clears target first.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrasactionSchemeCategoryFragment_ViewBinding implements Unbinder {
  private TrasactionSchemeCategoryFragment target;

  public TrasactionSchemeCategoryFragment_ViewBinding(TrasactionSchemeCategoryFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.recycle_summary = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'recycle_summary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrasactionSchemeCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.recycle_summary = null;
  }
}
