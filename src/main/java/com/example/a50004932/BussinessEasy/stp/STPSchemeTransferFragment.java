/*
 * Screen for choosing the scheme to transfer from: three tabs (all, hot pick, my favourite) in a
 * ViewPager, plus a search box whose text goes to the static filter method of the selected tab.
 * onCreateView builds the view once and caches it, wires the tabs to the pager and the search
 * watcher, then puts an STPBottomSummaryFragment into the activity's bottom container and hides
 * that container. selectedTab and skipSearch are shared between onTabSelected and the text
 * watcher; a tab switch clears the text so the old tab's filter resets without the new tab being
 * filtered.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.MyFavoriteFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPHotPickFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomPager;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class STPSchemeTransferFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener,OtpLoadingListener {

    @BindView(R.id.tab)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    View rootView = null;
    TextView toolbarTitle;
    /**
     * Compared case-insensitively with the tab titles from setupViewPager; starts as "all" so
     * typing before any tab switch filters the ALL tab.
     */
    String selectedTab = "all";

    @BindView(R.id.search)
    EditText search;

    /**
     * Set by onTabSelected just before its final clearing, and reset by the next text change
     * whatever its value.
     */
    private boolean skipSearch = false;

    private LinearLayout bottomContainer;


    private void setupSearch() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text is lower-cased in the device locale before it reaches the filter methods.
                String txt = search.getText().toString().toLowerCase(Locale.getDefault());
                // the second clearing, after selectedTab changes on a tab switch, does not search
                if (skipSearch && txt.isEmpty()){
                    skipSearch = false;
                    return;
                }
                // Reset even on a non-empty text, so a leftover flag can never suppress a real
                // search.
                skipSearch = false;
                // Example: on the "Hot Pick" tab, typing "gilt" calls
                // OTPHotPickFragment.filterSchemes(activity, "gilt").
                if (selectedTab.toLowerCase().equalsIgnoreCase("all")){
                    OTPDEBTALLFragment.searchSchemes(getActivity(), txt);
                } else if (selectedTab.toLowerCase().equalsIgnoreCase("hot pick")){
                    OTPHotPickFragment.filterSchemes(getActivity(), txt);
                } else if (selectedTab.toLowerCase().equalsIgnoreCase("my favourite")){
                    MyFavoriteFragment.filterSchemes(getActivity(), txt);
                }
            }
        });
    }
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Insertion order fixes tab order and titles; these titles are what onTabSelected stores
        // in selectedTab.
        adapter.addFragment(new OTPDEBTALLFragment(), "ALL");
        adapter.addFragment(new OTPHotPickFragment(), "Hot Pick");
        adapter.addFragment(new MyFavoriteFragment(), "My Favourite");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the bottom container only while loading is true; it starts hidden after
        // onCreateView.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_otpdebt_scheme, container, false);
            ButterKnife.bind(this, rootView);



            getActivity();
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Select Scheme To Transfer");



            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Select Scheme To Transfer");



            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getActivity().onBackPressed();

                }
            });


// Adding Tabs
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            getActivity().findViewById(R.id.rl_background).setBackground(getResources().
                    getDrawable(R.drawable.bg_half_spiral));
            // Registered before setupWithViewPager, which builds the tabs from
            // TabPagerAdapter.getPageTitle.
            tabLayout.setOnTabSelectedListener(this);
            setupViewPager(viewPager);

            tabLayout.setupWithViewPager(viewPager);
            setupSearch();

            bottomContainer =(LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);

            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                    STPBottomSummaryFragment.createFragment(this,true),
                    R.id.fragment_container_bottom);


            // Hidden right after the summary fragment is placed; onLoadingChanged can show it
            // again.
            getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);

        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());
    }

    /**
     * Keeps one instance per tab, so getItem always hands back the same fragment for a position.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        /**
         * Starts at -1 so the first setPrimaryItem call for any page measures it.
         */
        private int currentPosition = -1;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(BaseFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getItemPosition(Object object) {
            // force reload of fragments
            return POSITION_NONE;
        }

        @Override
        public BaseFragment getItem(int position) {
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

        @Override
        public void setPrimaryItem(ViewGroup container, int position,
                                   Object object) {
            super.setPrimaryItem(container, position, object);

            /**
             * Dont do anything if its the same position
             */
            if (position == currentPosition)
                return;

            final Fragment fragment = (Fragment) object;
            // The pager in the layout must be a CustomPager, or this cast throws.
            final CustomPager pager = (CustomPager) container;
            // currentPosition moves only once the page has a view, so a call made before the view
            // exists is repeated on the next call for that position.
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.measureCurrentView(fragment.getView());

            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This first clearing still runs the watcher with the old selectedTab, resetting the old
        // tab's filter to the empty string.
        if (search.getText().length() > 0) {
            search.setText("");
        }
        // Example: switching to "My Favourite" after typing "debt" on ALL calls
        // OTPDEBTALLFragment.searchSchemes(activity, ""), then sets selectedTab to "My Favourite".
        selectedTab = tab.getText().toString();
        skipSearch = true;
        search.setText("");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab keeps the search text and filter as they are.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
