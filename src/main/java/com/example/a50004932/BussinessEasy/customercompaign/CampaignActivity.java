/*
 * Campaign screen built on BaseActivity; onCreate only runs the parent's onCreate and then sets
 * the campaign layout, with no other state.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.reliance.businesseasy2.R;

public class CampaignActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);

    }
}
