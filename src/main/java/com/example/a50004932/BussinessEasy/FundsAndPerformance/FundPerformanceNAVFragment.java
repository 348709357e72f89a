/*
 * Shows a fund's name and a list of NAV performance rows for it. onCreateView binds the views,
 * sets the name, creates a NavPerformancePresenterImpl, opens the loading dialog and asks the
 * presenter for data by fund id and scheme name. The presenter answers through showNavPerformance
 * or showNavPerformanceError, and each of those closes the dialog. The three identifying strings
 * survive recreation through the saved-state bundle.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.NavDetailsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetNAVPerformanceResponse;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundPerformanceNAVFragment extends BaseFragment implements NavPerformanceView {

    @BindView(R.id.rv_fund_NAV_dtls)
    RecyclerView rv_fund_NAV_dtls;

    @BindView(R.id.txt_fund_name)
    TextView txt_fund_name;

    /**
     * These stay empty until the constructor or onCreate fills them, so a fragment built with the
     * no-argument constructor and no saved state requests data with empty strings.
     */
    String fundId = "";
    String schemeName = "";
    String fundName = "";

    NavPerformancePresenter presenter;

    /**
     * The values reach the fragment only through this constructor and are not put into arguments.
     * onSaveInstanceState keeps them, so onCreate restores them when the system recreates the
     * fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public FundPerformanceNAVFragment(String fundId, String strSchemeName, String fundName) {
        this.fundId = fundId;
        this.schemeName = strSchemeName;
        this.fundName = fundName;
    }

    public FundPerformanceNAVFragment() {
    }

    @Override
    public void showNavPerformance(List<GetNAVPerformanceResponse> navPerformanceDtls) {

        // Null or empty data gives the list no new adapter, so it keeps whatever it showed before;
        // the loading dialog is closed either way.
        if (navPerformanceDtls != null && navPerformanceDtls.size() > 0) {

            NavDetailsAdapter navAdapter = new NavDetailsAdapter(getActivity(), navPerformanceDtls);
            rv_fund_NAV_dtls.setAdapter(navAdapter);
            rv_fund_NAV_dtls.setLayoutManager(new LinearLayoutManager(getActivity()));

        }
        hideLoading();
    }

    @Override
    public void showNavPerformanceError(String message) {
        // Closes the loading dialog and leaves the list as it was.
        hideLoading();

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
    public void setPresenter(NavPerformancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The keys must match those written in onSaveInstanceState. The default argument keeps
            // the constructor value when a key is absent.
            fundId = savedInstanceState.getString("fundId", fundId);
            schemeName = savedInstanceState.getString("schemeName", schemeName);
            fundName = savedInstanceState.getString("fundName", fundName);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fundId", fundId);
        outState.putString("schemeName", schemeName);
        outState.putString("fundName", fundName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_performance_nav, container, false);

        ButterKnife.bind(this, view);

        txt_fund_name.setText(fundName);

        try {
            // The new object is not kept here. presenter is assigned only in setPresenter, so the
            // call below needs that to have happened while this object was built; otherwise the
            // null dereference lands in the catch block.
            new NavPerformancePresenterImpl(this);

            showLoading();
            presenter.loadNavPerformance(fundId, schemeName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
