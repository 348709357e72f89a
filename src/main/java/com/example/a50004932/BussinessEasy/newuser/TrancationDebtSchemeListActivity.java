/*
 * Shows the debt scheme list: it inflates the common activity layout, loads
 * TransactionDebtSchemeFragment into fragment_container, then binds its one view field with
 * ButterKnife.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TrancationDebtSchemeListActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout homebackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity);
        CommonUtils.replaceFragment(getSupportFragmentManager(), new TransactionDebtSchemeFragment(), R.id.fragment_container);
        // Binding runs after setContentView, because the view with id relative must already be
        // inflated for the lookup to succeed.
        ButterKnife.bind(this);

    }
}
