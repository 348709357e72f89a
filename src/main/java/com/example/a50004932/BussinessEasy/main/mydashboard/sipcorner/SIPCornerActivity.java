/*
 * Hosts the SIP Corner screens in layout_container with a bottom navigation bar. On a fresh start
 * it shows SIPCornerFragment. Its title "SIP Corner" is what the review fragment checks before
 * keeping its toolbar entries visible. A back press is first offered to the current fragment when
 * that fragment implements LoginActivity.AvailabilityCheck.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SIPCornerActivity extends BaseActivity {

    @BindView(R.id.bottom_navigation1)
    BottomNavigationView bottom_navigation1;
    @BindView(R.id.layout_container)
    public FrameLayout layout_container;

    SIPCornerFragment sipCornerFragment;

    /**
     * Each activity instance builds its own SIPCornerFragment, but it is added only when onCreate
     * has no saved state.
     */
    public SIPCornerActivity() {
        // One SIPCornerFragment is created per activity instance and shown in onCreate on first launch.
        sipCornerFragment = new SIPCornerFragment();
    }
    @Override
    public void onBackPressed() {
        // Casts the fragment in layout_container to BaseFragment, so a fragment of any other type
        // there throws ClassCastException. If it implements AvailabilityCheck and isAvailable
        // returns true, the back press is consumed; otherwise default back handling runs.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.layout_container);
        if (fragment instanceof LoginActivity.AvailabilityCheck)
            if (((LoginActivity.AvailabilityCheck) fragment).isAvailable()) return;
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip_corner);
        setTitle("SIP Corner");
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the existing fragments, so adding the new
        // instance again would stack a duplicate.
        if (savedInstanceState == null) {
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), sipCornerFragment,
                    R.id.layout_container, "SIP Corner Fragment");
        }
        bottom_navigation1.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Each selection is passed to navigateToItem, and returning true marks the
                        // item as selected.
                        navigateToItem(item);
                        return true;
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
