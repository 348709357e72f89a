/*
 * Hosts a two-pane screen: the top container gets an InitiateTrasactionFragment and the bottom one
 * a BottomSummaryFragment created with this activity as its OtpLoadingListener. Loading callbacks
 * from that listener switch the bottom container between shown and gone.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class KYCDetailsActivity extends BaseActivity implements OtpLoadingListener {
    @BindView(R.id.fragment_container_bottom)
    LinearLayout fragment_container_bottom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycdetails);
        // Binding comes before the fragments are placed because onLoadingChanged needs
        // fragment_container_bottom.
        ButterKnife.bind(this);
        CommonUtils.replaceFragment(getSupportFragmentManager(), new InitiateTrasactionFragment(), R.id.fragment_container_top);
        CommonUtils.replaceFragment(getSupportFragmentManager(), BottomSummaryFragment.newInstance(this, false), R.id.fragment_container_bottom);

    }

    @Override
    public void onLoadingChanged(boolean visible) {
        // true shows the bottom pane; false uses GONE, so the pane also gives up its layout space
        // rather than only being hidden.
        fragment_container_bottom.setVisibility(visible ? View.VISIBLE : View.GONE);

    }
}
