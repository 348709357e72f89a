/*
 * Shows the pending transaction summaries in a list. The list is taken from
 * AllSummaryFragment.pendingSummaries, or from TransactionlistSummaryFragment.pendingSummaries
 * when that is null or empty. onCreateView inflates and binds the layout once per instance and
 * wires the floating buttons. loadSummaries fills the recycler, either right away when the
 * user-visible hint is true or later from setUserVisibleHint. Only the adapter is static, so each
 * load reassigns the adapter shared by every instance.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.TransactionSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class PendingSummaryFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.fast_scroller_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.tv_no_peding_transaction)
    TextView tv_no_peding_transaction;
    /**
     * Per instance here, unlike the static lists of ConfirmedSummaryFragment.
     */
    public List<TransactionSummaryUIDataModel> summaries;
    public static TransactionSummaryAdapter adapter;
    View rootView = null;
    boolean loaded = false;

    /**
     * Builds a new adapter on every call, so each load rebuilds the list. Any exception while
     * reading the lists or setting up the recycler is printed, and the screen is left as it was.
     */
    private void loadSummaries() {
        adapter = new TransactionSummaryAdapter(
                this);
        summaries = new ArrayList<>();
        try {
            summaries = AllSummaryFragment.pendingSummaries;
            if (summaries == null || summaries.size() == 0) {
                summaries = TransactionlistSummaryFragment.pendingSummaries;
            }
            // Null and empty both lead to the empty-state text, with the recycler taking no space.
            if (summaries != null && summaries.size() > 0) {
                adapter.setData(summaries, "Pending");
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerView.setAdapter(adapter);
            } else {
                tv_no_peding_transaction.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fab:
            case R.id.ft:
                startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtra("flow", "normal"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view limits binding and listener setup to the first call.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_pending_summary, container, false);
            ButterKnife.bind(this, rootView);
            ft.setOnClickListener(this);
            fab.setOnClickListener(this);
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));
        }
        // Covers a fragment already marked visible before its view existed, since the isVisible
        // check in setUserVisibleHint fails while there is no view.
        if (getUserVisibleHint())
            loadSummaries();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The parent receives the passed hint. Loading runs only when the fragment is visible, the
        // passed hint is true, and loaded is false.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isVisibleToUser && !loaded)
            loadSummaries();
    }
}
