/*
 * Binds SchemeNameFragment's RecyclerView and back-arrow ImageView from the fragment's root view
 * and nulls them on unbind. The fragment reaches this through ButterKnife.bind(this, rootView)
 * when it first inflates its layout, so both fields are set before onCreateView uses them.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeNameFragment_ViewBinding implements Unbinder {
  private SchemeNameFragment target;

  public SchemeNameFragment_ViewBinding(SchemeNameFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchemeNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind throw.
    this.target = null;

    target.recycleview = null;
    target.img_back_press = null;
  }
}
