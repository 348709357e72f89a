/*
 * Binds a KYCDetailsFragment to the views of an already inflated layout. The constructor looks up
 * each required id under the source view and stores it in the matching fragment field. It also
 * wires the continue button to onBtnKycContinueClick. unbind undoes this exactly once: it nulls
 * those fields and detaches the click listener. The constructor must run before the fragment reads
 * any bound field, and unbind may be called only once per binding.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomButton;
import com.reliance.businesseasy2.R;

public class KYCDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private KYCDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener later, because the continue button has no
   * field on the fragment.
   */
  private View viewBtnKycContinue;

  public KYCDetailsFragment_ViewBinding(final KYCDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the given class, so a layout missing any of these ids cannot be bound at all.
    target.edPanNumber = Utils.findRequiredViewAsType(source, R.id.ed_pan_number, "field 'edPanNumber'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", EditText.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.btnAddJointHolder = Utils.findRequiredViewAsType(source, R.id.btnAddJointHolder, "field 'btnAddJointHolder'", CustomButton.class);
    target.linearJointHolder = Utils.findRequiredViewAsType(source, R.id.linearJointHolder, "field 'linearJointHolder'", LinearLayout.class);
    target.linearJointHolder1 = Utils.findRequiredViewAsType(source, R.id.linearJointHolder1, "field 'linearJointHolder1'", LinearLayout.class);
    target.rbJointly = Utils.findRequiredViewAsType(source, R.id.rbJointly, "field 'rbJointly'", RadioButton.class);
    target.rbAOS = Utils.findRequiredViewAsType(source, R.id.rbAOS, "field 'rbAOS'", RadioButton.class);
    target.ed_pan_number1 = Utils.findRequiredViewAsType(source, R.id.ed_pan_number1, "field 'ed_pan_number1'", EditText.class);
    target.et_dob1 = Utils.findRequiredViewAsType(source, R.id.et_dob1, "field 'et_dob1'", EditText.class);
    target.btnRemoveSecond = Utils.findRequiredViewAsType(source, R.id.btnRemoveSecond, "field 'btnRemoveSecond'", Button.class);
    target.imgRemoveFirstHolder = Utils.findRequiredViewAsType(source, R.id.imgRemoveFirstHolder, "field 'imgRemoveFirstHolder'", ImageView.class);
    target.ed_pan_number2 = Utils.findRequiredViewAsType(source, R.id.ed_pan_number2, "field 'ed_pan_number2'", EditText.class);
    target.et_dob2 = Utils.findRequiredViewAsType(source, R.id.et_dob2, "field 'et_dob2'", EditText.class);
    target.btnRemoveThird = Utils.findRequiredViewAsType(source, R.id.btnRemoveThird, "field 'btnRemoveThird'", Button.class);
    target.imgRemoveSecondHolder = Utils.findRequiredViewAsType(source, R.id.imgRemoveSecondHolder, "field 'imgRemoveSecondHolder'", ImageView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.img_edit_card1 = Utils.findRequiredViewAsType(source, R.id.img_edit_card1, "field 'img_edit_card1'", ImageView.class);
    target.txtJH1 = Utils.findRequiredViewAsType(source, R.id.txtJH1, "field 'txtJH1'", TextView.class);
    target.txtJH2 = Utils.findRequiredViewAsType(source, R.id.txtJH2, "field 'txtJH2'", TextView.class);
    target.txtMOH = Utils.findRequiredViewAsType(source, R.id.txtMOH, "field 'txtMOH'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.cal1 = Utils.findRequiredViewAsType(source, R.id.cal1, "field 'cal1'", ImageView.class);
    target.cal2 = Utils.findRequiredViewAsType(source, R.id.cal2, "field 'cal2'", ImageView.class);
    // Looked up without a type cast because only its click is wired, not a fragment field.
    view = Utils.findRequiredView(source, R.id.btn_kyc_continue, "method 'onBtnKycContinueClick'");
    viewBtnKycContinue = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not run onBtnKycContinueClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnKycContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    KYCDetailsFragment target = this.target;
    // Copying the field to a local and throwing when it is null turns a repeated unbind into an
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be collected while the fragment object itself
    // may live on.
    target.edPanNumber = null;
    target.etDob = null;
    target.img_back_press = null;
    target.btnAddJointHolder = null;
    target.linearJointHolder = null;
    target.linearJointHolder1 = null;
    target.rbJointly = null;
    target.rbAOS = null;
    target.ed_pan_number1 = null;
    target.et_dob1 = null;
    target.btnRemoveSecond = null;
    target.imgRemoveFirstHolder = null;
    target.ed_pan_number2 = null;
    target.et_dob2 = null;
    target.btnRemoveThird = null;
    target.imgRemoveSecondHolder = null;
    target.img_edit_card = null;
    target.img_edit_card1 = null;
    target.txtJH1 = null;
    target.txtJH2 = null;
    target.txtMOH = null;
    target.radio_group = null;
    target.cal1 = null;
    target.cal2 = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // button would otherwise keep.
    viewBtnKycContinue.setOnClickListener(null);
    viewBtnKycContinue = null;
  }
}
