/*
 * Hosts CampaignCreateARNHardCodedLinkFragment. onCreate sets the layout and places a new instance
 * of that fragment into R.id.container through CommonUtils.replaceFragment.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class CampaignCreateARNHardCodedLinkActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_arnhard_coded_link);
        CampaignCreateARNHardCodedLinkFragment campaignCreateARNHardCodedLinkFragment = new  CampaignCreateARNHardCodedLinkFragment();
        // setContentView must run first so that the container view exists when the fragment is
        // placed into it.
        CommonUtils.replaceFragment(getSupportFragmentManager(), campaignCreateARNHardCodedLinkFragment,R.id.container);
    }
}
