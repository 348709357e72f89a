/*
 * Hosts the transaction summary filter screen. onCreate sets the layout, then places a new
 * TransactionSummaryFilterFragment into its container view.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TransactionSummaryFilterActivity extends BaseActivity {

    @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_transaction_summary_filter);
       TransactionSummaryFilterFragment filterFragment= new TransactionSummaryFilterFragment();
       // The layout must be set first, because the container id has to exist in it.
       CommonUtils.replaceFragment(getSupportFragmentManager(),filterFragment, R.id.container);
    }


}
