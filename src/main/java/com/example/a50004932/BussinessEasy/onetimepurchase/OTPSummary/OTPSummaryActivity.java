/*
 * Hosts the summary screen. onCreate sets the layout, titles the action bar "Summary" and binds
 * btn_send. It then puts a new OTPSummaryFragment into fragment_container_top, and that fragment
 * drives the send button from then on.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class OTPSummaryActivity extends BaseActivity {

    @BindView(R.id.btn_send)
    Button btn_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpsummary);

        OTPSummaryFragment investorFragment = new OTPSummaryFragment();
        getSupportActionBar().setTitle("Summary");
        ButterKnife.bind(this);
        CommonUtils.replaceFragment(getSupportFragmentManager(), investorFragment, R.id.fragment_container_top);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The button is hidden after the default back handling has run. It lives in the activity
        // layout, and the fragment reaches it through getActivity().
        btn_send.setVisibility(View.GONE);

    }
}
