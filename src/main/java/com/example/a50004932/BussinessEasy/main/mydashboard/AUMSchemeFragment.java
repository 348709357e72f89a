/*
 * Shows scheme-wise AUM as five swipeable pages (All, Equity, Debt, Gold and Liquid) under a tab
 * strip whose tabs get custom views with a highlighted title and dividers. onCreateView inflates
 * and wires everything once and reuses the cached root view on later calls, while the custom tabs
 * and any page requested through SchemlistAdapter.selectedTitlePosition are applied every time.
 * Selecting a tab records the category in this fragment and in static fields, sets the toolbar
 * title and recolors the tab text. A search rebuilds the whole adapter with the query given only
 * to the current category's page, after which the custom tabs are applied again.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CategoryWiseSchemlistAdapter;
import com.example.a50004932.BussinessEasy.adapter.SchemlistAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.widgets.CustomPager;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class AUMSchemeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Both point at the views made by the most recent addCustomTab call, which after addCustomTabs
     * is the Liquid tab.
     */
    RelativeLayout selectedTabView;
    TextView selectedTabText;


    /**
     * Static, so it outlives this instance; set true the first time the view is built and not
     * cleared in this class.
     */
    public static boolean schemeAumShown;
    private int selectedTabPosition;

    /**
     * Copy of currentCategory kept in a static field; each tab selection also passes it to
     * SchemlistAdapter.selectedTitle.
     */
    public static String lastSelectedCategory = "";


    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    /**
     * The hosting activity, captured in onCreateView; performSearch needs it to reach the input
     * method service.
     */
    Context context;

    SchemePagerAdapter pagerAdapter;
    /**
     * Set by performSearch and not reset in this class, so after the first search every reselect
     * of a tab rebuilds the pages.
     */
    boolean searchPerformed = false;
    /**
     * Holds the selected tab's text, which can be "ALL" for the first tab. The comparisons in
     * setupCategoryPages ignore case, so that still matches the All branch.
     */
    String currentCategory = "all";


    private void bindSearchClick() {
        imgSearch.setOnClickListener(view -> performSearch(view));
    }

    /**
     * Cached across onCreateView calls so views, adapter and listeners are set up only once per
     * fragment instance.
     */
    View rootView = null;

    /**
     * Example: with the Debt tab selected and "growth" typed, the adapter is rebuilt with the
     * query passed only to the Debt page and the pager reopened on index 2. The soft keyboard is
     * then hidden using the clicked view's window token.
     */
    private void performSearch(View view) {
        String query = search.getText().toString();
        searchPerformed = true;
        setupCategoryPages(currentCategory, query);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Rebuilds the pages, applying the search query only to the given category's page.
    private void setupCategoryPages(String category, String query) {
        pagerAdapter = new SchemePagerAdapter(getChildFragmentManager());
        int dfltIndex = 0;
        // Page order is the same in every branch; only the page that gets the query and the index
        // shown differ. The first branch titles its page with category as given, for instance
        // "ALL".
        if (category.equalsIgnoreCase("All")) {
            pagerAdapter.addFragment(new SchemeListFragment(category, query), category);
            pagerAdapter.addFragment(new SchemeListFragment("Equity"), "Equity");
            pagerAdapter.addFragment(new SchemeListFragment("Debt"), "Debt");
            pagerAdapter.addFragment(new SchemeListFragment("Gold"), "Gold");
            pagerAdapter.addFragment(new SchemeListFragment("Liquid"), "Liquid");
            viewPager.setAdapter(pagerAdapter);
            dfltIndex = 0;
        } else if (category.equalsIgnoreCase("Equity")) {
            pagerAdapter.addFragment(new SchemeListFragment("All"), "All");
            pagerAdapter.addFragment(new SchemeListFragment(category, query), category);
            pagerAdapter.addFragment(new SchemeListFragment("Debt"), "Debt");
            pagerAdapter.addFragment(new SchemeListFragment("Gold"), "Gold");
            pagerAdapter.addFragment(new SchemeListFragment("Liquid"), "Liquid");
            viewPager.setAdapter(pagerAdapter);
            dfltIndex = 1;
        } else if (category.equalsIgnoreCase("Debt")) {
            pagerAdapter.addFragment(new SchemeListFragment("All"), "All");
            pagerAdapter.addFragment(new SchemeListFragment("Equity"), "Equity");
            pagerAdapter.addFragment(new SchemeListFragment(category, query), category);
            pagerAdapter.addFragment(new SchemeListFragment("Gold"), "Gold");
            pagerAdapter.addFragment(new SchemeListFragment("Liquid"), "Liquid");
            viewPager.setAdapter(pagerAdapter);
            dfltIndex = 2;
        } else if (category.equalsIgnoreCase("Gold")) {
            pagerAdapter.addFragment(new SchemeListFragment("All"), "All");
            pagerAdapter.addFragment(new SchemeListFragment("Equity"), "Equity");
            pagerAdapter.addFragment(new SchemeListFragment("Debt"), "Debt");
            pagerAdapter.addFragment(new SchemeListFragment(category, query), category);
            pagerAdapter.addFragment(new SchemeListFragment("Liquid"), "Liquid");
            viewPager.setAdapter(pagerAdapter);
            dfltIndex = 3;
        } else if (category.equalsIgnoreCase("Liquid")) {
            pagerAdapter.addFragment(new SchemeListFragment("All"), "All");
            pagerAdapter.addFragment(new SchemeListFragment("Equity"), "Equity");
            pagerAdapter.addFragment(new SchemeListFragment("Debt"), "Debt");
            pagerAdapter.addFragment(new SchemeListFragment("Gold"), "Gold");
            pagerAdapter.addFragment(new SchemeListFragment(category, query), category);
            viewPager.setAdapter(pagerAdapter);
            dfltIndex = 4;
        } else {
            // A category outside the five names leaves the pager, its current page and the tabs as
            // they were.
            return;
        }
        viewPager.setCurrentItem(dfltIndex);
        // The linked tab layout rebuilt its tabs from the new adapter, so the custom views are
        // applied again.
        addCustomTabs();
    }

    /**
     * Initial adapter for the five categories with no query. Unlike setupCategoryPages, it does
     * not set a current page, so the pager starts on index 0.
     */
    private void setupPager(ViewPager viewPager) {

        pagerAdapter = new SchemePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new SchemeListFragment("All"), "ALL");
        pagerAdapter.addFragment(new SchemeListFragment("Equity"), "Equity");
        pagerAdapter.addFragment(new SchemeListFragment("Debt"), "Debt");
        pagerAdapter.addFragment(new SchemeListFragment("Gold"), "Gold");
        pagerAdapter.addFragment(new SchemeListFragment("Liquid"), "Liquid");

        viewPager.setAdapter(pagerAdapter);
    }

    @SuppressLint("LongLogTag")
    public static AUMSchemeFragment newInstance() {
        AUMSchemeFragment mFrag = new AUMSchemeFragment();

        return mFrag;
    }


    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_aumscheme, container, false);
            // Fills the @BindView fields. This must run before setupPager, the tab listener and
            // the search click use them.
            ButterKnife.bind(this, rootView);
            context = getActivity();
            MyDashboardActivity.setToolbarTitle("Scheme Wise AUM");
            // Keeps one page on each side of the current one, so at most three of the five pages
            // hold views at a time.
            viewPager.setOffscreenPageLimit(1);
            setupPager(viewPager);
            MyDashboardFragment.isAumOpen = false;
            MyDashboardActivity.helpVisible = false;
            schemeAumShown = true;
            // Takes tab titles from the adapter's page titles. It must follow setupPager so the
            // tabs exist for the divider styling and for addCustomTabs below.
            tabLayout.setupWithViewPager(viewPager);
            try {
                // The tab layout's first child is expected to be its tab strip LinearLayout. If
                // the cast or the color lookup fails, the exception is printed and the tabs stay
                // without dividers.
                LinearLayout layout = ((LinearLayout) tabLayout.getChildAt(0));
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(getActivity().getResources().getColor(R.color.grey_20));
                drawable.setSize(1, 1);
                layout.setDividerDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tabLayout.setTabRippleColor(null);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // The tab text comes from the adapter's page title, not from the custom view,
                    // so the first tab yields "ALL" or "All" depending on which adapter built it.
                    currentCategory = tab.getText().toString();
                    lastSelectedCategory = currentCategory;
                    SchemlistAdapter.selectedTitle = lastSelectedCategory;
                    selectedTabPosition = tab.getPosition();
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView selectedTabText = view.findViewById(R.id.txtTabName);
                        selectedTabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
                    }
                    // Example: selecting the Gold tab sets the toolbar to "Gold Fund AUM", while
                    // the All tab falls through toolbarTitleFor to "Scheme Wise AUM".
                    if ((currentCategory != null) && (currentCategory.trim().length() > 0)) {
                        MyDashboardActivity.setToolbarTitle(toolbarTitleFor(currentCategory));
                    }


                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    // Leaving a tab clears the search box, but the pages keep whatever query they
                    // were built with until the next rebuild.
                    search.setText("");
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView selectedTabText = view.findViewById(R.id.txtTabName);
                        selectedTabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting a tab after a search rebuilds every page with an empty query and
                    // reopens the current category's page.
                    if (searchPerformed) {
                        setupCategoryPages(currentCategory, "");
                    }

                }
            });
            List<SchemeCategoryWise> allSchemes = CategoryWiseSchemlistAdapter.allSchemes;
            bindSearchClick();
        }
        // Runs on every onCreateView.
        addCustomTabs();


        // A position left in SchemlistAdapter.selectedTitlePosition opens that page once. It is
        // reset to 0 below, so the next onCreateView keeps the pager's own current page.
        int selectedIndex = SchemlistAdapter.selectedTitlePosition;
        if (selectedIndex > 0) {
            viewPager.setCurrentItem(selectedIndex);

        }

        SchemlistAdapter.selectedTitlePosition = 0;

        return rootView;
    }

    /**
     * position must name an existing tab, so the tab layout has to be populated from the adapter
     * first; otherwise getTabAt returns null and setCustomView throws. The divider is only ever
     * made visible here, never hidden.
     */
    public void addCustomTab(int position, boolean shouldDisplay, boolean addseprator, int i, String tabtext) {
        selectedTabView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_single_layout, null);
        selectedTabText = selectedTabView.findViewById(R.id.txtTabName);
        // Only the pager's current page starts highlighted. Later highlighting comes from
        // onTabSelected.
        if (position == viewPager.getCurrentItem()) {
            selectedTabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
        }
        View divider = selectedTabView.findViewById(R.id.tabDivider);


        selectedTabText.setText(tabtext);
        if (addseprator) {
            divider.setVisibility(View.VISIBLE);
        }
        TabLayout.Tab selectedTab = tabLayout.getTabAt(position);
        selectedTab.setCustomView(selectedTabView);
    }

    class SchemePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * fragments and titles are parallel lists kept in step by addFragment, so index i of each
         * describes page i.
         */
        private final List<BaseFragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        /**
         * Starts at -1 so the first page the pager settles on is always measured.
         */
        private int mCurrentPosition = -1;


        public SchemePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(BaseFragment indexFragment, String title) {
            fragments.add(indexFragment);
            titles.add(title);
        }

        @Override
        public BaseFragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // Forces every page to be recreated when the adapter changes.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            Toast.makeText(getContext(), "mCurrentPosition=" + mCurrentPosition, Toast.LENGTH_LONG);
            Toast.makeText(getContext(), "position=" + position, Toast.LENGTH_LONG);
            if (position != mCurrentPosition) {

                Fragment fragment = (Fragment) object;
                CustomPager pager = (CustomPager) container;

                if (fragment != null && fragment.getView() != null) {

                    mCurrentPosition = position;
                    pager.measureCurrentView(fragment.getView());
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Toast.makeText(getActivity(), "PageChanged", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /** Replaces the custom views of all five tabs. Only the last tab has no divider. */
    private void addCustomTabs() {
        // Positions 0 to 4 match the page order used by setupPager and setupCategoryPages, so the
        // labels line up with their pages.
        addCustomTab(0, true, true, 0, "All");
        addCustomTab(1, true, true, 0, "Equity");
        addCustomTab(2, true, true, 0, "Debt");
        addCustomTab(3, true, true, 0, "Gold");
        addCustomTab(4, true, false, 0, "Liquid");
    }

    /**
     * Example: " debt " trims to "debt" and maps to "Debt Fund AUM"; null, "All" or any other text
     * gives "Scheme Wise AUM".
     */
    private String toolbarTitleFor(String category) {
        String c = category == null ? "" : category.trim();
        if (c.equalsIgnoreCase("Equity")) return "Equity Fund AUM";
        if (c.equalsIgnoreCase("Debt")) return "Debt Fund AUM";
        if (c.equalsIgnoreCase("Gold")) return "Gold Fund AUM";
        if (c.equalsIgnoreCase("Liquid")) return "Liquid Fund AUM";
        return "Scheme Wise AUM";
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the activity has no frm_birthday view, the exception is caught and the toolbar title
        // is not reset either. The title is set from the selected category.
        try {

            FrameLayout frm_birthday = getActivity().findViewById(R.id.frm_birthday);
            frm_birthday.setVisibility(View.GONE);

            MyDashboardActivity.setToolbarTitle(toolbarTitleFor(currentCategory));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
