/*
 * Hosts a two-tab pager, "Self" and "Investor", under a toolbar titled "Services" with a back
 * icon. Each page is a ServicesSelfFragment built from its position and title. The selected tab's
 * title is kept in the static selectedTab, which ServicesSelfFragment.openPeriodStatement passes
 * on to the period statement screen. The static periodType, fromDate and toDate are emptied each
 * time this fragment resumes.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class ServicesFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    TextView toolbarTitle;
    public static String selectedTab = "self";

    public static String periodType = "";
    public static String fromDate = "";
    public static String toDate = "";

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_services, container, false);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Services");
        ButterKnife.bind(this, rootView);
        // The toolbar title is looked up by hand because ServicesFragment_ViewBinding does not
        // bind it.
        toolbarTitle=(TextView)rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Services");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon defers to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's count and page titles.
        setupViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, including a return from a screen pushed above, so an earlier
        // period choice does not carry over.
        periodType = "";
        fromDate = "";
        toDate = "";
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // These instances only supply the count and the titles; getItem builds fresh pages through
        // newInstance instead.
        adapter.addFragment(new ServicesSelfFragment(), "Self");
        adapter.addFragment(new ServicesSelfFragment(), "Investor");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stores the visible label, e.g. "Investor" after the second tab is chosen. It starts as
        // lowercase "self" until a selection is reported.
        selectedTab = tab.getText().toString();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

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
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position.
            // Position 1, for example, yields newInstance(1, "Investor").
            return ServicesSelfFragment.newInstance(position, titles.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
