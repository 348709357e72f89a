/*
 * Shows a fund tracking screen with Equity and Debt tabs, each backed by its own child fragment.
 * onCreateView sets the titles, binds the views, fills the pager, links the TabLayout to it,
 * replaces each tab with a custom text view and adds a thin divider between the tabs. A selection
 * listener then recolors the tab text: red when selected or reselected, the normal tab color
 * otherwise. Any failure in this setup is printed and the view is still returned, possibly only
 * partly set up.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrackFundStatsFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_track_fund_stat, container, false);

        try {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Fund Track");
            FundsAndPerformanceDashboardActivity.setToolbarTitle("Fund Track");
            ButterKnife.bind(this, rootView);
            setupViewPager(viewPager);
            // setupWithViewPager creates one tab per pager page, so it must run before setupTabs,
            // which needs tabs 0 and 1.
            tabLayout.setupWithViewPager(viewPager);

            setupTabs();

            try {
                // The TabLayout's first child is treated as the LinearLayout that holds the tabs.
                // This has its own try block, so a failure here still lets the selection listener
                // be added.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
                // A 1 by 1 grey drawable gives a one-pixel divider between neighboring tabs.
                drawable.setSize(1, 1);
                linearLayout.setDividerDrawable(drawable);

            } catch (Exception e) {
                e.printStackTrace();
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateTabColor(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabColor(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    updateTabColor(tab, true);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void setupTabs() {
        View tabEquity = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView tabEquityName = (TextView) tabEquity.findViewById(R.id.txtTabName);
        tabEquityName.setText("Equity");
        // Only Equity starts red, to match the first tab being selected at first; Debt keeps the
        // layout's default color until the listener recolors it.
        tabEquityName.setTextColor(getResources().getColor(R.color.rebranding_red));

        View tabDebt = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView tabDebtName = (TextView) tabDebt.findViewById(R.id.txtTabName);
        tabDebtName.setText("Debt");
        tabLayout.getTabAt(0).setCustomView(tabEquity);
        tabLayout.getTabAt(1).setCustomView(tabDebt);
    }

    private void updateTabColor(TabLayout.Tab tab, boolean condition) {

        // Requires the tab to have the custom view set in setupTabs; otherwise getCustomView
        // returns null and this line throws.
        TextView txtTabName = (TextView) tab.getCustomView().findViewById(R.id.txtTabName);

        if (condition == true) {

            txtTabName.setTextColor(getResources().getColor(R.color.rebranding_red));

        } else {

            txtTabName.setTextColor(getResources().getColor(R.color.tab_text_color));
        }

    }


    private void setupViewPager(ViewPager viewPager) {

        // Uses the child fragment manager, so the two page fragments belong to this fragment
        // rather than to the activity.
        TrackFundPagerAdapter adapter = new TrackFundPagerAdapter(getChildFragmentManager());

        // The order of the addFragment calls sets the page positions: Equity is 0 and Debt is 1,
        // matching getTabAt in setupTabs.
        adapter.addFragment(new TrackEquityFundStatsFragment(), "Equity");
        adapter.addFragment(new TrackDebtFundStatsFragment(), "Debt");

        viewPager.setAdapter(adapter);
    }

    /**
     * Serves fragments created in advance, with titles kept in a parallel list at the same index;
     * getCount follows the number of addFragment calls.
     */
    class TrackFundPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TrackFundPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
