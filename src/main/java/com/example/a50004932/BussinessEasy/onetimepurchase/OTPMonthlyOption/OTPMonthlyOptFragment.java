/*
 * Shows the options for the scheme and plan held in OtpSessionState, records the user's pick, and
 * moves on to the next step of the transaction. On the first view creation it inflates and binds
 * the layout and places a BottomSummaryFragment in the activity's bottom container. It then
 * creates a presenter and asks it for the options, and the presenter calls back into
 * showMonthlyOptions or showError. Picking a row in the adapter calls onOptionChosen, which writes
 * the choice into OtpSessionState and AppState and then opens the next fragment for the
 * transaction type. OtpSessionState is static state that is read and written throughout, and
 * onResume refreshes the summary from it.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.Switch.SwitchScheme.SwitchSchemeFragment;
import com.example.a50004932.BussinessEasy.adapter.MonthlyOptionsAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.sip.SchemeFrequency.SchemeFrequencyFragment;
import com.example.a50004932.BussinessEasy.stp.STPFrequencyFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPMonthlyOptFragment extends BaseFragment implements OtpLoadingListener, OTPMonthlyOptView, MonthlyOptionsAdapter.OptionSelectionListener {
    /**
     * Static, so it is shared by every instance. onDestroyView clears it, and onCreateView reads
     * it again from the cached root view on each call.
     */
    public static TextView titleText;
    @BindView(R.id.rv_comman)
    RecyclerView rv_monthly_option;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Kept across view recreations, so a return from the back stack reuses the same inflated view
     * and does not fetch again.
     */
    View rootView = null;
    List<MonthlyOptions> monthlyOptions = new ArrayList<>();
    MonthlyOptionsAdapter adapter;
    Context context;
    ScrollView parentScroll;
    private LinearLayout bottomContainer;
    OTPMonthlyOptPresenter presenter;
    /**
     * Plan label as it was before the first choice on this screen. It is set only once, so later
     * choices do not keep appending to it.
     */
    private String basePlanLabel;

    public Context getAppContext() {
        return null;
    }

    @Override
    public void setPresenter(OTPMonthlyOptPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showMonthlyOptions(List<MonthlyOptions> monthlyOptions) {

        hideLoading();

        try {
            // A null list goes to the else branch, where get(0) throws. An empty list throws here.
            // Both cases end in the catch and show the generic API error. A nonzero return code on
            // the first item shows that item's own message instead.
            if (monthlyOptions != null && monthlyOptions.get(0).getReturnCode() == 0) {
                this.monthlyOptions = monthlyOptions;
                setupOptionList();
            } else {
                showRoundedAlert("Message", monthlyOptions.get(0).getReturnMsg(), getActivity());
            }
        } catch (Exception e) {
            showRoundedAlert(getResources().getString(R.string.api_error_title), getResources().getString(R.string.api_error_msg), getActivity());
        }


    }

    @Override
    public void showError(Throwable e) {

        hideLoading();
        showError(e, getActivity());

    }

    private void requestMonthlyOptions() {

        showLoading();
        // The constructor calls setPresenter(this), so presenter is assigned before the next line
        // uses it. A new presenter is made for each request.
        new OTPMonthlyOptPresenterImpl(this);
        presenter.fetchOptions(OtpSessionState.schemeCode, OtpSessionState.planCode, ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));


    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // This fragment is the listener handed to BottomSummaryFragment at creation. The bottom
        // container is shown when the flag is true and hidden when it is false.
        if (isLoading)
            bottomContainer.setVisibility(View.VISIBLE);
        else
            bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }


    @Override
    public void onOptionChosen(MonthlyOptions monthlyOptions) {
        // Appends to the title as it was before the first choice on this screen instead of
        // replacing it. For example, title "Growth" and description "Monthly" give "Growth-Monthly".
        if (basePlanLabel == null)
            basePlanLabel = OtpSessionState.planLabel;
        OtpSessionState.planLabel = basePlanLabel + "-" + monthlyOptions.getOptdesc();
        OtpSessionState.optionName = "Option: " + monthlyOptions.getOptdesc();
        // The description and code are stored both in OtpSessionState and in the onboarding flow,
        // and openNextStep runs only after both are set.
        OtpSessionState.optionCode = monthlyOptions.getOption();
        AppState.getInstance().onboardingFlow.setMonthlyoption(monthlyOptions.getOptdesc());
        AppState.getInstance().onboardingFlow.setMonthly_optcode(monthlyOptions.getOption());
        openNextStep();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything in this block runs only on the first creation: binding, the summary fragment,
        // the fetch and the analytics event.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_monthly_option, container, false);
            parentScroll = getActivity().findViewById(R.id.parentscroll);
            parentScroll.smoothScrollTo(0, 0);
            ButterKnife.bind(this, rootView);
            context = getActivity();
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            // Puts a new summary fragment in the activity's bottom container, with this fragment
            // as its loading listener.
            CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), BottomSummaryFragment.newInstance(this, true), R.id.fragment_container_bottom);

            titleText = rootView.findViewById(R.id.txt_toolbar_title);
            titleText.setText("Options");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    getActivity().onBackPressed();
                }
            });
            requestMonthlyOptions();
            /*code for analytics*/
            Map<String, Object> contextData = new HashMap<String, Object>();
            contextData.put("app.appname", "business easy app");
            contextData.put("app.platform", "android");
            contextData.put("app.pagename", "app:BE:initiate transaction:select option");
            contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
            contextData.put("app.channel", "be");
            contextData.put("app.subsection1", "BE:initiate transaction");
            contextData.put("app.subsection2", "BE:initiate transaction:select option");
            contextData.put("app.transactionType", OtpSessionState.transactionType);
            contextData.put("app.investorType", "existing");
            contextData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
            contextData.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
            contextData.put("app.plan", OtpSessionState.planLabel);

            AnalyticsTracker.trackEvent("app:BE:initiate transaction:select option", contextData);
            // Set after tracking, so this event carries the previous page and the next screen
            // records this one as its predecessor.
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:select option";
        }
        // Reassigned on every call because onDestroyView nulls the static field, and onResume uses
        // it right after.
        titleText = rootView.findViewById(R.id.txt_toolbar_title);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        titleText = null;
        super.onDestroyView();
    }

    //header title on changing fragment, update below method for each fragment
    @Override
    public void onResume() {
        super.onResume();


        titleText.setText("Options");
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Options");
        // When the flag is set, the summary is left as it is. For a minor account the amount is
        // passed as well; otherwise that slot is empty.
        if (!OtpSessionState.skipSummaryUpdate) {
            if (AppState.getInstance().isMinorAccount)
                BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, "", "", OtpSessionState.amount, "");
            else {
                BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, "", "", "", "");

            }
        }

        CommonUtils.showMainContainers(getActivity());


    }

    private void setupOptionList() {
        rv_monthly_option.setHasFixedSize(true);
        rv_monthly_option.setLayoutManager(new LinearLayoutManager(getAppContext()));
        // The adapter gets this fragment as its selection listener, which leads to onOptionChosen.
        adapter = new MonthlyOptionsAdapter(monthlyOptions, context, this);
        rv_monthly_option.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    private void openNextStep() {
        String tag = "";
        BaseFragment fragment = null;
        // The transaction type is compared with string resources, ignoring case. Lump sum goes to
        // the amount screen. SIP and insured SIP go to the frequency screen and return early.
        // Switch and STP fall through to the shared replace at the end. Any other type stays on
        // this screen.
        if (!OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.lumsum))) {

            if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIP))) {
                fragment = new SchemeFrequencyFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                tag = "OTPCommonActivity_SchemeFrequencyFragment";
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, tag);
                return;
            } else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIPInsure))) {
                fragment = new SchemeFrequencyFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                tag = "OTPCommonActivity_SchemeFrequencyFragment";
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, tag);
                return;
            } else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))) {
                fragment = new SwitchSchemeFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                tag = "OTPCommonActivity_SwitchSchemeFragment";
            }
            else if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.STP))) {
                fragment = new STPFrequencyFragment();
                BottomSummaryFragment.toBaseFragment(fragment);
                tag = "STP_STPFrequencyFragment";
            }
            else {
                return;
            }

        } else {
            fragment = new OTPAmountFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            tag = "OTPCommonActivity_OTPAmountFragment";
        }

        // The fragment is added to the back stack, so pressing back returns to this screen with
        // its cached view.
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, tag);
    }
}
