/*
 * Hosts OTPTransactionDetailsFragment in a shared container layout, passes the launching intent's
 * extras to it as arguments, and sets a full-screen background.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OTPTransactionDetailsActivity extends BaseActivity {

    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);
        Fragment fragment = new OTPTransactionDetailsFragment();
        fragment.setArguments(getIntent().getExtras());

        CommonUtils.replaceFragment(getSupportFragmentManager(),fragment,R.id.fragment_container);

        // Binding follows setContentView because it looks up R.id.relative in the inflated layout;
        // homebackground stays null until then.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_full_spiral));
    }
}
