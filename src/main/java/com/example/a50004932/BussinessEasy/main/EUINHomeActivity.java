/*
 * Hosts the initial transaction fragment in its top container and, on each resume, copies login
 * details from stored preferences into the shared AppState. The resume step covers the EUIN and
 * employee login flags, SAP id, ARN and partner name.
 */
package com.example.a50004932.BussinessEasy.main;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.InitialTransactionFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

public class EUINHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euinhome);
        // Scrolls the parentscroll view back to the top when the screen is created.
        CommonUtils.scrollToTop(this, R.id.parentscroll);
        InitialTransactionFragment initialTransactionFragment = new InitialTransactionFragment();
        // Adds the transaction fragment on the back stack under a fixed tag, once; on recreation
        // the fragment manager restores it.
        if (savedInstanceState == null) {
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), initialTransactionFragment, R.id.fragment_container_top, "EUINHomeActivity_InitialTransactionFragment");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns to the front, so AppState
        // picks up preference changes made while another screen was showing.
        AppState.getInstance().isEuinLogin =PreferenceHelper.getBoolean(this,"pref_loginAsEUIN");
        AppState.getInstance().sapId=PreferenceHelper.getPreference(this,"PREF_SAPID");
        AppState.getInstance().arn=PreferenceHelper.getPreference(this,"pref_ARN");
        AppState.getInstance().partnerName = PreferenceHelper.getName(this);
        AppState.getInstance().isEmployeeLogin=PreferenceHelper.getBoolean(this,"pref_loginAsEMPLOYEE");
    }
}
