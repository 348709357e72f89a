/*
 * Hosts the campaign flow in a single container view: it shows NewInvestorCampiagnFragment when
 * the launching intent carries any extras, and CampaignModeFragment otherwise.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class CampaignModeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_mode);
        ButterKnife.bind(this);

        BaseFragment fragment;
        // Only the presence of an extras bundle is checked, not its keys, so any extra at all
        // selects the new-investor fragment.
        if (getIntent().getExtras() != null)
            fragment = new NewInvestorCampiagnFragment();
        else fragment = new CampaignModeFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(),fragment, R.id.container);
    }

}
