/*
 * Hosts the OTP screen: it inflates its layout and then, through CommonUtils.replaceFragment, puts
 * a new OTPVerificationFragment into R.id.fragment_container on each onCreate.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OTPVerificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification);
        OTPVerificationFragment fragment = new OTPVerificationFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
    }
}
