/*
 * Shows the AUM screen: current, past and change amounts, an asset-class pie chart and a tappable
 * list of asset classes. onCreateView creates an AumPresenterImpl, which registers through
 * setPresenter. It then either reuses the AUMDetailResponse cached in AppState or shows a loading
 * dialog and asks the presenter to load it. showAumDetail caches the response it receives before
 * showAumDetails fills the views and wires Next and Previous buttons that step the shared position
 * field through ChangeHistory. Tapping an asset class or the scheme button opens AUMSchemeFragment
 * on the back stack, and three help overlays chain into each other through their Next and Previous
 * callbacks.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.example.a50004932.BussinessEasy.adapter.SchemlistAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.AUMDetailResponse;
import com.example.a50004932.BussinessEasy.model.AUMSchemeCategoryWiseResponse;
import com.example.a50004932.BussinessEasy.model.AssetClass;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.fetchAUMSchemePercentageWiseResponse;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * Serves both as the AumView the presenter reports to and as the tap listener for the
 * MPAndroidChart pie.
 */
public class AUMFragment extends BaseFragment implements OnChartValueSelectedListener, AumView {


    /**
     * These fields are filled by ButterKnife.bind in onCreateView from rootView, so they are null
     * until that call.
     */
    @BindView(R.id.txt_equity)
    TextView txtEquity;

    @BindView(R.id.txt_gold)
    TextView txtGold;

    @BindView(R.id.txt_liquid)
    TextView txtLiquid;

    @BindView(R.id.txt_debt)
    TextView txtDebt;

    @BindView(R.id.card_aum_composition)
    CardView cardAUMComposition;


    @BindView(R.id.ch_aum)
    CustomTextView ch_aum;

    @BindView(R.id.ch_aum_value)
    CustomTextView ch_aum_value;

    @BindView(R.id.ch_aum_date)
    CustomTextView ch_aum_date;

    @BindView(R.id.past_aum_value)
    CustomTextView past_aum_value;
    @BindView(R.id.past_aum)
    CustomTextView past_aum;
    @BindView(R.id.past_aum_date)
    CustomTextView past_aum_date;

    @BindView(R.id.current_aum_date)
    CustomTextView c_aum_date;

    @BindView(R.id.current_aum_value)
    CustomTextView c_aum_value;
    @BindView(R.id.current_aum)
    CustomTextView c_aum;
    @BindView(R.id.linearCardAUMComposition)
    LinearLayout linearCardAUMComposition;


    @BindView(R.id.linearAUMDetails)
    LinearLayout linearAUMDetails;
    @BindView(R.id.btn_next)
    ImageView btn_next;
    @BindView(R.id.btn_previous)
    ImageView btn_previous;
    @BindView(R.id.btn_asset)
    Button btn_asset;
    @BindView(R.id.btn_scheme)
    Button btn_scheme;
    @BindView(R.id.aumcom)
    CustomTextView aumcom;

    /**
     * Shows the lowercased period of the history entry currently in view.
     */
    @BindView(R.id.month)
    CustomTextView month;

    /**
     * MPAndroidChart pie from R.id.chart1, assigned in onCreateView after showAumDetails may
     * already have run; setupPieChart configures it, and no data is added to it in this class.
     */
    private PieChart pieChart;
    /**
     * Set through setPresenter and used once, in onCreateView, to load the AUM detail when nothing
     * is cached.
     */
    AumPresenter presenter;
    /**
     * Index into ChangeHistory that is currently on screen, shared by the Next and Previous
     * handlers. Next hides itself at 2 and Previous hides itself at 0, which keeps clicks within 0
     * to 2. It is reset to 0 whenever details are shown again.
     */
    int position = 0;

    @BindView(R.id.recycler_view_scheme_list)
    RecyclerView recyclerView;

    /**
     * Inflated layout, kept so showAssetComposition can look up the EazeGraph pie.
     */
    View rootView;
    SchemlistAdapter schemeAdapter;

    /**
     * EazeGraph pie for the asset composition, looked up both in onCreateView and in
     * showAssetComposition.
     */
    private org.eazegraph.lib.charts.PieChart eazePieChart;

    public static AUMFragment newInstance() {
        return new AUMFragment();
    }

