/*
 * Funds screen with two tabs, Lumpsum and SIP, each a LumpsumFundFragment over its own scheme
 * list. onCreateView builds the pager and the tabs, creates the presenter, which registers back
 * through setPresenter, and asks it for all lumpsum schemes. Results arrive in showSchemes, which
 * splits them by investment type into the two lists. Selecting a tab starts a new search behind a
 * loading dialog. The activity's help button is forwarded to the tab fragment on screen.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BusinessEasyInvestmentTypeList;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.GetAllSchemeBusinessEasyResponse;
import com.example.a50004932.BussinessEasy.model.UpcomingFundsModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FundFactsFragment extends BaseFragment implements FundsAndPerformanceView  {
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    private List<UpcomingFundsModel> upcomingFunds = new ArrayList<>();
    FundSearchCallback presenter;
    FragmentTabAdapter pagerAdapter;


    /**
     * Each tab fragment receives one of these lists at construction. Both lists are cleared and
     * refilled in place, so the fragments and this class share the same instances.
     */
    List<BusinessEasySchemeList> lumpsumSchemes = new ArrayList<>();
    List<BusinessEasySchemeList> sipSchemes = new ArrayList<>();

    /**
     * Built as field initialisers. The pager adapter's instantiateItem replaces them when the
     * fragment manager returns an already attached fragment.
     */
    LumpsumFundFragment lumpsumFragment = new LumpsumFundFragment("Lumsum_fund", lumpsumSchemes);
    LumpsumFundFragment sipFragment = new LumpsumFundFragment("SIP_fund", sipSchemes);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads only the first response, and only when its status code is "0"; otherwise the lists
     * keep their earlier contents. A scheme is added once per matching type entry: ID 1 adds it to
     * lumpsum and ID 2 to SIP. So a scheme with types [1, 2] appears in both lists, and one
     * listing type 1 twice appears twice. Schemes without a type list are skipped. Any exception,
     * such as a null status code, is printed and leaves the lists as filled up to that point.
     */
    private void populateSchemes(List<GetAllSchemeBusinessEasyResponse> getAllSchemeBusinessEasyResponses) {
        try {
            if (getAllSchemeBusinessEasyResponses.size() > 0 && getAllSchemeBusinessEasyResponses.get(0).getStatusCode().equalsIgnoreCase("0")) {
                List<BusinessEasySchemeList> businessEasySchemeLists = getAllSchemeBusinessEasyResponses.get(0).getBusinessEasySchemeList();
                lumpsumSchemes.clear();
                sipSchemes.clear();
                for (int k = 0; k < businessEasySchemeLists.size(); k++) {
                    List<BusinessEasyInvestmentTypeList> businessEasyInvestmentTypeLists = businessEasySchemeLists.get(k).getBusinessEasyInvestmentTypeList();
                    if (businessEasyInvestmentTypeLists == null) {
                        continue;
                    }
                    for (int s = 0; s < businessEasyInvestmentTypeLists.size(); s++) {
                        if (businessEasyInvestmentTypeLists.get(s).getInvestmentTypeID() == 1) {
                            lumpsumSchemes.add(businessEasySchemeLists.get(k));
                        }
                        if (businessEasyInvestmentTypeLists.get(s).getInvestmentTypeID() == 2) {
                            sipSchemes.add(businessEasySchemeLists.get(k));
                        }

                    }

                }
                lumpsumFragment.setSchemes(lumpsumSchemes);
                sipFragment.setSchemes(sipSchemes);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Needs setupWithViewPager first so that tabs 0 and 1 exist. Lumpsum starts in the active
     * colour because it is the first tab. The custom views' text leaves tab.getText() unchanged,
     * so it keeps the page titles.
     */
    private void setupTabViews() {

        View lumpsumTab = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView txtLumpsum = (TextView) lumpsumTab.findViewById(R.id.txtTabName);
        txtLumpsum.setText("Lumpsum");
        txtLumpsum.setTextColor(getResources().getColor(R.color.rebranding_red));

        View sipTab = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView textViewOne = (TextView) sipTab.findViewById(R.id.txtTabName);
        textViewOne.setText("SIP");

        tabLayout.getTabAt(0).setCustomView(lumpsumTab);

        tabLayout.getTabAt(1).setCustomView(sipTab);

    }

    /**
     * Works only on tabs that setupTabViews gave a custom view.
     */
    private void updateTabColor(TabLayout.Tab tab, boolean isActive) {
        View view = tab.getCustomView();
        TextView textViewOne = (TextView) view.findViewById(R.id.txtTabName);
        if (isActive) {
            textViewOne.setTextColor(getResources().getColor(R.color.rebranding_red));
        } else {
            textViewOne.setTextColor(getResources().getColor(R.color.tab_text_color));
        }

    }

    /**
     * The titles "Lumpsum" and "SIP_fund" become the tab texts that onTabSelected compares, so the
     * two places must stay in step.
     */
    private void setupViewPager(ViewPager viewPager) {

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(lumpsumFragment, "Lumpsum");
        pagerAdapter.addFragment(sipFragment, "SIP_fund");
        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void showSchemes(List<GetAllSchemeBusinessEasyResponse> response) {
        Log.e("", "");
        populateSchemes(response);
        dismissLoadingDialog();
    }

    /**
     * Returns the first visible fragment in the activity's fragment manager list, or null if none
     * is visible. The help click acts only when that fragment is a FundFactsFragment.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = (getActivity()).getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fund_facts, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Funds");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Funds");
        ButterKnife.bind(this, rootView);

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabViews();
        try {
            // Treats the TabLayout's first child as the tab strip LinearLayout and draws a 1x1
            // grey drawable between tabs. The try keeps a failed cast from stopping the rest of
            // the setup.
            LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);
        }catch (Exception e){
            e.printStackTrace();
        }



        // Each selection shows the loading dialog and searches by tab title. Reselecting a tab
        // only recolours it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabLabel = tab.getText().toString();
                showLoading();
                if (tabLabel.equalsIgnoreCase("Lumpsum"))
                    presenter.searchFunds(AppState.getInstance().arn, "AllScheme", "lumpsum");
                else if (tabLabel.equalsIgnoreCase("SIP_fund"))
                    presenter.searchFunds(AppState.getInstance().arn, "AllScheme", "SIP");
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

        try {
            // The help button is part of the activity layout, so it is found there, and this
            // listener replaces any earlier one.
            LinearLayout lin_help=getActivity().findViewById(R.id.lin_help);
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = getVisibleFragment();
                    if(fragment instanceof FundFactsFragment) {
                        LumpsumFundFragment tabFragment = null;
                        // Position 0 is lumpsum and position 1 is SIP, matching the addFragment
                        // order. When no tab is selected the position is -1 and the click returns.
                        if (tabLayout.getSelectedTabPosition() == 0) {
                            tabFragment = lumpsumFragment;
                        } else if (tabLayout.getSelectedTabPosition() == 1) {
                            tabFragment = sipFragment;
                        } else {
                            return;
                        }
                        tabFragment.handleVisibility(true);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // the presenter registers itself through setPresenter
            new FundsAndPerformancePresenterImpl(this);
            // The presenter must be set by this point. The first load fetches lumpsum schemes.
            showLoading();
            presenter.searchFunds(AppState.getInstance().arn, "AllScheme", "lumpsum");
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setPresenter(FundSearchCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String message) {
        hideLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }
    /**
     * Pager adapter that keeps the tab fragments and their titles in two parallel lists indexed by
     * position.
     */
    class FragmentTabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The manager may hand back a previously attached fragment without calling getItem.
         * Storing that fragment in the fields and in the list keeps later setSchemes and help
         * calls on the fragment actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                lumpsumFragment = (LumpsumFundFragment) fragment;
            } else if (position == 1) {
                sipFragment = (LumpsumFundFragment) fragment;
            }
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
