/*
 * Hosts the PAN entry screen by inflating its layout and placing a new PanFragment in the pan
 * fragment container each time the activity is created.
 */
package com.example.a50004932.BussinessEasy.pankyc;

import android.os.Bundle;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class PanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan);

        PanFragment panFragment = new PanFragment();
        // The fragment builds its own presenter in onCreateView, so the activity supplies only the
        // container id and the fragment manager.
        CommonUtils.replaceFragment(getSupportFragmentManager(), panFragment, R.id.fragment_container_pan);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
