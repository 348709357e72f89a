/*
 * Opens the SIP enrollment-date step. It uses the shared layout, binds the activity with
 * ButterKnife, sets the action bar title, and then places a new EnrollDateFragment in the top
 * container.
 */
package com.example.a50004932.BussinessEasy.sip.EnrollDate;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class EnrollDateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("SIP - Enrollment Date");

        EnrollDateFragment enrollDateFragment=new EnrollDateFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), enrollDateFragment, R.id.fragment_container_top);
    }
}
