/*
 * Shows the amount-entry step. It inflates the shared layout that has a top fragment container,
 * titles the action bar "Amount", and puts a new OTPAmountFragment in that container before
 * binding the activity with ButterKnife.
 */
package com.example.a50004932.BussinessEasy.sip.Amount;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class AmountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);
        OTPAmountFragment amountFragment = new OTPAmountFragment();
        getSupportActionBar().setTitle("Amount");
        CommonUtils.replaceFragment(getSupportFragmentManager(), amountFragment, R.id.fragment_container_top);
        ButterKnife.bind(this);
    }
}
