/*
 * Runs a three-tab scheme list in which one search box serves whichever tab is showing. The pager
 * and the tab strip follow each other: a swipe selects the tab, and a tab selection moves the
 * pager through onTabSelected. onTabSelected records the new tab index and empties the search box.
 * afterTextChanged then routes each query to the static filter method of the fragment behind the
 * current tab. A bottom summary fragment is placed in the activity's bottom container and shown
 * only while onLoadingChanged reports loading.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

import com.example.a50004932.BussinessEasy.adapter.FundTabPagerAdapter;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Scheme list of the chosen category: tabs ALL / Hot Pick / My Favourite with one search box.
 * The static lists hold the full, unfiltered rows of each tab, which the tabs' search restores.
 */
public class OTPDebtSchemeFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener, OtpLoadingListener {

    public static List<DataSchemeListModel> dataSchemeList = new ArrayList<>();
    public static List<HotPickModel> hotPickList = new ArrayList<>();
    public static List<MyFavModel.WatchListCollection> myFavList = new ArrayList<>();

    TabLayout tabLayout;
    ViewPager viewPager;
    EditText search;
    ImageView img_back_press;

    View rootView = null;
    private int selectedTab = 0;
    private boolean skipSearch = false;
    private LinearLayout bottomContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call and then reused, so the tabs,
        // adapter and listeners are not added a second time when the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_otpdebt_scheme, container, false);
            tabLayout = rootView.findViewById(R.id.tab);
            viewPager = rootView.findViewById(R.id.pager);
            search = rootView.findViewById(R.id.search);
            img_back_press = rootView.findViewById(R.id.img_back_press);
            img_back_press.setOnClickListener(v -> getActivity().onBackPressed());

            tabLayout.addTab(tabLayout.newTab().setText("ALL"));
            tabLayout.addTab(tabLayout.newTab().setText("Hot Pick"));
            tabLayout.addTab(tabLayout.newTab().setText("My Favourite"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // The adapter's page count is read from the tab strip, so the three addTab calls must
            // come first; here it gives three pages.
            viewPager.setAdapter(new FundTabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(this);
            setupSearch();

            // The container is looked up in the activity's layout, not in rootView, and is kept
            // for onLoadingChanged.
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                    BottomSummaryFragment.newInstance(this, true), R.id.fragment_container_bottom);
            // The container starts hidden and appears only when onLoadingChanged(true) is called.
            bottomContainer.setVisibility(View.GONE);
        }
        return rootView;
    }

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
                // The query is lowercased with the default locale before any filter sees it.
                String txt = s.toString().toLowerCase(Locale.getDefault());
                // the second emptying, after selectedTab changes on a tab switch, is no search
                if (skipSearch && txt.isEmpty()) {
                    skipSearch = false;
                    return;
                }
                skipSearch = false;
                // Any index other than 0 or 1 goes to My Favourite.
                if (selectedTab == 0) {
                    OTPDEBTALLFragment.searchSchemes(getActivity(), txt);
                } else if (selectedTab == 1) {
                    OTPHotPickFragment.filterSchemes(getActivity(), txt);
                } else {
                    MyFavoriteFragment.filterSchemes(getActivity(), txt);
                }
            }
        });
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is rebuilt on every resume from the text after the colon in
        // OtpSessionState.assetClass. It is written to both the action bar and the layout's own
        // toolbar title.
        String title = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass) + " Scheme List";
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(title);
        ((TextView) rootView.findViewById(R.id.txt_toolbar_title)).setText(title);
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Trace with "abc" typed on tab 0 and then tab 1 chosen. This first emptying runs
        // afterTextChanged while selectedTab is still 0 and skipSearch is false, so tab 0's filter
        // gets "" and restores its full list. If the box was already empty, this step is skipped.
        if (search.getText().length() > 0) {
            search.setText("");
        }
        selectedTab = tab.getPosition();
        viewPager.setCurrentItem(selectedTab);
        // The flag is set only after the first emptying. If it were set earlier, it would swallow
        // tab 0's restore. The second setText("") below is then ignored by afterTextChanged, which
        // also clears the flag.
        skipSearch = true;
        search.setText("");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
