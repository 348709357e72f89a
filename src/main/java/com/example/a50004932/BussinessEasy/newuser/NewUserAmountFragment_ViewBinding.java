/*
 * Binds NewUserAmountFragment's continue button and amount field, and routes clicks on the button
 * to onBtnContinueClick. unbind clears both fields and the listener once, and it throws if called
 * again.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NewUserAmountFragment_ViewBinding implements Unbinder {
  private NewUserAmountFragment target;

  private View viewBtnContinue;

  public NewUserAmountFragment_ViewBinding(final NewUserAmountFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a Button and throws with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onBtnContinueClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    viewBtnContinue = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one quick double tap does not push the summary screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnContinueClick();
      }
    });
    target.edEnvestAmount = Utils.findRequiredViewAsType(source, R.id.ed_envest_amount, "field 'edEnvestAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    NewUserAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_continue = null;
    target.edEnvestAmount = null;

    // Detaching the listener drops the button's reference to the fragment through the anonymous
    // class.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
