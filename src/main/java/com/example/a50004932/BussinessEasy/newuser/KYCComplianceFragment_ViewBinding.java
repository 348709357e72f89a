/*
 * Binds the two TextView fields of KYCComplianceFragment and routes clicks on those views to
 * onBtnAdharOtpClick and onBtnBiometricClick. The views are also kept in adharOtpView and
 * biometricView so that unbind can remove the listeners it installed. Clicks go through
 * ButterKnife's DebouncingOnClickListener, which drops repeat clicks that arrive in quick
 * succession.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class KYCComplianceFragment_ViewBinding implements Unbinder {
  private KYCComplianceFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View adharOtpView;

  private View biometricView;

  public KYCComplianceFragment_ViewBinding(final KYCComplianceFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both for the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_adhar_otp, "field 'tv_adhar_otp' and method 'onBtnAdharOtpClick'");
    target.tv_adhar_otp = Utils.castView(view, R.id.tv_adhar_otp, "field 'tv_adhar_otp'", TextView.class);
    adharOtpView = view;
    // The listener calls back into the fragment, so it holds a reference to target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAdharOtpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biometric, "field 'tv_biometric' and method 'onBtnBiometricClick'");
    target.tv_biometric = Utils.castView(view, R.id.tv_biometric, "field 'tv_biometric'", TextView.class);
    biometricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBiometricClick();
      }
    });
  }

  @Override
  public void unbind() {
    KYCComplianceFragment target = this.target;
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.tv_adhar_otp = null;
    target.tv_biometric = null;

    // Removing the listeners drops the fragment references held by the anonymous listener classes.
    adharOtpView.setOnClickListener(null);
    adharOtpView = null;
    biometricView.setOnClickListener(null);
    biometricView = null;
  }
}
