/*
 * Shows a searchable list of investors: it inflates the search layout, binds its views through
 * ButterKnife, and sets the title both on the support action bar and through the dashboard
 * activity's static setter. It attaches an InvestorAdapter and a vertical LinearLayoutManager to
 * the RecyclerView. A filter button swaps the container for SIPCornerFilterFragment.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvestorAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InvestorSearchFragment extends BaseFragment {
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.recyclerview_investor)
    RecyclerView recyclerview_investor;

    /**
     * Handed to the adapter in onCreateView and called with the adapter position of the tapped
     * investor.
     */
    InvestorAdapter.InvestorSelectionListener itemSelectListener = new InvestorAdapter.InvestorSelectionListener() {
        @Override
        public void onInvestorSelected(int position) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_invester, container, false);
        // Binding must come first: setFilterClickListener and the RecyclerView setup below
        // dereference bound fields, which are null until this call.
        ButterKnife.bind(this,view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Investors");
        setFilterClickListener();
        InvestorAdapter investorAdapter = new InvestorAdapter(getActivity(),null);
        recyclerview_investor.setAdapter(investorAdapter);
        // LinearLayoutManager defaults to a vertical list.
        recyclerview_investor.setLayoutManager(new LinearLayoutManager(getActivity()));
        investorAdapter.setListener(itemSelectListener);
        return view;
    }

    private void setFilterClickListener(){
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new filter fragment, so R.id.layout_container must exist in
                // the host activity's layout.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),new SIPCornerFilterFragment(),R.id.layout_container,"SIPCornerFilterFragment");
                // This sets the activity title, unlike onCreateView, which sets the support action
                // bar title directly.
                getActivity().setTitle("Filter");
            }
        });
    }

    /**
     * Only delegates to the superclass; all view setup lives in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
