/*
 * Lets the user pick a scheme category and shows a summary list. onCreateView fills a three-column
 * grid with six category names and a one-column summary list with two entries, each through its
 * own adapter. It also keeps a reference to the activity's fragment_container_bottom view. Picking
 * any category opens TransactionDebtSchemeFragment in the top container with a back-stack tag.
 * onLoadingChanged shows or hides the bottom container, and onEdit does nothing.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrasactionSchemeCategoryFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, OtpSummaryAdapter.OnEditListener, OtpLoadingListener {
    Context context;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    InitialTransactionAdapter categoryAdapter;
    List<InitialTransactionModel> categories;
    @BindView(R.id.recycle_summary)
    RecyclerView recycle_summary;
    List<OtpSummaryModel> summaryList;
    /**
     * Set in onCreateView and null before it runs, so onLoadingChanged depends on the view having
     * been created first.
     */
    private LinearLayout summaryContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_scheme_type, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Looked up on the activity, not on this fragment's view, so it finds the host's bottom
        // container. The cast throws if that view is not a LinearLayout.
        summaryContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Category");

        categories = new ArrayList<>();
        summaryList = new ArrayList<>();
        categories.add(new InitialTransactionModel("Debt"));
        categories.add(new InitialTransactionModel("Equity"));
        categories.add(new InitialTransactionModel("GOLD"));
        categories.add(new InitialTransactionModel("LIQUID"));
        categories.add(new InitialTransactionModel("NFO"));
        categories.add(new InitialTransactionModel("Goal Based Solution"));

        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new GridLayoutManager(context, 3));
        // The trailing 3 is the same value as the grid's span count set on the line above.
        categoryAdapter = new InitialTransactionAdapter(context, categories, "", this, 3);
        recycleview.setAdapter(categoryAdapter);
        //-----------Summary Recycle--------------
        summaryList.add(new OtpSummaryModel("1", "Investor John Doe"));
        summaryList.add(new OtpSummaryModel("1", "Transaction Type One Time Purchase"));
        // Setting VISIBLE in code overrides whatever visibility the layout gives recycle_summary.
        recycle_summary.setVisibility(View.VISIBLE);
        recycle_summary.setHasFixedSize(true);
        recycle_summary.setLayoutManager(new GridLayoutManager(context, 1));
        // This fragment is passed as the edit listener, but onEdit below has an empty body, so
        // edit events do nothing.
        OtpSummaryAdapter summaryAdapter = new OtpSummaryAdapter(context, summaryList,"card", this);
        recycle_summary.setAdapter(summaryAdapter);
        return view;
    }

    @Override
    public void onTitleSelected(String title) {
        // The selected title is not used, so every category leads to the same debt scheme
        // fragment. Unlike the scheme list, this goes through getFragmentManager(), the manager
        // that holds this fragment.
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new TransactionDebtSchemeFragment(), R.id.fragment_container_top, "OTPCommonActivity_TransactionDebtSchemeFragment");

    }

    @Override
    public void onEdit(String pageName) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // true makes the bottom container VISIBLE and false makes it GONE, removing it from
        // layout. A call before onCreateView throws, because summaryContainer is still null.
        summaryContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
