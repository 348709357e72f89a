/*
 * Binds STPFolioListFragment's folio_recycle field to the R.id.folio_recycle RecyclerView and
 * nulls it on unbind. The fragment's cached rootView is not touched by unbind, and a second unbind
 * throws.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPFolioListFragment_ViewBinding implements Unbinder {
  private STPFolioListFragment target;

  public STPFolioListFragment_ViewBinding(STPFolioListFragment target, View source) {
    this.target = target;

    target.folio_recycle = Utils.findRequiredViewAsType(source, R.id.folio_recycle, "field 'folio_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    STPFolioListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folio_recycle = null;
  }
}
