/*
 * Shows one scheme's portfolio breakdown in a RecyclerView, either as section allocation or as
 * top-10 holdings, chosen by the category string. The four-argument constructor sets category and
 * schemeCode, onSaveInstanceState stores them and onCreate restores them, so a fragment recreated
 * through the empty constructor keeps its choice. onCreateView wires a Top10Presenter through
 * setPresenter, opens the loading dialog and asks for the matching data. showSectionAllocation,
 * showTop10Holdings or showTop10Error then close the dialog, and the two data callbacks install
 * the matching adapter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.PortfolioChartAdapter;
import com.example.a50004932.BussinessEasy.adapter.PortfolioChartAdapter2;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.example.a50004932.BussinessEasy.model.Top10HoldingModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class PortfolioChartFragment extends BaseFragment implements Top10View {

    @BindView(R.id.progress_bar_list) RecyclerView progressBarList;

    /**
     * These defaults apply when the empty constructor is used without saved state: section
     * allocation and an empty scheme code.
     */
    String category = "Industry_allocation", schemeCode = "";
    private Top10Presenter presenter ;

    /**
     * The framework recreates fragments through this constructor, so onCreate restores category and
     * schemeCode from the saved state.
     */
    public PortfolioChartFragment(){

    }

    @SuppressLint("ValidFragment")
    public PortfolioChartFragment(String category, String schemeCode, String NAV, String change){
        this.category = category;
        this.schemeCode = schemeCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is passed as the default, so a missing key keeps what the
            // constructor set.
            category = savedInstanceState.getString("category", category);
            schemeCode = savedInstanceState.getString("schemeCode", schemeCode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", category);
        outState.putString("schemeCode", schemeCode);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_port_folio, container, false);
        ButterKnife.bind(this, contentView);

        // the presenter hands itself back through setPresenter()
        new Top10PresenterImpl(this);
        showLoading();
        // Only the exact, case-sensitive string "Industry_allocation" selects section allocation;
        // any other value loads top-10 holdings.
        if(category.equals("Industry_allocation")) {
            presenter.loadSectionAllocation(schemeCode);
        }else{
            presenter.loadTop10Holdings(schemeCode);
        }

        return contentView;
    }

    @Override
    public void showTop10Error(String title) {
        hideLoading();
    }

    @Override
    public void showSectionAllocation(List<SectionAllocationModel> sectionAllocationModels) {
        // The dialog is closed before the null check so it closes even when no data arrived.
        hideLoading();

        if (sectionAllocationModels!=null){

            // A null list leaves the RecyclerView as it was; otherwise a new layout manager and
            // adapter replace any previous ones.
            progressBarList.setLayoutManager(new LinearLayoutManager(getActivity()));
            PortfolioChartAdapter chartAdapter=new PortfolioChartAdapter(sectionAllocationModels);
            progressBarList.setAdapter(chartAdapter);

        }

    }

    @Override
    public void setPresenter(Top10Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showTop10Holdings(List<Top10HoldingModel> top10HoldingModels) {
        hideLoading();
        // Holdings use PortfolioChartAdapter2 while section allocation uses PortfolioChartAdapter;
        // both share the one RecyclerView.
        if (top10HoldingModels!=null){
            progressBarList.setLayoutManager(new LinearLayoutManager(getActivity()));
            PortfolioChartAdapter2 portfolioChartAdapter2=new PortfolioChartAdapter2(top10HoldingModels);
            progressBarList.setAdapter(portfolioChartAdapter2);
        }

    }
}
