/*
 * Shows the KYC detail list fragment in fragment_container_top1 under the title "KYC Details". It
 * also copies the launching intent's "type" extra into the static detailType, where other classes
 * can read it while this activity is alive.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class FatcaDetailsActivity extends BaseActivity {

    /**
     * Because the field is static, one value is shared by every instance. It holds "" before the
     * first onCreate, null when the extra is absent, and null again after any onDestroy, so
     * destroying one instance clears it for all.
     */
    public static String detailType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatca_details);
        setTitle("KYC Details");

        detailType = getIntent().getStringExtra("type");

        NewUserKycDetailListFragment fragment = new NewUserKycDetailListFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container_top1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailType = null;
    }
}
