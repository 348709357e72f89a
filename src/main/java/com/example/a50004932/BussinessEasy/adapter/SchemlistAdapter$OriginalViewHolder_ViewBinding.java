/*
 * Connects each @BindView field of SchemlistAdapter.OriginalViewHolder to its view in a row, and
 * clears those fields again on unbind. The constructor looks up ten ids in source and casts each
 * view to the field's type. unbind drops the holder reference first and then nulls all ten fields.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * The type Schemlist adapter original view holder view binding.
 */
public class SchemlistAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
  private SchemlistAdapter.OriginalViewHolder target;

  public SchemlistAdapter$OriginalViewHolder_ViewBinding(SchemlistAdapter.OriginalViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view is not of the given class.
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'lytParent'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_value = Utils.findRequiredViewAsType(source, R.id.title_value, "field 'title_value'", TextView.class);
    target.aum_amount = Utils.findRequiredViewAsType(source, R.id.aum_amount, "field 'aum_amount'", TextView.class);
    target.aum = Utils.findRequiredViewAsType(source, R.id.aum, "field 'aum'", TextView.class);
    target.brokerage = Utils.findRequiredViewAsType(source, R.id.brokerage, "field 'brokerage'", TextView.class);
    target.investor = Utils.findRequiredViewAsType(source, R.id.investor, "field 'investor'", TextView.class);
    target.brokerage_value = Utils.findRequiredViewAsType(source, R.id.brokerage_value, "field 'brokerage_value'", TextView.class);
    target.investor_value = Utils.findRequiredViewAsType(source, R.id.investor_value, "field 'investor_value'", TextView.class);
  }

  @Override
  public void unbind() {
    SchemlistAdapter.OriginalViewHolder target = this.target;
    // The target reference is the only state, so a second unbind finds it null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytParent = null;
    target.img = null;
    target.title = null;
    target.title_value = null;
    target.aum_amount = null;
    target.aum = null;
    target.brokerage = null;
    target.investor = null;
    target.brokerage_value = null;
    target.investor_value = null;
  }
}
