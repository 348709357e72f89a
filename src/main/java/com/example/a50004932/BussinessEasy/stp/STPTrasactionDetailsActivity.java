/*
 * Hosts the transaction details step. It sets the common activity layout, puts a new
 * STPConfirmationFragment in fragment_container, and then binds homebackground, which this class
 * does not use further.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class STPTrasactionDetailsActivity  extends BaseActivity {

    @BindView(R.id.relative)
    RelativeLayout homebackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_activity);
        STPConfirmationFragment fragment = new STPConfirmationFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        // Binding runs after setContentView because the relative view must already be in the
        // content view.
        ButterKnife.bind(this);


    }
}