    /**
     * Second of the three help overlays, anchored on the composition card: Previous goes back to
     * showFundHelp, Next moves on to showDetailsHelp, and Skip only hides. Each callback hides the
     * current overlay through the ShowcaseHelper instance before showing another.
     */
    private void showCompositionHelp(FragmentActivity a) {
        ShowcaseHelper.show(a, linearCardAUMComposition,
                R.layout.custome_showcase_aum_composition, new ShowcaseListener() {

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showFundHelp(a);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showDetailsHelp(getActivity());
                    }

                });
        // Next and Skip are both made visible here, unlike showDetailsHelp, which hides Next
        // because it is the last step.
        ShowcaseHelper.setNextVisible(true);
        ShowcaseHelper.setSkipVisible(true);

    }

    /**
     * First help overlay, anchored on the first view with id brokerage_value found under the
     * scheme list, so the list must already have bound rows for the anchor to exist. Previous only
     * hides; Next continues to showCompositionHelp.
     */
    private void showFundHelp(FragmentActivity a) {
        ShowcaseHelper.show(a, recyclerView.findViewById(R.id.brokerage_value),
                R.layout.custome_showcase_fund_help, new ShowcaseListener() {

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showCompositionHelp(getActivity());
                    }
                });
        ShowcaseHelper.setNextVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Marks the scheme tab as selected and the asset tab as unselected, then replaces the
     * container with AUMSchemeFragment on the back stack so Back returns here.
     */
    private void onSchemeButtonClick(View view) {
        btn_scheme.setBackground(getActivity().getResources().getDrawable(
                R.drawable.btn_bottom_selected));
        btn_asset.setBackground(getActivity().getResources().getDrawable(
                R.drawable.btn_bottom_unselected));
        AUMSchemeFragment fragment = AUMSchemeFragment.newInstance();
        CommonUtils
                .replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), fragment,
                        R.id.container, null);
    }

    /**
     * Opens the scheme-wise AUM screen
     *
     * @param asset item which was selected
     */
    private void onAssetClassClick(AssetClass asset) {
        Log.v("loginSucess SelecteTitleValue 11=", String.valueOf(SchemlistAdapter.selectedTitle));

        AUMSchemeFragment fragment = AUMSchemeFragment.newInstance();
        CommonUtils
                .replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), fragment,
                        R.id.container, null);
    }


    /**
     * Fills the overview from ChangeHistory entry 0, then installs the Next and Previous handlers,
     * which capture aumResponse and indianFormat so later clicks read the same response. A second
     * call replaces both handlers and resets position to 0. The asset part is skipped when
     * getAssetClass is null, but the amounts read getChangeHistory().get(0) unconditionally, so
     * ChangeHistory needs at least one entry.
     */
    private void showAumDetails(AUMDetailResponse aumResponse) {
        position = 0;
        if (aumResponse.getAUMData().getAssetClass() != null) {
            List<AssetClass> assetClass = aumResponse.getAUMData().getAssetClass();
            showAssetComposition(assetClass);
            setupSchemeList(assetClass);
        }

        // The period label of the first history entry is shown lowercased.
        month.setText(aumResponse.getAUMData().getChangeHistory().get(0).getChangePeriod().toLowerCase());
        //AUM Composition
        aumcom.setText("AUM Composition");
        //AUM Overview
        c_aum.setText("Current AUM");
        String currentAamt = aumResponse.getAUMData().getTotalAUMValue();
        // BigDecimal accepts decimals and values of any size, like the other amounts.
        BigDecimal current = new BigDecimal(currentAamt);
        // Indian-locale currency formatter, which groups digits in lakhs and crores, so 1234567
        // appears as 12,34,567.
        NumberFormat indianFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

        // Keeps the formatted text only up to its first '.', dropping the decimal part. The
        // formatted text must contain a '.', because indexOf returns -1 otherwise and substring
        // then throws.
        c_aum_value.setText(indianFormat.format(current)
                .substring(0, indianFormat.format(current).indexOf(".")));
        c_aum_date.setText("Till " + aumResponse.getAUMData().getAUMValueDate());

        past_aum.setText("Past AUM");
        ch_aum.setText("Change");

        String pastAmt = aumResponse.getAUMData().getChangeHistory().get(0).getPastAUMValue();
        // Entry 0's past and change amounts must be numeric strings here; new BigDecimal throws
        // NumberFormatException on text it cannot parse.
        BigDecimal paidAmt = new BigDecimal(pastAmt);

        past_aum_value.setText(indianFormat.format(paidAmt)
                .substring(0, indianFormat.format(paidAmt).indexOf(".")));

        Log.v("length of changehistory", "loginSucess: " + aumResponse.getAUMData().getChangeHistory().size());

        past_aum_date.setText("On " + aumResponse.getAUMData().getChangeHistory().get(0).getPastAUMDate());

        String changeAmt = aumResponse.getAUMData().getChangeHistory().get(0).getChangeAmount();
        BigDecimal changeAmount = new BigDecimal(changeAmt);
        ch_aum_value.setText(indianFormat.format(changeAmount)
                .substring(0, indianFormat.format(changeAmount).indexOf(".")));

        String changePer = aumResponse.getAUMData().getChangeHistory().get(0).getChangePercentage();
        // Drops the last three characters and appends ' %', so '8.25' shows as '8 %'; the string
        // needs at least three characters.
        String p = changePer.substring(0, changePer.length() - 3) + " %";
        ch_aum_date.setText(p);

        // Advances to the next history entry. The position < 3 check guards the index, and hiding
        // Next at index 2 keeps further clicks from reaching it. Previous becomes visible on every
        // step.
        btn_next.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   Log.v("count", "loginSucess: " + position);
                   btn_previous.setVisibility(View.VISIBLE);
                   position++;
                   Log.v("count11 ==", "loginSucess: " + position);
                   if (position < 3) {

                       month.setText(aumResponse.getAUMData().getChangeHistory().get(position).getChangePeriod().toLowerCase());

                       String pastAmt = aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMValue();


                       // Older entries may lack values, so each field falls back to '-' when its
                       // value is null, or for the change amount also when it is empty.
                       if (pastAmt != null) {
                           BigDecimal paidAmt = new BigDecimal(pastAmt);
                           past_aum_value.setText(indianFormat.format(paidAmt)
                                   .substring(0, indianFormat.format(paidAmt).indexOf(".")));
                       } else {
                           past_aum_value.setText("-");
                       }

                       if (aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMDate() != null) {
                           past_aum_date.setText("On " + aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMDate());
                       } else {
                           past_aum_date.setText("-");
                       }

                       String changeAmt = aumResponse.getAUMData().getChangeHistory().get(position).getChangeAmount();
                       if (changeAmt != null && !changeAmt.isEmpty()) {
                           BigDecimal changeAmount = new BigDecimal(changeAmt);
                           ch_aum_value.setText(indianFormat.format(changeAmount)
                                   .substring(0, indianFormat.format(changeAmount).indexOf(".")));
                       } else {
                           ch_aum_value.setText("-");
                       }

                       // The percent sign is stripped and the text trimmed before the last three
                       // characters are dropped, so '12.34%' becomes '12.34' and shows as '12 %'.
                       String changePer = aumResponse.getAUMData().getChangeHistory().get(position).getChangePercentage().replaceAll("%", "").trim();
                       if (changePer != null && !changePer.equalsIgnoreCase("") && !changePer.isEmpty()) {
                           String p = changePer.substring(0, changePer.length() - 3) + " %";
                           ch_aum_date.setText(p);
                       } else {
                           ch_aum_date.setText("-");

                       }

                       // Index 2, the third entry, is the upper end of the range, so Next hides
                       // itself there.
                       if (position == 2) {
                           btn_next.setVisibility(View.INVISIBLE);
                       }
                   }

               }
           }

        );
        // Mirrors the Next handler: it steps back one entry, makes Next visible again and hides
        // itself on reaching index 0. This keeps position from going below 0 through the visible
        // buttons.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v("count prev", "loginSucess: " + position);

                btn_next.setVisibility(View.VISIBLE);
                position--;
                Log.v("count11 prev ==", "loginSucess: " + position);

                if (position >= 0) {

                    month.setText(aumResponse.getAUMData().getChangeHistory().get(position).getChangePeriod().toLowerCase());

                    String pastAmt = aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMValue();

                    if (pastAmt != null) {
                        BigDecimal paidAmt = new BigDecimal(pastAmt);
                        past_aum_value.setText(indianFormat.format(paidAmt)
                                .substring(0, indianFormat.format(paidAmt).indexOf(".")));
                    } else {
                        past_aum_value.setText("-");
                    }

                    if (aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMDate() != null) {
                        past_aum_date.setText("On " + aumResponse.getAUMData().getChangeHistory().get(position).getPastAUMDate());
                    } else {
                        past_aum_date.setText("-");
                    }


                    String changeAmt = aumResponse.getAUMData().getChangeHistory().get(position).getChangeAmount();
                    // Here an empty change amount also shows "-", as in the Next handler.
                    if (changeAmt != null && !changeAmt.isEmpty()) {

                        BigDecimal changeAmount = new BigDecimal(changeAmt);
                        ch_aum_value.setText(indianFormat.format(changeAmount)
                                .substring(0, indianFormat.format(changeAmount).indexOf(".")));
                    } else {
                        ch_aum_value.setText("-");

                    }

                    // Applies the same percent stripping and three-character cut as the Next
                    // handler.
                    String changePer = aumResponse.getAUMData().getChangeHistory().get(position).getChangePercentage().replaceAll("%", "").trim();
                    if (changePer != null && !changePer.isEmpty() && !changePer.trim().equalsIgnoreCase(" %")) {

                        String p = changePer.substring(0, changePer.length() - 3) + " %";
                        ch_aum_date.setText(p);
                    } else {
                        ch_aum_date.setText("-");

                    }

                    if (position == 0) {
                        btn_previous.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Dismisses the loading dialog. For each asset class whose type matches EQUITY, DEBT, GOLD or
     * LIQUID case-insensitively, it writes the allocation and type on two lines into the matching
     * label and adds a slice with a fixed colour. Types outside these four are skipped, and
     * nothing here clears earlier slices, so each call adds to the chart.
     */
    private void showAssetComposition(List<AssetClass> assetClass) {
        hideLoading();
        // Looked up again here because onCreateView calls showAumDetails before it assigns
        // eazePieChart.
        eazePieChart = (org.eazegraph.lib.charts.PieChart) rootView.findViewById(R.id.piechart);
        for (int i = 0; i < assetClass.size(); i++) {
            if (assetClass.get(i).getAssetClassType().equalsIgnoreCase("EQUITY")) {
                txtEquity.setText(assetClass.get(i).getAumAllocation() + "\n" + assetClass.get(i).getAssetClassType());

                // The slice value is the allocation with '%' removed, parsed as a double and
                // narrowed to float, so '45.5%' becomes 45.5f; text that is not a number throws
                // NumberFormatException.
                eazePieChart.addPieSlice(new org.eazegraph.lib.models.PieModel(CommonUtils.capitalizeWords(assetClass.get(i).getAssetClassType()),
                        (float) Double.parseDouble(assetClass.get(i).getAumAllocation().replace("%", "")),
                        Color.parseColor("#97cd3e")));
            } else if (assetClass.get(i).getAssetClassType().equalsIgnoreCase("DEBT")) {
                txtDebt.setText(assetClass.get(i).getAumAllocation() + "\n" + assetClass.get(i).getAssetClassType());
                eazePieChart.addPieSlice(new org.eazegraph.lib.models.PieModel(CommonUtils.capitalizeWords(assetClass.get(i).getAssetClassType()),
                        (float) Double.parseDouble(assetClass.get(i).getAumAllocation().replace("%", "")),
                        Color.parseColor("#ff6523")));

            } else if (assetClass.get(i).getAssetClassType().equalsIgnoreCase("GOLD")) {
                txtGold.setText(assetClass.get(i).getAumAllocation() + "\n" + assetClass.get(i).getAssetClassType());
                eazePieChart.addPieSlice(new org.eazegraph.lib.models.PieModel(CommonUtils.capitalizeWords(assetClass.get(i).getAssetClassType()),
                        (float) Double.parseDouble(assetClass.get(i).getAumAllocation().replace("%", "")),
                        Color.parseColor("#ffd336")));
            } else if (assetClass.get(i).getAssetClassType().equalsIgnoreCase("LIQUID")) {
                txtLiquid.setText(assetClass.get(i).getAumAllocation() + "\n" + assetClass.get(i).getAssetClassType());
                eazePieChart.addPieSlice(new org.eazegraph.lib.models.PieModel(CommonUtils.capitalizeWords(assetClass.get(i).getAssetClassType()),
                        (float) Double.parseDouble(assetClass.get(i).getAumAllocation().replace("%", "")),
                        Color.parseColor("#4cddce")));
            }
        }
        // Animates the chart once every matching slice has been added.
        eazePieChart.startAnimation();
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Only dismisses the dialog; the message is not shown, and the views keep whatever they held.
     */
    @Override
    public void showAumDetailError(String message) {
        hideLoading();
    }

    /**
     * Called by MPAndroidChart when a slice is tapped, because setupPieChart registers this
     * fragment as the listener; it only logs the value and the highlight position.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry returns before the highlight is read.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }


    /**
     * Last help overlay, anchored on the AUM details block. Previous returns to
     * showCompositionHelp, Skip hides, and Next is made invisible because no step follows.
     */
    public void showDetailsHelp(FragmentActivity a) {
        ShowcaseHelper.show(a, linearAUMDetails,
                R.layout.custome_showcase_aum_help1, new ShowcaseListener() {

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showCompositionHelp(a);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }
                });
        ShowcaseHelper.setNextVisible(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Configures the MPAndroidChart pie with no description, a white centre hole at 80 percent of
     * the radius, touch rotation and tap highlighting reported to onValueSelected, and a 1400 ms Y
     * animation. The legend is vertical at the top right, outside the chart. pieChart must be
     * assigned first, as onCreateView does just before calling this.
     */
    public void setupPieChart() {
        pieChart.getDescription().setEnabled(false);

        // Extra padding in left, top, right, bottom order.
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(80f);
        pieChart.setTransparentCircleRadius(30f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setOnChartValueSelectedListener(this);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12f);
    }

    @Override
    public void showCampaignProducts(List<CampaignProduct> campaignProducts) {
    }

    @Override
    public void showCampaignProductsError(Throwable err) {
    }

    /**
     * Success callback: dismisses the dialog and, for a non-null response, caches it in AppState
     * before showing it, so the next onCreateView reuses it instead of loading again. A null
     * response leaves the screen as it was.
     */
    @Override
    public void showAumDetail(AUMDetailResponse aumResponse)
            throws ParseException {
        hideLoading();
        if (aumResponse != null) {
            AppState.getInstance().setAumDetail(aumResponse);
            showAumDetails(aumResponse);
        }
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showPercentageWise(fetchAUMSchemePercentageWiseResponse percentageWise) {
    }

    /**
     * Only dismisses the loading dialog; the category data is not used here.
     */
    @Override
    public void showCategoryWise(AUMSchemeCategoryWiseResponse categoryWise) {
        hideLoading();
    }

    @Override
    public void showCategoryWiseError(String message) {
        hideLoading();
    }


    @Override
    public void showPercentageWiseError(Throwable err) {
    }

    /**
     * Shows the asset classes in a vertical list backed by a new SchemlistAdapter, replacing any
     * earlier adapter. A tap on a row is passed to onAssetClassClick.
     */
    @SuppressLint("LongLogTag")
    public void setupSchemeList(List<AssetClass> assetClasses) {
        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(true);

        schemeAdapter = new SchemlistAdapter(getContext(), assetClasses);
        recyclerView.setAdapter(schemeAdapter);
        schemeAdapter.setListener(a -> onAssetClassClick(a));
        recyclerView.setNestedScrollingEnabled(true);

    }


    /**
     * onCreateView calls presenter.loadAumDetail right after constructing AumPresenterImpl, so
     * this must have run by then.
     */
    @Override
    public void setPresenter(AumPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onPrepareOptionsMenu be called; that override leaves the menu unchanged.
        setHasOptionsMenu(true);
    }

    /**
     * Order matters here. ButterKnife binds the fields before anything touches them, and the
     * presenter is created before loadAumDetail. showAumDetails may run from the AppState cache
     * before pieChart and eazePieChart are assigned further down.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_aum, container, false);
        ButterKnife.bind(this, rootView);
        // If the activity has no frm_birthday view, findViewById returns null, and the resulting
        // exception is caught and logged, so the screen still opens.
        try {
            FrameLayout relativeLayout = (FrameLayout) getActivity().findViewById(R.id.frm_birthday);
            relativeLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("AUM", String.valueOf(e.getMessage()));
        }
        MyDashboardActivity.setToolbarTitle("Assets Under Management");
        // the presenter registers itself through setPresenter
        new AumPresenterImpl(this);
        // Static flag on MyDashboardFragment marking this screen as open.
        MyDashboardFragment.isAumOpen = true;
        // A response cached by an earlier showAumDetail is shown at once; otherwise the loading
        // dialog stays up until a presenter callback dismisses it.
        if (AppState.getInstance().getAumDetail() != null) {
            showAumDetails(AppState.getInstance().getAumDetail());
        } else {
            showLoading();
            // Loads the detail for the arn held in AppState.
            presenter.loadAumDetail(AppState.getInstance().arn);
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Assets Under Management");
        pieChart = (PieChart) rootView.findViewById(R.id.chart1);
        eazePieChart = (org.eazegraph.lib.charts.PieChart) rootView.findViewById(R.id.piechart);
        btn_scheme.setOnClickListener(view -> onSchemeButtonClick(view));
        // Percent values make MPAndroidChart show each slice as its share of the total.
        pieChart.setUsePercentValues(true);
        setupPieChart();
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * The dialog shown here is dismissed through hideLoading by showAumDetail, showAumDetailError,
     * showCategoryWise, showCategoryWiseError and showAssetComposition.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }
}
