/*
 * Shows the switch confirmation screen. It loads the shared common_activity layout and places an
 * OTPTransactionDetailsFragment in its fragment container, with a "from" argument of "switch". The
 * root layout then gets the half-spiral background.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchConfirmation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SwitchConfirmationActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity
        );
        Bundle bundle = new Bundle();
        bundle.putString("from","switch");
        OTPTransactionDetailsFragment otpTransactionDetailsFragment=new OTPTransactionDetailsFragment();
        otpTransactionDetailsFragment.setArguments(bundle);
        CommonUtils.replaceFragment(getSupportFragmentManager(),otpTransactionDetailsFragment,R.id.fragment_container);
        // Binding has to follow setContentView, because homebackground is found in the inflated
        // layout and the next line uses it at once.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));



    }
}
