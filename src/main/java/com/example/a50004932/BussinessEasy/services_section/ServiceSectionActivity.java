/*
 * Entry activity for the service section. It sets its layout, puts ServicesFragment into the top
 * container with a back stack tag only on first creation, then binds the back button and toolbar
 * title views.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class ServiceSectionActivity extends BaseActivity {
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_section);
        // Built on every onCreate but used only when there is no saved state.
        ServicesFragment mTopFragment = new ServicesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Once only: on recreation the fragment manager restores it under this tag.
        if (savedInstanceState == null) {
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, mTopFragment, R.id.fragment_container_top,"ServiceSection_ServicesFragment");
        }
        // Runs after setContentView, so both toolbar views exist in the hierarchy when they are
        // looked up.
        ButterKnife.bind(this);
    }
}
