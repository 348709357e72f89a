/*
 * Hosts the customer-transaction fragment: onCreate sets a layout holding R.id.fragment_container
 * and passes a new CustomerTransactionEIFragment to CommonUtils.replaceFragment for that
 * container.
 */
package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class CustomerTransactionEIActivity extends BaseActivity {

    /**
     * Callers start this screen through this intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CustomerTransactionEIActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_transaction_ei);

        CustomerTransactionEIFragment fragment = new CustomerTransactionEIFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
    }
}
