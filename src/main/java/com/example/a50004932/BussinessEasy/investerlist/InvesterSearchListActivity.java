/*
 * Hosts InvesterSearchListFragment in R.id.fragment_container and passes the launching intent's
 * extras on as the fragment's arguments when there are any.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InvesterSearchListActivity extends BaseActivity {


    /**
     * Extras of the launching intent, or null when it carried none; read once in onCreate.
     */
    Bundle intentExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_inverter);

        InvesterSearchListFragment frag = new InvesterSearchListFragment();
        intentExtras = getIntent().getExtras();
        Fragment frag1;
        // With extras, the fragment receives the same Bundle, with "flow" and "STAR_INVESTER"
        // written back under their own keys; a key that was missing is then stored with a null
        // value.
        if (intentExtras != null) {
            String flow = intentExtras.getString("flow");
            String star_in = intentExtras.getString("STAR_INVESTER");
            frag1 = new InvesterSearchListFragment();
            intentExtras.putString("flow", flow);
            intentExtras.putString("STAR_INVESTER", star_in);
            frag1.setArguments(intentExtras);
            CommonUtils.replaceFragment(getSupportFragmentManager(), frag1, R.id.fragment_container);
        } else {
            // Without extras, the fragment is shown with no arguments.
            frag = new InvesterSearchListFragment();
            CommonUtils.replaceFragment(this.getSupportFragmentManager(), frag, R.id.fragment_container);
        }


    }


}
