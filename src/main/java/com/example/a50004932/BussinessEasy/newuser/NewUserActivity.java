/*
 * Reads the "panno" string from the launching intent and passes it under the same key to a new
 * NewUserFragment, which is placed into fragment_container_newuser. When the intent has no extras,
 * a toast is shown but the fragment is still created and receives a null value.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class NewUserActivity extends BaseActivity {

    String panNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newuser);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            panNo = extras.getString("panno");
        } else {
            Toast.makeText(getApplicationContext(), "No Pan No", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("panno", panNo);
        Fragment newUserFragment = new NewUserFragment();
        newUserFragment.setArguments(bundle);
        CommonUtils.replaceFragment(getSupportFragmentManager(), newUserFragment, R.id.fragment_container_newuser);
    }
}
