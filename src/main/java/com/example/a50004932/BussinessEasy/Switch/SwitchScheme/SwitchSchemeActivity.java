/*
 * Shows the scheme step of the switch flow. It loads common_activity, places a new
 * SwitchSchemeFragment in its fragment container and gives the root layout the half-spiral
 * background.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchScheme;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SwitchSchemeActivity extends BaseActivity {
@BindView(R.id.relative)
RelativeLayout homebackground;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity
        );
        SwitchSchemeFragment redemptionSchemeFragment=new SwitchSchemeFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), redemptionSchemeFragment, R.id.fragment_container);
        // Binding needs the layout set above, and homebackground stays null until this call runs.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
     }
}
