/*
 * Connects an EditDistributerDetailsFragment to its inflated layout. The constructor finds each
 * view by id inside source and stores it, cast to the field's type, in the matching field of
 * target; unbind sets those same fields back to null. findRequiredViewAsType throws, naming the
 * field, when an id is missing from the layout or the view has another type, so a mismatched
 * layout fails at binding time. After unbind this object holds no reference to the fragment, and a
 * second unbind throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

public class EditDistributerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private EditDistributerDetailsFragment target;

  public EditDistributerDetailsFragment_ViewBinding(EditDistributerDetailsFragment target,
      View source) {
    this.target = target;

    // The quoted text appears only in the error message. Each id and class must agree with the
    // fragment's matching @BindView field.
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
    target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", EditText.class);
    target.ed_sub_distributor = Utils.findRequiredViewAsType(source, R.id.ed_sub_distributor, "field 'ed_sub_distributor'", CustomEditText.class);
    target.ed_ed_sub_distributor_arn = Utils.findRequiredViewAsType(source, R.id.ed_ed_sub_distributor_arn, "field 'ed_ed_sub_distributor_arn'", PrefixEditText.class);
    target.ed_euin = Utils.findRequiredViewAsType(source, R.id.ed_euin, "field 'ed_euin'", CustomEditText.class);
    target.chck_declaration = Utils.findRequiredViewAsType(source, R.id.chck_declaration, "field 'chck_declaration'", CheckBox.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_declaretion, "field 'tvDeclaration'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EditDistributerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Dropping each view lets the fragment outlive its view without still referring to it.
    target.btn_done = null;
    target.et_arn = null;
    target.ed_sub_distributor = null;
    target.ed_ed_sub_distributor_arn = null;
    target.ed_euin = null;
    target.chck_declaration = null;
    target.txt_summarylabel_card = null;
    target.img_info = null;
    target.tvDeclaration = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
