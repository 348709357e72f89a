/*
 * Lists the schemes of the current folio that can be withdrawn from. After one is picked it
 * records the choice in AppState and opens RedeemvalueFragment. onCreateView builds its view only
 * once and keeps it in rootView. On that first pass it adds the bottom summary fragment and calls
 * initPresenterAndLoad, which builds a WithdrawalPresenterImpl, shows the loading dialog and
 * requests schemes. showSchemes filters the reply, fills the RecyclerView through
 * AdapterWithdrawalFund or shows an alert, and closes the dialog; the adapter reports picks to
 * onSchemeSelected.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.AdapterWithdrawalFund;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import api.endpoints.ServiceUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawalschemeFragment extends BaseFragment implements
        OtpSummaryAdapter.OnEditListener , AdapterWithdrawalFund.SchemeSelectListener,
        OtpLoadingListener, WithdrawalView {

    /**
     * The activity's fragment_container_bottom, looked up on the first onCreateView and toggled by
     * onLoadingChanged.
     */
    private LinearLayout bottomContainer;
    AdapterWithdrawalFund adapter;
    @BindView(R.id.withdrawal_recycle)
    RecyclerView withdrawal_recyclerView;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;


    /**
     * Rebuilt on every showSchemes call and handed to the adapter as its data.
     */
    List<SWPSchemeList.FreeAmountUnitsList> schemeList;
    /**
     * Assigned only through setPresenter during presenter construction.
     */
    WithdrawalPresenter presenter;

    /**
     * The presenter is constructed first so that presenter is set, then the dialog is shown, then
     * the load starts; showSchemes closes the dialog.
     */
    private void initPresenterAndLoad() {
        // the presenter registers itself through setPresenter
        new WithdrawalPresenterImpl(this);
        showLoading();
        // The folio number must already be in the onboarding flow before this screen loads.
        presenter.loadSchemes(AppState.getInstance().onboardingFlow.getFolionumber());
    }

    @Override
    public void showUnitsUnderProcess(UnitsUnderProcessModel unitsUnderProcessModel) {

    }

    /**
     * An entry is kept only if FreeAmount parses to more than 0, option_desc, Plan_desc and Scheme
     * are non-empty, unclaimedScheme is "N" ignoring case, and SchemeCode is not "E4" ignoring
     * case. Example: FreeAmount "1500.50", unclaimedScheme "n" and SchemeCode "E1" is kept, while
     * FreeAmount "0" is dropped.
     */
    @Override
    public void showSchemes(SWPSchemeList mapGetFreeAmountUnits) {
        // A new list on each call, so a second reply replaces the earlier entries instead of
        // adding to them.
        schemeList=new ArrayList<>();
        try {
            // A null list, an empty list, or a list where every entry is filtered out all end in
            // the same "No Scheme data found." alert.
            if (mapGetFreeAmountUnits.FreeAmountUnitsList != null) {
                if (mapGetFreeAmountUnits.FreeAmountUnitsList.size() > 0) {
                    for (SWPSchemeList.FreeAmountUnitsList list : mapGetFreeAmountUnits.FreeAmountUnitsList) {
                        try {
                        // A null or empty FreeAmount skips the entry without attempting a parse.
                        if (list.FreeAmount != null && !list.FreeAmount.isEmpty()) {
                            // A non-numeric FreeAmount, or a null field in the checks below,
                            // throws and only that entry is skipped.
                            if (Float.parseFloat(list.FreeAmount) > 0) {
                                if (!list.option_desc.isEmpty() && !list.Plan_desc.isEmpty() && !list.Scheme.isEmpty()) {
                                    if (list.unclaimedScheme.equalsIgnoreCase("N")) {
                                        if (!list.SchemeCode.equalsIgnoreCase("E4")) {
                                            schemeList.add(list);
                                        }
                                    }
                                }
                            }
                        }
                        } catch (Exception e) {
                            // Only the failing entry is dropped; the loop goes on with the rest.
                            e.printStackTrace();
                        }
                    }
                    if (schemeList.size() > 0) {
                        withdrawal_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // This fragment is passed as the selection listener, so picks arrive in
                        // onSchemeSelected.
                        adapter = new AdapterWithdrawalFund(getActivity(), schemeList, (AdapterWithdrawalFund.SchemeSelectListener) this);
                        withdrawal_recyclerView.setAdapter(adapter);
                        // Turns off the RecyclerView's own nested scrolling.
                        withdrawal_recyclerView.setNestedScrollingEnabled(false);
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !", "No Scheme data found.");
                    }
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Alert !", "No Scheme data found.");
                }
            } else {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "No Scheme data found.");
            }

        } catch (Exception e) {
            // Any failure outside the per-entry checks is logged, and control still reaches
            // hideLoading below.
            e.printStackTrace();
        }
        // Runs on every path through this method, including after a caught exception, so the
        // dialog opened in initPresenterAndLoad closes.
        hideLoading();
    }

    @Override
    public void showUnitsError(Throwable error) {

    }

    @Override
    public void setPresenter(WithdrawalPresenter presenter) {
        this.presenter = presenter;
    }



    /**
     * The picked scheme is written to the onboarding flow before navigation. Example: Scheme
     * "Equity Fund", Plan_desc "Growth" and option_desc "Direct" give "Equity Fund|Growth|Direct",
     * which is stored as both the from-scheme and the funds label. The Plan code is stored as both
     * Fromplancode and Plan, and SchemeCode as both Fromschemecode and SchemeCode.
     */
    @Override
    public void onSchemeSelected(SWPSchemeList.FreeAmountUnitsList scheme) {
        RedeemvalueFragment fragment = new RedeemvalueFragment();
        AppState.getInstance().onboardingFlow.setFromscheme(scheme.Scheme+"|"+scheme.Plan_desc+"|"+scheme.option_desc);
        AppState.getInstance().onboardingFlow.setFromplancode(scheme.Plan);
        AppState.getInstance().onboardingFlow.setFromschemecode(scheme.SchemeCode);
        AppState.getInstance().onboardingFlow.setFromoptcode(scheme.Option);
        AppState.getInstance().onboardingFlow.setCategory(scheme.category);
        AppState.getInstance().onboardingFlow.setPlan(scheme.Plan);
        AppState.getInstance().onboardingFlow.setScheme(scheme.Scheme);
        AppState.getInstance().onboardingFlow.setSchemeCode(scheme.SchemeCode);
        AppState.getInstance().onboardingFlow.setfunds(scheme.Scheme+"|"+scheme.Plan_desc+"|"+scheme.option_desc);
        FragmentManager fragmentManager = getFragmentManager();
        // Called on the new fragment before it is pushed onto the back stack under the tag
        // SWP_RedeemvalueFragment.
        BottomSummaryFragment.toBaseFragment(fragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager,
                fragment,
                R.id.fragment_container_top,
                "SWP_RedeemvalueFragment");
    }

    /**
     * Non-null after the first onCreateView; later calls skip all setup and the load and return
     * this same view.
     */
    View rootView;
    TextView titleView;
    @Override
    public void onEdit(String id) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the bottom container while loading and removes it from the layout otherwise.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading");
    }

    @Override
    public void showSchemesError(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Guards all one-time setup, including the network load, so returning from
        // RedeemvalueFragment through the back stack does not fetch the schemes again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_withdrawalscheme, container, false);
            ButterKnife.bind(this, rootView);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Withdrawal From Scheme");
            titleView = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            titleView.setText("Withdrawal From Scheme");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

            withdrawal_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            // The top container is made visible and the investor list hidden, so this screen
            // replaces the investor list.
            getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);

            // Unlike SendSummaryFragment, no arguments are set on this bottom summary fragment.
            Fragment bottomSummaryFragment =
                    SWPBottomSummaryFragment.wrapWithBottomSummary(this, true);
            CommonUtils.replaceFragment(
                    getActivity().getSupportFragmentManager(),
                    bottomSummaryFragment,
                    R.id.fragment_container_bottom);
            initPresenterAndLoad();
        }
        // Runs on every onCreateView, including when the cached view is reused. prevpagename is
        // read before it is overwritten below.
        Map<String, Object> events = new HashMap<>();
        events.put("app.appname", "business easy app");
        events.put("app.platform", "android");
        events.put("app.pagename", "app:BE:initiate transaction:withdrawal from scheme");
        events.put("app.prevpagename",AppState.getInstance().prevPageName);
        events.put("app.channel", "be");
        events.put("app.subsection1", "BE:initiate transaction");
        events.put("app.subsection2", "BE:initiate transaction:withdrawal from scheme");
        events.put("app.transactionType", OtpSessionState.transactionType);
        events.put("app.investorType", "existing");
        events.put("app.investorName",ServiceUrls.extractValueAfterColon(OtpSessionState.investorNameLabel));
        events.put("app.folioNumber",ServiceUrls.extractValueAfterColon(OtpSessionState.investorFolioLabel));
        events.put("app.stpType",AppState.getInstance().onboardingFlow.getTransactiontype());
        events.put("app.frequency",AppState.getInstance().onboardingFlow.getFrequency());
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:withdrawal from scheme",events);
        AppState.getInstance().prevPageName="app:BE:initiate transaction:withdrawal from scheme";

        // Not guarded by a try, so the host activity must contain rl_background or this call
        // throws.
        getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground and restores the activity's main containers.
        CommonUtils.showMainContainers(getActivity());

    }
}
