/*
 * Standalone host for the amount step. It sets the shared common layout, titles the action bar
 * "Amount" and places a new OTPAmountFragment in the top container.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OtpAmountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);

        // Bind members.
        ButterKnife.bind(this);
        // Setup title bar.
        getSupportActionBar().setTitle("Amount");

        // The fragment sends its own amount request when its view is first created.
        OTPAmountFragment fragment = new OTPAmountFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container_top);

    }
}
