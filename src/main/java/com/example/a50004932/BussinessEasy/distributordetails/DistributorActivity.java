/*
 * Distributor details screen that only sets its layout in onCreate after the parent's setup,
 * holding no state or other behaviour.
 */
package com.example.a50004932.BussinessEasy.distributordetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.reliance.businesseasy2.R;

public class DistributorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor);
    }
}
