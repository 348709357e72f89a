/*
 * Binds the folio list fragment's RecyclerView from its inflated layout and releases it in unbind.
 * Because the target is nulled first, a second unbind call throws.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SWPFolioListFragment_ViewBinding implements Unbinder {
  private SWPFolioListFragment target;

  public SWPFolioListFragment_ViewBinding(SWPFolioListFragment target, View source) {
    this.target = target;

    // The view must exist under folio_recycle and be a RecyclerView, or binding fails with a
    // message naming the field.
    target.folio_recycle = Utils.findRequiredViewAsType(source, R.id.folio_recycle, "field 'folio_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SWPFolioListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folio_recycle = null;
  }
}
