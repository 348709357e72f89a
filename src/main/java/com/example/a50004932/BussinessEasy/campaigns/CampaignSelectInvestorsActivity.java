/*
 * Hosts CampaignSelectInvestorsFragment in R.id.container and wires a back-arrow image to
 * onBackPressed. The toolbar title TextView is kept in a static field so callers without the
 * activity instance can change it through setToolbarTitle. onDestroy releases that field only when
 * it still points at this activity's own view.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class CampaignSelectInvestorsActivity extends BaseActivity {

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    public static TextView toolbarTitle;
    /**
     * Nothing changes when no title view is registered, or when the title is null or blank; the
     * current text stays.
     */
    public static void setToolbarTitle(String title){
        if(null!=toolbarTitle && null!=title && title.trim().length()>0){
            toolbarTitle.setText(title);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaig_select_investors);
        CampaignSelectInvestorsFragment contentFragment = new CampaignSelectInvestorsFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(),contentFragment,R.id.container);

        ButterKnife.bind(this);
        // Looked up after setContentView. Assigning the static field makes this instance's view
        // the one setToolbarTitle writes to.
        toolbarTitle=(TextView)findViewById(R.id.txt_toolbar_title);
        // This is a back arrow button
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Comparing with this activity's own view means an older instance being destroyed does not
        // clear a view registered by a newer one.
        if (toolbarTitle != null && toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }
}
