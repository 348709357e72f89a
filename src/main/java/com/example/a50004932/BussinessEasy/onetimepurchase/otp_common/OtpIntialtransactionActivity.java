/*
 * Opens the "Initiate Transaction" screen. It first clears shared transaction state through
 * BottomSummaryFragment.resetTransactionState, then sets the action bar title and places
 * InitialTransactionFragment in the top container. Unlike OTPCommonActivity, it uses
 * CommonUtils.replaceFragment rather than replaceFragmentWithBackStack.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OtpIntialtransactionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);

        InitialTransactionFragment otpcommonFragment = new InitialTransactionFragment();
        BottomSummaryFragment.resetTransactionState();
        FragmentManager fragmentManager;
        getSupportActionBar().setTitle("Initiate Transaction");

        fragmentManager = getSupportFragmentManager();
        CommonUtils.replaceFragment(fragmentManager,otpcommonFragment,R.id.fragment_container_top);
    }
}
