/*
 * Looks up a fixed set of views inside a source view by resource id and assigns each one to the
 * matching field of a ProfileFragment, then later sets those fields back to null. The constructor
 * must be given a view in which every listed id exists with the declared widget type, so it runs
 * after the profile layout is inflated. unbind is the only way to release the fragment's
 * references. It can run once per binding object, and a second call throws.
 */
package com.example.a50004932.BussinessEasy.main.profile;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which also marks this binding as already
   * cleared.
   */
  private ProfileFragment target;

  /**
   * Assigns straight to the fragment's fields, so those fields must be visible from this package.
   * Each lookup below runs in order on the same source view.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and uses the quoted field text in the message. A failure partway leaves earlier fields set
    // and later ones unassigned.
    target.im_call = Utils.findRequiredViewAsType(source, R.id.im_call, "field 'im_call'", ImageView.class);
    target.im_mail = Utils.findRequiredViewAsType(source, R.id.im_mail, "field 'im_mail'", ImageView.class);
    target.tvRMName = Utils.findRequiredViewAsType(source, R.id.tvRMName, "field 'tvRMName'", CustomTextView.class);
    target.tvRMContactNumber = Utils.findRequiredViewAsType(source, R.id.tvRMContactNumber, "field 'tvRMContactNumber'", CustomTextView.class);
    target.tvRMEmailID = Utils.findRequiredViewAsType(source, R.id.tvRMEmailID, "field 'tvRMEmailID'", CustomTextView.class);
    target.relativeEditDisplayPicture = Utils.findRequiredViewAsType(source, R.id.relativeEditDisplayPicture, "field 'relativeEditDisplayPicture'", RelativeLayout.class);
    target.imgEditDisplayPicture = Utils.findRequiredViewAsType(source, R.id.imgEditDisplayPicture, "field 'imgEditDisplayPicture'", ImageView.class);
    target.imgDisplayPicture = Utils.findRequiredViewAsType(source, R.id.imgDisplayPicture, "field 'imgDisplayPicture'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CustomTextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tvMemberType, "field 'tvMemberType'", CustomTextView.class);
    target.tvARN = Utils.findRequiredViewAsType(source, R.id.tvARN, "field 'tvARN'", CustomTextView.class);
    target.tvContactNo = Utils.findRequiredViewAsType(source, R.id.tvContactNo, "field 'tvContactNo'", CustomTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", CustomTextView.class);
    target.tvValidUpto = Utils.findRequiredViewAsType(source, R.id.tvValidUpto, "field 'tvValidUpto'", CustomTextView.class);
    target.cardVieRM = Utils.findRequiredViewAsType(source, R.id.cardVieRM, "field 'cardVieRM'", CardView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.cardViewProfile = Utils.findRequiredViewAsType(source, R.id.cardViewProfile, "field 'cardViewProfile'", CardView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below can still be cleared after this.target is nulled.
    ProfileFragment target = this.target;
    // Guards against a double unbind: after the first call this.target is null, so a repeat call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's hold on the old view tree. Code that reads these
    // fields after unbind sees null.
    target.im_call = null;
    target.im_mail = null;
    target.tvRMName = null;
    target.tvRMContactNumber = null;
    target.tvRMEmailID = null;
    target.relativeEditDisplayPicture = null;
    target.imgEditDisplayPicture = null;
    target.imgDisplayPicture = null;
    target.tvUserName = null;
    target.tvMemberType = null;
    target.tvARN = null;
    target.tvContactNo = null;
    target.tvEmail = null;
    target.tvValidUpto = null;
    target.cardVieRM = null;
    target.rl_progress = null;
    target.cardViewProfile = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_toolbar_title = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
