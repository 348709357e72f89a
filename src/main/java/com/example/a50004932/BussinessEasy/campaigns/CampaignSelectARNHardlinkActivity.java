/*
 * Hosts CampaignSelectARNHardlinkFragment in a single container and wires a back arrow that acts
 * like the system back button. It also exposes the screen's toolbar title through a static field,
 * so that other code can change the title while this activity is alive.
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

public class CampaignSelectARNHardlinkActivity extends BaseActivity {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Set in onCreate and cleared in onDestroy, but only by the activity that owns the view.
     */
    public static TextView toolbarTitle;
    /**
     * Ignores a null or blank message such as "   ", and does nothing when no title view is
     * registered.
     */
    public static void setToolbarTitle(String msg){
        if (toolbarTitle!=null&&msg!=null&&msg.trim().length()>0)
            toolbarTitle.setText(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_select_arnhardlink);
        CampaignSelectARNHardlinkFragment fragment = new CampaignSelectARNHardlinkFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // Binding comes after setContentView, because the views it looks up must already be
        // inflated.
        ButterKnife.bind(this);

        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points at this activity's own view, so a newer
        // instance that has already replaced it keeps its title.
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title))
            toolbarTitle = null;
        super.onDestroy();
    }

}
