/*
 * Connects a MyViewholder to the month, description and download-control views of its statement
 * row, and releases those five references on unbind. Binding runs when the holder is constructed
 * through ButterKnife.bind. The item layout must therefore contain all five ids with matching view
 * types, or the lookup throws.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BrockerageAdapter$MyViewholder_ViewBinding implements Unbinder {
  private BrockerageAdapter.MyViewholder target;

  public BrockerageAdapter$MyViewholder_ViewBinding(BrockerageAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ll_download = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrockerageAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind sees null and throws instead of
    // clearing twice.
    this.target = null;

    target.tvMonth = null;
    target.tvDesc = null;
    target.ll_download = null;
    target.tv_download = null;
    target.img_download = null;
  }
}
