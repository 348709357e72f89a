/*
 * Connects the fragment's annotated fields to views found in the inflated layout and wires the
 * resend link to onSubmitOtpClick; unbind undoes all of it. The constructor fills each field from
 * the given root view. unbind sets those fields to null and detaches the click listener, so the
 * fragment's view fields can't be used after it.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPVerificationFragment_ViewBinding implements Unbinder {
  private OTPVerificationFragment target;

  private View resendClickSource;

  public OTPVerificationFragment_ViewBinding(final OTPVerificationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.submit_otp = Utils.findRequiredViewAsType(source, R.id.submit_otp, "field 'submit_otp'", Button.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    target.tvOtpTitle = Utils.findRequiredViewAsType(source, R.id.otptitle, "field 'tvOtpTitle'", TextView.class);
    target.ll_send_otp = Utils.findRequiredViewAsType(source, R.id.ll_send_otp, "field 'll_send_otp'",
        ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend' and method 'onSubmitOtpClick'");
    target.tv_resend = Utils.castView(view, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    // The clicked view is kept so unbind can remove its listener.
    resendClickSource = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitOtpClick();
      }
    });
    target.progressBarToday = Utils.findRequiredViewAsType(source, R.id.progressBarToday, "field 'progressBarToday'", ProgressBar.class);
    target.textTimer = Utils.findRequiredViewAsType(source, R.id.textTimer, "field 'textTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPVerificationFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_otp = null;
    target.et_otp = null;
    target.tvOtpTitle = null;
    target.ll_send_otp = null;
    target.tv_resend = null;
    target.progressBarToday = null;
    target.textTimer = null;

    resendClickSource.setOnClickListener(null);
    resendClickSource = null;
  }
}
