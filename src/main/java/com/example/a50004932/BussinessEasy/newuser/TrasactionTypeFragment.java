/*
 * Shows the transaction types an investor may start as a three-column grid, and opens the matching
 * scheme or solutions screen when one is tapped. The layout is built once and cached, so binding,
 * header text and list contents are fixed at first creation. Which types appear depends on two
 * AppState flags. The chosen type is written into the shared OtpSessionState before the next
 * fragment is pushed onto the back stack.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.Solutions.SolutionsFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.SelectSchemeTypeFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrasactionTypeFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener {
    /**
     * Kept across onCreateView calls; a non-null value skips inflation and binding, so changes to
     * AppState or OtpSessionState after the first call are not shown.
     */
    View rootView = null;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.txt_investor_details)
    TextView txt_investor_details;
    @BindView(R.id.txt_distributordetails)
    TextView txt_distributordetails;
    List<InitialTransactionModel> transactionTypes;
    Context appContext;
    InitialTransactionAdapter adapter;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    TextView titleView;

    public TrasactionTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated once and reused on later calls
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_transaction_type, container, false);
            ButterKnife.bind(this, rootView);
            // The hosting activity serves as the context for both the layout manager and the
            // adapter.
            appContext = getActivity();
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Transaction Type");
            titleView = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            titleView.setText("Transaction Type");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Reads arn and euin from AppState and the investor name from OtpSessionState, at
            // first creation only. String concatenation shows a null value as the text null.
            txt_investor_details.setText("Distributor Details : " + AppState.getInstance().arn + "|EUIN:" + AppState.getInstance().euin);
            txt_distributordetails.setText("Investor - " + OtpSessionState.investorName);
            transactionTypes = new ArrayList<>();
            // Both flags true gives three tiles: Lumpsum, SIP and Solutions. isResendAllowed true
            // with isUpdated false gives Lumpsum only. isResendAllowed false leaves the list empty
            // and the grid blank.
            if(AppState.getInstance().isResendAllowed && AppState.getInstance().isUpdated) {
                transactionTypes.add(new InitialTransactionModel("Lumpsum"));
                transactionTypes.add(new InitialTransactionModel(getString(R.string.SIP)));
                transactionTypes.add(new InitialTransactionModel(getString(R.string.Solutions)));
            } else if(AppState.getInstance().isResendAllowed && !AppState.getInstance().isUpdated) {
                transactionTypes.add(new InitialTransactionModel("Lumpsum"));
            }
            recycleview.setHasFixedSize(true);
            RecyclerView.LayoutManager rLayoutManager = new GridLayoutManager(appContext, 3);
            recycleview.setLayoutManager(rLayoutManager);
            adapter = new InitialTransactionAdapter(appContext, transactionTypes, "one", this,3);
            recycleview.setAdapter(adapter);

        }
        return rootView;
    }

    /**
     * Matches the tapped title case-insensitively; Switch, Redemption and any title matching no
     * branch return without navigating. The chosen fragment replaces fragment_container_top with a
     * back stack entry, so Back returns to this grid.
     */
    @Override
    public void onTitleSelected(String title) {

        if (title.equalsIgnoreCase("Switch") || title.equalsIgnoreCase("Redemption"))
            return;
        BaseFragment fragment = null;
        if (title.equalsIgnoreCase(getString(R.string.SIP))) {
            // SIP, SIP Insure and Lumpsum store the chosen type in transactionType before opening the
            // scheme screen. Solutions leaves it unchanged.
            OtpSessionState.transactionType = getString(R.string.SIP);
            fragment = new SelectSchemeTypeFragment();
        } else if (title.equalsIgnoreCase(getString(R.string.Solutions))) {
            fragment = new SolutionsFragment();
        } else if (title.equalsIgnoreCase(getString(R.string.SIPInsure))) {
            OtpSessionState.transactionType = getString(R.string.SIPInsure);
            fragment = new SelectSchemeTypeFragment();
        } else if (title.equalsIgnoreCase("Lumpsum")) {
            fragment = new SelectSchemeTypeFragment();
            // Lumpsum is stored as the lumsum string resource, not as the literal tile label.
            OtpSessionState.transactionType = getString(R.string.lumsum);
        } else return;
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return through Back, so the bottom container is hidden
        // again even if a later screen showed it.
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
    }
}
