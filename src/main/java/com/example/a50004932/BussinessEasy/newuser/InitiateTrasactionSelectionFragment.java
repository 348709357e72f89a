/*
 * Offers the transactions a new investor can start, with the distributor ARN and EUIN shown above
 * them. The view is built once and cached in rootView, so later onCreateView calls return the same
 * tree without rebinding, reinstalling listeners or resending the analytics event. The adapter
 * reports a tapped title through onTitleSelected, which stores the chosen option in the shared
 * OtpSessionState.newFolioOption and shows KYCDetailsFragment in fragment_container_top with a
 * back-stack entry. Edit-card clicks arrive as an RxView stream and open a distributor detail
 * screen chosen from the stored login flags.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.DistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.EmpLoginDistributorDetailFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Lists the transactions that can be started. Each one leads to KYCDetailsFragment with its own
 * OtpSessionState.newFolioOption.
 */
public class InitiateTrasactionSelectionFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, ActionModeListener {

    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    InitialTransactionAdapter adapter;
    List<InitialTransactionModel> transactionTypes;
    Context context;
    /**
     * Caches the inflated tree across view recreation; while it is non-null, onCreateView skips
     * all setup below.
     */
    View rootView = null;
    /**
     * Static, so any class can reach the current toolbar title view; it refers to this instance's
     * view and is cleared in onDestroyView.
     */
    public static TextView toolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_initial_transaction, container, false);
            // Must run before bindEditCardClick and the listeners below, which all read bound
            // fields.
            ButterKnife.bind(this, rootView);
            context = getActivity();
            getActivity().setTitle("Initiate Transaction");
            bindEditCardClick();
            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Initiate Transaction");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Joins the stored ARN and AppState's EUIN; for ARN "A1" and EUIN "E1" the label ends
            // with "A1|EUIN : E1".
            txt_summarylabel_card.setText("Distributor Detaiils : " + PreferenceHelper.getArn(getActivity()) + "|EUIN : " + AppState.getInstance().euin);
            transactionTypes = new ArrayList<>();
            // Only one title is listed, taken from R.string.new_purchase so that onTitleSelected
            // can compare it against the same resource.
            transactionTypes.add(new InitialTransactionModel(getString(R.string.new_purchase)));
            recycleview.setHasFixedSize(true);
            recycleview.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new InitialTransactionAdapter(context, transactionTypes, "one", this, 2);
            recycleview.setAdapter(adapter);
            // Page-view analytics; it sits inside the rootView check, so it is sent once per
            // cached view, not on every return to this screen.
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("app.appname", "business easy app");
            data.put("app.platform", "android");
            data.put("app.pagename", "app:BE:initiate transaction:new investor");
            data.put("app.prevpagename", "Home");
            data.put("app.channel", "be");
            data.put("app.subsection1", "BE:initiate transaction");
            data.put("app.subsection2", "BE:initiate transaction:new investor");
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:new investor", data);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the static reference to the destroyed view, while rootView itself is kept for
        // reuse.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onTitleSelected(String title) {
        // Titles are compared case-insensitively against the two resource strings; a title
        // matching neither changes no state and opens nothing.
        if (title.equalsIgnoreCase(getString(R.string.new_purchase))) {
            // The option goes into shared static state before the switch, where code outside this
            // class can read it.
            OtpSessionState.newFolioOption = "new purchase";
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                    new KYCDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCDetailsFragment");
        } else if (title.equalsIgnoreCase(getString(R.string.folio_creation))) {
            OtpSessionState.newFolioOption = "Zero Balance Folio Creation";
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                    new KYCDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCDetailsFragment");
        }
    }

    @Override
    public void onActionModeStarted(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public void onActionModeFinished(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    private void bindEditCardClick() {
        // Each click emitted by RxView is passed to showDistributorDetail; the subscription is
        // made once, alongside the cached view.
        RxView.clicks(img_edit_card)
                .subscribe(this::showDistributorDetail);
    }

    private void showDistributorDetail(Object o) throws Exception {
        // Employee login is checked first, so it wins when both flags are set; an EUIN-only login
        // opens nothing, and with neither flag the plain distributor detail screen opens.
        if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE"))
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                    new EmpLoginDistributorDetailFragment(), R.id.fragment_container_top, "OTPCommonActivity_EmpDistributorDetailFragment");
        else if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
            // EUIN logins do not open a distributor detail screen
        } else
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(),
                    new DistributorDetailFragment(), R.id.fragment_container_top, "OTPCommonActivity_DistributorDetailFragment");

    }
}
