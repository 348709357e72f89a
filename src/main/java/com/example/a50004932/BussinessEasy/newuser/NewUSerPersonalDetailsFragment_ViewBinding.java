/*
 * Binds a NewUSerPersonalDetailsFragment to its inflated layout by filling about seventy view
 * fields and wiring a save-and-exit button and a continue button to fragment methods. The fields
 * form three parallel groups. One group has no suffix, and the others use ids ending in 1 and 2,
 * or _SH and _TH. Each group repeats the same kinds of view, so the layout must contain every copy
 * for binding to succeed. The constructor must run before the fragment uses any field. unbind
 * clears the fields and both listeners, and it may be called only once.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewUSerPersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind nulls this field and uses that null to reject a second
   * unbind.
   */
  private NewUSerPersonalDetailsFragment target;

  /**
   * Held only so unbind can detach the save-and-exit listener, because the fragment has no field
   * for this button.
   */
  private View viewBtnSaveExit;

  /**
   * Held only so unbind can detach the continue listener, because the fragment has no field for
   * this button.
   */
  private View viewBtnContinue;

  /**
   * source must be a root under which every id below can be found. Any single missing or wrongly
   * typed view makes the constructor throw, and binding then stops partway.
   */
  public NewUSerPersonalDetailsFragment_ViewBinding(final NewUSerPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each call throws an exception naming the field if the id is missing or the view is not of
    // the stated class. The string argument is used only in that message.
    target.inputLayoutFullname = Utils.findRequiredViewAsType(source, R.id.input_layout_fullname, "field 'inputLayoutFullname'", TextInputLayout.class);
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.et_fullname, "field 'etFullname'", EditText.class);
    target.et_aadhar = Utils.findRequiredViewAsType(source, R.id.et_aadhar, "field 'et_aadhar'", EditText.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.inputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.input_layout_mobile, "field 'inputLayoutMobile'", TextInputLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", EditText.class);
    // The radio group and its buttons are bound as separate fields, so the fragment can read the
    // group's selection and also reach each button directly.
    target.rgNri = Utils.findRequiredViewAsType(source, R.id.rg_nri, "field 'rgNri'", RadioGroup.class);
    target.rbRi = Utils.findRequiredViewAsType(source, R.id.rb_ri, "field 'rbRi'", RadioButton.class);
    target.rbNri = Utils.findRequiredViewAsType(source, R.id.rb_nri, "field 'rbNri'", RadioButton.class);
    target.rgRepatriable = Utils.findRequiredViewAsType(source, R.id.rg_repatriable, "field 'rgRepatriable'", RadioGroup.class);
    target.rbNriRepatriable = Utils.findRequiredViewAsType(source, R.id.rb_nri_repatriable, "field 'rbNriRepatriable'", RadioButton.class);
    target.rbNonRepatriable = Utils.findRequiredViewAsType(source, R.id.rb_non_repatriable, "field 'rbNonRepatriable'", RadioButton.class);
    // The same name, email, mobile, date and radio views are bound again for ids ending in 1. From
    // 156 they are bound for ids ending in 2, and both copies must exist in the layout.
    target.inputLayoutFullname1 = Utils.findRequiredViewAsType(source, R.id.input_layout_fullname1, "field 'inputLayoutFullname1'", TextInputLayout.class);
    target.etFullname1 = Utils.findRequiredViewAsType(source, R.id.et_fullname1, "field 'etFullname1'", EditText.class);
    target.inputLayoutEmail1 = Utils.findRequiredViewAsType(source, R.id.input_layout_email1, "field 'inputLayoutEmail1'", TextInputLayout.class);
    target.etEmail1 = Utils.findRequiredViewAsType(source, R.id.et_email1, "field 'etEmail1'", EditText.class);
    target.inputLayoutMobile1 = Utils.findRequiredViewAsType(source, R.id.input_layout_mobile1, "field 'inputLayoutMobile1'", TextInputLayout.class);
    target.etMobile1 = Utils.findRequiredViewAsType(source, R.id.et_mobile1, "field 'etMobile1'", EditText.class);
    target.etDob1 = Utils.findRequiredViewAsType(source, R.id.et_dob1, "field 'etDob1'", EditText.class);
    target.rgNri1 = Utils.findRequiredViewAsType(source, R.id.rg_nri1, "field 'rgNri1'", RadioGroup.class);
    target.rbRi1 = Utils.findRequiredViewAsType(source, R.id.rb_ri1, "field 'rbRi1'", RadioButton.class);
    target.rbNri1 = Utils.findRequiredViewAsType(source, R.id.rb_nri1, "field 'rbNri1'", RadioButton.class);
    target.rgRepatriable1 = Utils.findRequiredViewAsType(source, R.id.rg_repatriable1, "field 'rgRepatriable1'", RadioGroup.class);
    target.rbNriRepatriable1 = Utils.findRequiredViewAsType(source, R.id.rb_nri_repatriable1, "field 'rbNriRepatriable1'", RadioButton.class);
    target.rbNonRepatriable1 = Utils.findRequiredViewAsType(source, R.id.rb_non_repatriable1, "field 'rbNonRepatriable1'", RadioButton.class);
    target.inputLayoutFullname2 = Utils.findRequiredViewAsType(source, R.id.input_layout_fullname2, "field 'inputLayoutFullname2'", TextInputLayout.class);
    target.etFullname2 = Utils.findRequiredViewAsType(source, R.id.et_fullname2, "field 'etFullname2'", EditText.class);
    target.inputLayoutEmail2 = Utils.findRequiredViewAsType(source, R.id.input_layout_email2, "field 'inputLayoutEmail2'", TextInputLayout.class);
    target.etEmail2 = Utils.findRequiredViewAsType(source, R.id.et_email2, "field 'etEmail2'", EditText.class);
    target.inputLayoutMobile2 = Utils.findRequiredViewAsType(source, R.id.input_layout_mobile2, "field 'inputLayoutMobile2'", TextInputLayout.class);
    target.etMobile2 = Utils.findRequiredViewAsType(source, R.id.et_mobile2, "field 'etMobile2'", EditText.class);
    target.etDob2 = Utils.findRequiredViewAsType(source, R.id.et_dob2, "field 'etDob2'", EditText.class);
    target.rgNri2 = Utils.findRequiredViewAsType(source, R.id.rg_nri2, "field 'rgNri2'", RadioGroup.class);
    target.rbRi2 = Utils.findRequiredViewAsType(source, R.id.rb_ri2, "field 'rbRi2'", RadioButton.class);
    target.rbNri2 = Utils.findRequiredViewAsType(source, R.id.rb_nri2, "field 'rbNri2'", RadioButton.class);
    target.rgRepatriable2 = Utils.findRequiredViewAsType(source, R.id.rg_repatriable2, "field 'rgRepatriable2'", RadioGroup.class);
    target.rbNriRepatriable2 = Utils.findRequiredViewAsType(source, R.id.rb_nri_repatriable2, "field 'rbNriRepatriable2'", RadioButton.class);
    target.rbNonRepatriable2 = Utils.findRequiredViewAsType(source, R.id.rb_non_repatriable2, "field 'rbNonRepatriable2'", RadioButton.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    // Container layouts bound so the fragment can show or hide a whole group of fields at once.
    target.linearSecond = Utils.findRequiredViewAsType(source, R.id.linearSecond, "field 'linearSecond'", LinearLayout.class);
    target.linearThirdHolder = Utils.findRequiredViewAsType(source, R.id.linearThirdHolder, "field 'linearThirdHolder'", LinearLayout.class);
    // A checkbox, secondary email and pincode set is bound here, then again with _SH ids at 177
    // and _TH ids at 182. Field names drop the underscore the ids keep, so
    // R.id.checkBoxInvalidEmail_SH fills checkBoxInvalidEmailSH.
    target.checkBoxInvalidEmail = Utils.findRequiredViewAsType(source, R.id.checkBoxInvalidEmail, "field 'checkBoxInvalidEmail'", CheckBox.class);
    target.et_secondary_email = Utils.findRequiredViewAsType(source, R.id.et_secondary_email, "field 'et_secondary_email'", EditText.class);
    target.input_layout_SecondaryEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_SecondaryEmail, "field 'input_layout_SecondaryEmail'", TextInputLayout.class);
    target.input_layout_pincode = Utils.findRequiredViewAsType(source, R.id.input_layout_pincode, "field 'input_layout_pincode'", TextInputLayout.class);
    target.et_pincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'et_pincode'", EditText.class);
    target.checkBoxInvalidEmailSH = Utils.findRequiredViewAsType(source, R.id.checkBoxInvalidEmail_SH, "field 'checkBoxInvalidEmailSH'", CheckBox.class);
    target.et_secondary_emailSH = Utils.findRequiredViewAsType(source, R.id.et_secondary_email_SH, "field 'et_secondary_emailSH'", EditText.class);
    target.input_layout_SecondaryEmailSH = Utils.findRequiredViewAsType(source, R.id.input_layout_SecondaryEmail_SH, "field 'input_layout_SecondaryEmailSH'", TextInputLayout.class);
    target.input_layout_pincodeSH = Utils.findRequiredViewAsType(source, R.id.input_layout_pincode_SH, "field 'input_layout_pincodeSH'", TextInputLayout.class);
    target.et_pincodeSH = Utils.findRequiredViewAsType(source, R.id.et_pincode_SH, "field 'et_pincodeSH'", EditText.class);
    target.checkBoxInvalidEmailTH = Utils.findRequiredViewAsType(source, R.id.checkBoxInvalidEmail_TH, "field 'checkBoxInvalidEmailTH'", CheckBox.class);
    target.et_secondary_emailTH = Utils.findRequiredViewAsType(source, R.id.et_secondary_email_TH, "field 'et_secondary_emailTH'", EditText.class);
    target.input_layout_SecondaryEmailTH = Utils.findRequiredViewAsType(source, R.id.input_layout_SecondaryEmail_TH, "field 'input_layout_SecondaryEmailTH'", TextInputLayout.class);
    target.input_layout_pincodeTH = Utils.findRequiredViewAsType(source, R.id.input_layout_pincode_TH, "field 'input_layout_pincodeTH'", TextInputLayout.class);
    target.et_pincodeTH = Utils.findRequiredViewAsType(source, R.id.et_pincode_TH, "field 'et_pincodeTH'", EditText.class);
    // Three note texts, three containers and three verify texts follow, one of each per group.
    target.txtNote1 = Utils.findRequiredViewAsType(source, R.id.txtNote1, "field 'txtNote1'", TextView.class);
    target.txtNote2 = Utils.findRequiredViewAsType(source, R.id.txtNote2, "field 'txtNote2'", TextView.class);
    target.txtNote3 = Utils.findRequiredViewAsType(source, R.id.txtNote3, "field 'txtNote3'", TextView.class);
    target.linearSecondaryFH = Utils.findRequiredViewAsType(source, R.id.linearSecondaryFH, "field 'linearSecondaryFH'", LinearLayout.class);
    target.linearSecondarySH = Utils.findRequiredViewAsType(source, R.id.linearSecondarySH, "field 'linearSecondarySH'", LinearLayout.class);
    target.linearSecondaryTH = Utils.findRequiredViewAsType(source, R.id.linearSecondaryTH, "field 'linearSecondaryTH'", LinearLayout.class);
    target.verify1 = Utils.findRequiredViewAsType(source, R.id.verify1, "field 'verify1'", TextView.class);
    target.verify2 = Utils.findRequiredViewAsType(source, R.id.verify2, "field 'verify2'", TextView.class);
    target.verify3 = Utils.findRequiredViewAsType(source, R.id.verify3, "field 'verify3'", TextView.class);
    // The two buttons share the local view variable. Each reference is saved to its own field
    // before the variable is reused, so unbind can reach both buttons.
    view = Utils.findRequiredView(source, R.id.btn_save_exit, "method 'onSaveExitClick'");
    viewBtnSaveExit = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onSaveExitClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveExitClick();
      }
    });
    // Reassigning view here is safe because the save-and-exit button is already held in
    // viewBtnSaveExit.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    viewBtnContinue = view;
    // The continue button gets its own debounced listener, independent of the save-and-exit one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewUSerPersonalDetailsFragment target = this.target;
    // A second call finds the field already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the old views can be collected while the fragment object may
    // outlive them.
    target.inputLayoutFullname = null;
    target.etFullname = null;
    target.et_aadhar = null;
    target.inputLayoutEmail = null;
    target.etEmail = null;
    target.inputLayoutMobile = null;
    target.etMobile = null;
    target.etDob = null;
    target.rgNri = null;
    target.rbRi = null;
    target.rbNri = null;
    target.rgRepatriable = null;
    target.rbNriRepatriable = null;
    target.rbNonRepatriable = null;
    target.inputLayoutFullname1 = null;
    target.etFullname1 = null;
    target.inputLayoutEmail1 = null;
    target.etEmail1 = null;
    target.inputLayoutMobile1 = null;
    target.etMobile1 = null;
    target.etDob1 = null;
    target.rgNri1 = null;
    target.rbRi1 = null;
    target.rbNri1 = null;
    target.rgRepatriable1 = null;
    target.rbNriRepatriable1 = null;
    target.rbNonRepatriable1 = null;
    target.inputLayoutFullname2 = null;
    target.etFullname2 = null;
    target.inputLayoutEmail2 = null;
    target.etEmail2 = null;
    target.inputLayoutMobile2 = null;
    target.etMobile2 = null;
    target.etDob2 = null;
    target.rgNri2 = null;
    target.rbRi2 = null;
    target.rbNri2 = null;
    target.rgRepatriable2 = null;
    target.rbNriRepatriable2 = null;
    target.rbNonRepatriable2 = null;
    target.img_back_press = null;
    target.linearSecond = null;
    target.linearThirdHolder = null;
    target.checkBoxInvalidEmail = null;
    target.et_secondary_email = null;
    target.input_layout_SecondaryEmail = null;
    target.input_layout_pincode = null;
    target.et_pincode = null;
    target.checkBoxInvalidEmailSH = null;
    target.et_secondary_emailSH = null;
    target.input_layout_SecondaryEmailSH = null;
    target.input_layout_pincodeSH = null;
    target.et_pincodeSH = null;
    target.checkBoxInvalidEmailTH = null;
    target.et_secondary_emailTH = null;
    target.input_layout_SecondaryEmailTH = null;
    target.input_layout_pincodeTH = null;
    target.et_pincodeTH = null;
    target.txtNote1 = null;
    target.txtNote2 = null;
    target.txtNote3 = null;
    target.linearSecondaryFH = null;
    target.linearSecondarySH = null;
    target.linearSecondaryTH = null;
    target.verify1 = null;
    target.verify2 = null;
    target.verify3 = null;

    // Detaching both listeners removes the references the buttons hold to the fragment through the
    // anonymous listener classes.
    viewBtnSaveExit.setOnClickListener(null);
    viewBtnSaveExit = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
