/*
 * Drives a fund detail screen in Android. onCreateView reads the scheme identifiers from the
 * arguments, shows a loading dialog and asks the presenter for fund performance.
 * showFundPerformance fills the header and then requests the section allocation, and
 * showSectionAllocation or showSectionError closes the dialog. Five collapsible sections open and
 * close when their header row is clicked, with the arrow icon swapped to match, and some of them
 * place a child fragment into their container the first time they open. A help button starts a
 * guided tour whose steps call one another through the next and previous callbacks. The shared
 * fields firstLoad and the child fragment references decide whether a section still has to be
 * built.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageScheme;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.reliance.businesseasy2.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FundDetailsFragment extends BaseFragment implements FundPerformanceView {

    /**
     * Stays true until setupPerformanceTabs finishes, so code that checks it knows whether the
     * Returns/NAV pager still has to be built before the performance section can be shown.
     */
    boolean firstLoad = true;

    @BindView(R.id.tabPortFolio) TabLayout tabPortFolio;

    /**
     * Start as empty strings so the bundles and page fragments get "" when the arguments have no
     * "SchemeCode" key. If the key is present they are overwritten in onCreateView, and a missing
     * SchemeName or PlanCode then becomes null.
     */
    String schemeCode = "";
    String schemeName = "";
    String planCode = "";
    @BindView(R.id.portFolio_viewPager) ViewPager portFolio_viewPager;

    @BindView(R.id.txt_fund_dtls) TextView txt_fund_dtls;

    @BindView(R.id.txt_nav_value) TextView txt_nav_value;
    @BindView(R.id.txt_nav_details) TextView txt_nav_details;

    @BindView(R.id.lin_main_fund_performance) LinearLayout lin_main_fund_performance;
    @BindView(R.id.lin_child_fund_performance) LinearLayout lin_child_fund_performance;
    @BindView(R.id.img_fund_next) ImageView img_fund_next;


    @BindView(R.id.lin_main_fund_details) LinearLayout lin_main_fund_details;
    @BindView(R.id.lin_child_fund_details) LinearLayout lin_child_fund_details;
    @BindView(R.id.img_fundDtls_next) ImageView img_fundDtls_next;

    @BindView(R.id.lin_main_portfolio) LinearLayout lin_main_portfolio;
    @BindView(R.id.lin_child_portfolio) LinearLayout lin_child_portfolio;
    @BindView(R.id.img_portFolio_next) ImageView img_portFolio_next;

    @BindView(R.id.lin_main_related_download_tools) LinearLayout lin_main_related_download_tools;
    @BindView(R.id.lin_child_related_download_tools) LinearLayout lin_child_related_download_tools;
    @BindView(R.id.img_relDownload_next) ImageView img_relDownload_next;

    @BindView(R.id.lin_main_productLbl_RiskCat) LinearLayout lin_main_productLbl_RiskCat;
    @BindView(R.id.lin_child_productLbl_RiskCat) LinearLayout lin_child_productLbl_RiskCat;
    @BindView(R.id.img_prodLblRisk_next) ImageView img_prodLblRisk_next;

    @BindView(R.id.card_portfolio) CardView card_portfolio;
    @BindView(R.id.card_relDownload) CardView card_relDownload;
    @BindView(R.id.card_fund_performance) CardView card_fund_performance;

    @BindView(R.id.txt_dtl_as_onDt) TextView txt_dtl_as_onDt;
    @BindView(R.id.mScrollView) ScrollView mScrollView;
    @BindView(R.id.lin_fund_detail_main) LinearLayout lin_fund_detail_main;

    @BindView(R.id.txt_fund_manager) TextView txt_fund_manager;
    @BindView(R.id.txt_inceptionDt) TextView txt_inceptionDt;
    @BindView(R.id.txt_fund_name) TextView txt_fund_name;

    @BindView(R.id.viewPager) WrapContentViewPager viewPager;
    @BindView(R.id.tabLayout) TabLayout tabLayout;

    /**
     * Child fragments placed into the section containers, kept so that reopening a section does
     * not add another one. onCreateView resets all three to null, so a rebuilt view starts with
     * fresh instances.
     */
    FundDetailsSectionFragment sectionFragment = null;
    RelatedDownloadAndToolsFragment relatedDownloadFragment = null;
    FundDetailsProductLblRiskCatFragment productRiskFragment = null;

    /**
     * Written by the portfolio tab listener from the selected tab's text and read nowhere else in
     * this class.
     */
    String selectedTabName;
    /**
     * Collapses each of the five child sections that is currently visible and turns its arrow back
     * to the right-pointing icon, so the tour starts from a screen where every section is closed.
     */
    private void hideChildSections(){
        if(lin_child_fund_performance.getVisibility() == View.VISIBLE){
            lin_child_fund_performance.setVisibility(View.GONE);
            img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
        }
        if(lin_child_fund_details.getVisibility() == View.VISIBLE){
            lin_child_fund_details.setVisibility(View.GONE);
            img_fundDtls_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
        }
        if(lin_child_portfolio.getVisibility() == View.VISIBLE){
            lin_child_portfolio.setVisibility(View.GONE);
            img_portFolio_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
        }
        if(lin_child_related_download_tools.getVisibility() == View.VISIBLE){
            lin_child_related_download_tools.setVisibility(View.GONE);
            img_relDownload_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
        }
        if(lin_child_productLbl_RiskCat.getVisibility() == View.VISIBLE){
            lin_child_productLbl_RiskCat.setVisibility(View.GONE);
            img_prodLblRisk_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
        }

    }

    /**
     * First tour step, which highlights the whole detail block; previous is hidden because no step
     * comes before it. Each of the three callbacks sets lin_fund_detail_main's background back to
     * transparent after hiding the overlay, and only Next moves on, to the performance step.
     */
    private void showDetailsShowcase(){
        hideChildSections();
        ShowcaseHelper.show(getActivity(), lin_fund_detail_main, R.layout.showcase_fund_performance_fund_details_main, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                lin_fund_detail_main.setBackgroundColor(Color.TRANSPARENT);
                FundDetailsFragment.this.showPerformanceShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                lin_fund_detail_main.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                lin_fund_detail_main.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // As in every step, the previous and close flags are set after the show call.
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setCloseVisible(true);
    }

    /**
     * Third tour step, which highlights the fund details header row without opening it. Next goes
     * to the portfolio step and Previous goes back to the performance step.
     */
    private void showSectionsShowcase()
    {
        ShowcaseHelper.show(getActivity(), lin_main_fund_details, R.layout.showcase_fund_performance_fund_details, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
               FundDetailsFragment.this.showPortfolioShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                FundDetailsFragment.this.showPerformanceShowcase();
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
    }
    /**
     * Second tour step. The performance section is opened before it is highlighted. While the
     * pager has not been built, a simulated header click runs the listener that builds it;
     * otherwise the child is made visible directly.
     */
    private void showPerformanceShowcase() {
        if(firstLoad) {
            lin_main_fund_performance.performClick();
        }
        else
        {
            if(lin_child_fund_performance.getVisibility() == View.GONE) {
                lin_child_fund_performance.setVisibility(View.VISIBLE);
                img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
            }
        }
        // Both Next and Previous close the section opened above before moving on, so leaving this
        // step puts the section back to closed.
        ShowcaseHelper.show(getActivity(), lin_main_fund_performance, R.layout.showcase_fund_performance_fund_perfmnc_layout, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                if(lin_child_fund_performance.getVisibility() == View.VISIBLE) {
                    lin_child_fund_performance.setVisibility(View.GONE);
                    img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                }
                showSectionsShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                if(lin_child_fund_performance.getVisibility() == View.VISIBLE) {
                    lin_child_fund_performance.setVisibility(View.GONE);
                    img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                }
                FundDetailsFragment.this.showDetailsShowcase();
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
    }

    /**
     * Fourth tour step. The portfolio pager is already built in onCreateView, so opening the
     * section only takes a visibility change and an arrow swap. Next closes it again before the
     * related downloads step.
     */
    private void showPortfolioShowcase() {
        if(lin_child_portfolio.getVisibility() == View.GONE) {
            lin_child_portfolio.setVisibility(View.VISIBLE);
            img_portFolio_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
        }
        ShowcaseHelper.show(getActivity(), card_portfolio, R.layout.showcase_fund_performance_portfolio, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                if(lin_child_portfolio.getVisibility() == View.VISIBLE) {
                    lin_child_portfolio.setVisibility(View.GONE);
                    img_portFolio_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                }
                showRelatedDownloadShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                FundDetailsFragment.this.showSectionsShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
    }

    /**
     * Last tour step. It neither opens nor closes the product label section, and Next only hides
     * the overlay, which ends the tour.
     */
    private void showProductRiskShowcase() {
        ShowcaseHelper.show(getActivity(), lin_main_productLbl_RiskCat, R.layout.showcase_fund_performance_prod_label_risk_cat, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showRelatedDownloadShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
    }

    /**
     * Fifth tour step. When no related downloads fragment exists yet, a simulated header click
     * runs the listener that creates it, commits it and opens the section. Otherwise the section
     * is only made visible.
     */
    private void showRelatedDownloadShowcase() {
        if(relatedDownloadFragment==null) {
            lin_main_related_download_tools.performClick();
        }
        else
        {
            if(lin_child_related_download_tools.getVisibility() == View.GONE) {
                lin_child_related_download_tools.setVisibility(View.VISIBLE);
                img_relDownload_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
            }
        }
        ShowcaseHelper.show(getActivity(), card_relDownload, R.layout.showcase_fund_performance_rel_download, new ShowcaseListener() {

            // Closes the section before moving to the product risk step, so the last step starts
            // with this card collapsed.
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                if(lin_child_related_download_tools.getVisibility() == View.VISIBLE) {
                    lin_child_related_download_tools.setVisibility(View.GONE);
                    img_relDownload_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                }
                showProductRiskShowcase();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                FundDetailsFragment.this.showPortfolioShowcase();
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setCloseVisible(true);
    }
    /**
     * Puts custom tab views onto the two performance tabs. It must run after setupWithViewPager,
     * because getTabAt(0) and getTabAt(1) exist only once the tabs have been made from the
     * adapter's pages. Returns starts red because the first tab is the one selected.
     */
    private void setupNavTabs()
    {
        View tabReturns = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView v = tabReturns.findViewById(R.id.txtTabName);
        v.setText("Returns");
        v.setTextColor(getResources().getColor(R.color.rebranding_red));
        View tabNav = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView v2 = tabNav.findViewById(R.id.txtTabName);
        v2.setText("NAV");
        // Each inflated view needs a TextView with id txtTabName, because updateTabColor looks it
        // up to recolor the label.
        tabLayout.getTabAt(0).setCustomView(tabReturns);
        tabLayout.getTabAt(1).setCustomView(tabNav);
    }
    /**
     * Fills the header from the first scheme of the first response only; any further responses or
     * schemes are ignored. An empty scheme list or a missing value throws inside the try and is
     * printed, which leaves the views set before the failure as they are.
     */
    private void populateFundDetails(List<FundPerformanceDetailResponse> fundPerformanceDetailResponseList)
    {
        if(fundPerformanceDetailResponseList!=null)
        {
            try
            {
                List<FundPerformancePageScheme> fundPerformancePageSchemeList=fundPerformanceDetailResponseList.get(0).getFundPerformancePageScheme();
                txt_fund_name.setText(""+fundPerformancePageSchemeList.get(0).getScheme());
                txt_fund_dtls.setText(""+fundPerformancePageSchemeList.get(0).getPlanName());
                txt_nav_details.setText("Latest NAV ("+formatDate(fundPerformancePageSchemeList.get(0).getNavDate())+")");
                txt_nav_value.setText(""+fundPerformancePageSchemeList.get(0).getNav());
                // The inception date goes through formatDate, which turns it into "dd MMM yyyy" or
                // into "" when it cannot be parsed.
                txt_inceptionDt.setText(formatDate(""+fundPerformancePageSchemeList.get(0).getInceptionDate()));

                // Joins the trimmed manager names with " | ", for example " A " and "B" give "A |
                // B". The length check keeps a separator from coming first when the names so far
                // are blank.
                String managerNames = "";
                for(int index = 0; index<fundPerformancePageSchemeList.get(0).getFundPerformancePageManager().size(); index++)
                {
                    if(managerNames.trim().length()>0)
                    {
                        managerNames=managerNames.trim()+ " | "+fundPerformancePageSchemeList.get(0).getFundPerformancePageManager().get(index).getFMName().trim();
                    }
                    else
                    {
                        managerNames=fundPerformancePageSchemeList.get(0).getFundPerformancePageManager().get(index).getFMName().trim();
                    }
                }
                txt_fund_manager.setText(""+managerNames);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sets the labels for the two portfolio tabs in the order the pages were added in
     * setupPortfolioAdapter. The first label starts red because the first tab begins selected.
     */
    private void setupPortfolioTabLabels() {
        View tabIndusAlloc = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView v = tabIndusAlloc.findViewById(R.id.txtTabName);
        v.setText("Industry Allocation");
        v.setTextColor(getResources().getColor(R.color.rebranding_red));

        View tabTopHold = getLayoutInflater().inflate(R.layout.custom_tab_single_layout, null);
        TextView v2 = tabTopHold.findViewById(R.id.txtTabName);
        v2.setText("Top 10 Holdings");

        tabPortFolio.getTabAt(0).setCustomView(tabIndusAlloc);
        tabPortFolio.getTabAt(1).setCustomView(tabTopHold);
        // The white background is set on the portfolio TabLayout only; the performance TabLayout
        // keeps its layout color.
        tabPortFolio.setBackgroundColor(getResources().getColor(R.color.white));
    }
    /**
     * The order matters: the adapter must be attached before setupWithViewPager makes the tabs,
     * and the tabs must exist before setupPortfolioTabLabels gives them custom views.
     */
    private void setupPortfolioTabs() {
        setupPortfolioToggle();
        setupPortfolioAdapter(portFolio_viewPager);
        tabPortFolio.setupWithViewPager(portFolio_viewPager);
        setupPortfolioTabLabels();

        try {
            // Treats the TabLayout's first child as the LinearLayout holding the tabs, and shows a
            // 1x1 grey drawable as a divider between them. If the cast or any lookup fails, it is
            // caught and the tabs simply have no dividers.
            LinearLayout linearLayout = (LinearLayout) tabPortFolio.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Relies on each tab having a custom view from setupPortfolioTabLabels. Reselecting a tab
        // paints it red again.
        tabPortFolio.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabName=tab.getText().toString();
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
    }

    /**
     * Toggles the portfolio section, which needs no fragment here because its pager is already set
     * up in onCreateView.
     */
    private void setupPortfolioToggle()
    {
        lin_main_portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lin_child_portfolio.getVisibility() == View.VISIBLE) {
                    lin_child_portfolio.setVisibility(View.GONE);
                    img_portFolio_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                }
                else
                {
                    lin_child_portfolio.setVisibility(View.VISIBLE);
                    img_portFolio_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
                }
            }
        });
    }

    /**
     * Precondition: the tab has a custom view that contains txtTabName. A plain tab would throw a
     * NullPointerException, and the tab listeners do not catch it.
     */
    private void updateTabColor(TabLayout.Tab tab, boolean isSelected) {
        TextView v = (TextView) tab.getCustomView().findViewById(R.id.txtTabName);
        if (isSelected) {
            v.setTextColor(getResources().getColor(R.color.rebranding_red));
        } else {
            v.setTextColor(getResources().getColor(R.color.tab_text_color));
        }
    }

    /**
     * Connects every header row except the portfolio row, which setupPortfolioToggle handles. A
     * click on a visible child closes it; otherwise the section's content is built if needed and
     * then shown. Each inner handler catches its own exceptions, so a failing section leaves the
     * others working.
     */
    private void setupClickListeners()
    {
        try
        {
            lin_main_fund_performance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lin_child_fund_performance.getVisibility() == View.VISIBLE) {
                        lin_child_fund_performance.setVisibility(View.GONE);
                        img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                    }
                    else
                    {
                        // Builds the Returns/NAV pager only once; setupPerformanceTabs clears
                        // firstLoad once it has run.
                        if(firstLoad)
                        {
                            FundDetailsFragment.this.setupPerformanceTabs();
                        }
                        lin_child_fund_performance.setVisibility(View.VISIBLE);
                        img_fund_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
                    }
                }
            });

            lin_main_fund_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        if(lin_child_fund_details.getVisibility() == View.VISIBLE) {
                            lin_child_fund_details.setVisibility(View.GONE);
                            img_fundDtls_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                        }
                        else
                        {
                            // The details fragment is created and committed only once per view.
                            // Later clicks just show the container again, which keeps the state
                            // that fragment has already loaded.
                            if(sectionFragment == null) {
                                sectionFragment = new FundDetailsSectionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("SchemeCode", schemeCode);
                                bundle.putString("SchemeName", schemeName);
                                sectionFragment.setArguments(bundle);
                                // Uses the activity's support fragment manager, while the two
                                // pagers use getChildFragmentManager. requireNonNull makes a
                                // detached fragment fail inside the try instead of further on.
                                FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
                                FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                                fragTransaction.replace(R.id.layout_container_details, sectionFragment);
                                fragTransaction.commit();
                            }
                            lin_child_fund_details.setVisibility(View.VISIBLE);
                            img_fundDtls_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            lin_main_related_download_tools.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        if(lin_child_related_download_tools.getVisibility() == View.VISIBLE) {
                            lin_child_related_download_tools.setVisibility(View.GONE);
                            img_relDownload_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                        }
                        else
                        {
                            // Unlike the other sections, this one makes a new fragment on every
                            // opening and puts it in place of the previous one, so each opening
                            // reloads the related downloads content.
                            relatedDownloadFragment = new RelatedDownloadAndToolsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("SchemeCode",schemeCode);
                            relatedDownloadFragment.setArguments(bundle);
                            FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
                            FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                            fragTransaction.replace(R.id.layout_container_related_download, relatedDownloadFragment);
                            fragTransaction.commit();
                            lin_child_related_download_tools.setVisibility(View.VISIBLE);
                            img_relDownload_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            lin_main_productLbl_RiskCat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        if(lin_child_productLbl_RiskCat.getVisibility() == View.VISIBLE) {
                            lin_child_productLbl_RiskCat.setVisibility(View.GONE);
                            img_prodLblRisk_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_right));
                        }
                        else
                        {
                            // Created and committed only on the first opening per view, the same
                            // way as the fund details section.
                            if(productRiskFragment == null) {
                                productRiskFragment = new FundDetailsProductLblRiskCatFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("SchemeCode", schemeCode);
                                bundle.putString("SchemeName", schemeName);
                                productRiskFragment.setArguments(bundle);
                                FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
                                FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                                fragTransaction.replace(R.id.layout_container_productLbl_RiskCat, productRiskFragment);
                                fragTransaction.commit();
                            }
                            lin_child_productLbl_RiskCat.setVisibility(View.VISIBLE);
                            img_prodLblRisk_next.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_red_arrow_down));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            try
            {
                // The help row lives in the activity's layout, not in this fragment's view, so it
                // is found through getActivity(). If it is missing, the NullPointerException is
                // caught and the tour cannot be started.
                LinearLayout root = getActivity().findViewById(R.id.lin_help);
                root.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showDetailsShowcase();
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.d("jdoe>>>", e.toString());
        }
    }
    /**
     * The two pages use the keys "Industry_allocation" and "top_holdings" along with the scheme
     * identifiers. Their index order, 0 then 1, must match the labels that setupPortfolioTabLabels
     * puts on getTabAt(0) and getTabAt(1).
     */
    private void setupPortfolioAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new PortfolioChartFragment("Industry_allocation", schemeCode, planCode, schemeName), "Industry Allocation");
        adapter.addFragment(new PortfolioChartFragment("top_holdings", schemeCode, planCode, schemeName), "Top 10 Holdings");
        viewPager.setAdapter(adapter);
    }
    /**
     * Set by setPresenter during the FundPerformancePresenterImpl construction in onCreateView,
     * and used there and in showFundPerformance.
     */
    FundPerformancePresenter presenter;
    /**
     * Builds the Returns page at index 0 and the NAV page at index 1, in line with the labels set
     * by setupNavTabs.
     */
    private void setupPerformanceAdapter(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FundPerformanceReturnsFragment(schemeCode, planCode, schemeName), "Returns");
        adapter.addFragment(new FundPerformanceNAVFragment(schemeCode, planCode, schemeName), "NAV");
        viewPager.setAdapter(adapter);
    }
    /**
     * Pager adapter over fragment instances created in advance. The fragments and titles lists are
     * filled in parallel, so index i of one always belongs with index i of the other. Every
     * addFragment call should happen before the adapter is set on a ViewPager, because getCount is
     * read from the list size.
     */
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

        /**
         * Returns the instance that was added earlier, not a new one, so each page fragment is
         * created only once per adapter.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void showSectionAllocation(List<SectionAllocationModel> sectionAllocationModelList) {
        if(sectionAllocationModelList!=null && sectionAllocationModelList.size()>0)
        {
            txt_dtl_as_onDt.setText(formatDate(""+sectionAllocationModelList.get(0).getAsondate()));
        }
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The error text is ignored; only the loading dialog is closed, and the as-on date keeps
     * whatever it already shows.
     */
    @Override
    public void showSectionError(String error) {
        hideLoading();
    }

    /**
     * Parses values whose digits before the "+" are epoch milliseconds. For example
     * "/Date(1500000000000+0530)/" gives 1500000000000, and it is formatted in the device's
     * default time zone, so the offset after "+" has no effect. A string without "+" makes
     * substring throw, and that case, like null or blank input, returns "".
     */
    public String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        try {
            if (date != null && date.trim().length()>0) {
                // keeps only the digits before the "+" offset as epoch milliseconds
                Timestamp stamp = new Timestamp(Long.parseLong(date.substring(0,date.indexOf("+")).replaceAll("\\D","")));
                Date d = new Date(stamp.getTime());
                return sdf.format(d);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void setPresenter(FundPerformancePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Attaches the Returns/NAV adapter, makes the tabs, sets their custom labels, adds dividers
     * and recolors labels on selection, then clears firstLoad. onCreateView calls it directly, so
     * firstLoad is false by the time the view is returned.
     */
    void setupPerformanceTabs() {
        setupPerformanceAdapter(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupNavTabs();
        try {
            // Same divider setup as the portfolio tabs; if it fails, only the dividers are lost.
            LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(R.color.grey_40));
            drawable.setSize(1, 1);
            linearLayout.setDividerDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        firstLoad=false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets the title both on the action bar and through the dashboard activity's static
        // setter, and makes the activity's help row visible so the tour can be started from this
        // screen.
        View view = inflater.inflate(R.layout.fragment_fund_details, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Fund Details");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Fund Details");

        try
        {
            LinearLayout root = getActivity().findViewById(R.id.lin_help);
            root.setVisibility(View.VISIBLE);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try {
            // With no arguments, getArguments() returns null and the NullPointerException is
            // caught, which leaves the scheme fields as "" for every later request and page.
            if(getArguments().containsKey("SchemeCode"))
            {
                schemeCode=getArguments().getString("SchemeCode");
                schemeName=getArguments().getString("SchemeName");
                planCode=getArguments().getString("PlanCode");
            }
            txt_fund_name.setText(schemeName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Clearing the fragment references makes the click listeners and the tour create new
            // child fragments for this new view instead of reusing those from an earlier one.
            sectionFragment = null;
            productRiskFragment = null;
            relatedDownloadFragment = null;
            // the presenter hands itself back through setPresenter
            new FundPerformancePresenterImpl(this);
            // Starts the loading dialog, which stays open until one of the presenter callbacks
            // calls hideLoading.
            this.showLoading();
            presenter.loadFundPerformance(schemeCode);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Listeners are attached before setupPerformanceTabs, but no click can reach them before
        // the view is returned. The portfolio header's listener is attached inside
        // setupPortfolioTabs.
        setupClickListeners();
        setupPerformanceTabs();
        setupPortfolioTabs();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != ShowcaseHelper.getInstance() && ShowcaseHelper.getInstance().isShown()) {
                ShowcaseHelper.getInstance().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try
        {
            if(null != ((FundsAndPerformanceDashboardActivity)getActivity()).getProgressDialog() && ((FundsAndPerformanceDashboardActivity)getActivity()).getProgressDialog().isShowing()) {
                ((FundsAndPerformanceDashboardActivity)getActivity()).dismissProgressDialog();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String error) {
        this.hideLoading();
        Toast.makeText(getContext(),"Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        this.showLoadingDialogWithMessage("");
    }

    @Override
    public void showFundPerformance(List<FundPerformanceDetailResponse> fundPerformanceResponses) {
        if(fundPerformanceResponses!=null && fundPerformanceResponses.size()>0)
        {
            populateFundDetails(fundPerformanceResponses);
            presenter.loadSectionAllocation(schemeCode);
        }
        else
        {
            Toast.makeText(getContext(),"Data not found", Toast.LENGTH_SHORT).show();
            this.hideLoading();
        }
    }

}
