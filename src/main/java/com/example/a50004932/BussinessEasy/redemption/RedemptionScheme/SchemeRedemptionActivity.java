/*
 * Shows the scheme redemption screen. It loads common_activity, puts a new
 * SchemeRedemptionFragment into fragment_container, then binds the layout's root RelativeLayout
 * and gives it the half-spiral background.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SchemeRedemptionActivity extends AppCompatActivity {

    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);

        SchemeRedemptionFragment fragmen = new SchemeRedemptionFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), fragmen,R.id.fragment_container);
        // Binding must follow setContentView, because R.id.relative is looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        homebackground.setBackground(getResources().getDrawable(R.drawable.bg_half_spiral));

    }

}
