/*
 * Host screen that places a new SelectTransactionTypeFragment into its container as soon as it is
 * created.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SelectSchemeTypeActivity extends AppCompatActivity  {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_scheme_type);
        SelectTransactionTypeFragment fragment = new SelectTransactionTypeFragment();
        // The container id comes from the design support library's R class, so the layout must
        // contain a view with that id.
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, android.support.design.R.id.container);
    }
}
