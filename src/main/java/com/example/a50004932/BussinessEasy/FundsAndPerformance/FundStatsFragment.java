/*
 * Shows fund statistics on two tabs, Equity and Debt, each paged by an EquityFundStatsFragment
 * built with its tab name and its own FundStat list. onCreateView sets the titles, creates the
 * controller with this view, and links the pager to the tabs before replacing the tab views with
 * custom ones. A listener keeps the tab text colour in step with the selection. The pager adapter
 * writes back whichever page fragments the FragmentManager actually uses, so the activity's help
 * button reaches the page under the selected tab.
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
import com.example.a50004932.BussinessEasy.model.FundStat;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FundStatsFragment extends BaseFragment implements TrackFundsView {

    TrackFundsController presenter;
    /**
     * These lists are handed to the page fragments when the fields are initialised, before any
     * view exists.
     */
    List<FundStat> savedStats = new ArrayList<>();
    List<FundStat> debtStats = new ArrayList<>();
    EquityFundStatsFragment equityFragment = new EquityFundStatsFragment("Equity",savedStats);
    EquityFundStatsFragment debtFragment = new EquityFundStatsFragment("Debt",debtStats);
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    /**
     * This must run after setupWithViewPager, which creates tabs 0 and 1 and would rebuild them
     * afterwards. The Equity tab starts red because it is selected first.
     */
    private void setupTabs() {
        View tabOne = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView tab1 = (TextView) tabOne.findViewById(R.id.txtTabName);
        tab1.setText("Equity");
        tab1.setTextColor(getResources().getColor(R.color.rebranding_red));

        View tabTwo = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        ((TextView) tabTwo.findViewById(R.id.txtTabName)).setText("Debt");

        tabLayout.getTabAt(0).setCustomView(tabOne);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

    }

    /**
     * This reads the custom view set in setupTabs, so it works only on tabs that have one.
     */
    private void updateTabColor(TabLayout.Tab tab, boolean selected) {
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.txtTabName);
        tabTextView.setTextColor(getResources().getColor(selected ? R.color.rebranding_red : R.color.tab_text_color));
    }

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(equityFragment, "Equity");
        adapter.addFragment(debtFragment, "Debt");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setPresenter(TrackFundsController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_stats, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Funds Stats");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Funds Stats");
        ButterKnife.bind(this, view);



        // The controller receives this view, but the reference is not kept here. presenter changes
        // only through setPresenter.
        new TrackFundsControllerImpl(this);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();


        try {


            // Child 0 of a TabLayout is its strip of tab views, and a 1x1 grey drawable draws a
            // thin divider between the tabs. A failure is printed and the tabs simply have no
            // divider.
            LinearLayout linearLayout = ((LinearLayout) tabLayout.getChildAt(0));
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);

        } catch (Exception e) {

            e.printStackTrace();
        }




        // Reselecting also paints the tab red, so the selected colour holds.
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

        // This sets the activity's help button to forward to the page under the selected tab,
        // replacing any earlier click listener. Positions other than 0 and 1 do nothing.
        try {
            ((LinearLayout)getActivity().findViewById(R.id.lin_help)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tabLayout.getSelectedTabPosition()==0){
                        equityFragment.onUserVisibilityChanged(true);
                    }else if(tabLayout.getSelectedTabPosition()==1){
                        debtFragment.onUserVisibilityChanged(true);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Pages and titles are kept in the order they were added, and the count and titles follow
     * those lists.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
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
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can return a restored fragment instead of the
            // one from getItem. Storing it in the outer fields and in the list makes help clicks
            // and later getItem calls use that live instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                equityFragment = (EquityFundStatsFragment) fragment;
            } else if (position == 1) {
                debtFragment = (EquityFundStatsFragment) fragment;
            }
            fragments.set(position, fragment);
            return fragment;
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
