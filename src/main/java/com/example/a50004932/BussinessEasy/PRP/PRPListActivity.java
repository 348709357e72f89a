package com.example.a50004932.BussinessEasy.PRP;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class PRPListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prplist);
        // Runs only on a first onCreate; on recreation from a savedInstanceState the
        // PRPListFragment under this tag is restored by the fragment manager.
        if (savedInstanceState == null) {
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),new PRPListFragment(),R.id.fragment_container,"PRPActivity_PRPListFragment");
        }

    }

}
