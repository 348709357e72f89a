/*
 * Shows a fixed set of six option titles in a three-column grid. Nothing is fetched and nothing is
 * stored. Unlike the other fragments here, it inflates a new view and rebuilds the list on every
 * onCreateView call, so no state carries over between view creations.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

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
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TOPCircleFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener {

    List<InitialTransactionModel> transactionList;
    InitialTransactionAdapter adapter;
    Context context;
    @BindView(R.id.recycle)
    RecyclerView recycleview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topcircle, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();

        // Built again on each call, with the titles added in the order they appear on screen.
        transactionList = new ArrayList<InitialTransactionModel>();
        transactionList.add(new InitialTransactionModel("Divident"));
        transactionList.add(new InitialTransactionModel("Growth"));
        transactionList.add(new InitialTransactionModel("Monthly Divident"));
        transactionList.add(new InitialTransactionModel("Quaterly Divident"));
        transactionList.add(new InitialTransactionModel("Weekly divident"));
        transactionList.add(new InitialTransactionModel("Yearly Divident"));

        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new GridLayoutManager(context, 3));
        // This fragment is passed as the title listener, and the span count 3 matches the grid
        // layout manager.
        adapter = new InitialTransactionAdapter(context, transactionList, "", TOPCircleFragment.this, 3);
        recycleview.setAdapter(adapter);

        return rootView;
    }

    /**
     * Left empty, so tapping a title has no effect.
     */
    @Override
    public void onTitleSelected(String titleName) {
    }

}
