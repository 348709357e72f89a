/*
 * Shows the rejected transactions in a list, or an empty-state text when there are none, and sends
 * clicks on its action views to other screens. onCreateView inflates the layout, binds its views
 * through ButterKnife and fills the list from AllSummaryFragment.rejectedSummaries. onClick then
 * handles the views whose listeners were set there. The adapter and the list live in static
 * fields, so each new view replaces them for every instance and for any other class that reads
 * them.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class RejectedSummaryFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.fast_scroller_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.img_filter)
    ImageView img_filter;

    @BindView(R.id.img_sort)
    ImageView img_sort;

    @BindView(R.id.tv_no_peding_transaction)
    TextView tv_no_peding_transaction;

    /**
     * Replaced on each onCreateView with a new adapter that is given this fragment.
     */
    public static TransactionSummaryAdapter adapter;

    public static List<TransactionSummaryUIDataModel> summaryList;


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rejected_summary, container, false);
        // Binding must come before the listener calls below, because the view fields stay null
        // until it runs.
        ButterKnife.bind(this, view);
        ft.setOnClickListener(this);
        fab.setOnClickListener(this);
        // Tints the floating button with floatingbar_color whatever colour the layout gives it.
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));


        // This fragment handles clicks for all four views: fab, ft, img_filter and img_sort.
        img_filter.setOnClickListener(this);
        img_sort.setOnClickListener(this);

        adapter = new TransactionSummaryAdapter(this);
        summaryList = new ArrayList<>();


        // Uses rejectedSummaries only.
        // rejectedSummaries must not be null here.
        summaryList = AllSummaryFragment.rejectedSummaries;
        // When rejectedSummaries is empty, the list is hidden and the empty-state text is shown
        // instead.
        if (summaryList.size() != 0) {
            // The rows are passed to the adapter together with the "Reject" string.
            adapter.setData(summaryList, "Reject");
            // The layout manager and adapter are set only when there are rows. In the empty case
            // the list is hidden and gets neither.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
        } else {
            tv_no_peding_transaction.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        TransactionlistSummaryFragment.attachListener(fragmentIndex -> {

        });

        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the fab, ft and img_filter views start an activity. Clicks on img_sort reach this
        // method but do nothing.
        switch (view.getId()) {
            // fab and ft share one case, so both start the OTP screen with the "flow" extra set to
            // "normal".
            case R.id.fab:
            case R.id.ft:
                startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtra("flow", "normal"));
                break;
            case R.id.img_filter:
                // Opens the filter screen with no extras.
                startActivity(new Intent(getActivity(), TransactionSummaryFilterActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
