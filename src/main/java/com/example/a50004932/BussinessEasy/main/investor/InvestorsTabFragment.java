/*
 * Builds the investor list screen: a tab strip over a ViewPager of InvestorsListFragment pages,
 * plus a spinner-and-text search bar. When CategoryWiseSchemlistAdapter.selectedTitle is
 * "Investor" it shows one page for a single scheme. Otherwise it shows three pages for all, active
 * and inactive investors, with counts read from AppState. onCreateView must create the pager
 * adapter before tabs are attached and their custom views set, and the tab listener depends on
 * those custom views. Searches and tab switches reach the current page through pagerAdapter and
 * selectedTab, and three chained help overlays cover the list, the search bar and the tabs.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CategoryWiseSchemlistAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InvestorsTabFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayoutTab;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.rl_search)
    LinearLayout rl_search;
    @BindView(R.id.linearLayoutSpinner)
    LinearLayout linearLayoutSpinner;

    /**
     * Holds the search key, not the spinner label: "Mobile" for "Mobile number", "acno" for "Folio
     * number", and otherwise the label itself.
     */
    String searchOption;
    String searchText;

    /**
     * Static, so these are shared by every instance and overwritten each time onCreateView parses
     * the AppState counts.
     */
    private static double totalInvestors;
    private static double activeInvestors;
    InvestorsPagerAdapter pagerAdapter;
    /**
     * Page index of the current tab, kept in step by onTabSelected and used to choose which page
     * receives a search. It starts at 0 because the first tab is selected initially.
     */
    private int selectedTab = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_dashboard_investors, container, false);
        ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("OTMB Registration");
        try {
            // Hides a frame owned by the host activity; if the activity has no such view, the null
            // access is caught and only logged.
            FrameLayout frameLayout = getActivity().findViewById(R.id.frm_birthday);
            frameLayout.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Replaced in both branches below by "Investors" or "All Investors".
        MyDashboardActivity.setToolbarTitle("OTMB Registration");

        try {
            // TabLayout's first child is the strip that holds the tab views. A 1x1 grey drawable
            // with SHOW_DIVIDER_MIDDLE draws a thin line between neighbouring tabs. A failed cast
            // or lookup is only logged.
            LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_20));
            drawable.setSize(1, 1);
            layout.setDividerDrawable(drawable);

        }catch (Exception e){
            e.printStackTrace();
        }


        // These listeners go on views owned by the host activity, so they are set again each time
        // this fragment builds its view.
        getActivity().findViewById(R.id.lin_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getActivity()));

            }
        });


        getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Help starts the overlay chain at the tabs step, the last of the three.
                toggleHelpShowcase(true);

            }
        });
        // Both AppState counts must be numeric strings: parseDouble throws NumberFormatException
        // otherwise, and NullPointerException on null.
        totalInvestors = Double.parseDouble(AppState.getInstance().totalInvestorCount);
        activeInvestors = Double.parseDouble(AppState.getInstance().activeInvestorCount);

        // Scheme mode shows one custom tab naming the selected scheme on a white, non-clickable
        // strip. Order matters: setupViewPager creates the adapter, setupWithViewPager creates one
        // tab per page, and only then does getTabAt(0) in addSchemeTab return a tab.
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor")) {

            MyDashboardActivity.setToolbarTitle("Investors");
            setupViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
            addSchemeTab(0, false, false, 0 , CategoryWiseSchemlistAdapter.selectedSchemeInvestors, CategoryWiseSchemlistAdapter.selectedSchemeName);
            tabLayout.setClickable(false);
            tabLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            linearLayoutTab.setBackgroundColor(getActivity().getResources().getColor(R.color.white));


        } else {

            MyDashboardActivity.setToolbarTitle("All Investors");
            setupViewPager(viewPager);
            // With three pages, a limit of 2 keeps every page alive whichever tab is selected, so
            // switching tabs does not destroy a page's list.
            viewPager.setOffscreenPageLimit(2);

            tabLayout.setupWithViewPager(viewPager);
            // Inactive is derived: for example, total 120 and active 75 give 45. Only the first
            // tab has no icon, and only the last has no divider.
            addTab(0, false, true, 0 , "All", CommonUtils.formatCurrency(totalInvestors));
            addTab(1, true, true, R.drawable.ic_active_investors , "Active", CommonUtils.formatCurrency(activeInvestors));
            addTab(2, true, false, R.drawable.ic_inactive_investors , "Inactive", CommonUtils.formatCurrency((totalInvestors - activeInvestors)));
        }

        // Registered after the tabs exist, so the initial selection of tab 0 never passes through
        // onTabSelected; addTab colours that tab instead.
        setupTabListener(tabLayout);

        List<String> searchSpinner = new ArrayList<>();
        // Index 0 is a placeholder that onSearchClick rejects; resetSearchForTab returns the
        // spinner to it.
        searchSpinner.add("Search by");
        searchSpinner.add("Name");
        searchSpinner.add("Mobile number");
        searchSpinner.add("Email");
        searchSpinner.add("Folio number");

        ArrayAdapter<String> searchOptionAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.spinner_all_search_item, searchSpinner);

        searchOptionAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSearch.setAdapter(searchOptionAdapter);



        btnSearch.setOnClickListener(view1 -> onSearchClick(view1));

        // The whole row opens the spinner drop-down, not only the spinner's own area.
        linearLayoutSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spSearch.performClick();
            }
        });

        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                searchOption = spSearch.getSelectedItem().toString();

                // Restyles the spinner's displayed item view; a failure is logged and the key
                // mapping below still runs.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.black));
                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    Typeface font = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);
                    ((TextView) parent.getChildAt(0)).setTypeface(font);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Map the spinner label to the search key and pick the matching keyboard
                if (searchOption.equalsIgnoreCase("Search by")) {
                    searchOption = "Search by";
                    et_search.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (searchOption.equalsIgnoreCase("Name")) {
                    searchOption = "Name";
                    et_search.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (searchOption.equalsIgnoreCase("Email")) {
                    searchOption = "Email";
                    et_search.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (searchOption.equalsIgnoreCase("Mobile number")) {
                    // Only "Mobile number" and "Folio number" change the stored key, and they get
                    // phone and numeric keyboards. For example, picking "Folio number" stores
                    // "acno".
                    searchOption = "Mobile";
                    et_search.setInputType(InputType.TYPE_CLASS_PHONE);
                } else if (searchOption.equalsIgnoreCase("Folio number")) {
                    searchOption = "acno";
                    et_search.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Colours the selected tab red and the unselected one back to the default colour, retitles the
     * toolbar from the tab's name, and records the position. Leaving a tab clears the search and
     * reloads that tab's page. Every tab must already have a custom view containing
     * relativeLayoutInvestorsTab, or getCustomView returns null.
     */
    private void setupTabListener(TabLayout tabLayout) {
        tabLayout.setTabRippleColor(null);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                View view = tab.getCustomView();
                RelativeLayout relativeLayoutInvestorsTab = view.findViewById(R.id.relativeLayoutInvestorsTab);
                TextView txtTabName = relativeLayoutInvestorsTab.findViewById(R.id.txtTabName);

                txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
                // For example, selecting "Active" gives the title "Active Investors"; in scheme
                // mode the tab name is the scheme name.
                MyDashboardActivity.setToolbarTitle(txtTabName.getText() + " Investors");

                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                RelativeLayout relativeLayoutInvestorsTab = view.findViewById(R.id.relativeLayoutInvestorsTab);
                TextView txtTabName = relativeLayoutInvestorsTab.findViewById(R.id.txtTabName);

                txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                // Uses the position of the tab being left, so the page that was searched is the
                // one reloaded.
                resetSearchForTab(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the single scheme tab from the scheme name, the fixed text " Investors in" and
     * schemeNames as its value. It replaces the TabLayout's own layout params with wrap-content
     * sizing and margins of 15 and 5 pixels. A colour of 0 makes the selection indicator
     * transparent. The tab at position must already exist.
     */
    private void addSchemeTab(int position, boolean icon, boolean divider, int drawable, String schemeName, String schemeNames) {
        RelativeLayout relativeLayoutInvestorsTab = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.invetsors_tab_scheme_item, null);
        TextView txtTabName = relativeLayoutInvestorsTab.findViewById(R.id.txtTabName);
        TextView txtTabName1 = relativeLayoutInvestorsTab.findViewById(R.id.txtTabName1);
        TextView txtValue = relativeLayoutInvestorsTab.findViewById(R.id.txtValue);

        txtTabName.setText(schemeName);
        txtTabName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        txtTabName1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                txtTabName1.setText(" Investors in");
        txtValue.setText(schemeNames);

        LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); // Width , height
        relativeParams.setMargins(15,5,15,5);
        tabLayout.setLayoutParams(relativeParams);
        tabLayout.getTabAt(position).setCustomView(relativeLayoutInvestorsTab);
        tabLayout.setSelectedTabIndicatorColor(0);
    }

    /**
     * Inflates a tab view with a title and value and shows drawable as its icon only when icon is
     * true. The divider is made visible only when divider is true and otherwise keeps its layout
     * default. Position 0 is coloured as selected here because the tab listener is not yet
     * attached when that tab first becomes selected.
     */
    private void addTab(int position, boolean icon, boolean divider, int drawable, String title, String value) {
        RelativeLayout relativeLayoutInvestorsTab = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.invetsors_tab_item, null);
        TextView txtTabName = relativeLayoutInvestorsTab.findViewById(R.id.txtTabName);
        if(position==0){
            txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
        }
        TextView txtValue = relativeLayoutInvestorsTab.findViewById(R.id.txtValue);
        ImageView imgTab = relativeLayoutInvestorsTab.findViewById(R.id.imgTab);
        View divider1 = relativeLayoutInvestorsTab.findViewById(R.id.tabDivider);

        txtTabName.setText(title);
        txtValue.setText(value);

        if (icon == true) {
            imgTab.setVisibility(View.VISIBLE);
            imgTab.setImageResource(drawable);

        } else
            imgTab.setVisibility(View.GONE);

        if (divider == true) {
            divider1.setVisibility(View.VISIBLE);
        }
        tabLayout.getTabAt(position).setCustomView(relativeLayoutInvestorsTab);
    }


    /**
     * Reads the text at click time, so any non-empty text, even spaces, is sent with the stored
     * key to the page at selectedTab. The cast relies on setupViewPager adding only
     * InvestorsListFragment pages.
     */
    private void onSearchClick(View view) {

        searchText = et_search.getText().toString();
        if (searchOption.equalsIgnoreCase("Search by")) {
            showRoundedAlert("Error", "Please select the appropriate option from the Search Dropdown", getActivity());
        }
        else if (searchText.toCharArray().length != 0) {
            ((InvestorsListFragment) pagerAdapter.getItem(selectedTab)).searchInvestors(selectedTab, true, searchOption, searchText);
        } else {
            showSearchValidationError();
        }
    }

    /**
     * Clears the keyboard, the text and the spinner, then asks the page at position to reload its
     * investors.
     */
    private void resetSearchForTab(int position) {
        CommonUtils.hideKeyboard(getActivity());
        searchText = "";
        et_search.setText("");
        spSearch.setSelection(0);

        ((InvestorsListFragment) pagerAdapter.getItem(position)).reloadInvestors();
    }

    /**
     * Page order must match the tab positions: 0 All, 1 Active, 2 Inactive, as used by the addTab
     * calls and selectedTab. In scheme mode the single page gets the schemeDetails parcelable from
     * the arguments, or null when there are no arguments.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new InvestorsPagerAdapter(getChildFragmentManager());
        if (CategoryWiseSchemlistAdapter.selectedTitle.equalsIgnoreCase("Investor")) {
            pagerAdapter.addFragment(InvestorsListFragment.newInstance(0, "", getArguments() == null ? null : (SchemeCategoryWise) getArguments().getParcelable("schemeDetails")));
        }
        else {
            pagerAdapter.addFragment(InvestorsListFragment.newInstance(0, "All", null));
            pagerAdapter.addFragment(InvestorsListFragment.newInstance(1, "Active", null));
            pagerAdapter.addFragment(InvestorsListFragment.newInstance(2, "Inactive", null));
        }


        viewPager.setAdapter(pagerAdapter);

    }


    /**
     * Keeps its own list of pages so getItem can return the same fragment objects later for search
     * and reload calls, not only when the pager first asks for them.
     */
    class InvestorsPagerAdapter extends FragmentPagerAdapter {
        private final List<android.support.v4.app.Fragment> fragments = new ArrayList<>();

        public InvestorsPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(android.support.v4.app.Fragment fragment) {
            fragments.add(fragment);
        }

        /**
         * After recreation the FragmentManager can return an existing fragment instead of the one
         * built in setupViewPager. Storing it at position makes getItem return the instance
         * actually attached.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

    private void showSearchValidationError() {
        // Switches on the stored key, so the cases are the keys set by the spinner listener, not
        // its labels.
        switch (searchOption) {
            case "Name":
                showRoundedAlert("Error", "Please type Name", getActivity());
                break;
            case "Mobile":
                showRoundedAlert("Error", "Please type Mobile number", getActivity());
                break;
            case "Email":
                showRoundedAlert("Error", "Please type Email", getActivity());
                break;
            case "acno":
                showRoundedAlert("Error", "Please type Folio number", getActivity());
                break;
            case "Search by":
                showRoundedAlert("Error", "Please type Name", getActivity());
                showRoundedAlert("Error", "Please type Name", getActivity());
        }
    }

    /**
     * First of three overlays, placed over the pager; Next hides it and opens the search overlay.
     * The Next and Previous buttons and the message text are set after show, on the overlay it
     * just created.
     */
    public void showInvestorsShowcase(){
        ShowcaseHelper.show(getActivity(), viewPager, R.layout.showcase_investors_list_layout, new ShowcaseListener() {
            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSearchShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }
        });
        ShowcaseHelper.setNextVisible(true);
        ShowcaseHelper.setPreviousVisible(false);
        TextView countTextView = ShowcaseHelper.getMessageView();
        countTextView.setText("Scroll up to view\nInvestors details");
    }

    /**
     * Middle step: Previous goes back to the list overlay and Next moves to the tabs overlay. Each
     * step hides the current overlay before showing the next one.
     */
    public void showSearchShowcase(){
        ShowcaseHelper.show(getActivity(), rl_search, R.layout.showcase_investors_search_layout, new ShowcaseListener() {
            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showInvestorsShowcase();
            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showTabsShowcase();

            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }
        });
        ShowcaseHelper.setNextVisible(true);
        ShowcaseHelper.setPreviousVisible(true);
        TextView countTextView = ShowcaseHelper.getMessageView();
        countTextView.setText("You can also search investors\naccording to their name, folio,\nmobile and email");
    }

    /**
     * Last step, so Next is hidden and its callback does nothing; Previous goes back to the search
     * overlay.
     */
    public void showTabsShowcase(){
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_investors_tab_layout, new ShowcaseListener() {
            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSearchShowcase();
            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }
        });
        ShowcaseHelper.setNextVisible(false);
        ShowcaseHelper.setPreviousVisible(true);
        TextView countTextView = ShowcaseHelper.getMessageView();
        countTextView.setText("Explore the tabs to view\n active/inactive status of \n your investors.");
    }

    /**
     * true starts the tour at the tabs step; false hides whatever overlay is showing.
     */
    public void toggleHelpShowcase(boolean show) {
        if (show) {
            showTabsShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * Hides the activity's action bar while this screen is visible, and onStop shows it again, so
     * the two must change together.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
    }
}
