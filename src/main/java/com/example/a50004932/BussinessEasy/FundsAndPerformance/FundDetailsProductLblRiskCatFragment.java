/*
 * Shows rows of suitability descriptions and two riskometers, one for the fund and one for its
 * benchmark, using two presenter requests made in sequence. onCreateView reads SchemeCode and
 * SchemeName from the arguments, creates the presenter, opens a loading dialog and asks for fund
 * details. showFundDetails draws the fund meter and the description rows, then asks for
 * performance details; showPerformanceDetails uses that result to draw the benchmark meter and
 * close the dialog. The noDataFound flag is shared by both steps, so an empty result from either
 * one produces a single "Data not found" toast at the end.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.FundPerformancePageScheme;
import com.example.a50004932.BussinessEasy.model.GetFundDetailsResponse;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FundDetailsProductLblRiskCatFragment extends BaseFragment implements FundDetailsView {

    /**
     * Both load requests go through this field, so it must be set before loadFundDetails runs in
     * onCreateView.
     */
    FundDetailsPresenter presenter;

    @BindView(R.id.lin_prod_lable_list)
    LinearLayout lin_prod_lable_list;

    @BindView(R.id.img_risk_meter)
    ImageView img_risk_meter;

    @BindView(R.id.img_benchmark_meter)
    ImageView img_benchmark_meter;

    @BindView(R.id.txt_meterDesc)
    TextView txt_meterDesc;

    @BindView(R.id.txt_fund_name)
    TextView txt_fund_name;

    @BindView(R.id.txt_fund_meterDesc)
    TextView txt_fund_meterDesc;

    @BindView(R.id.txt_benchmark_name)
    TextView txt_benchmark_name;

    /**
     * Loaded once in onCreateView and applied to every description row built in updateRiskMeter.
     */
    Typeface typeface;

    /**
     * Both default to empty and are replaced only when the arguments bundle has the matching key.
     * schemeCode is sent with both requests; schemeName only labels the fund meter.
     */
    String schemeCode = "";
    String schemeName = "";
    /**
     * Reset to false before each load in onCreateView and set to true by an empty result from
     * either request; it is read only after the performance result arrives.
     */
    boolean noDataFound = false;

    public FundDetailsProductLblRiskCatFragment() {
    }

    /**
     * Shows the same fixed toast as an empty result; message itself is not displayed.
     */
    @Override
    public void showPerformanceDetailsError(String message) {
        hideLoading();
        Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    /**
     * Last step of the two-request sequence: a non-empty list updates the benchmark meter, the
     * dialog is closed, and the toast appears if this list or the earlier fund-details list was
     * null or empty.
     */
    @Override
    public void showPerformanceDetails(List<FundPerformanceDetailResponse> getFundPerformenceDetailsList) {
        if(getFundPerformenceDetailsList!=null && getFundPerformenceDetailsList.size()>0){
            updateBenchmarkMeter(getFundPerformenceDetailsList);
        }else{
            noDataFound = true;
        }

        hideLoading();

        if(noDataFound){
            Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a deduplicated list of benchmark risk types from the schemes of the first response
     * only, then shows the matching meter image and caption. For example, schemes with types
     * "High", "High" and "Very High" and benchmarks "X", "X" and "Y" give the list ["High", "Very
     * High"], the Very High meter and the name "Y". The name is "Y" because each scheme's
     * benchmark overwrites the one before.
     */
    private void updateBenchmarkMeter( List<FundPerformanceDetailResponse> performanceDetailsList){


        ArrayList<String> nwiRates = new ArrayList<String>();
        String benchMarkName = "";
        if(performanceDetailsList!=null && performanceDetailsList.size()>0){

            List<FundPerformancePageScheme> schemeParamList = performanceDetailsList.get(0).getFundPerformancePageScheme();
            if(schemeParamList!=null && schemeParamList.size()>0){

                for(int i=0;i<schemeParamList.size();i++){
                    // contains already covers the empty case, so each distinct type, null
                    // included, is kept once in first-seen order; every frequency below is
                    // therefore 0 or 1.
                    if(nwiRates.size()==0 || !nwiRates.contains(schemeParamList.get(i).getBenchmarkRiskType())) {
                        nwiRates.add(schemeParamList.get(i).getBenchmarkRiskType());
                    }

                    benchMarkName = schemeParamList.get(i).getBenchmark();
                }
            }
        }

        if(nwiRates!=null && nwiRates.size()>0){
            int VH_count = Collections.frequency(nwiRates, "Very High");
            int H_count = Collections.frequency(nwiRates, "High");
            int MH_count = Collections.frequency(nwiRates, "Moderately High");
            int M_count = Collections.frequency(nwiRates, "Moderate");
            int LM_count = Collections.frequency(nwiRates, "Low to Moderate");
            int L_count = Collections.frequency(nwiRates, "Low");


            img_benchmark_meter.setVisibility(View.VISIBLE);
            txt_meterDesc.setVisibility(View.VISIBLE);

            // A blank or null benchmark name leaves the label with whatever text it already holds.
            if(benchMarkName!=null && benchMarkName.trim().length()>0)
                txt_benchmark_name.setText(benchMarkName);

            // The highest recognised type present wins. For example, ["High", "Low"] shows High,
            // and a list of only unrecognised values hides the meter as an empty list does.
            if(VH_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_vh));
                txt_meterDesc.setText("Benchmark Riskometer is at Very High Risk");

            }else if(H_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_h));
                txt_meterDesc.setText("Benchmark Riskometer is at High Risk");

            }else  if(MH_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_mh));
                txt_meterDesc.setText("Benchmark Riskometer is at Moderately High Risk");

            }else  if(M_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_m));
                txt_meterDesc.setText("Benchmark Riskometer is at Moderate Risk");

            }else  if(LM_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_lm));
                txt_meterDesc.setText("Benchmark Riskometer is at Low to Moderate Risk");

            }else  if(L_count > 0){
                img_benchmark_meter.setImageDrawable(getActivity().
                        getResources().getDrawable(R.drawable.img_benchmark_meter_l));
                txt_meterDesc.setText("Benchmark Riskometer is at Low Risk");
            }else{
                img_benchmark_meter.setVisibility(View.GONE);
                txt_meterDesc.setVisibility(View.GONE);
            }

        }else{
            img_benchmark_meter.setVisibility(View.GONE);
            txt_meterDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(FundDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFundDetailsError(String message) {
        // Only closes the dialog: no toast is shown and performance details are not requested, so
        // the benchmark meter keeps its layout state.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFundDetails(List<GetFundDetailsResponse> fundDetailsList) {
        // An empty or null list skips the fund meter but still lets the benchmark request run, and
        // noDataFound holds the toast back until that result arrives.
        if(fundDetailsList!=null && fundDetailsList.size()>0){
            updateRiskMeter(fundDetailsList);
        }else{
            noDataFound = true;
        }
        // Chaining here keeps the loading dialog open across both requests, since on this path
        // only the performance callbacks dismiss it.
        presenter.loadFundPerformanceDetails(schemeCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_fund_details_product_lbl_risk_cat, container, false);

        // Binds the @BindView fields to this layout before anything below touches them.
        ButterKnife.bind(this, v);

        typeface = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);

        // Any exception in this block, including one from a missing arguments bundle, is printed
        // and swallowed, and the layout is still returned.
        try{
            if(getArguments().containsKey("SchemeCode"))
                schemeCode = getArguments().getString("SchemeCode");

            if(getArguments().containsKey("SchemeName"))
                schemeName = getArguments().getString("SchemeName");

            noDataFound = false;
            // The presenter registers itself with this view through setPresenter
            new FundDetailsPresenterImpl(this);

            // The dialog is opened before the request, so a callback that arrives during
            // loadFundDetails still finds it open to dismiss.
            showLoading();

            presenter.loadFundDetails(schemeCode);
        }catch(Exception ex){
            ex.printStackTrace();
        }

        return v;
    }

    /**
     * Collects the distinct risk types and suitability descriptions across all fund-detail rows
     * and rebuilds one row per distinct description. It then sets the fund meter from the risk
     * types in the same way as the benchmark meter. Any exception stops the remaining updates and
     * is only printed.
     */
    private void updateRiskMeter(List<GetFundDetailsResponse> fundDetailsList){

        try{

            ArrayList<String> investorPhilosophy = new ArrayList<String>();
            ArrayList<String> nwiRates = new ArrayList<String>();
            ArrayList<String> descriptionList = new ArrayList<String>();

            for(int i=0;i<fundDetailsList.size();i++){

                if(investorPhilosophy.size()==0 || !investorPhilosophy.contains(fundDetailsList.get(i).getCurrentInvestmentPhilosophy())) {
                    investorPhilosophy.add(fundDetailsList.get(i).getCurrentInvestmentPhilosophy());
                }

                if(nwiRates.size()==0 || !nwiRates.contains(fundDetailsList.get(i).getRiskType())) {
                    nwiRates.add(fundDetailsList.get(i).getRiskType());
                }

                if(descriptionList.size()==0 || !descriptionList.contains(fundDetailsList.get(i).getSuitableInvestDescription())){
                    descriptionList.add(fundDetailsList.get(i).getSuitableInvestDescription());
                }
            }


            View childView;
            TextView txt_Desc;
            ImageView imgSymbol;

            // Clearing first stops repeated calls from stacking duplicate description rows.
            if(lin_prod_lable_list.getChildCount()>0)
                lin_prod_lable_list.removeAllViews();

            for(int i=0;i<descriptionList.size();i++){
                // With a null parent, the root layout parameters of the item layout are dropped,
                // and addView below supplies default ones.
                childView = getLayoutInflater().inflate(R.layout.custom_arrow_point_item,null);

                imgSymbol = (ImageView) childView.findViewById(R.id.img_symbol);

                txt_Desc = (TextView) childView.findViewById(R.id.txt_desc);
                imgSymbol.setVisibility(View.VISIBLE);

                // Descriptions are parsed as HTML. From API 24 the flagged overload is used in
                // compact mode, and older versions fall back to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txt_Desc.setText(Html.fromHtml(descriptionList.get(i), Html.FROM_HTML_MODE_COMPACT));
                }
                else {
                    txt_Desc.setText(Html.fromHtml(descriptionList.get(i)));
                }

                txt_Desc.setTypeface(typeface);
                // setTextSize with a bare float is in scaled pixels, so each row is 11sp in the
                // loaded font.
                txt_Desc.setTextSize(11);

                lin_prod_lable_list.addView(childView);
            }

            // Risk types are deduplicated as for the benchmark meter. With a mix of recognised
            // types, the highest one present is shown; with none, the meter is hidden.
            if(nwiRates!=null && nwiRates.size()>0){
                int VH_count = Collections.frequency(nwiRates, "Very High");
                int H_count = Collections.frequency(nwiRates, "High");
                int MH_count = Collections.frequency(nwiRates, "Moderately High");
                int M_count = Collections.frequency(nwiRates, "Moderate");
                int LM_count = Collections.frequency(nwiRates, "Low to Moderate");
                int L_count = Collections.frequency(nwiRates, "Low");


                img_risk_meter.setVisibility(View.VISIBLE);
                txt_fund_meterDesc.setVisibility(View.VISIBLE);

                // As with the benchmark label, a blank scheme name leaves the existing text in
                // place.
                if(schemeName!=null && schemeName.trim().length()>0)
                    txt_fund_name.setText(schemeName);

                if(VH_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_vh));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Very High Risk");

                }else if(H_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_h));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at High Risk");

                }else  if(MH_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_mh));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Moderately High Risk");

                }else  if(M_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_m));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Moderate Risk");

                }else  if(LM_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_lm));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Low to Moderate Risk");

                }else  if(L_count > 0){
                    img_risk_meter.setImageDrawable(getActivity().
                            getResources().getDrawable(R.drawable.img_benchmark_meter_l));
                    txt_fund_meterDesc.setText("Investor understand that their principle will be at Low Risk");
                }else{
                    img_risk_meter.setVisibility(View.GONE);
                }

            }else{
                img_risk_meter.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
