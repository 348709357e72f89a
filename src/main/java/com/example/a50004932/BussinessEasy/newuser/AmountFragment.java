/*
 * Shows a one-row summary list for the amount screen. onCreateView inflates the layout and binds
 * the RecyclerView field through ButterKnife. It then fills a new list and attaches an adapter
 * built over that list. The fragment passes itself to the adapter as the edit listener.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class AmountFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener {

    @BindView(R.id.rv_amount_summary)
    RecyclerView rv_amount_summary;

    OtpSummaryAdapter adapter;

    List<OtpSummaryModel> summaryList;

    public AmountFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amount, container, false);
        // Binding must run before rv_amount_summary is used below; until then the field is still
        // null.
        ButterKnife.bind(this,view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_amount_summary.setLayoutManager(layoutManager);
        // This tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        rv_amount_summary.setHasFixedSize(true);

        //For Adding Items
        summaryList= new ArrayList<>();
        // The list is rebuilt each time the view is created, so it always starts with this single
        // row.
        summaryList.add(new OtpSummaryModel("1","Transaction Type: One Time Purchase"));

        adapter = new OtpSummaryAdapter(getContext(),summaryList,"card",this);
        rv_amount_summary.setAdapter(adapter);

        return view;
    }

    @Override
    public void onEdit(String title) {

    }


}
