/*
 * Binds sixteen views of ServicelnvestorSearchListFragment from its inflated layout: an
 * IndexFastScrollRecyclerView, a ProgressBar, three ImageViews, five LinearLayouts, two
 * RelativeLayouts, three TextViews and one untyped View. The constructor fills each field by id
 * from the source view. unbind sets the same sixteen fields back to null, so the fragment keeps no
 * references into the view tree.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class ServicelnvestorSearchListFragment_ViewBinding implements Unbinder {
  private ServicelnvestorSearchListFragment target;

  /**
   * Must run on an inflated layout. findRequiredViewAsType fails at once if an id is absent or its
   * view cannot be cast, and the quoted field name in each call goes into that failure message.
   */
  public ServicelnvestorSearchListFragment_ViewBinding(ServicelnvestorSearchListFragment target,
      View source) {
    this.target = target;

    // The list widget comes from the alphabets-index fast-scroll library, so the fragment field
    // must be typed as IndexFastScrollRecyclerView or one of its supertypes.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'load_more'", ProgressBar.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    // Bound with findRequiredView and no type check, so the field receives a plain View whatever
    // widget sits at that id.
    target.veiw_panbase = Utils.findRequiredView(source, R.id.veiw_panbase, "field 'veiw_panbase'");
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.ln_download = Utils.findRequiredViewAsType(source, R.id.ln_download, "field 'ln_download'", LinearLayout.class);
    target.ln_email = Utils.findRequiredViewAsType(source, R.id.ln_email, "field 'ln_email'", LinearLayout.class);
    target.ln_send = Utils.findRequiredViewAsType(source, R.id.ln_send, "field 'ln_send'", LinearLayout.class);
    target.ln_download_email = Utils.findRequiredViewAsType(source, R.id.ln_download_email, "field 'ln_download_email'", LinearLayout.class);
    target.ln_bottomview = Utils.findRequiredViewAsType(source, R.id.ln_bottomview, "field 'ln_bottomview'", LinearLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicelnvestorSearchListFragment target = this.target;
    // The target is cleared before the fields, so a repeated call finds null here and throws
    // instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of these views; any code that touches them later sees
    // null.
    target.mRecyclerView = null;
    target.load_more = null;
    target.img_filter = null;
    target.rl_bottom = null;
    target.img_sort = null;
    target.veiw_panbase = null;
    target.img_back_press = null;
    target.ln_download = null;
    target.ln_email = null;
    target.ln_send = null;
    target.ln_download_email = null;
    target.ln_bottomview = null;
    target.rl_progress = null;
    target.tv_email = null;
    target.tv_download = null;
    target.tv_send = null;
  }
}
