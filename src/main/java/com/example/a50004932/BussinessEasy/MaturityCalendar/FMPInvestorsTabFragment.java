/*
 * Hosts the FMP investors screen: a TabLayout tied to a ViewPager of three investor lists, "All",
 * "Provided" and "Not Provided", each tab drawn with a custom view that shows its name and an
 * amount. onCreateView builds the pager and links the tabs, then replaces each tab's view and adds
 * the selection listener; the custom views need the tabs that setupWithViewPager creates. When a
 * tab is left, the search field and spinner are reset and that tab's list is asked to reload. A
 * help button runs a guided showcase that selects and highlights each tab in turn.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FMPInvestorsTabFragment extends BaseFragment {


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

    TabFragmentAdapter pagerAdapter;
    String searchType;
    /**
     * Position of the tab last selected, updated by the tab listener.
     */
    private int selectedTab;
    /**
     * Static, so shared by every instance; onCreateView formats these into the three tab labels
     * when the tabs are built.
     */
    private static double allAmount, providedAmount, notProvidedAmount;


    private void setupTabListener(TabLayout tabLayout) {
        // A null ripple colour means tabs show no ripple when pressed.
        tabLayout.setTabRippleColor(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Needs the custom view set by addTabItem; for a tab without one, getCustomView()
                // returns null and this throws.
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.relativeLayoutOtbmTab);
                TextView txtTabName = (TextView) relativeLayout.findViewById(R.id.txtTabName);
                txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));
                MaturityCalendarActivity.setToolbarTitle("Investors(FMP)");
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView().findViewById(R.id.relativeLayoutOtbmTab);
                TextView txtTabName = (TextView) relativeLayout.findViewById(R.id.txtTabName);
                txtTabName.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_text_color));
                // Refreshes the tab being left, not the one being entered. Example: moving from
                // All (0) to Provided (1) clears the search and reloads the All list.
                resetSearchAndRefresh(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * This must run after setupWithViewPager. Before that getTabAt(position) has no tab and this
     * throws. Position 0 starts red because that tab is selected first. showDivider shows the divider on
     * that tab. pendingOrder is not read.
     */
    private void addTabItem(int position, boolean showDivider, int pendingOrder, String txt, String txtValue) {
        RelativeLayout mRelativeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.otbm_tab_item, null);
        TextView mTextView = (TextView) mRelativeLayout.findViewById(R.id.txtTabName);
        if (position == 0) {
            mTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rebranding_red));

        }
        TextView textViewValue = (TextView) mRelativeLayout.findViewById(R.id.txtValue);
        View divider = mRelativeLayout.findViewById(R.id.tabDivider);
        mTextView.setText(txt);
        textViewValue.setText(txtValue);
        // onCreateView passes true for the first two tabs and false for the last, so no divider
        // follows "Not Provided".
        if (showDivider) {
            divider.setVisibility(View.VISIBLE);
        }


        tabLayout.getTabAt(position).setCustomView(mRelativeLayout);
    }

    private void resetSearchAndRefresh(int position) {
        CommonUtils.hideKeyboard(getActivity());
        et_search.setText("");
        // Back to "Search by", which the spinner listener maps to the search key "Name". The cast
        // below holds because setupViewPager fills every position with FMPInvestorsListFragment.
        spSearch.setSelection(0);
        ((FMPInvestorsListFragment) pagerAdapter.getItem(position)).refreshList();
    }

    private void setupViewPager(ViewPager viewPager) {

        // Uses the child fragment manager, so each list page's getParentFragment() is this
        // fragment. The order of the addFragment calls fixes positions 0, 1 and 2, which
        // addTabItem, the showcase and resetSearchAndRefresh rely on.
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(FMPInvestorsListFragment.newInstance(0, "All", null));
        pagerAdapter.addFragment(FMPInvestorsListFragment.newInstance(1, "Provided", null));
        pagerAdapter.addFragment(FMPInvestorsListFragment.newInstance(2, "Not Provided", null));

        viewPager.setAdapter(pagerAdapter);
    }

    public void showAllTabShowcase() {
        // Each showcase step selects its tab first, and requireNonNull turns a missing tab into an
        // immediate exception. Next goes to Provided and Skip ends the tour.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_winback_investor_list_all_tab, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showProvidedTabShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                // This needs a fragment tagged "WinBackFragment" in the activity's manager. If
                // there is none, showTabsShowcase is called on null and throws.
                WinBackFragment winBackFragment = (WinBackFragment) getActivity().getSupportFragmentManager().findFragmentByTag("WinBackFragment");
                winBackFragment.showTabsShowcase();
            }
        });
        // Set after show, so the user can dismiss the current step; each step repeats this call.
        ShowcaseHelper.setCancelable(true);
    }

    public void showNotProvidedTabShowcase() {
        // Last step: Next and Skip both only hide it, and Previous goes back to Provided.
        Objects.requireNonNull(tabLayout.getTabAt(2)).select();
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_winback_investor_list_not_provided_tab, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showProvidedTabShowcase();
            }
        });
        ShowcaseHelper.setCancelable(true);
    }

    public void showProvidedTabShowcase() {
        // Middle step: Next goes to Not Provided and Previous goes back to All.
        Objects.requireNonNull(tabLayout.getTabAt(1)).select();
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_winback_investor_list_provided_tab, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showNotProvidedTabShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAllTabShowcase();
            }
        });
        ShowcaseHelper.setCancelable(true);
    }

    /**
     * True starts the tour at the All tab, as the help button does; false hides whatever step is
     * showing.
     */
    public void toggleShowcase(boolean show) {
        if (show) {
            showAllTabShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fmp_investors, container, false);
        ButterKnife.bind(this, view);
        // Everything below runs inside one try, so a failure is printed and the view is returned
        // with whatever setup finished before it.
        try {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors (FMP)");
            try {
                // The birthday frame is looked up in the host activity's views; if it is missing,
                // the exception is caught here so the rest of setup continues.
                FrameLayout frm_birthday = (FrameLayout) getActivity().findViewById(R.id.frm_birthday);
                frm_birthday.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MaturityCalendarActivity.setToolbarTitle("Investors (FMP)");
            try {
                // TabLayout's first child is the strip that holds the tab views; a 1 by 1 grey
                // drawable with SHOW_DIVIDER_MIDDLE draws thin lines between the tabs only.
                LinearLayout linearLayoutTab = (LinearLayout) tabLayout.getChildAt(0);
                linearLayoutTab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable verticalDrawable = new GradientDrawable();
                verticalDrawable.setColor(getActivity().getResources().getColor(R.color.grey_20));
                verticalDrawable.setSize(1, 1);
                linearLayoutTab.setDividerDrawable(verticalDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The notification and help buttons are found in the activity, so each time this view
            // is created their click listeners are replaced with ones bound to this fragment.
            getActivity().findViewById(R.id.lin_notification).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(NotificationActivity.newIntent(getActivity()));
                }
            });
            getActivity().findViewById(R.id.lin_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShowcase(true);
                }
            });

            MaturityCalendarActivity.setToolbarTitle("Investors(FMP)");
            setupViewPager(viewPager);
            // With three pages, a limit of 2 keeps every page alive from any position, so each
            // list keeps its rows and refreshList on a left tab finds it added.
            viewPager.setOffscreenPageLimit(2);
            // Creates one tab per page and must run before addTabItem, which fills those tabs.
            tabLayout.setupWithViewPager(viewPager);


            addTabItem(0, true, 0, "All", CommonUtils.formatCurrency(allAmount));
            addTabItem(1, true, 0, "Provided", CommonUtils.formatCurrency(providedAmount));
            addTabItem(2, false, 0, "Not Provided", CommonUtils.formatCurrency(notProvidedAmount));

            // Added after the custom views so the listener's getCustomView() lookups succeed.
            setupTabListener(tabLayout);
            List<String> searchBy = new ArrayList<>();
            // Position 0 is a placeholder label, and resetSearchAndRefresh returns the spinner to
            // it.
            searchBy.add("Search by");
            searchBy.add("Name");
            searchBy.add("Mobile number");
            searchBy.add("Email");
            searchBy.add("Folio number");

            ArrayAdapter<String> search_adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_all_search_item, searchBy);
            search_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSearch.setAdapter(search_adapter);


            // Tapping anywhere in the row opens the spinner's dropdown.
            linearLayoutSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spSearch.performClick();
                }
            });
            spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Map the spinner label to the search key used by the service
                    searchType = spSearch.getSelectedItem().toString();
                    // Example mappings: "Search by" becomes "Name", "Mobile number" becomes
                    // "Mobile" and "Folio number" becomes "acno"; "Name" and "Email" reach the
                    // return with searchType left as their own label.
                    if (searchType.equalsIgnoreCase("Search by")) {
                        searchType = "Name";
                    } else if (searchType.equalsIgnoreCase("Mobile number")) {
                        searchType = "Mobile";
                    } else {
                        if (searchType.equalsIgnoreCase("Folio number")) {
                            searchType = "acno";
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        MaturityCalendarActivity.setToolbarTitle("Investors (FMP)");

    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Keeps the page fragments in a list whose order is the tab order.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public TabFragmentAdapter(FragmentManager fm) {
            super(fm);

        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When a fragment for this position already exists in the manager, for example after
            // the activity is recreated, super returns that one instead of calling getItem.
            // Storing it keeps getItem, and so resetSearchAndRefresh, pointing at the attached
            // instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

}
