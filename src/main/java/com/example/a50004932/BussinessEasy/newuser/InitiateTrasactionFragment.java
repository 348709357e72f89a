/*
 * Shows a two-column grid of four fixed transaction titles. onCreateView inflates the layout,
 * binds the RecyclerView, sets the activity title, builds the title list and hands it to an
 * InitialTransactionAdapter with this fragment as its TitleSelectListener. Title selections
 * reported back are ignored, and both ActionModeListener callbacks only dismiss the dialog they
 * are given.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InitiateTrasactionFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, ActionModeListener {

    @BindView(R.id.recycle)
    RecyclerView recycleview;
    InitialTransactionAdapter adapter;
    List<InitialTransactionModel> transactionTypes;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_initial_transaction, container, false);
        // Binding must come before any use of recycleview below; until then the field is null.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        getActivity().setTitle("Arjun Mehta");
        // A fresh list is built on every onCreateView call, so recreating the view does not add
        // duplicate entries.
        transactionTypes = new ArrayList<>();
        transactionTypes.add(new InitialTransactionModel("For existing investo"));
        transactionTypes.add(new InitialTransactionModel("new investor"));
        transactionTypes.add(new InitialTransactionModel("Summary"));
        transactionTypes.add(new InitialTransactionModel("Pending form"));
        recycleview.setHasFixedSize(true);
        // Span count 2 lays the four titles out as two rows of two.
        recycleview.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new InitialTransactionAdapter(context, transactionTypes, "one", this, 2);
        recycleview.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onTitleSelected(String title) {

    }

    @Override
    public void onActionModeStarted(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public void onActionModeFinished(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
}
