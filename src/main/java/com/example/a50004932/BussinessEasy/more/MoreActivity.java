package com.example.a50004932.BussinessEasy.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.main.profile.ProfileFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Static, so fragments can set the title without an activity reference. It points at the view
     * of the most recently created MoreActivity until that activity is destroyed.
     */
    public static TextView toolbarTitle;

    /**
     * Does nothing if no MoreActivity currently holds the title view, or if the title is null or only
     * whitespace. The previous title then stays.
     */
    public static void setToolbarTitle(String title) {
        if (toolbarTitle != null && title != null && title.trim().length() > 0) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must run before img_back_press is used, because binding assigns that field.
        ButterKnife.bind(this);

        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("More");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Hosts ProfileFragment in the activity_profile layout, under the same tag string
        // HelpActivity uses.
        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), new ProfileFragment(), R.id.fragment_container, "MoreActivity_PRPListFragment");
    }

    @Override
    protected void onDestroy() {
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }
}
