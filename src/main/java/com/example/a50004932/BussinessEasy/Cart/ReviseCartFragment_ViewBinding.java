/*
 * Binds the fragment's save and cancel views from its root view and clears them on unbind; the
 * cancel control is looked up as a TextView, and the save control as a Button.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ReviseCartFragment_ViewBinding implements Unbinder {
  private ReviseCartFragment target;

  public ReviseCartFragment_ViewBinding(ReviseCartFragment target, View source) {
    this.target = target;

    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    // Button extends TextView, so a Button under this id also satisfies the lookup.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviseCartFragment target = this.target;
    // Guards against a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.btn_cancel = null;
  }
}
