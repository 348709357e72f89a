/*
 * Shows the confirmed transaction summaries in a list. The list comes from a static list on
 * AllSummaryFragment, or from TransactionlistSummaryFragment when that one has no items.
 * onCreateView binds the views, sends clicks on the floating button, its frame, and the filter and
 * sort icons to onClick, and then either hands the list to a new adapter or shows the empty-state
 * text. The list, its adapter and the sort alias are static, so every instance shares them. The
 * sort icon reverses that shared list in place, and the key listener set in onResume drops the
 * reference.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvesterListAdapter;
import com.example.a50004932.BussinessEasy.adapter.TransactionSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfirmedSummaryFragment extends BaseFragment implements View.OnClickListener, InvesterListAdapter.InvesterListOptions {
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
     * Static, so every instance shares it; the key listener from onResume sets it to null after a
     * Back release while it holds items.
     */
    public static List<TransactionSummaryUIDataModel> summaries;
    public static TransactionSummaryAdapter adapter;
    public static List<TransactionSummaryUIDataModel> reversedSummaries;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
            // The floating button and its frame both open the OTP screen with the extra flow set
            // to normal.
            case R.id.ft:
                startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtra("flow", "normal"));
                break;
            case R.id.img_filter:
                startActivity(new Intent(getActivity(), TransactionSummaryFilterActivity.class));
                break;
            case R.id.img_sort:
                // After Back has cleared summaries, a sort tap does nothing.
                if (summaries == null) {
                    break;
                }
                // reversedSummaries becomes the same list object, so the reverse reorders
                // summaries and the static list it was taken from. A second tap restores the first
                // order, and notifyDataSetChanged asks the adapter to redraw.
                reversedSummaries=summaries;
                Collections.reverse(reversedSummaries);
                adapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_confirmed_summary, container, false);
        ButterKnife.bind(this, rootView);
        ft.setOnClickListener(this);
        fab.setOnClickListener(this);
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.floatingbar_color)));
        img_filter.setOnClickListener(this);
        img_sort.setOnClickListener(this);
        adapter = new TransactionSummaryAdapter(
                this);
        summaries = new ArrayList<>();
        reversedSummaries=new ArrayList<>();
        List<TransactionSummaryUIDataModel> filteredList = new ArrayList<>();
        // The fallback to TransactionlistSummaryFragment is taken only when the list from
        // AllSummaryFragment has no items.
        summaries = AllSummaryFragment.confirmedSummaries;
        if(summaries.size()==0){
            summaries = TransactionlistSummaryFragment.confirmedSummaries;
        }
        // With items, the adapter gets the list tagged Confirmed and the recycler gets a vertical
        // linear layout. With none, the recycler takes no space and the empty message shows.
        if (summaries.size() != 0) {
            adapter.setData(summaries, "Confirmed");


            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
        } else {
            tv_no_peding_transaction.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // Passes a listener that ignores whatever key it receives.
        TransactionlistSummaryFragment.attachListener(key -> { });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getView() == null) {
            return;
        }

        // The root view must be focusable in touch mode and hold focus, or it would not receive
        // the key events the listener below watches.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // The release of the back key clears summaries. No key is consumed, so Back still
                // goes on to default handling and leaves the screen.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    if(summaries != null && summaries.size() != 0) {
                        summaries = null;
                    }
                        return false;
                    }


                return false;
            }
        } );
    }
}
