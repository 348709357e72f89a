/*
 * Looks up views in the fragment's inflated layout by resource id, casts each one to its expected
 * widget type and stores it in a field of the fragment. Two views also get click listeners that
 * call back into the fragment: the ed_search_ifsc view calls onEtSearchClick() and the
 * btn_save_exit view calls onSaveExitClick(). The constructor does all of the binding in one pass.
 * unbind() reverses it by nulling every fragment field and detaching both listeners, and it can
 * succeed only once per binding. Between those two calls this object holds the fragment and the
 * two clickable views, so that it can release them later.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.constraint.ConstraintLayout;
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

import com.reliance.businesseasy2.R;

public class BankDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks a binding that has already
   * been released, which unbind() checks before doing anything else.
   */
  private BankDetailFragment target;

  /**
   * Kept so that unbind() can detach the click listener from this view. The same view object is
   * also stored in the fragment as ed_search_ifsc.
   */
  private View ifscSearchView;

  /**
   * The save-and-exit button gets no fragment field, so this reference is the only way unbind()
   * can reach it to remove its listener.
   */
  private View saveExitView;

  public BankDetailFragment_ViewBinding(final BankDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the layout has no view
    // with this id. A layout without ed_search_ifsc therefore fails here, during construction.
    view = Utils.findRequiredView(source, R.id.ed_search_ifsc, "field 'ed_search_ifsc' and method 'onEtSearchClick'");
    // castView fails if the found view is not a TextView. The one view serves both as the stored
    // field and as the click source.
    target.ed_search_ifsc = Utils.castView(view, R.id.ed_search_ifsc, "field 'ed_search_ifsc'", TextView.class);
    ifscSearchView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onEtSearchClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtSearchClick();
      }
    });
    // Each findRequiredViewAsType combines the lookup and the cast. If any id is missing or has
    // the wrong widget type, the constructor throws and the fragment keeps only the fields
    // assigned before that point.
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'edBankName'", EditText.class);
    target.edBranchName = Utils.findRequiredViewAsType(source, R.id.ed_branch_name, "field 'edBranchName'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edMicrCode = Utils.findRequiredViewAsType(source, R.id.ed_micr_code, "field 'edMicrCode'", EditText.class);
    target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.ed_account_number, "field 'edAccountNumber'", EditText.class);
    target.rgBankDetail = Utils.findRequiredViewAsType(source, R.id.rg_bank_detail, "field 'rgBankDetail'", RadioGroup.class);
    target.rbNewUserYes = Utils.findRequiredViewAsType(source, R.id.rb_new_user_yes, "field 'rbNewUserYes'", RadioButton.class);
    target.rbNewUserNo = Utils.findRequiredViewAsType(source, R.id.rb_new_user_no, "field 'rbNewUserNo'", RadioButton.class);
    target.textViewMinorInfo = Utils.findRequiredViewAsType(source, R.id.textViewMinorInfo, "field 'textViewMinorInfo'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.btnVerifyBank = Utils.findRequiredViewAsType(source, R.id.btnVerifyBank, "field 'btnVerifyBank'", Button.class);
    target.btnUploadCheck = Utils.findRequiredViewAsType(source, R.id.btnUploadCheck, "field 'btnUploadCheck'", Button.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.edtFileName = Utils.findRequiredViewAsType(source, R.id.edtFileName, "field 'edtFileName'", TextView.class);
    target.img_close1 = Utils.findRequiredViewAsType(source, R.id.img_close1, "field 'img_close1'", ImageView.class);
    target.linearPennyDropSuccess = Utils.findRequiredViewAsType(source, R.id.linearPennyDropSuccess, "field 'linearPennyDropSuccess'", LinearLayout.class);
    target.linearUploadDetails = Utils.findRequiredViewAsType(source, R.id.linearUploadDetails, "field 'linearUploadDetails'", LinearLayout.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txtUpload, "field 'txtUpload'", TextView.class);
    target.txtMessagePenny = Utils.findRequiredViewAsType(source, R.id.txtMessagePenny, "field 'txtMessagePenny'", TextView.class);
    // btn_save_exit is bound only for its click. The lookup must still succeed or construction
    // fails, leaving every field above already assigned.
    view = Utils.findRequiredView(source, R.id.btn_save_exit, "method 'onSaveExitClick'");
    saveExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    BankDetailFragment target = this.target;
    // A second unbind() on the same binding throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so that any later call stops at the check above.
    this.target = null;

    target.ed_search_ifsc = null;
    target.edBankName = null;
    target.edBranchName = null;
    target.edCity = null;
    target.edMicrCode = null;
    target.edAccountNumber = null;
    target.rgBankDetail = null;
    target.rbNewUserYes = null;
    target.rbNewUserNo = null;
    target.textViewMinorInfo = null;
    target.img_back_press = null;
    target.btnVerifyBank = null;
    target.btnUploadCheck = null;
    target.btn_continue = null;
    target.constraintLayout = null;
    target.edtFileName = null;
    target.img_close1 = null;
    target.linearPennyDropSuccess = null;
    target.linearUploadDetails = null;
    target.txtUpload = null;
    target.txtMessagePenny = null;

    // The anonymous listeners capture the fragment. Removing them stops these views from keeping
    // the fragment reachable after unbinding.
    ifscSearchView.setOnClickListener(null);
    ifscSearchView = null;
    saveExitView.setOnClickListener(null);
    saveExitView = null;
  }
}
