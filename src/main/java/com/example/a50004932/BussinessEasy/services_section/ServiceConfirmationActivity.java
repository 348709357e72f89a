/*
 * Shows the service success screen. It sets the common layout, passes the "visible" intent extra
 * through unchanged as an argument to ServiceSucessFragment, places that fragment in
 * fragment_container without a back stack entry, and gives the bound root layout a full background
 * drawable.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class ServiceConfirmationActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);
        // Must run after setContentView so the relative layout exists to bind.
        ButterKnife.bind(this);
        // Null when the intent lacks the extra; it is forwarded as is.
        String status = getIntent().getStringExtra("visible");
        Fragment fragment = new ServiceSucessFragment();

        Bundle args = new Bundle();
        args.putString("visible", status);
        fragment.setArguments(args);
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_full_spiral));


    }
}
