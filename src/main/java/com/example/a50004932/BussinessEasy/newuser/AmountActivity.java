/*
 * Hosts the amount screen: the activity inflates a layout that holds a container view, then hands
 * a new AmountFragment to the shared replaceFragment helper.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class AmountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycdetails);
        AmountFragment amountFragment = new AmountFragment();
        // The fragment goes into R.id.container, so that id must exist in activity_kycdetails.
        CommonUtils.replaceFragment(getSupportFragmentManager(), amountFragment,R.id.container);
    }
}
