/*
 * Connects NewUserKycDetailsFragment's bound fields and its two button handlers to views inside a
 * given root view. The constructor looks up every required view, assigns it to the matching
 * fragment field and sets click listeners on the save-and-exit and continue buttons. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per instance.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewUserKycDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the listeners can call back into the fragment; null means unbind has
   * already run.
   */
  private NewUserKycDetailsFragment target;

  /**
   * Button views are kept so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View saveExitView;

  private View continueView;

  public NewUserKycDetailsFragment_ViewBinding(final NewUserKycDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.txt_occupation = Utils.findRequiredViewAsType(source, R.id.txt_occupation, "field 'txt_occupation'", TextView.class);
    target.txt_income = Utils.findRequiredViewAsType(source, R.id.txt_income, "field 'txt_income'", TextView.class);
    target.rb_pexp = Utils.findRequiredViewAsType(source, R.id.rb_exp_yes, "field 'rb_pexp'", RadioButton.class);
    target.rb_related_pexp = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_related_pexp'", RadioButton.class);
    target.txt_occupation1 = Utils.findRequiredViewAsType(source, R.id.txt_occupation1, "field 'txt_occupation1'", TextView.class);
    target.txt_income1 = Utils.findRequiredViewAsType(source, R.id.txt_income1, "field 'txt_income1'", TextView.class);
    target.rb_pexp1 = Utils.findRequiredViewAsType(source, R.id.rb_exp_yes1, "field 'rb_pexp1'", RadioButton.class);
    target.rb_related_pexp1 = Utils.findRequiredViewAsType(source, R.id.rb_yes1, "field 'rb_related_pexp1'", RadioButton.class);
    target.linearJointHolder1 = Utils.findRequiredViewAsType(source, R.id.linearJointHolder1, "field 'linearJointHolder1'", LinearLayout.class);
    target.txt_occupation2 = Utils.findRequiredViewAsType(source, R.id.txt_occupation2, "field 'txt_occupation2'", TextView.class);
    target.txt_income2 = Utils.findRequiredViewAsType(source, R.id.txt_income2, "field 'txt_income2'", TextView.class);
    target.rb_pexp2 = Utils.findRequiredViewAsType(source, R.id.rb_exp_yes2, "field 'rb_pexp2'", RadioButton.class);
    target.rb_related_pexp2 = Utils.findRequiredViewAsType(source, R.id.rb_yes2, "field 'rb_related_pexp2'", RadioButton.class);
    target.linearJointHolder2 = Utils.findRequiredViewAsType(source, R.id.linearJointHolder2, "field 'linearJointHolder2'", LinearLayout.class);
    target.linearJointHolder = Utils.findRequiredViewAsType(source, R.id.linearJointHolder, "field 'linearJointHolder'", LinearLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    // Save-and-exit finishes the activity through onSaveExitClick, and continue starts validation
    // through onBtnContinueClick; DebouncingOnClickListener drops a repeat tap that arrives before
    // the previous click has finished.
    view = Utils.findRequiredView(source, R.id.btn_save_exit, "method 'onSaveExitClick'");
    saveExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onBtnContinueClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnContinueClick();
      }
    });
  }

  /**
   * toolbarTitle and the preference fields are not cleared here, since this class never set them.
   */
  @Override
  public void unbind() {
    NewUserKycDetailsFragment target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_occupation = null;
    target.txt_income = null;
    target.rb_pexp = null;
    target.rb_related_pexp = null;
    target.txt_occupation1 = null;
    target.txt_income1 = null;
    target.rb_pexp1 = null;
    target.rb_related_pexp1 = null;
    target.linearJointHolder1 = null;
    target.txt_occupation2 = null;
    target.txt_income2 = null;
    target.rb_pexp2 = null;
    target.rb_related_pexp2 = null;
    target.linearJointHolder2 = null;
    target.linearJointHolder = null;
    target.img_back_press = null;

    // Listeners are removed so the button views stop holding references back to the fragment.
    saveExitView.setOnClickListener(null);
    saveExitView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
