/*
 * Links the recycleview field of InitiateTrasactionFragment to the RecyclerView with id
 * R.id.recycle inside the inflated root, and nulls it on unbind so the fragment stops holding the
 * view.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InitiateTrasactionFragment_ViewBinding implements Unbinder {
  private InitiateTrasactionFragment target;

  public InitiateTrasactionFragment_ViewBinding(InitiateTrasactionFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InitiateTrasactionFragment target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.recycleview = null;
  }
}
