/*
 * Hosts UserTransactionDetailsFragment in the common single-container layout, with a half-spiral
 * background and an empty title.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class UserTransactionDetailsActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_activity);
        setTitle("");
        UserTransactionDetailsFragment fragment = new UserTransactionDetailsFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        // Binding must follow setContentView, because the views are looked up in the activity's
        // content.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));

    }
}
