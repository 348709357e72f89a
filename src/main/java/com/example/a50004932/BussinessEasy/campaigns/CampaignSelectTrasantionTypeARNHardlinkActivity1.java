/*
 * Same shell as CampaignSelectTrasantionTypeARNHardlinkActivity, but it uses its own layout and
 * hosts CampaignSelectTrasantionTypeARNHardlinkFragment1. The toolbar title view is held in a
 * static field so other code can set the title through setToolbarTitle while the screen is alive.
 */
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

public class CampaignSelectTrasantionTypeARNHardlinkActivity1 extends BaseActivity {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Static and shared across instances; assigned in onCreate and released in onDestroy only when
     * it still belongs to this instance.
     */
    public static TextView toolbarTitle;

    public CampaignSelectTrasantionTypeARNHardlinkActivity1() {
    }

    /**
     * Skips the update when no title view is registered or the title is null or only whitespace.
     */
    public static void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            if (title != null && title.trim().length() > 0) {
                toolbarTitle.setText(title);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_select_trasantion_type_arnhardlink1);

        CampaignSelectTrasantionTypeARNHardlinkFragment1 campaignSelectTrasantionTypeARNHardlinkFragment1 = new CampaignSelectTrasantionTypeARNHardlinkFragment1();

        CommonUtils.replaceFragment(getSupportFragmentManager(), campaignSelectTrasantionTypeARNHardlinkFragment1, R.id.container);
        // Binding must come before img_back_press is used below, or that field would still be
        // null.
        ButterKnife.bind(this);

        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The explicit null check skips the lookup when no view is registered; the identity check
        // keeps a newer instance's title view from being cleared.
        if (toolbarTitle != null && toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }
}
