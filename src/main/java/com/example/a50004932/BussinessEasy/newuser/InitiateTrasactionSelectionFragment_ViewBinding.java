/*
 * Connects the four view fields of InitiateTrasactionSelectionFragment to their views under the
 * source root, each looked up by id and cast to its declared type, and releases all four on
 * unbind. A missing or wrongly typed view makes the ButterKnife lookup throw at bind time rather
 * than leave a null field.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InitiateTrasactionSelectionFragment_ViewBinding implements Unbinder {
  private InitiateTrasactionSelectionFragment target;

  public InitiateTrasactionSelectionFragment_ViewBinding(InitiateTrasactionSelectionFragment target,
      View source) {
    this.target = target;

    // The string argument names the field only for the error message if this lookup fails.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    InitiateTrasactionSelectionFragment target = this.target;
    // Unbinding twice throws; target is nulled before the fields so this binding keeps no fragment
    // reference afterwards.
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    // Clearing these lets the views be collected while the fragment instance lives on.
    target.recycleview = null;
    target.txt_summarylabel_card = null;
    target.img_edit_card = null;
    target.img_back_press = null;
  }
}
