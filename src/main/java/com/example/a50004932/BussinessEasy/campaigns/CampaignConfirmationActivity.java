package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

/**
 * Hosts the campaign confirmation fragment and exposes its toolbar title through a static field so
 * the fragment can set it.
 */
public class CampaignConfirmationActivity extends BaseActivity {
    @BindView(R.id.img_back_press)
     ImageView img_back_press;
    /**
     * Static, so it holds the title view of the most recently created instance until another one
     * replaces it or that instance is destroyed.
     */
    public static TextView toolbarTitle;

    // Sets the toolbar title only when the view exists and the title is not blank
    public static void setToolbarTitle(String title){
        if(toolbarTitle!=null&&title!=null&&title.trim().length()>0){
            toolbarTitle.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_confirmation);
        CampaignConfirmationFragment campaignConfirmationFragment = new  CampaignConfirmationFragment();
        // If the fragment's view is created before toolbarTitle is assigned below, its
        // setToolbarTitle call finds null and does nothing.
        CommonUtils.replaceFragment(getSupportFragmentManager(), campaignConfirmationFragment,R.id.container);
        // Must run before the listener setup, which dereferences img_back_press.
        ButterKnife.bind(this);
        toolbarTitle=(TextView)findViewById(R.id.txt_toolbar_title);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }
}
