/*
 * Lets the user choose a plan option, using the same layout as the category screen. onCreateView
 * fills a three-column grid with six plan names read from string resources, and a one-column
 * summary list with three entries. Selecting any plan replaces the top container with
 * NewUserMonthlyOptFragment and records it under a fixed back-stack tag.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrasactionSelectPlanFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener {
    Context context;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.recycle_summary)
    RecyclerView recycle_summary;
    OtpSummaryAdapter summaryAdapter;
    InitialTransactionAdapter planAdapter;
    List<InitialTransactionModel> planList;
    List<OtpSummaryModel> summaryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_scheme_type, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Plan");

        planList = new ArrayList<>();
        summaryList = new ArrayList<>();
        // getString needs the fragment attached to a context, which is true during onCreateView,
        // and it returns the label for the current locale.
        planList.add(new InitialTransactionModel(getString(R.string.divident)));
        planList.add(new InitialTransactionModel(getString(R.string.growth)));
        planList.add(new InitialTransactionModel(getString(R.string.monthly_divident)));
        planList.add(new InitialTransactionModel(getString(R.string.quarterly_divident)));
        planList.add(new InitialTransactionModel(getString(R.string.weekly_dividend)));
        planList.add(new InitialTransactionModel(getString(R.string.yearly_divident)));

        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new GridLayoutManager(context, 3));
        // This fragment is the title listener, so a tap on any of the six plans reaches
        // onTitleSelected.
        planAdapter = new InitialTransactionAdapter(context, planList, "", this, 3);
        recycleview.setAdapter(planAdapter);

        //---------------- Summary Recycle-----------------
        recycle_summary.setVisibility(View.VISIBLE);
        // The summary rows are built in code, three of them, shown one per row by the
        // single-column layout manager below.
        summaryList.add(new OtpSummaryModel("1", "Investor Jane Roe"));
        summaryList.add(new OtpSummaryModel("1", "Transaction Type : One Time Purchase"));
        summaryList.add(new OtpSummaryModel("1", "Debt Scheme Acme Corporate Fund"));
        recycle_summary.setHasFixedSize(true);
        recycle_summary.setLayoutManager(new GridLayoutManager(context, 1));
        // Unlike the category screen, no edit listener is passed here; the argument is null.
        summaryAdapter = new OtpSummaryAdapter(context, summaryList, "card", null);
        recycle_summary.setAdapter(summaryAdapter);

        return view;


    }

    @Override
    public void onTitleSelected(String title) {
        // The chosen title is ignored, so every plan leads to the same next fragment, added
        // through the manager that holds this fragment.
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUserMonthlyOptFragment(), R.id.fragment_container_top, "OTPCommonActivity_NewUserMonthlyOptFragment");

    }
}
