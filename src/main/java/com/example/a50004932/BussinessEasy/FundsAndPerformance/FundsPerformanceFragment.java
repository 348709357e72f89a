/*
 * Runs the funds-and-performance hub screen. Four cards swap other fragments into
 * R.id.layout_container, the cart frame opens a bottom sheet, and a horizontal carousel shows
 * items fetched through the presenter. Loading is a chain: onCreateView requests the carousel,
 * both carousel callbacks then request the performance filter, and both filter callbacks dismiss
 * the loading dialog and may start a five-step guided tour. A carousel button labelled INITIATE
 * CAMPAIGN loads campaign products. showCampaigns copies the first product into
 * AppState.campaignFlow before starting the campaign activity.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CarouselAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignSelectTrasantionTypeARNHardlinkActivity1;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.CarouselResponseModel;
import com.example.a50004932.BussinessEasy.model.FundPerformanceFilterResponse;
import com.example.a50004932.BussinessEasy.model.UpcomingFundsModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FundsPerformanceFragment extends BaseFragment implements FundFilterView {
    @BindView(R.id.card_fund_facts)
    CardView card_fund_facts;
    @BindView(R.id.card_fund_stats)
    CardView card_fund_stats;
    @BindView(R.id.card_track_funds)
    CardView card_track_funds;
    @BindView(R.id.card_download)
    CardView card_download;
    @BindView(R.id.frm_cart)
    FrameLayout frm_cart;
    @BindView(R.id.frm_initTransaction)
    FrameLayout frm_initTransaction;
    @BindView(R.id.txt_cart_badge)
    TextView txt_cart_badge;
    /**
     * Assigned only through setPresenter. It stays null until the FundFilterPresenterImpl
     * constructor runs in onCreateView, so every presenter call must come after that point.
     */
    FundFilterPresenter presenter;
    @BindView(R.id.frm_recyclerview)
    FrameLayout frm_recyclerview;
    @BindView(R.id.rv_funds_carousel)
    RecyclerView rv_funds_carousel;
    /**
     * This list is static, so it is shared by every instance of this fragment. setCarouselData
     * clears and refills it, the adapter is given this same list, and itemClickListener indexes it
     * by adapter position, so all three must stay in step.
     */
    protected static List<UpcomingFundsModel> upcomingFundsList = new ArrayList<>();
    /**
     * The keys are sequence numbers as strings, "1" to "5". Any sequence number without a key
     * falls back to the card_default colours in setCarouselData.
     */
    HashMap<String, Integer> textColors = new HashMap<>();
    HashMap<String, Integer> backgroundColors = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_funds_performance, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Funds and Performance");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Funds and Performance");
        // Binding must happen before setupClickListeners, because that method dereferences the
        // bound card and frame fields.
        ButterKnife.bind(this, view);
        // Colours are filled before the carousel request, so they are ready whenever showCarousel
        // maps items, even if the presenter answers immediately.
        initColorMaps();
        // the presenter hands itself back through setPresenter()
        new FundFilterPresenterImpl(this);
        // The carousel callbacks leave this dialog open; only showFundPerformanceFilter or
        // showFundPerformanceFilterError dismiss it, at the end of the chain.
        showLoading();
        presenter.loadCarousel();
        setupClickListeners();
        return view;
    }

    // text and background colours keyed by the carousel sequence number
    private void initColorMaps() {
        // Clearing first means the map holds exactly these five keys after each onCreateView.
        // getActivity() is used, so the fragment must be attached when this runs.
        textColors.clear();
        textColors.put("1", getActivity().getResources().getColor(R.color.nfo_carousal_text));
        textColors.put("2", getActivity().getResources().getColor(R.color.tr_carousal_text));
        textColors.put("3", getActivity().getResources().getColor(R.color.rf_carousal_text));
        textColors.put("4", getActivity().getResources().getColor(R.color.gf_carousal_text));
        textColors.put("5", getActivity().getResources().getColor(R.color.nibaf_carousal_text));
        backgroundColors.clear();
        backgroundColors.put("1", getActivity().getResources().getColor(R.color.nfo_carousal_bg));
        backgroundColors.put("2", getActivity().getResources().getColor(R.color.tr_carousal_bg));
        backgroundColors.put("3", getActivity().getResources().getColor(R.color.rf_carousal_bg));
        backgroundColors.put("4", getActivity().getResources().getColor(R.color.gf_carousal_bg));
        backgroundColors.put("5", getActivity().getResources().getColor(R.color.nibaf_carousal_bg));
    }

    private void setupClickListeners() {

        // The help link belongs to the activity's layout, not this fragment's view. If it is
        // absent, the exception is printed and the card listeners below are still attached.
        try {
            LinearLayout lin_help = (LinearLayout) getActivity().findViewById(R.id.lin_help);
            lin_help.setVisibility(View.VISIBLE);
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calling showShowcase directly bypasses the skipped preference, so the user
                    // can replay the tour even after skipping or finishing it.
                    showShowcase(true);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Each card replaces the fragment in R.id.layout_container, adds the change to the back
        // stack under its own tag, and sets the activity title.
        card_fund_facts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FundFactsFragment fundFactsFragment = new FundFactsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fundFactsFragment, R.id.layout_container, "fund_facts_fragment");
                getActivity().setTitle("Funds");
            }
        });

        card_fund_stats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FundStatsFragment fundStatsFragment = new FundStatsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fundStatsFragment, R.id.layout_container, "FundStatsFragment");
                getActivity().setTitle("Funds Stats");
            }
        });

        card_track_funds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackExploreFundsFragment trackExploreFundsFragment = new TrackExploreFundsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), trackExploreFundsFragment, R.id.layout_container, "FundTrackFragment");
                getActivity().setTitle("Funds Track");

            }
        });


        card_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the static filter selection held by DownloadProductDocFragment, so the
                // download screen opens without filters kept from an earlier visit.
                DownloadProductDocFragment.selectedFilters = null;
                DownloadFundFragment downloadFundFragment = new DownloadFundFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), downloadFundFragment, R.id.layout_container, "DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }
        });


        frm_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartBottomDialogFragment bottomSheetDialogFragment = CartBottomDialogFragment.newInstance();
                bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "Cart_Bottom_Dialog_Fragment");
            }
        });


    }

    @Override
    public void showLoading() {
        // The dialog opens with an empty message.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(FundFilterPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The error message is ignored: the dialog is dismissed and the tour may start, exactly as on
     * success.
     */
    @Override
    public void showFundPerformanceFilterError(String msg) {
        hideLoading();
        showHelpIfNeeded();
    }

    @Override
    public void showFundPerformanceFilter(FundPerformanceFilterResponse fundFilter) {
        hideLoading();
        // A status code of "0" counts as success. Only then is the response stored in the static
        // SipFilterOptions.performanceFilterResponse for other screens; otherwise any previously
        // stored value is kept.
        if (fundFilter != null && fundFilter.getStatusCode().equals("0")) {
            SipFilterOptions.performanceFilterResponse = fundFilter;
        }
        showHelpIfNeeded();
    }


    /**
     * Second step of the load chain: it requests the fund performance filter for the current
     * arn.
     */
    void fetchCarouselData() {
        presenter.loadFundPerformanceFilter(AppState.getInstance().arn);
    }

    @Override
    public void showCarousel(List<CarouselResponseModel> carouselList) {
        setCarouselData(carouselList);
        fetchCarouselData();
    }

    @Override
    public void showCarouselError(String msg) {
        // The carousel is left unset, but the chain still continues so that the loading dialog
        // gets closed.
        fetchCarouselData();
    }

    /**
     * Maps each carousel item to an UpcomingFundsModel in the shared list. An empty list skips
     * setupCarousel, so no new adapter is attached.
     */
    private void setCarouselData(List<CarouselResponseModel> carouselList) {
        upcomingFundsList.clear();
        for (int i = 0; i < carouselList.size(); i++) {
            UpcomingFundsModel pojo = new UpcomingFundsModel();
            pojo.setSchemeCode(carouselList.get(i).getSchemeCode());
            pojo.setFundType(carouselList.get(i).getCarouselType());
            // Locale.ROOT keeps the upper-casing independent of the device language. The
            // upper-cased title is later passed as the "Flag" argument to the details fragment.
            pojo.setFundTitle(carouselList.get(i).getTitle().toUpperCase(Locale.ROOT));
            pojo.setFundDescription(carouselList.get(i).getCarouselDescription());
            pojo.setFundTooltipInfo(carouselList.get(i).getNotes());
            pojo.setStrCardBackground(carouselList.get(i).getEncodedAbsUrl());
            // The sequence number is turned into a string key by concatenating it with "". For
            // example, sequence 3 becomes "3" and picks the rf colours, while sequence 7 finds no
            // key and gets card_default_text and card_default_bg.
            pojo.setTextColor(textColors.get(carouselList.get(i).getSequenceNo() + "") == null ? getActivity().getResources().getColor(R.color.card_default_text) : textColors.get(carouselList.get(i).getSequenceNo() + ""));
            pojo.setBackgroundColor(backgroundColors.get(carouselList.get(i).getSequenceNo() + "") == null ? getActivity().getResources().getColor(R.color.card_default_bg) : backgroundColors.get(carouselList.get(i).getSequenceNo() + ""));
            // The carousel type is matched case-insensitively. Only "Campaign" yields INITIATE
            // CAMPAIGN, the exact label itemClickListener tests for, so the two strings must stay
            // identical.
            if (carouselList.get(i).getCarouselType().equalsIgnoreCase("NFO")) {
                pojo.setButtonTitle("VIEW ALL FUNDS");
            } else if (carouselList.get(i).getCarouselType().equalsIgnoreCase("Tax")) {
                pojo.setButtonTitle("CHECK THE SCHEMES");
            } else if (carouselList.get(i).getCarouselType().equalsIgnoreCase("Retirement")) {
                pojo.setButtonTitle("VIEW DETAILS");
            } else if (carouselList.get(i).getCarouselType().equalsIgnoreCase("Gold")) {
                pojo.setButtonTitle("VIEW DETAILS");
            } else if (carouselList.get(i).getCarouselType().equalsIgnoreCase("Campaign")) {
                pojo.setButtonTitle("INITIATE CAMPAIGN");
            } else {
                pojo.setButtonTitle("VIEW DETAILS");
            }
            upcomingFundsList.add(pojo);
        }
        if (upcomingFundsList.size() > 0) {
            setupCarousel();
        }
    }

    /**
     * The action is chosen by comparing the button label. Campaign items show the loading dialog
     * and request products by scheme code, and showCampaigns or showCampaignError later dismiss
     * it. Every other item opens CarousalFundDetailsFragment on the back stack.
     */
    CarouselAdapter.OnCarouselActionListener itemClickListener = new CarouselAdapter.OnCarouselActionListener() {
        @Override
        public void onButtonClick(int position) {
            if (upcomingFundsList.get(position).getButtonTitle().equalsIgnoreCase("INITIATE CAMPAIGN")) {
                showLoading();
                presenter.loadCampaignProducts(upcomingFundsList.get(position).getSchemeCode());
            } else {
                Bundle args = new Bundle();
                args.putString("Flag", upcomingFundsList.get(position).getFundTitle());
                Fragment fr = new CarousalFundDetailsFragment();
                fr.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fr, R.id.layout_container, "CarousalFundDetailsFragment");
            }

        }
    };

    /**
     * A new adapter is built over the shared static list on each call and laid out horizontally
     * without reversal. The click listener is attached to that adapter afterwards.
     */
    private void setupCarousel() {
        CarouselAdapter adapter = new CarouselAdapter(getActivity(), upcomingFundsList);
        rv_funds_carousel.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_funds_carousel.setLayoutManager(layoutManager);
        adapter.setListener(itemClickListener);
    }


    /**
     * The tour starts automatically only while the skipped preference is false. Any exception is
     * printed, and the tour is then not shown.
     */
    void showHelpIfNeeded() {
        try {
            if (!PreferenceHelper.getFundPerformanceSkipped(getActivity())) {
                showShowcase(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passing true always starts at the first step, whatever step was last shown; passing false
     * hides the current step.
     */
    public void showShowcase(boolean show) {
        if (show) {
            showFundFactsTutorial();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * First tour step, on the fund facts card. Next moves to the stats step, Skip stores the
     * skipped preference, and Previous only hides, matching the hidden previous button set below.
     * The button visibility and message are set after show() for this step.
     */
    private void showFundFactsTutorial() {
        ShowcaseHelper.show(getActivity(), card_fund_facts, R.layout.showcase_fund_performance_layout_one, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showFundStatsTutorial();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.setCloseVisible(false);
        ShowcaseHelper.getMessageView().setText("Tap here to view NAV,\nFund Performance etc");
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Second step. Previous returns to the fund facts step and Next goes on to the track funds
     * step. Next does not store the preference, so a user who leaves mid-tour without skipping
     * sees it again next time.
     */
    private void showFundStatsTutorial() {
        ShowcaseHelper.show(getActivity(), card_fund_stats, R.layout.showcase_fund_performance_layout_two, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showTrackFundsTutorial();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showFundFactsTutorial();
            }
        });
        ShowcaseHelper.setCloseVisible(false);
        ShowcaseHelper.getMessageView().setText("Tap here to explore all\nEquity & Debt funds");
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Third step, on the track funds card, linked to the stats step behind it and the download
     * step ahead.
     */
    private void showTrackFundsTutorial() {
        ShowcaseHelper.show(getActivity(), card_track_funds, R.layout.showcase_fund_performance_layout_three, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showDownloadTutorial();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showFundStatsTutorial();
            }
        });
        ShowcaseHelper.setCloseVisible(false);
        ShowcaseHelper.getMessageView().setText("View your Tracked\nFunds here");
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Fourth step. Next leads to the carousel step, which ends the tour.
     */
    private void showDownloadTutorial() {
        ShowcaseHelper.show(getActivity(), card_download, R.layout.showcase_fund_performance_layout_four, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showCarouselTutorial();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                showTrackFundsTutorial();
            }
        });
        ShowcaseHelper.setCloseVisible(false);
        ShowcaseHelper.getMessageView().setText("You will find all fund\nrelated downloads here");
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Final step. Next and Skip both store the skipped preference, and all three paths reset the
     * RecyclerView background to transparent before leaving.
     */
    private void showCarouselTutorial() {
        ShowcaseHelper.show(getActivity(), rv_funds_carousel, R.layout.showcase_fund_performance_layout_recycler, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                rv_funds_carousel.setBackgroundColor(Color.TRANSPARENT);
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onSkip(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                rv_funds_carousel.setBackgroundColor(Color.TRANSPARENT);
                PreferenceHelper.setFundPerformanceSkipped(getActivity(), Boolean.TRUE);
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder helper) {
                ShowcaseHelper.getInstance().hide();
                rv_funds_carousel.setBackgroundColor(Color.TRANSPARENT);
                showDownloadTutorial();
            }
        });
        // last step: swap the next button for a finish button
        ShowcaseHelper.setNextVisible(false);
        ShowcaseHelper.setCloseVisible(true);
        ((Button) ShowcaseHelper.getCloseButton()).setText("Finish");
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    @Override
    public void showCampaignError(Throwable error) {
        hideLoading();
        // The Throwable is not shown; the user sees only a generic toast once the dialog is
        // dismissed.
        Toast.makeText(getContext(), "Something went wrong, please try after sometime.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCampaigns(List<CampaignProduct> campaigns) {

        try {
            // Only the first product is used, and only if the list is non-null, non-empty and that
            // product has a campaign name. Otherwise a "Data not found." toast appears.
            if ((campaigns != null) && (campaigns.size() > 0) && (campaigns.get(0).getCampaignName() != null)) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("app.appname", "business easy app");
                hashMap.put("app.platform", "android");
                hashMap.put("app.channel", "campaign");
                // app.subsection1 and prevPageName have a space after the last colon;
                // app.subsection2 and app.linkname do not.
                hashMap.put("app.subsection1", "BE:campaign:products: " + campaigns.get(0).getCampaignName());
                hashMap.put("app.subsection2", "BE:campaign:products:" + campaigns.get(0).getCampaignName());
                hashMap.put("app.linkname", "app:BE:campaign:products:" + campaigns.get(0).getCampaignName());
                hashMap.put("app.campaignName", campaigns.get(0).getCampaignName());
                hashMap.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:campaign:products:" + campaigns.get(0).getCampaignName(), hashMap);
                AppState.getInstance().prevPageName = "BE:campaign:products: " + campaigns.get(0).getCampaignName();

                // Each field receives "" in place of null, so these setters are never handed null
                // from here. setcamp_plan is given the campaign name, the same value as
                // setcamp_name.
                AppState.getInstance().campaignFlow.setCamp_code(campaigns.get(0).getCampaignCode() == null ? "" : campaigns.get(0).getCampaignCode().toString());
                AppState.getInstance().campaignFlow.setcamp_name(campaigns.get(0).getCampaignName() == null ? "" : campaigns.get(0).getCampaignName().toString());
                AppState.getInstance().campaignFlow.setcamp_option(campaigns.get(0).getCampaignOption() == null ? "" : campaigns.get(0).getCampaignOption().toString());
                AppState.getInstance().campaignFlow.setcamp_plan(campaigns.get(0).getCampaignName() == null ? "" : campaigns.get(0).getCampaignName().toString());
                AppState.getInstance().campaignFlow.setCampCat(campaigns.get(0).getCampaignCategory() == null ? "" : campaigns.get(0).getCampaignCategory().toString());
                AppState.getInstance().campaignFlow.setCamp_scheme(campaigns.get(0).getSchemeCode() == null ? "" : campaigns.get(0).getSchemeCode().toString());
                AppState.getInstance().campaignFlow.setSchemeName(campaigns.get(0).getCampaignScheme() == null ? "" : campaigns.get(0).getCampaignScheme().toString());
                AppState.getInstance().campaignFlow.setSchemeCode(campaigns.get(0).getSchemeCode() != null ? campaigns.get(0).getSchemeCode().toString() : "");
                // The activity starts only after campaignFlow and prevPageName have been filled.
                startActivity(new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity1.class));

            } else {
                Toast.makeText(getContext(), "Data not found.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try block, so the dialog is dismissed on success, on the not-found
        // path and after an exception.
        hideLoading();
    }
}
