/*
 * Shows a fund's details screen from two requests made one after the other. onCreateView reads the
 * scheme code and name from the arguments and creates the presenter, which calls back through
 * setPresenter. It then shows a loading dialog and asks for performance details.
 * showPerformanceDetails fills the philosophy, minimum investment, load and manager views, then
 * asks for fund details. showFundDetails closes the dialog and fills the product labels and risk
 * meter. The shared fields (presenter, schemeCode, schemeName, typeface and the bound views) must
 * be set in onCreateView before either callback can run.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FundManagerAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageManager;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageProductLabel;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageScheme;
import com.example.a50004932.BussinessEasy.model.GetFundDetailsResponse;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FundDetailsSectionFragment extends BaseFragment implements FundDetailsView
{
    /**
     * Set only through setPresenter, which the presenter's constructor calls from onCreateView;
     * until then any call on it throws.
     */
    FundDetailsPresenter presenter;
    /**
     * Stays empty unless the fragment arguments carry "SchemeCode"; the same code is passed to
     * both presenter requests.
     */
    String schemeCode = "";
    /**
     * Filled from the "SchemeName" argument and used only as the risk meter heading, and only when
     * it is not blank.
     */
    String schemeName = "";
    /**
     * Loaded in onCreateView and applied to every text view the populate methods fill.
     */
    Typeface typeface;

    @BindView(R.id.rv_manager_list)
    RecyclerView rv_manager_list;
    @BindView(R.id.lin_prod_lable_list)
    LinearLayout lin_prod_lable_list;
    @BindView(R.id.lin_current_investment_philosophy)
    LinearLayout lin_current_investment_philosophy;
    @BindView(R.id.img_risk_meter)
    ImageView img_risk_meter;
    @BindView(R.id.txt_fund_meterDesc)
    TextView txt_fund_meterDesc;
    @BindView(R.id.txt_fund_name)
    TextView txt_fund_name;

    @BindView(R.id.txt_minimum_investment)
    TextView txtMinimumInvestment;
    @BindView(R.id.txt_minimum_investment_note)
    TextView txtMinimumInvestmentNote;
    @BindView(R.id.txt_entry_load_description)
    TextView txtEntryLoadDesc;
    @BindView(R.id.txt_exit_load_description)
    TextView txtExitLoadDesc;
    @BindView(R.id.txt_current_investment_philosophy_desc)
    TextView txtCurrentInvestmentPhilosophy;

    /**
     * Opens AboutManagerDetailsFragment for the tapped manager in R.id.layout_container and adds
     * it to the back stack, so Back returns to this screen; it is attached to each new adapter in
     * populatePerformanceDetails.
     */
    FundManagerAdapter.OnManagerClickListener managerClickListener = new FundManagerAdapter.OnManagerClickListener()
    {
        @Override
        public void onManagerClick(FundPerformancePageManager fundManager)
        {
            AboutManagerDetailsFragment fragment=new AboutManagerDetailsFragment(fundManager);
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),fragment, R.id.layout_container,"AboutManagerDetailsFragment");
        }
    };

    /**
     * Fills the philosophy, minimum investment, entry and exit load and manager views from the
     * first scheme of the first response. Any exception, such as an empty list, is caught and
     * printed, and views already filled before the failure keep their new values.
     */
    @SuppressLint("InflateParams")
    private void populatePerformanceDetails(List<FundPerformanceDetailResponse> responses)
    {
        try
        {
            // Only index 0 at both levels is read, so any further responses or schemes are
            // ignored.
            FundPerformancePageScheme fundPerformancePageScheme = responses.get(0).getFundPerformancePageScheme().get(0);

            List<String> suitableInvestors = new ArrayList<>();
            List<FundPerformancePageProductLabel> fundPerformancePageProductLabelList = fundPerformancePageScheme.getFundPerformancePageProductLabel();


            for (int i = 0; i < fundPerformancePageProductLabelList.size(); i++)
            {
                suitableInvestors.add(fundPerformancePageProductLabelList.get(i).getSuitableInvestorDescription());
            }

            /*Products Labels ended*/

            //current investment philosophy
            String currentInvestPhilosophy = fundPerformancePageScheme.getInvestmentPhilosophy();
            // Keeps length 0 when the stripping below throws, which sends control to the
            // single-text fallback branch.
            String dataInvestmentPhilosophy[] = new String[0];
            try {
                // Removes the list wrappers and closing item tags so that only the opening <li>
                // tags remain as separators; for example "<ul><li>A</li><li>B</li></ul>" becomes
                // "<li>A<li>B" and splits into "", "A", "B".
                currentInvestPhilosophy = currentInvestPhilosophy.replaceAll("<ul>", "");
                currentInvestPhilosophy = currentInvestPhilosophy.replaceAll("<\\/ul>", "");
                currentInvestPhilosophy = currentInvestPhilosophy.replaceAll("<\\/li>", "");
                dataInvestmentPhilosophy = currentInvestPhilosophy.split("<li>");
            } catch (Exception e){
                e.printStackTrace();
            }

            // split returns at least one element for any non-null string, so the fallback branch
            // runs only when the stripping above threw.
            if((dataInvestmentPhilosophy != null) && (dataInvestmentPhilosophy.length>0))
            {
                txtCurrentInvestmentPhilosophy.setVisibility(View.GONE);
                lin_current_investment_philosophy.setVisibility(View.VISIBLE);

                // Old rows are cleared first so that a repeated callback does not append duplicate
                // bullets.
                if (lin_current_investment_philosophy.getChildCount() > 0)
                    lin_current_investment_philosophy.removeAllViews();
                for (int i = 0; i < dataInvestmentPhilosophy.length; i++)
                {
                    // Skips the blank piece that comes before the first <li>, and whitespace-only
                    // items.
                    if(dataInvestmentPhilosophy[i] != null && dataInvestmentPhilosophy[i].trim().length() > 0)
                    {
                        View view = getLayoutInflater().inflate(R.layout.custom_arrow_point_item, null);
                        ImageView img_symbol = view.findViewById(R.id.img_symbol);
                        TextView txtDesc = view.findViewById(R.id.txt_desc);
                        img_symbol.setVisibility(View.VISIBLE);
                        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use
                        // the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            txtDesc.setText(Html.fromHtml(dataInvestmentPhilosophy[i], Html.FROM_HTML_MODE_COMPACT));
                        else
                            txtDesc.setText(Html.fromHtml(dataInvestmentPhilosophy[i]));

                        txtDesc.setTypeface(typeface);
                        txtDesc.setTextSize(11.0F);
                        txtDesc.setTextColor(getActivity().getResources().getColor(R.color.grey_70));

                        lin_current_investment_philosophy.addView(view);
                    }
                }
            }
            else
            {
                // The fallback shows the whole philosophy as one HTML text in place of the bullet
                // list.
                txtCurrentInvestmentPhilosophy.setVisibility(View.VISIBLE);
                lin_current_investment_philosophy.setVisibility(View.GONE);
                txtCurrentInvestmentPhilosophy.setText(Html.fromHtml(fundPerformancePageScheme.getInvestmentPhilosophy()));
                txtCurrentInvestmentPhilosophy.setTypeface(typeface);
                txtCurrentInvestmentPhilosophy.setTextColor(getActivity().getResources().getColor(R.color.grey_70));
            }


            /*current investment philosophy ended*/


            //minimum investment amount
            txtMinimumInvestment.setText("\u20B9" + fundPerformancePageScheme.getMinimumInvestment());
            // The amount above is prefixed with the U+20B9 currency sign and shown as plain text,
            // while the note is parsed as HTML.
            txtMinimumInvestmentNote.setText(Html.fromHtml(fundPerformancePageScheme.getMinimumInvestementNote()));

            txtMinimumInvestment.setTypeface(typeface);
            txtMinimumInvestmentNote.setTypeface(typeface);

            //entry load
            String strEntryLoad = "";
            // The loop starts at 1, so the first entry-load item is left out; with three items,
            // items 1 and 2 are joined, each followed by a newline, and a list of zero or one
            // gives an empty text.
            for (int i = 1; i < fundPerformancePageScheme.getFundPerformancePageEntryLoad().size(); i++)
            {
                strEntryLoad = strEntryLoad.concat(fundPerformancePageScheme.getFundPerformancePageEntryLoad().get(i).getEntryLoadDescription() + "\n");

            }
            txtEntryLoadDesc.setText(strEntryLoad);
            txtEntryLoadDesc.setTypeface(typeface);
            txtEntryLoadDesc.setTextSize(11.0F);

            //exit load
            String strExitLoad = "";
            // As with the entry load, index 0 is skipped and each later description ends with a
            // newline.
            for (int i = 1; i < fundPerformancePageScheme.getFundPerformancePageExitLoad().size(); i++)
            {
                strExitLoad = strExitLoad.concat(fundPerformancePageScheme.getFundPerformancePageExitLoad().get(i).getExitLoadDescription() + "\n");

            }
            txtExitLoadDesc.setText(strExitLoad);
            txtExitLoadDesc.setTypeface(typeface);
            txtExitLoadDesc.setTextSize(11.0F);

            //set adapter
            FundManagerAdapter adapter = new FundManagerAdapter(getActivity(), fundPerformancePageScheme.getFundPerformancePageManager());
            // Managers are shown in a horizontal row, and the click listener is set on the adapter
            // right after it is created.
            rv_manager_list.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

            rv_manager_list.setLayoutManager(layoutManager);
            adapter.setListener(managerClickListener);
        }
        catch (Exception e){
            // Failures are only printed, so the screen stays partly filled and the fund-details
            // request is still made afterwards.
            e.printStackTrace();
        }
    }


    /**
     * Reduces the responses to distinct values of three fields, in first-seen order, then builds
     * the product label bullets and picks the risk meter. Exceptions are caught and printed.
     */
    @SuppressLint("InflateParams")
    private void populateFundDetails(List<GetFundDetailsResponse> responses){
        try
        {
            List<String> currentInvestPhilosophy = new ArrayList<>();
            List<String> riskType = new ArrayList<>();
            List<String> suitableInvestDesc = new ArrayList<>();
            for (int i = 0; i < responses.size(); i++) {
                // contains() rejects repeats, so for risk types "High", "High", "Low" the list
                // becomes ["High", "Low"], and the meter then shows High.
                if ((currentInvestPhilosophy.size() == 0) || (!currentInvestPhilosophy.contains(responses.get(i).getCurrentInvestmentPhilosophy()))) {
                    currentInvestPhilosophy.add(responses.get(i).getCurrentInvestmentPhilosophy());
                }
                if ((riskType.size() == 0) || (!riskType.contains(responses.get(i).getRiskType()))) {
                    riskType.add(responses.get(i).getRiskType());
                }
                if ((suitableInvestDesc.size() == 0) ||(!suitableInvestDesc.contains(responses.get(i).getSuitableInvestDescription()))) {
                    suitableInvestDesc.add(responses.get(i).getSuitableInvestDescription());
                }
            }

			/*Products Labels started*/
            if (lin_prod_lable_list.getChildCount() > 0)
                lin_prod_lable_list.removeAllViews();
            // One bullet row per distinct suitable-investor description, drawn from the same
            // custom_arrow_point_item layout as the philosophy bullets.
            for (int i = 0; i < suitableInvestDesc.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.custom_arrow_point_item, null);
                ImageView img_symbol = view.findViewById(R.id.img_symbol);
                TextView txtDesc = view.findViewById(R.id.txt_desc);
                img_symbol.setVisibility(View.VISIBLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txtDesc.setText(Html.fromHtml(suitableInvestDesc.get(i), Html.FROM_HTML_MODE_COMPACT));
                else
                    txtDesc.setText(Html.fromHtml(suitableInvestDesc.get(i)));

                txtDesc.setTypeface(typeface);
                txtDesc.setTextSize(11.0F);

                lin_prod_lable_list.addView(view);
            }

            /*Products Labels ended*/


            //risk meter
            if (riskType.size() > 0)
            {
                // riskType holds distinct values, so each count is either 0 or 1.
                int veryHighCount = Collections.frequency(riskType, "Very High"),
                        highCount = Collections.frequency(riskType, "High"),
                        moderatelyHighCount = Collections.frequency(riskType, "Moderately High"), moderateCount = Collections.frequency(riskType, "Moderate"),
                        lowToModerateCount = Collections.frequency(riskType, "Low to Moderate"), lowCount = Collections.frequency(riskType, "Low");

                // Both meter views are made visible before the label is matched; the labels are
                // compared exactly and case-sensitively.
                img_risk_meter.setVisibility(View.VISIBLE);
                txt_fund_meterDesc.setVisibility(View.VISIBLE);

                // A blank or missing scheme name leaves the heading with whatever text it already
                // had.
                if ((schemeName != null) && (schemeName.trim().length() > 0))
                    txt_fund_name.setText(schemeName);

                // With a mix of known labels, the highest one present is shown. A list with no
                // matching label hides the meter image, as an empty list does.
                if (veryHighCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_vh));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Very High Risk");
                }
                else if (highCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_h));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at High Risk");
                }
                else if (moderatelyHighCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_mh));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Moderately High Risk");
                }
                else if (moderateCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_m));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Moderate Risk");
                }
                else if (lowToModerateCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_lm));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Low to Moderate Risk");
                }
                else if (lowCount > 0) {
                    img_risk_meter.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.img_benchmark_meter_l));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Low Risk");
                }
                else {
                    img_risk_meter.setVisibility(View.GONE);
                }
            }
            else {
                // An empty response list yields no risk types, so the meter image is hidden.
                img_risk_meter.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called back from the FundDetailsPresenterImpl constructor during onCreateView.
     */
    @Override
    public void setPresenter(FundDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only closes the loading dialog; the views filled from performance details stay as they are.
     */
    @Override
    public void showFundDetailsError(String msg) {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Ends the two-step load: the dialog opened in onCreateView is closed here, not after the
     * first step.
     */
    @Override
    public void showFundDetails(List<GetFundDetailsResponse> finderList) {
        hideLoading();
        populateFundDetails(finderList);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Inflates and binds the layout, then starts the first request. If the fragment has no
     * arguments, getArguments() returns null, the exception is caught, and no request is made.
     */
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_details_section, container, false);
        ButterKnife.bind(this, view);
        // Loaded before the requests start, so the populate methods find it already set.
        typeface = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);

        try
        {
            if (getArguments().containsKey("SchemeCode")) {
                schemeCode = getArguments().getString("SchemeCode");
            }
            if (getArguments().containsKey("SchemeName")) {
                schemeName = getArguments().getString("SchemeName");
            }

            // the presenter registers itself through setPresenter
            new FundDetailsPresenterImpl(this);
            // The dialog stays open through both requests and is closed in showFundDetails or in
            // either error callback.
            showLoading();
            /*call for performanceDetails*/
            presenter.loadFundPerformanceDetails(schemeCode);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * A failed first step only closes the dialog, so fund details are never requested and the
     * product labels and risk meter are not filled.
     */
    @Override
    public void showPerformanceDetailsError(String msg) {
        hideLoading();

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    /**
     * Loads fund details only after the performance views have been filled, so the two populate
     * steps always run in this order.
     */
    @Override
    public void showPerformanceDetails(List<FundPerformanceDetailResponse> finderList) {
        /*populate performanceDetails*/
        populatePerformanceDetails(finderList);
        //call for fundDetails
        presenter.loadFundDetails(schemeCode);
    }

}
