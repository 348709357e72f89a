/*
 * Shows a two-page tabbed screen of generic and product documents, with a ViewPager and TabLayout,
 * a custom view on each tab, and a guided showcase of the tabs started from the host activity's
 * help button. onCreateView binds the views, builds the pager adapter, links the tabs to the pager
 * and then puts in the custom tab views. That order matters because setupWithViewPager creates the
 * tabs that addCustomTabViews fetches by index. The two page fragment fields are shared by the
 * adapter and the showcase Next handler, and onDestroy hides any showcase still on screen.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a tab listener through setOnTabSelectedListener, but its own three callbacks are
 * empty; the tab recolouring is done by the anonymous listener added later in onCreateView.
 */
public class DownloadFundFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Set from the tab's own text, which setupWithViewPager takes from the adapter's page titles
     * rather than from the custom view; it stays null until a selection event reaches the
     * anonymous listener.
     */
    String selectedTabTitle;
    /**
     * One instance of each is created per fragment and shared by the pager adapter and the
     * showcase Next handler; the adapter swaps in any instance the pager restores, so both reach
     * the same objects.
     */
    DownloadGenericDocFragment genericDocFragment = new DownloadGenericDocFragment();
    DownloadProductDocFragment productDocFragment = new DownloadProductDocFragment();


    /**
     * Points the showcase overlay at the tab strip. Next hides it and asks the page of the
     * currently selected tab to start its own showcase, while Skip and Close only hide it. The
     * message and button visibility are set after show, through the helper's static views.
     */
    private void showTabShowcase() {
        ShowcaseHelper.show(getActivity(), tabLayout, R.layout.showcase_fund_performance_layout_tab_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                // Position 0 is the generic page and 1 the product page, matching the order of the
                // addFragment calls in setupViewPager.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    genericDocFragment.onShowcaseRequested(true);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    productDocFragment.setShowcaseEnabled(true);
                }
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.getMessageView().setText("Click here to view the documents under Generic & Product Document");
        ShowcaseHelper.setSkipVisible(false);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * getTabAt(0) and getTabAt(1) exist only after setupWithViewPager has built one tab per
     * adapter page. Only the first label gets the highlight colour here because the first tab
     * starts out selected; later colour changes come from updateTabTextColor.
     */
    private void addCustomTabViews() {
        View tab1 = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView tab1Text = tab1.findViewById(R.id.txtTabName);
        tab1Text.setText("Generic Documents");
        tab1Text.setTextColor(getResources().getColor(R.color.rebranding_red));
        View tab2 = getLayoutInflater().inflate(R.layout.custom_tab_single_layout_new, null);
        TextView tab2Text = tab2.findViewById(R.id.txtTabName);
        tab2Text.setText("Product Documents");
        tabLayout.getTabAt(0).setCustomView(tab1);
        tabLayout.getTabAt(1).setCustomView(tab2);

    }

    /**
     * Finds the label inside the tab's custom view, so it relies on addCustomTabViews having run
     * before the recolouring listener is attached.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean selected) {
        TextView textView = tab.getCustomView().findViewById(R.id.txtTabName);
        textView.setTextColor(selected ? getResources().getColor(R.color.rebranding_red) : getResources().getColor((R.color.tab_text_color)));
    }

    /**
     * The order of the addFragment calls fixes the page positions: 0 is generic and 1 is product.
     */
    private void setupViewPager(ViewPager viewPager) {
        DocumentPagerAdapter adapter = new DocumentPagerAdapter(getChildFragmentManager());
        adapter.addFragment(genericDocFragment, "Generic Documents");
        adapter.addFragment(productDocFragment, "Product Documents");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fund_download, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Downloads");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Downloads");
        ButterKnife.bind(this, rootView);
        setupViewPager(viewPager);
        // This listener has empty callbacks. setupWithViewPager then creates one tab per page,
        // titled from getPageTitle, and keeps tab and page selection in step.
        tabLayout.setOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);
        addCustomTabViews();
        //Tab line separator code
        try{
            // Treats the TabLayout's first child as the strip that holds the tab views and draws a
            // 1×1 px grey divider between tabs. A failed cast or lookup is caught and printed so
            // the screen still loads.
            LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            drawable.setSize(1,1);
            linearLayout.setDividerDrawable(drawable);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Added after the custom views exist. It paints the label of a tab red when that tab gains
        // selection or is reselected, and paints it in the normal colour when it loses selection.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        selectedTabTitle = tab.getText().toString();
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
                });
        try {
            // The help button belongs to the host activity's layout. A click starts the tab
            // showcase only when the first visible fragment found by getVisibleFragment is this
            // screen or one of its two page types. If the view is missing, the exception is caught
            // and printed.
            LinearLayout lin_help = getActivity().findViewById(R.id.lin_help);
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getVisibleFragment() instanceof DownloadFundFragment || getVisibleFragment() instanceof DownloadGenericDocFragment || getVisibleFragment() instanceof DownloadProductDocFragment) {
                        toggleShowcase(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Walks the activity-level fragment manager's list in order and returns the first non-null
     * fragment that is visible, or null if the list is null or nothing is visible.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * true opens the tab showcase; false hides whatever showcase the helper currently holds.
     */
    public void toggleShowcase(boolean showcaseStatus) {
        if (showcaseStatus)
            showTabShowcase();
        else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * Holds fragments and titles in parallel lists indexed by page position. addFragment must be
     * called before the adapter is set on the pager, because getCount is taken from the list size.
     */
    class DocumentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public DocumentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment that the manager restored instead of the one
            // from getItem. Writing it back into the outer field and into the list keeps the
            // showcase handler and later getItem calls on the instance actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof DownloadGenericDocFragment) {
                genericDocFragment = (DownloadGenericDocFragment) fragment;
            } else if (fragment instanceof DownloadProductDocFragment) {
                productDocFragment = (DownloadProductDocFragment) fragment;
            }
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Hides the showcase only when the helper exists and is currently showing it; any
            // exception is printed so that destruction still completes.
            if (ShowcaseHelper.getInstance() != null && ShowcaseHelper.getInstance().isShown()) {
                ShowcaseHelper.getInstance().hide();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
