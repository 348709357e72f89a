/*
 * Entry screen for choosing a campaign. It reads the "flow" extra and the "SchemeCampaign" list
 * from its intent into static fields, then places one fragment in R.id.container chosen by flow.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCampaignActivity extends BaseActivity {
    /**
     * These fields are static and are overwritten by each onCreate. Other screens, such as
     * NewInvestorCampiagnFragment, read flow from here.
     */
    public static String flow;
    public static List<CampaignProduct> campaignProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_campaign);
        if (getIntent() != null) {
            SelectCampaignActivity.flow = getIntent().getStringExtra("flow");
            campaignProducts = getIntent().getParcelableArrayListExtra("SchemeCampaign");
        } else {
            SelectCampaignActivity.flow = null;
        }
        ButterKnife.bind(this);
        BaseFragment baseFragment;
        // flow is matched ignoring case. null opens SelectCampaignFragment with no arguments,
        // "home" opens CampaignCreateARNHardCodedLinkFragment, and "erv" opens
        // CampaignModeFragment. Any other value opens SelectCampaignFragment with the product
        // list.
        if (SelectCampaignActivity.flow == null) {
            baseFragment = new SelectCampaignFragment();
        } else if (SelectCampaignActivity.flow.equalsIgnoreCase("home")) {
            baseFragment = new CampaignCreateARNHardCodedLinkFragment();
        } else if (SelectCampaignActivity.flow.equalsIgnoreCase("erv")) {
            baseFragment = new CampaignModeFragment();
        } else {
            Bundle args = new Bundle();
            // campaignProducts is null if the intent carried no "SchemeCampaign" extra.
            args.putParcelableArrayList("CampaignProductForSelectedScheme", (ArrayList) campaignProducts);
            baseFragment = new SelectCampaignFragment();
            baseFragment.setArguments(args);
            CommonUtils.replaceFragment(getSupportFragmentManager(), baseFragment, R.id.container);
            // Returning here skips the second replace below, which would otherwise run for this
            // branch too.
            return;
        }
        CommonUtils.replaceFragment(getSupportFragmentManager(), baseFragment, R.id.container);
    }
}
