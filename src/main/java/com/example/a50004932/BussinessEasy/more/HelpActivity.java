/*
 * Shows the help layout and places one HelpFragment in its fragment_container.
 */
package com.example.a50004932.BussinessEasy.more;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.reliance.businesseasy2.R;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);


        // On recreation the fragment manager restores the existing HelpFragment itself; replacing
        // again would discard it for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HelpFragment(), "MoreActivity_PRPListFragment").commit();
        }
    }
}
