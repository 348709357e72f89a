/*
 * Hosts the enrollment date step by inflating the shared activity_otpcommon layout and placing a
 * new EnrollDateFragment in its top fragment container.
 */
package com.example.a50004932.BussinessEasy.sipinsure.EnrollmentDate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.sip.EnrollDate.EnrollDateFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class EnrollmentDateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_otpcommon);
        EnrollDateFragment fragment = new EnrollDateFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fragment_container_top);

        // Binding runs after setContentView so that the layout's views already exist.
        ButterKnife.bind(this);
    }

}
