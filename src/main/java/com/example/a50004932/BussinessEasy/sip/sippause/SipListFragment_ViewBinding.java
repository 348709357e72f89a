/*
 * ButterKnife binding for SipListFragment: the constructor finds the text label and the recycler
 * view in the given root view and writes them into the fragment's fields, and unbind clears them
 * again.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import android.support.design.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SipListFragment_ViewBinding implements Unbinder {
  private SipListFragment target;

  public SipListFragment_ViewBinding(SipListFragment target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.reliance.businesseasy2.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SipListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.recyclerView = null;
  }
}
