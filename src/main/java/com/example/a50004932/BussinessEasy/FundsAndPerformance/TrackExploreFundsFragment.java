/*
 * Shows the tracked funds in two tabs, Lumpsum and SIP, each page being a
 * TrackLumpsumSipFundFragment. onCreateView binds the views, builds the pager, replaces the tab
 * labels with custom views and attaches listeners, then initTracking creates the presenter and
 * requests schemes. The presenter answers through showSchemes, which sorts the schemes by
 * investment type ID into two lists, passes them to the pages and switches between the data layout
 * and the empty-state card. Selecting a tab sends a new request and recolours the tab labels. The
 * help button shows a tip on the current page, or a showcase on the track button when both lists
 * are empty.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BusinessEasyInvestmentTypeList;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.GetAllSchemeBusinessEasyResponse;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the FundsAndPerformanceView, so the presenter drives it through showSchemes, showError,
 * showLoading, hideLoading and setPresenter.
 */
public class TrackExploreFundsFragment extends BaseFragment implements FundsAndPerformanceView {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.rel_track_fund_data)
    RelativeLayout rel_track_fund_data;

    @BindView(R.id.card_no_track_data_available)
    CardView card_no_track_data_available;

    @BindView(R.id.btn_track_fund)
    Button btn_track_fund;

    /**
     * Stays null until setPresenter runs, which happens when initTracking constructs the
     * presenter; any searchFunds call before that throws a NullPointerException.
     */
    FundSearchCallback presenter;
    TabPagerAdapter tabAdapter;
    /**
     * Kept so that setupListeners can remove the earlier listener before adding a new one, because
     * setupListeners runs again whenever a response is empty.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * The page fragments receive these same list objects in their constructors;
     * applySchemeResponse clears and refills them in place, and the help click checks them to
     * decide whether any data exist.
     */
    List<BusinessEasySchemeList>lumpsumSchemes = new ArrayList<BusinessEasySchemeList>();
    List<BusinessEasySchemeList>sipSchemes = new ArrayList<BusinessEasySchemeList>();

    /**
     * Created along with the fragment itself; instantiateItem may later replace it with the page
     * instance the pager actually shows.
     */
    TrackLumpsumSipFundFragment lumpsumFragment = new TrackLumpsumSipFundFragment("Lumpsum",lumpsumSchemes);
    TrackLumpsumSipFundFragment sipFragment = new TrackLumpsumSipFundFragment("SIP",sipSchemes);

     /**
      * Keeps pages and titles in parallel lists, so a page's position is the order in which
      * addFragment was called for it.
      */
     class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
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

        /**
         * super.instantiateItem can return a fragment the child FragmentManager already holds
         * rather than the one from getItem, so the fields and the list are pointed at it; later
         * setSchemes and showTipIfVisible calls then reach the page on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Positions 0 and 1 follow the addFragment order in setupViewPager; the casts assume
            // both pages are TrackLumpsumSipFundFragment.
            if (position == 0) {
                lumpsumFragment = (TrackLumpsumSipFundFragment) fragment;
            } else if (position == 1) {
                sipFragment = (TrackLumpsumSipFundFragment) fragment;
            }
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Only the first response is read. For each scheme, every entry of its investment type list is
     * checked: ID 1 adds the scheme to lumpsum, ID 2 to SIP. Example: scheme A with types [1, 2]
     * and B with [2] give lumpsum [A] and SIP [A, B]; a scheme that lists ID 2 twice is added to
     * SIP twice.
     */
    private void applySchemeResponse(List<GetAllSchemeBusinessEasyResponse> responseList) {
        try {
            // Clearing first means an empty or failed response leaves both lists empty, which the
            // help click then reads as no data.
            lumpsumSchemes.clear();
            sipSchemes.clear();

            // An empty responseList or a status other than "0" takes the empty-state branch. An
            // exception, such as a null status code or scheme list, is caught below and only
            // logged, so the visible layout stays as it was.
            if ( responseList.size() > 0 && responseList.get(0).getStatusCode().equalsIgnoreCase("0")) {
                List<BusinessEasySchemeList> listScheme = responseList.get(0).getBusinessEasySchemeList();
                for(int i=0;i<listScheme.size();i++){
                    List<BusinessEasyInvestmentTypeList> investmentTypeList=listScheme.get(i).getBusinessEasyInvestmentTypeList();
                    for(int k=0;k<investmentTypeList.size();k++){
                        if(investmentTypeList.get(k).getInvestmentTypeID()==1){
                            lumpsumSchemes.add(listScheme.get(i));
                        }
                        if(investmentTypeList.get(k).getInvestmentTypeID()==2){
                            sipSchemes.add(listScheme.get(i));
                        }
                    }
                }

                lumpsumFragment.setSchemes(lumpsumSchemes);
                sipFragment.setSchemes(sipSchemes);

                // One non-empty list is enough to show the data layout; the empty card appears
                // only when both are empty.
                if (lumpsumSchemes.size() > 0 || sipSchemes.size() > 0) {
                    card_no_track_data_available.setVisibility(View.GONE);
                    rel_track_fund_data.setVisibility(View.VISIBLE);
                } else {
                    // Listeners are attached again here; setupListeners removes the previous tab
                    // listener first, so only one stays active.
                    setupListeners();
                    card_no_track_data_available.setVisibility(View.VISIBLE);
                    rel_track_fund_data.setVisibility(View.GONE);
                }

            } else {
                setupListeners();
                card_no_track_data_available.setVisibility(View.VISIBLE);
                rel_track_fund_data.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("alex", ex.toString()+"---"+ex.getMessage());
        }
    }

    /**
     * Must run after setupWithViewPager, which creates the two tabs; getTabAt would return null
     * before that. Tab 0 starts in the selected colour because the pager opens on it.
     */
    private void setTabCustomViews() {
        View view_one = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView txtTabName_one = view_one.findViewById(R.id.txtTabName);
        txtTabName_one.setText("Lumpsum");
        txtTabName_one.setTextColor(getResources().getColor(R.color.rebranding_red));

        View view_two = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView txtTabName_two = view_two.findViewById(R.id.txtTabName);
        txtTabName_two.setText("SIP");

        tabLayout.getTabAt(0).setCustomView(view_one);
        tabLayout.getTabAt(1).setCustomView(view_two);
    }

    /**
     * Expects the tab to carry the custom view from setTabCustomViews, since the label is looked
     * up inside it.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean selected) {
        TextView txtTabName = tab.getCustomView().findViewById(R.id.txtTabName);
        txtTabName.setTextColor(selected? getResources().getColor(R.color.rebranding_red) : getResources().getColor(R.color.tab_text_color));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_track_explore_fund, container, false);

        try {
            ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Track Funds");
            FundsAndPerformanceDashboardActivity.setToolbarTitle("Track Funds");
            // Binding must come before setupViewPager and the tab setup below, because they use
            // the bound fields.
            ButterKnife.bind(this,view);
            setupViewPager(viewPager);

            // Creates one tab per page and takes its text from getPageTitle, "Lumpsum" and "SIP";
            // the tab listener compares against exactly these titles.
            tabLayout.setupWithViewPager(viewPager);
            setTabCustomViews();

            try {
                // The TabLayout's first child is treated as the row of tab views, and a 1x1 grey
                // drawable is drawn between the tabs; if this fails, the error is only printed.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
                gradientDrawable.setSize(1, 1);//give divider width and height here
                linearLayout.setDividerDrawable(gradientDrawable);

            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Listeners are attached before the first request is sent.
        setupListeners();
        initTracking();
        return view;

    }

    /**
     * Attaches the empty-state button, the tab listener and the help button; it can run more than
     * once, and each call replaces the earlier click handlers.
     */
    private void setupListeners(){

        btn_track_fund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FundFactsFragment fragment = new FundFactsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "fund_facts_fragment");
            }
        });

        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text, not its position, decides which investment type is requested; a
                // title other than the two known ones still shows the loading dialog but sends no
                // request.
                String title = tab.getText().toString();

                showLoading();
                if(title.equalsIgnoreCase("Lumpsum")) {
                    presenter.searchFunds(AppState.getInstance().arn, "TrackScheme", "lumpsum");
                }else if(title.equalsIgnoreCase("SIP")){
                    presenter.searchFunds(AppState.getInstance().arn, "TrackScheme", "SIP");
                }

                updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, true);
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        try {
            // lin_help is looked up in the activity's layout, not this fragment's view; if it is
            // missing, the exception is printed and no help action is attached.
            LinearLayout lin_help = getActivity().findViewById(R.id.lin_help);
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With data, a tip is shown on the selected page only when the first visible
                    // fragment found is this one; with no data, the empty state is forced and the
                    // showcase points at the track button.
                    if (lumpsumSchemes.size() > 0 || sipSchemes.size() > 0) {
                        Fragment fragment = findVisibleFragment();
                        if (fragment instanceof TrackExploreFundsFragment) {
                            if(tabLayout.getSelectedTabPosition()==0) {
                                lumpsumFragment.showTipIfVisible(true);
                            }else if(tabLayout.getSelectedTabPosition()==1){
                                sipFragment.showTipIfVisible(true);
                            }
                        }
                    } else {
                        card_no_track_data_available.setVisibility(View.VISIBLE);
                        rel_track_fund_data.setVisibility(View.GONE);
                        showEmptyListShowcase();
                    }
                }
            });
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Constructing the presenter assigns the presenter field, so the searchFunds call after it has
     * a target; the loading dialog stays until showSchemes or showError dismisses it.
     */
    public void initTracking(){
        try {
            // The presenter hands itself back through setPresenter
            new FundsAndPerformancePresenterImpl(this);
            showLoading();
            presenter.searchFunds(AppState.getInstance().arn, "TrackScheme", "lumsum");
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Lumpsum is added first and SIP second, which gives the positions 0 and 1 that
     * instantiateItem and the help handler rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabAdapter = new TabPagerAdapter(getChildFragmentManager());

        tabAdapter.addFragment(lumpsumFragment,"Lumpsum");
        tabAdapter.addFragment(sipFragment,"SIP");
        viewPager.setAdapter(tabAdapter);
    }

    /**
     * Returns the first non-null visible fragment in the activity's support FragmentManager list,
     * or null; fragments nested in this one are not in that list.
     */
    public Fragment findVisibleFragment(){
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    @Override
    public void showSchemes(List<GetAllSchemeBusinessEasyResponse> responseList) {
        Log.e("","");
        applySchemeResponse(responseList);
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(FundSearchCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Only closes the loading dialog: the error text is not displayed, and the lists and layout
     * keep their earlier state.
     */
    @Override
    public void showError(String error) {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    /**
     * Points a showcase at the track button using the empty-list layout; next, previous and skip
     * all just hide it.
     */
    private void showEmptyListShowcase() {
        ShowcaseHelper.show(getActivity(), btn_track_fund, R.layout.showcase_fund_performance_track_empty_list, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseViewBuilder showcaseHelper = ShowcaseHelper.getInstance();
                showcaseHelper.hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseViewBuilder showcaseHelper = ShowcaseHelper.getInstance();
                showcaseHelper.hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseViewBuilder showcaseHelper = ShowcaseHelper.getInstance();
                showcaseHelper.hide();
            }
        });
        // All three navigation controls are hidden for this single-step showcase.
        ShowcaseHelper.setNextVisible(false);
        ShowcaseHelper.setSkipVisible(false);
        ShowcaseHelper.setPreviousVisible(false);
    }
}
