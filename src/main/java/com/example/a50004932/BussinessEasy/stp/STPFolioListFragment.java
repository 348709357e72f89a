/*
 * Shows the investor's folios. On a tap, it saves the folio number to the shared flow state and
 * pushes the withdrawal-scheme screen onto the top container. The view is built once and cached in
 * rootView, so list setup, the bottom summary fragment and the container visibility changes happen
 * only on the first onCreateView, while the analytics event is sent on every call. Loading
 * callbacks show or hide the bottom container looked up from the activity.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.STPFolioAdapter;
import com.example.a50004932.BussinessEasy.adapter.SwpFolioListAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class STPFolioListFragment extends BaseFragment implements OtpLoadingListener, SwpFolioListAdapter.OnFolioClickListener {
    @BindView(R.id.folio_recycle)
    RecyclerView folio_recycle;
    STPFolioAdapter folioAdapter;
    ArrayList<InvesterUIDataModel> folios;
    /**
     * Cached root view, kept across onCreateView calls so that returning to this fragment reuses
     * the same view and adapter instead of inflating again.
     */
    View rootView;

    private LinearLayout bottomContainer;

    /**
     * folios must already exist, because the adapter receives that list and this fragment as its
     * click listener.
     */
    private void setupFolioRecycler() {
        folio_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        folioAdapter = new STPFolioAdapter(getActivity(), folios,this);
        folio_recycle.setAdapter(folioAdapter);
    }

    @Override
    public void onLoadingChanged(final boolean isLoading) {
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolioClicked(String folioNumber) {

        STPWithdrawalSchemeFragment stpFundFragment = new STPWithdrawalSchemeFragment();
        // The folio number is written to AppState before the transaction for the next screen is
        // started.
        AppState.getInstance().onboardingFlow.setFolionumber(folioNumber);
        FragmentManager fragmentManager = getFragmentManager();
        BottomSummaryFragment.toBaseFragment(stpFundFragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, stpFundFragment, R.id.fragment_container_top, "STP_STPWithdrawalSchemeFragment");
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stpfolio_list, container, false);
            ButterKnife.bind(this, rootView);
            folios = new ArrayList<>();

            if (getArguments() != null) {

                // Only one folio is read, from the "FolioList" parcelable, so the list and the
                // title count hold one item. For an investor named "A", the title reads "A (1)".
                InvesterUIDataModel folio = (InvesterUIDataModel) getArguments().getParcelable("FolioList" );
                folios.add(folio);
                setupFolioRecycler();
                ActionBar supportActionBar2 = ((BaseActivity) getActivity()).getSupportActionBar();
                supportActionBar2.setTitle(AppState.getInstance().onboardingFlow.getInvestorname() + " (" + folios.size() + ")");

            }
            else
            {
                // Without arguments no adapter is attached, and the title shows a fixed count in
                // parentheses instead of the list size.
                ActionBar supportActionBar2 = ((BaseActivity) getActivity()).getSupportActionBar();
                supportActionBar2.setTitle(AppState.getInstance().onboardingFlow.getInvestorname() + " (3)");
            }
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
            // Shows the top container and hides the investor-list container in the activity, so
            // this screen takes their place.
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
            // The bottom summary fragment receives this fragment as its listener, with false as
            // the second argument.
            BaseFragment fragment = BottomSummaryFragment.newInstance(this, false);
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container_bottom);

            getActivity().findViewById(R.id.rl_background)
                    .setBackground(getResources().getDrawable((R.drawable.bg_half_spiral)));
        }
        // This runs outside the rootView check, so the page is reported every time the view is
        // requested, including when the cached view is reused.
        Map<String, Object> values = new HashMap<>();
        values.put("app.appname", "business easy app");
        values.put("app.platform", "android");
        values.put("app.pagename", "app:BE:initiate transaction:select folio");
        // prevPageName holds the previous page name. It is read here and then overwritten below with
        // this page's name, so this order must stay.
        values.put("app.prevpagename", AppState.getInstance().prevPageName);
        values.put("app.channel", "be");
        values.put("app.subsection1", "BE:initiate transaction");
        values.put("app.subsection2", "BE:initiate transaction:select folio");
        values.put("app.transactionType", "STP");
        values.put("app.investorType", "existing");
        values.put("app.investorName", AppState.getInstance().onboardingFlow.getInvestorname());


        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select folio", values);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select folio";
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());
    }

}
