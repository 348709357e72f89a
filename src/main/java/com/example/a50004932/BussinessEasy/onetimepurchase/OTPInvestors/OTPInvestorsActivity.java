/*
 * Hosts the investor-selection step. It loads the activity_otpcommon layout, puts
 * OTPInvestorsFragment in the top container and a BottomSummaryFragment in the bottom one, and
 * refreshes the summary from OtpSessionState on each resume. As an OtpLoadingListener it is passed
 * to the summary fragment, and it shows or hides the bottom container as loading changes.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OTPInvestorsActivity extends BaseActivity implements OtpLoadingListener {
    private LinearLayout bottomContainer;


    @Override
    public void onLoadingChanged(boolean loading) {
        // For example, onLoadingChanged(true) makes the bottom container visible, while false
        // hides it with GONE so it takes no layout space.
        bottomContainer.setVisibility(loading ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);

        // The container is looked up right after setContentView, before the fragments are added,
        // so onLoadingChanged has a view to toggle.
        bottomContainer = findViewById(R.id.fragment_container_bottom);
        getSupportActionBar().setTitle("Investors (200)");

        CommonUtils.replaceFragment(getSupportFragmentManager(),new OTPInvestorsFragment(),R.id.fragment_container_top);
        CommonUtils.replaceFragment(getSupportFragmentManager(),BottomSummaryFragment.newInstance(this,true),R.id.fragment_container_bottom);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The last two arguments are empty strings here, whereas OTPInvestorsFragment.onResume
        // passes OtpSessionState.amountLabel in the seventh position.
        BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType,OtpSessionState.assetClass,OtpSessionState.schemeName,OtpSessionState.planLabel,OtpSessionState.sipFrequency,OtpSessionState.enrollmentSummary,"","");

    }
}
