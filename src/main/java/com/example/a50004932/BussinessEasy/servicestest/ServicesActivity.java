/*
 * Activity that, after BaseActivity's onCreate runs, sets activity_services as its content view
 * and adds no other behavior of its own.
 */
package com.example.a50004932.BussinessEasy.servicestest;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.reliance.businesseasy2.R;

public class ServicesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
    }
}
