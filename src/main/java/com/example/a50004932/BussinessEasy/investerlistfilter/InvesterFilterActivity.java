/*
 * Screen whose only job is hosting the investor filter: it inflates a layout containing a fragment
 * container and places an InvesterFilterFragment there.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InvesterFilterActivity  extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invester_filter);
        // savedInstanceState is not checked, so a new fragment is built on every onCreate,
        // including recreation.
        InvesterFilterFragment filterFragment = new InvesterFilterFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(),filterFragment,R.id.fragment_container);
    }
}
