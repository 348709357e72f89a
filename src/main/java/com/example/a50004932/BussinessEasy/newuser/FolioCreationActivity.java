/*
 * Hosts the folio confirmation screen: the activity sets the shared container layout, places a
 * KYCComplianceStatusFragment into its fragment_container, then binds its one view field through
 * ButterKnife.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class FolioCreationActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);
        KYCComplianceStatusFragment entryFragment = new KYCComplianceStatusFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(),
                entryFragment, R.id.fragment_container);
        // Binding has to follow setContentView because ButterKnife looks up R.id.relative in the
        // content view that call installed.
        ButterKnife.bind(this);
    }
}
