/*
 * Shows a two-page fund tracking screen: a ViewPager holding an explore page and a stats page,
 * under a TabLayout whose tabs use custom views. onCreateView binds the views, fills the pager
 * through the nested FragmentPagerAdapter, links the tabs to it, swaps in the custom tab views and
 * adds a thin divider between tabs. A tab listener then recolours the label of whichever tab gains
 * or loses selection, so the selected label is red and the others use the normal tab colour.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FundTrackFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.rel_track_data_available)
    RelativeLayout rel_track_data_available;
    @BindView(R.id.card_no_track_data_available)
    CardView card_no_track_data_available;
    @BindView(R.id.btn_track_fund)
    Button btn_track_fund;

    /**
     * Must run after setupWithViewPager, since getTabAt only returns tabs once the pager's two
     * pages have been turned into tabs; with fewer pages getTabAt(1) would be null. The first
     * label is made red here by hand because the pager opens on page 0 and the selection listener
     * is only added later, so it never reports that first selection.
     */
    private void setupCustomTabs() {

        View vTab1 = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView tabOne = (TextView) vTab1.findViewById(R.id.txtTabName);
        tabOne.setText("Explore Funds");
        tabOne.setTextColor(getResources().getColor(R.color.rebranding_red));

        View vTab2 = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView tabTwo = (TextView) vTab2.findViewById(R.id.txtTabName);
        tabTwo.setText("Stat Funds");

        tabLayout.getTabAt(0).setCustomView(vTab1);
        tabLayout.getTabAt(1).setCustomView(vTab2);
    }

    /**
     * Relies on every tab having a custom view with a txtTabName child, as set up in
     * setupCustomTabs; a tab without one would fail here.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected) {

        TextView tabOne = (TextView) tab.getCustomView().findViewById(R.id.txtTabName);
        tabOne.setTextColor(isSelected ? getResources().getColor(R.color.rebranding_red) : getResources().getColor(R.color.tab_text_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_fund_track, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Fund Track");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Fund Track");
        // Binding must happen before any of the annotated fields below are read.
        ButterKnife.bind(this, mView);
        // The data layout is always shown and the empty-state card always hidden at this point.
        rel_track_data_available.setVisibility(View.VISIBLE);
        card_no_track_data_available.setVisibility(View.GONE);
        setupViewPager(viewPager);
        // Creates one tab per adapter page, titled from getPageTitle, before setupCustomTabs
        // replaces each tab's view.
        tabLayout.setupWithViewPager(viewPager);
        setupCustomTabs();

        LinearLayout linearLayout;

        try {
            // The tab strip's first child is treated as the LinearLayout holding the tab views; a
            // failed cast or null is caught below, so the screen still opens, just without
            // dividers.
            linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            // A 1x1 drawable gives a one-pixel grey divider, and SHOW_DIVIDER_MIDDLE draws it only
            // between tabs, not before the first or after the last.
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again keeps its label red.
                updateTabTextColor(tab, true);
            }
        });
        return mView;
    }

    private void setupViewPager(ViewPager viewPager) {

        // The child fragment manager is used because the pages live inside this fragment.
        TrackFragmentPagerAdapter adapter = new TrackFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TrackExploreFundsFragment(), "Explore Funds");
        adapter.addFragment(new TrackFundStatsFragment(), "Stat Funds");
        viewPager.setAdapter(adapter);
    }


    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * one matches index i in the other, and getCount uses the fragment list's size.
     */
    class TrackFragmentPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TrackFragmentPagerAdapter(FragmentManager fm) {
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
            // These titles label the tabs that setupWithViewPager creates.
            return titles.get(position);
        }
    }
}
