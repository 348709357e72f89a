/*
 * Hosts the scheme-name step of a switch: it loads the shared container layout, puts a
 * SchemeNameFragment into fragment_container, then binds the root RelativeLayout and gives it the
 * half-spiral background.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SchemeNameActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);
        SchemeNameFragment schemeNameFragment = new SchemeNameFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), schemeNameFragment, R.id.fragment_container);
        // Binding has to follow setContentView, and the background line below needs the bound
        // field.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));
    }
}
