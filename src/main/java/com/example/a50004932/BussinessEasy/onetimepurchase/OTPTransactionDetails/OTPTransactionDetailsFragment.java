/*
 * Builds the confirmation screen once in onCreateView, entirely from static OtpSessionState fields
 * that earlier steps of the purchase flow filled in. The "from" argument decides whether the
 * switch-only plan label and from/to card are shown. The investors become
 * ConfirmationMultipleModel rows, each paired with its reference number, in a RecyclerView.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.endpoints.ServiceUrls;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.ConfirmationMultipleAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.ConfirmationMultipleModel;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmation of an initiated transaction: type, amount, scheme (from / to for a switch), dates
 * and one card per investor with the reference number the server returned.
 */
public class OTPTransactionDetailsFragment extends BaseFragment {

    @BindView(R.id.card_from_to)
    CardView cardView;
    @BindView(R.id.plan_ln)
    TextView txt_plan_ln;
    @BindView(R.id.txt_amt)
    TextView txt_amt;
    @BindView(R.id.txt_from)
    TextView txt_from;
    @BindView(R.id.txt_to)
    TextView txt_to;
    @BindView(R.id.txt_transactiontype)
    TextView txt_transactiontype;
    @BindView(R.id.txt_see_more)
    TextView txt_see_more;
    @BindView(R.id.tt_fromtodate)
    TextView tt_fromtodate;
    @BindView(R.id.recycle)
    RecyclerView recycleview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_otptransaction_details, container, false);
        // Binding must happen before any @BindView field below is touched.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirmation");

        Bundle bundle = getArguments();
        // The literal is the receiver, so a missing "from" value or missing arguments simply leave
        // both views at their layout visibility.
        if (bundle != null && "switch".equalsIgnoreCase(bundle.getString("from"))) {
            txt_plan_ln.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        }
        txt_transactiontype.setText("Transaction Type: " + OtpSessionState.transactionType);
        // amountLabel is shown when it is not empty; otherwise redeemAmount is shown. amountLabel
        // must not be null here.
        txt_amt.setText(OtpSessionState.amountLabel.isEmpty() ? OtpSessionState.redeemAmount : OtpSessionState.amountLabel);
        txt_from.setText(OtpSessionState.schemeSummary);
        txt_to.setText(OtpSessionState.schemeName);
        txt_plan_ln.setText(OtpSessionState.planLabel);
        tt_fromtodate.setText(OtpSessionState.enrollmentSummary);

        List<ConfirmationMultipleModel> items = new ArrayList<>();
        if (OtpSessionState.multipleInvestorsSelected) {
            // refNoList holds one IHNO per investor, in the order they were sent
            for (int i = 0; i < OtpSessionState.selectedInvestors.size() && i < OtpSessionState.refNoList.size(); i++) {
                InvesterUIDataModel investor = OtpSessionState.selectedInvestors.get(i);
                items.add(new ConfirmationMultipleModel(investor.getName(), investor.getFolioNumber(),
                        OtpSessionState.refNoList.get(i), investor.getEmail(), investor.getMobileNo()));
            }
        } else {
            // the investor list leaves the name in its label
            String name = OtpSessionState.investorName.isEmpty()
                    ? ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel) : OtpSessionState.investorName;
            // A single investor gets OtpSessionState.ihno as its reference number.
            items.add(new ConfirmationMultipleModel(name, OtpSessionState.folioNumber,
                    OtpSessionState.ihno, OtpSessionState.investorEmail, OtpSessionState.investorMobile));
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(new ConfirmationMultipleAdapter(items, getActivity()));
        return rootView;
    }
}
