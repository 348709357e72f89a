package com.example.a50004932.BussinessEasy.arn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import app.config.AppConstants;
import app.config.RequestType;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.model.PushModel;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

/**
 * Hosts the ARN, sign-up and OTP fragments in R.id.container. Opens on the ARN screen, or on the
 * OTP screen when a login screen sent the user here to reset a forgotten or expired MPIN or
 * password. A notification tap passes its push payload on to the home screen through AppState.
 */
public class ARNActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arn);

        AppState state = AppState.getInstance();
        PushModel pushModel = (PushModel) getIntent().getSerializableExtra("pushmodel");
        if (pushModel != null) {
            state.pushModel = pushModel;
            state.fromNotification = true;
        }

        // The login screens set one flag before coming here; it is read once and cleared. The
        // sign-up screen's forgot-password link (isAccountLocked) opens the ARN screen and keeps
        // its flag: met again, the sign-up screen first sets a new password.
        boolean euin = PreferenceHelper.getBoolean(this, "pref_loginAsEUIN");
        RequestType requestType = null;
        if (state.isPasswordExpired) {
            requestType = RequestType.PASSWORDEXPIRED;
        } else if (state.mpinForgotten) {
            requestType = euin ? RequestType.EUINFORGETMPIN : RequestType.FORGETMPIN;
        } else if (state.passwordForgotten) {
            requestType = euin ? RequestType.EUINFORGETPASS : RequestType.FORGETPASS;
        }
        state.isPasswordExpired = false;
        state.mpinForgotten = false;
        state.passwordForgotten = false;

        Fragment fragment;
        if (requestType == null) {
            fragment = new ARNFragment();
        } else {
            AppConstants.requestType = requestType;
            String source = getIntent().getStringExtra("source");
            if (source == null) {
                source = getString(R.string.be_forgot_password);
            }
            fragment = OTPVerificationFragment.newInstance(state.partnerEmail, state.partnerMobile, state.arn,
                    source, state.userCode + "EB99" + source);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}
