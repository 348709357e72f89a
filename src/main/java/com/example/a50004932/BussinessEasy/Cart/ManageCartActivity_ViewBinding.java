/*
 * Looks up nine views in the given root view by resource id and stores each one in a field of the
 * activity, then clears those fields again in unbind. All lookups happen in the constructor, so
 * every id must exist in the source layout with the requested type. Each binding instance can be
 * unbound only once: unbind clears its own target reference first, and a second call throws.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ManageCartActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as already cleared.
   */
  private ManageCartActivity target;

  public ManageCartActivity_ViewBinding(ManageCartActivity target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type, so a layout missing any of these views stops construction.
    target.bottom_navigation1 = Utils.findRequiredViewAsType(source, R.id.bottom_navigation1, "field 'bottom_navigation1'", BottomNavigationView.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.frm_cart = Utils.findRequiredViewAsType(source, R.id.frm_cart, "field 'frm_cart'", FrameLayout.class);
    target.txt_cart_count = Utils.findRequiredViewAsType(source, R.id.txt_cart_count, "field 'txt_cart_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageCartActivity target = this.target;
    // A second unbind call reaches here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.bottom_navigation1 = null;
    target.layout_container = null;
    target.img_back_press = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
    target.frm_cart = null;
    target.txt_cart_count = null;
  }
}
