/*
 * Hosts the SIP frequency choice. It sets the shared layout, titles the action bar, and puts a new
 * SchemeFrequencyFragment into the top container, where the fragment builds the frequency list and
 * handles selection.
 */
package com.example.a50004932.BussinessEasy.sip.SchemeFrequency;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SchemeFrequencyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);
        getSupportActionBar().setTitle("SIP - Scheme Frequency");
        SchemeFrequencyFragment schemeFrequencyFragment = new SchemeFrequencyFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), schemeFrequencyFragment, R.id.fragment_container_top);
        ButterKnife.bind(this);
    }
}
