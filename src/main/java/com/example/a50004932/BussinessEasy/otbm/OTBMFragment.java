/*
 * Shows investor registration status in four tabs (Registered, Not Registered, Pending and
 * Rejected), each backed by a child fragment in a pager, with one shared search bar above them.
 * onCreateView wires the pager and tab strip, gives each tab a custom view with a name and a
 * count, and sets up the search spinner and the help button. A tab change recolours the tab text,
 * retitles the toolbar, clears the search and refreshes the child now shown. Searches and help
 * requests go to the child that matches the selected tab position. The four child fragments are
 * created once with this fragment and reused by every pager adapter it builds.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class OTBMFragment extends BaseFragment {
    View rootView;
    /**
     * Count strings shown on the tabs, filled from AppState list sizes in onCreateView.
     */
    String registeredCount, notRegisteredCount, pendingCount, rejectedCount;
    TabPagerAdapter pagerAdapter;
    /**
     * Position of the last tab reported by the tab listener; it starts at page 0, Registered.
     */
    public int selectedTab = 0;
    @BindView(R.id.tabsOTBM)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sp_search)
    public Spinner spSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.rl_search)
    LinearLayout rl_search;
    @BindView(R.id.linearLayoutSpinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    public static boolean helpShown;

    /**
     * These are created once per OTBMFragment, so every adapter built by setupViewPager and every
     * search or help call reaches the same four instances.
     */
    RegisteredOTBMFragment registeredFragment = new RegisteredOTBMFragment();
    NotRegisteredFragment notRegisteredFragment = new NotRegisteredFragment();
    PendingOTBMFragment pendingFragment = new PendingOTBMFragment();
    RejectedOTBMFragment rejectedFragment = new RejectedOTBMFragment();
    /**
     * searchType holds the key passed to the child filters, not the spinner label; the spinner's
     * item listener does the mapping.
     */
    String searchText, searchType;

    public OTBMFragment() {
        // Required empty public constructor
    }

    String initialTab;

    /**
     * When the system recreates this fragment it uses the empty constructor, so initialTab is then
     * null and the pager opens on page 0.
     */
    @SuppressLint("ValidFragment")
    public OTBMFragment(String initialTab) {
        this.initialTab = initialTab;
    }

    public static OTBMFragment newInstance() {
        return new OTBMFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Turns on options-menu callbacks, which here reach the empty onPrepareOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_o_t_b_m, viewGroup, false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("OTBM Registration Status");


        // The birthday frame and the help button belong to the host activity. If a lookup fails
        // there, the error is printed and view setup carries on.
        try {
            ((FrameLayout) getActivity().findViewById(R.id.frm_birthday)).setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MyDashboardActivity.setToolbarTitle("OTBM Registration Status");
        try {
            final LinearLayout linearLayout = (LinearLayout) getActivity().findViewById(R.id.lin_help);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Which help is shown depends on the tab selected at click time.
                    showCurrentTabHelp(getActivity());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupViewPager(viewPager);
        // With four pages, a limit of 3 keeps every other page alive, so each child fragment stays
        // created while the user moves between tabs.
        viewPager.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, four in all. The addTab calls below need these tabs to
        // exist already.
        tabLayout.setupWithViewPager(viewPager);

        //Tab Divider color
        try {
            // The tab strip is the TabLayout's first child; a 1x1 grey drawable drawn between its
            // children forms the dividers between tabs.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable gDShape = new GradientDrawable();
            gDShape.setColor(getActivity().getResources().getColor(R.color.grey_20));
            gDShape.setSize(1, 1);
            linearLayout.setDividerDrawable(gDShape);
        } catch (Exception er) {
            er.printStackTrace();
        }


        // Only "Not Registered" (page 1) and "Rejected" (page 3) are acted on, compared
        // case-insensitively; any other value leaves the pager on page 0.
        if (initialTab != null && !initialTab.isEmpty()) {
            if (initialTab.equalsIgnoreCase("Not Registered")) {
                setupViewPager(viewPager);
                viewPager.setCurrentItem(1);
            } else if (initialTab.equalsIgnoreCase("Rejected")) {
                setupViewPager(viewPager);
                viewPager.setCurrentItem(3);
            }
        }

        // The listener is attached after the first page is set, so it runs only on later tab
        // changes, by which time addTab has given each tab its custom view.
        setupTabLayout(tabLayout);

        // Index 0, "Search by", is a prompt entry; the item listener treats it as a name search.
        List<String> categories = new ArrayList<>();
        categories.add("Search by");
        categories.add("Name");
        categories.add("Mobile number");
        categories.add("Email");
        categories.add("Folio number");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_all_search_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSearch.setAdapter(dataAdapter);


        btnSearch.setOnClickListener(v -> {
            performSearch(v);
        });
        // Tapping anywhere on the spinner row opens the drop-down, not only the spinner itself.
        linearLayoutSpinner.setOnClickListener(v -> spSearch.performClick());
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Restyles the text shown in the closed spinner; if this fails it only logs, and
                // the search type is still set.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.black));
                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    Typeface type = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);
                    ((TextView) parent.getChildAt(0)).setTypeface(type);
                } catch (Exception er) {
                    er.printStackTrace();
                }

                // Maps the label to a filter key: "Search by" and "Name" give "Name", "Mobile
                // number" gives "Mobile", "Folio number" gives "acno", and "Email" stays "Email".
                searchType = spSearch.getSelectedItem().toString();

                if (searchType.equalsIgnoreCase("Search by")) {
                    searchType = "Name";

                } else if (searchType.equalsIgnoreCase("Mobile number")) {
                    searchType="Mobile";
                }else if (searchType.equalsIgnoreCase("Folio number")) {
                    searchType="acno";
                }else if (searchType.equalsIgnoreCase("Email")) {
                    searchType="Email";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each count is the size of an AppState list as a string, or "0" when that list is null;
        // for example, a list of 12 investors gives "12".
        if (AppState.getInvestorList() != null) {
            registeredCount = String.valueOf(AppState.getInvestorList().size());
        } else {
            registeredCount = String.valueOf(0);
        }
        if (AppState.getPendingInvestors() != null) {
            notRegisteredCount = String.valueOf(AppState.getPendingInvestors().size());
        } else {
            notRegisteredCount = String.valueOf(0);
        }
        if (AppState.getRejectedInvestors() != null) {
            pendingCount = String.valueOf(AppState.getRejectedInvestors().size());
        } else {
            pendingCount = String.valueOf(0);
        }
        if (AppState.getApprovedInvestors() != null) {
            rejectedCount = String.valueOf(AppState.getApprovedInvestors().size());
        } else {
            rejectedCount = String.valueOf(0);
        }
        // Only the last tab leaves its divider off. These calls must come after setupWithViewPager
        // so that tabs 0 to 3 exist.
        addTab(0, true, true, 0, "Registered", registeredCount);
        addTab(1, true, true, 0, "Not Registered", notRegisteredCount);
        addTab(2, true, true, 0, "Pending", pendingCount);
        addTab(3, true, false, 0, "Rejected", rejectedCount);

        return rootView;
    }


    /**
     * Turns off the ripple for all tabs. The handlers find text views inside the custom view set
     * by addTab, so a tab without one would fail here.
     */
    private void setupTabLayout(TabLayout tabLayout) {
        tabLayout.setTabRippleColor(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                RelativeLayout tabLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.relativeLayoutOtbmTab);
                TextView tabText = (TextView) tabLayout.findViewById(R.id.txtTabName);
                tabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
                // For example, selecting Pending titles the toolbar "Pending Investors".
                toolbar.setTitle(tabText.getText()+" Investors");
                selectedTab = tab.getPosition();
                // Each child has its own refresh method; Not Registered is also marked as loaded
                // before its list is refreshed.
                if (selectedTab == 0) {
                    registeredFragment.refreshAdapter();
                } else if (selectedTab == 1) {
                    notRegisteredFragment.hasLoaded=true;
                    notRegisteredFragment.refreshInvestorList();
                } else if (selectedTab == 2) {
                    pendingFragment.refreshAdapter();
                } else if (selectedTab == 3) {
                    rejectedFragment.refreshList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout tabLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.relativeLayoutOtbmTab);
                TextView tabText = (TextView) tabLayout.findViewById(R.id.txtTabName);
                tabText.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                // Leaving any tab clears the search text and resets the spinner, so the next tab
                // starts with an empty search.
                resetSearch(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Sends the typed text and the current searchType to the child for the selected tab, then
     * hides the keyboard. Empty text shows an error named after searchType instead.
     */
    private void performSearch(View view) {
        searchText = et_search.getText().toString();

        // Only the length is checked, not whether the text is blank, so a string of spaces is
        // still sent to the filter.
        if (searchText.toCharArray().length != 0) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                registeredFragment.filterInvestors(searchText, searchType);
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                notRegisteredFragment.filterInvestors(searchText, searchType);
            } else if (tabLayout.getSelectedTabPosition() == 2) {
                pendingFragment.filterInvestors(searchText, searchType);
            } else if (tabLayout.getSelectedTabPosition() == 3) {
                rejectedFragment.filterInvestors(searchText, searchType);
            }

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

        } else {
            showEmptyInputError();
        }
    }

    /**
     * Selecting index 0 shows the "Search by" prompt; when this changes the selection, the item
     * listener maps it back to the "Name" type.
     */
    private void resetSearch(int selectedIndex) {
        CommonUtils.hideKeyboard(getActivity());
        searchText = "";
        et_search.setText("");
        spSearch.setSelection(0);
    }

    /**
     * Builds a new adapter over the same four fragments on each call; page order follows the order
     * of the addFragment calls.
     */
    private void setupViewPager(ViewPager viewPager) {

        pagerAdapter =
                new TabPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(registeredFragment, "Registered");
        pagerAdapter.addFragment(notRegisteredFragment, "Not Registered");
        pagerAdapter.addFragment(pendingFragment, "Pending");
        pagerAdapter.addFragment(rejectedFragment, "Rejected");

        viewPager.setAdapter(pagerAdapter);
    }


    /**
     * Serves fragments by position from a list filled in addFragment order, with titles kept
     * alongside in the same order.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            return fragments.get(position);
        }
    }

    /**
     * pos must be a tab that already exists. The current page's tab starts in red to match its selection.
     * length is shown as the count, and the divider is shown only when showDivider is true, which
     * the last tab does not pass.
     */
    public void addTab(int pos, boolean showName, boolean showDivider, int iconResource, String tabName, String length) {

        //Creating a relative layout for the content of each tab
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.otbm_tab_item, null);
        //Getting the text views reference of the tab
        TextView txtTabName = (TextView) layout.findViewById(R.id.txtTabName);
        // Highlights the page that is current when the tabs are built, because the tab listener is
        // not called for that first selection.
        if (pos == viewPager.getCurrentItem())
            txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
        TextView txtValue = (TextView) layout.findViewById(R.id.txtValue);
        View divider = layout.findViewById(R.id.tabDivider);
        txtTabName.setText(tabName);
        txtValue.setText(length);

        // The divider is only ever shown here, never hidden, so a false flag leaves the divider
        // with the visibility set in its layout.
        if (showDivider)
            divider.setVisibility(View.VISIBLE);

        //Setting the tab with each position with the respective tab layout done above
        tabLayout.getTabAt(pos).setCustomView(layout);


    }

    /**
     * Accepts both spinner labels and mapped keys such as "Mobile" and "acno"; any value not
     * listed shows nothing.
     */
    private void showEmptyInputError() {
        switch (searchType) {
            case "Search by":
                showRoundedAlert("Error", "Please type Name", getActivity());
                // falls through
            case "Name":
                showRoundedAlert("Error", "Please type Name", getActivity());
                break;
            case "Mobile number":
            case "Mobile":
                showRoundedAlert("Error", "Please type Mobile number", getActivity());
                break;
            case "Email":
                showRoundedAlert("Error", "Please type Email", getActivity());
                break;
            case "Folio number":
            case "acno":
                showRoundedAlert("Error", "Please type Folio number", getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * First step of the help tour, highlighting the tab area. Next moves on to the search help,
     * while Close or Previous ends the tour; the Previous button is hidden at this step.
     */
    public void showTabHelp(FragmentActivity fragmentActivity) {
        ShowcaseHelper.show(fragmentActivity, (LinearLayout) fragmentActivity.findViewById(R.id.linearLayout), R.layout.otbm_help, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
                showSearchHelp(fragmentActivity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Second step, highlighting the search row. Previous goes back to the tab help, and Next hands
     * over to the Registered tab's own help.
     */
    public void showSearchHelp(FragmentActivity fragmentActivity) {
        ShowcaseHelper.show(fragmentActivity, (LinearLayout) fragmentActivity.findViewById(R.id.rl_search), R.layout.otbm_help_1, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
                registeredFragment.showHelp(fragmentActivity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseView) {
                ShowcaseHelper.getInstance().hide();
                showTabHelp(fragmentActivity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Reads the tab strip from the activity, so nothing happens if it isn't there. Only position 0
     * starts the three-step tour; the other tabs show their child's help.
     */
    public void showCurrentTabHelp(FragmentActivity fragmentActivity) {

        final TabLayout tabLayout = (TabLayout) fragmentActivity.findViewById(R.id.tabsOTBM);
        if (tabLayout != null) {

            int tabPosition = tabLayout.getSelectedTabPosition();
            if (tabPosition == 0) {
                showTabHelp(fragmentActivity);
            } else if (tabPosition == 1) {
                notRegisteredFragment.showHelpShowcase(fragmentActivity);
            } else if (tabPosition == 2) {
                pendingFragment.showHelp(fragmentActivity);
            } else if (tabPosition == 3) {
                rejectedFragment.showHelp(fragmentActivity);
            }
        }
    }

    @Override
    public void onResume() {
        // onCreateView does not run again when the fragment comes back from a pause, so the
        // birthday frame is hidden again here.
        super.onResume();
        try {
            ((FrameLayout) getActivity().findViewById(R.id.frm_birthday)).setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
