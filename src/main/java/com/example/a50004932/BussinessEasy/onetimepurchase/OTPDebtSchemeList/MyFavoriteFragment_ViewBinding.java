/*
 * Binds a MyFavoriteFragment's list, empty-scheme text and progress layout to its fields from the
 * inflated view, and unbind sets those fields back to null.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class MyFavoriteFragment_ViewBinding implements Unbinder
{
  private MyFavoriteFragment target;
  
  public MyFavoriteFragment_ViewBinding(MyFavoriteFragment target, View source)
  {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    target.tv_empty_scheme = Utils.findRequiredViewAsType(source, R.id.tv_empty_scheme, "field 'tv_empty_scheme'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    MyFavoriteFragment target = this.target;
    // A second unbind call fails here rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping these references lets the old views be collected once the fragment's view is gone.
    this.target = null;
    target.recycleview = null;
    target.tv_empty_scheme = null;
    target.rl_progress = null;
  }
}
