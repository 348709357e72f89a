/*
 * Shows a summary screen for a new user. Once its view exists, it binds the annotated views, sets
 * the action bar title and fills a one-column list with three fixed summary rows through
 * OtpSummaryAdapter. Tapping the send button opens UserTransactionDetailsActivity. The fragment
 * also registers itself with the adapter as the listener for row edits.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class NewUserSummaryFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener {
    @BindView(R.id.cardview)
    CardView cardview;

    @BindView(R.id.txt_summarylabel_card)
    TextView txtSummarylabelCard;
    @BindView(R.id.img_edit_card)
    ImageView imgEditCard;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.card_kyc)
    CardView cardKyc;
    @BindView(R.id.tv_kyc_complied)
    TextView tvKycComplied;
    @BindView(R.id.tv_yes)
    TextView tvYes;



    /**
     * Rows that back the adapter; the list is rebuilt on each onViewCreated, so it only ever holds
     * the three fixed entries added there.
     */
    List<OtpSummaryModel> summaryItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_user_summary, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of the fields, because they stay null until this call
        // and recycle is used below.
        ButterKnife.bind(this, view);
        // Depends on the host being a BaseActivity with an action bar; any other host type throws
        // ClassCastException, and a missing action bar throws NullPointerException.
        initToolBar();

        summaryItems = new ArrayList<>();
        summaryItems.add(new OtpSummaryModel("1", "Transaction Type : One Time Purchase"));
        summaryItems.add(new OtpSummaryModel("1", "Proposed Amount - Rs 5000"));
        summaryItems.add(new OtpSummaryModel("1", "Ravi Kumar"));
        recycle.setVisibility(View.VISIBLE);
        recycle.setHasFixedSize(true);
        // A grid with a span count of 1 lays the rows out in a single column, one row per summary
        // item.
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Passing this fragment as the last argument routes the adapter's edit callbacks to
        // onEdit.
        OtpSummaryAdapter adapter = new OtpSummaryAdapter(getActivity(), summaryItems,"",this);
        recycle.setAdapter(adapter);

    }

    private void initToolBar() {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Summary");
    }

    @Override
    public void onEdit(String type) {

    }

    @OnClick(R.id.btn_send)
    void onBtnSendClick() {
        // Starts the next activity without finishing this one, so pressing back returns to this
        // summary.
        startActivity(new Intent(getActivity(), UserTransactionDetailsActivity.class));
    }

}
