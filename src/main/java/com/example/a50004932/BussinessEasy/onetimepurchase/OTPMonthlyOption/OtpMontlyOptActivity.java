/*
 * Hosts the option screen. It sets the common layout, places a new OTPMonthlyOptFragment in the
 * top container, and titles the action bar. The fragment's own onResume later sets the action bar
 * title to "Options".
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OtpMontlyOptActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);



        OTPMonthlyOptFragment findCAFragment = new OTPMonthlyOptFragment();

        CommonUtils.replaceFragment(getSupportFragmentManager(), findCAFragment, R.id.fragment_container_top);
        getSupportActionBar().setTitle("Monthly Options");
        ButterKnife.bind(this);



    }
}
