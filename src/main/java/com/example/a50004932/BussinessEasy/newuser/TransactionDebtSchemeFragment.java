/*
 * Builds a four-tab screen. On view creation it binds its TabLayout and ViewPager, sets the host
 * activity's action bar title and adds four tabs. It then gives the pager a
 * TransactionPagerAdapter sized to the tab count and built on this fragment's child fragment
 * manager. Tab events come back to this fragment, but its three listener methods take no action.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.TransactionPagerAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

public class TransactionDebtSchemeFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otpdebt_scheme, container, false);
        ButterKnife.bind(this, view);
        getActivity();
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Debt Scheme List");
        // The counts inside the tab labels are fixed text, not computed from any data.
        tabLayout.addTab(tabLayout.newTab().setText("ALL(100)"));
        tabLayout.addTab(tabLayout.newTab().setText("New(10)"));
        tabLayout.addTab(tabLayout.newTab().setText("Hot Pick(10)"));
        tabLayout.addTab(tabLayout.newTab().setText("My Favorite"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter is built after the tabs are added, so getTabCount() gives it 4. It uses this
        // fragment's child manager rather than the activity's fragment manager.
        final TransactionPagerAdapter adapter = new TransactionPagerAdapter(getChildFragmentManager(),
                tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Registers this fragment for tab events. The handlers below receive them but take no
        // action.
        tabLayout.setOnTabSelectedListener(this);
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
