/*
 * Lets the user pick a monthly option for a systematic transfer and moves on to the frequency
 * screen. The first onCreateView inflates and caches the view. It places STPBottomSummaryFragment
 * in the bottom container, starts the option request and sends a page-view analytics event. Later
 * calls return the cached view as is. The presenter replies through showMonthlyOptions or
 * showError. A chosen option is written to OtpSessionState and the onboarding flow before
 * STPFrequencyFragment is pushed. The bottom summary can toggle the bottom container through
 * onLoadingChanged.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.content.Context;
import android.os.Bundle;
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

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.adapter.MonthlyOptionsAdapter;
import com.example.a50004932.BussinessEasy.adapter.SchemeNameAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption.OTPMonthlyOptPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption.OTPMonthlyOptPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption.OTPMonthlyOptView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class STPMonthlyOptionFragment extends BaseFragment implements SchemeNameAdapter.SchemeSelectListener, OTPMonthlyOptView, OtpLoadingListener, MonthlyOptionsAdapter.OptionSelectionListener {
    /**
     * Set only through setPresenter, which the OTPMonthlyOptPresenterImpl constructor in
     * loadOptions is relied on to call.
     */
    private OTPMonthlyOptPresenter presenter;
    MonthlyOptionsAdapter adapter;

    /**
     * Kept across onCreateView calls so that returning from the back stack reuses the inflated
     * view and does not run the setup again.
     */
    View rootView = null;
    @BindView(R.id.frequency_month_recycle)
    RecyclerView frequency_month_recycle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    TextView toolbarTitle;
    private LinearLayout bottomContainer;
    Context context;
    /**
     * Starts empty and is replaced by the presenter's list only when the first entry has return
     * code 0.
     */
    List<MonthlyOptions> options = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Option");

        // Only the first creation binds views, installs the bottom summary, fetches options and
        // logs analytics. A later call skips all of that and returns the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stpmonthly_option, container, false);
            ButterKnife.bind(this, rootView);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Option");
            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Option");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();


                }
            });

            // Looked up in the activity, so the layout is expected to provide rl_background, or
            // the call on it fails.
            View rlBackground = getActivity().findViewById(R.id.rl_background);
            rlBackground.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));

            context = getActivity();

            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);

           // This fragment is passed in, and it implements OtpLoadingListener, whose
           // onLoadingChanged shows or hides the bottom container fetched just above.
           CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), STPBottomSummaryFragment.createFragment(this, true), R.id.fragment_container_bottom);

            loadOptions();

            List<String> favorites = new ArrayList<>();

            // page-view analytics for the option screen
            Map<String, Object> eventAttribs = new HashMap<>();
            eventAttribs.put("app.appname", "business easy app");
            eventAttribs.put("app.platform", "android");
            eventAttribs.put("app.pagename", "app:BE:initiate transaction:select option");
            // The previous page name is whatever an earlier screen left in prevPageName. This screen
            // overwrites it below, so the next screen reports this page as its previous one.
            eventAttribs.put("app.prevpagename", AppState.getInstance().prevPageName);
            eventAttribs.put("app.channel", "be");
            eventAttribs.put("app.subsection1", "BE:initiate transaction");
            eventAttribs.put("app.subsection2", "BE:initiate transaction:select option");
            eventAttribs.put("app.transactionType", ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType));
            eventAttribs.put("app.investorType", "existing");
            eventAttribs.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
            eventAttribs.put("app.schemeName", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getScheme()));
            eventAttribs.put("app.plan", ServiceUrls.extractValueAfterColon(AppState.getInstance().onboardingFlow.getPlan()));
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:select option", eventAttribs);
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:select option";
        }

        return rootView;
    }

    /**
     * Shows the loader first. It then creates the presenter so that setPresenter has run before
     * fetchOptions uses the field.
     */
    private void loadOptions() {
        showLoading();
        new OTPMonthlyOptPresenterImpl(this);
        // The scheme code and plan code come from shared session state set by earlier screens. The
        // asset class goes through ServiceUrls.extractValueAfterColon.
        presenter.fetchOptions(OtpSessionState.schemeCode, OtpSessionState.planCode, ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
    }

    /**
     * Builds a new linear layout manager and adapter over the current options list. It is called
     * only after a successful response.
     */
    private void setupOptionList() {
        frequency_month_recycle.setHasFixedSize(true);
        frequency_month_recycle.setLayoutManager(new LinearLayoutManager(getOptionContext()));
        adapter = new MonthlyOptionsAdapter(options, context, this);
        frequency_month_recycle.setAdapter(adapter);
    }

    public Context getOptionContext() {
        return null;
    }

    @Override
    public void setPresenter(OTPMonthlyOptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMonthlyOptions(List<MonthlyOptions> data) {
        hideLoading();
        try {
            // For example, a first entry with code 0 builds the list, and code 1 shows its
            // getReturnMsg text. An empty or null list throws inside the try and ends in the
            // generic API error alert.
            if (data != null && data.get(0).getReturnCode() == 0) {

                options = data;
                setupOptionList();

            } else {
                showRoundedAlert("Message", data.get(0).getReturnMsg(), getActivity());
            }
        } catch (Exception e) {
            showRoundedAlert(getResources().getString(R.string.api_error_title), getResources().getString(R.string.api_error_msg), getActivity());
        }
    }

    @Override
    public void onSchemeSelected(String mms) {
        STPFrequencyFragment monthlyOption = new STPFrequencyFragment();
        OtpSessionState.monthlyOption = mms;
        AppState.getInstance().onboardingFlow.setMonthlyoption(mms);
        BottomSummaryFragment.toBaseFragment(monthlyOption);
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), monthlyOption
                , R.id.fragment_container_top, "STP_STPFrequencyFragment");
    }

    @Override
    public void showError(Throwable e) {
        hideLoading();
        showRoundedAlert(getResources().getString(R.string.api_error_title), getResources().getString(R.string.api_error_msg), getActivity());
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
    bottomContainer.setVisibility(isLoading?View.VISIBLE:View.GONE);
    }

    @Override
    public void onOptionChosen(MonthlyOptions option) {
        STPFrequencyFragment monthlyOption = new STPFrequencyFragment();
        OtpSessionState.monthlyOption = option.getOption();
        AppState.getInstance().onboardingFlow.setMonthlyoption(option.getOptdesc());
        AppState.getInstance().onboardingFlow.setMonthly_optcode(option.getOption());
        BottomSummaryFragment.toBaseFragment(monthlyOption);
        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), monthlyOption
                , R.id.fragment_container_top, "STP_STPFrequencyFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());

    }


}
