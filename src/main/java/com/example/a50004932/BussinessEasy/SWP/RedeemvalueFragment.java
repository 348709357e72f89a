/*
 * Asks for the SWP withdrawal amount and checks it when Continue is tapped. If the amount is
 * accepted, it stores the typed text in onboardingFlow and pushes RedeemFrequencyFragment onto the
 * back stack. As the view is built, it places a fresh SWPBottomSummaryFragment in the bottom
 * container and logs an analytics page event from onboardingFlow and session values.
 * SWPBottomSummaryFragment.onEdit returns here for row "5" through the tag
 * "SWP_RedeemvalueFragment".
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import api.endpoints.ServiceUrls;

public class RedeemvalueFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener , OtpLoadingListener  {

    @BindView(R.id.swp_continue)
    Button swp_continue;

    @BindView(R.id.et_amount)
    EditText et_amount;

    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Part of the host activity's layout; onLoadingChanged shows or hides it.
     */
    private LinearLayout bottomContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeemvalue, container, false);

        // img_back_press, swp_continue and et_amount are null until this bind call has run.
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("SWP Value");
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("SWP Value");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();

            }
        });

        // Must be set before the replaceFragment call below, because wrapWithBottomSummary calls
        // onLoadingChanged on this fragment at once and that method uses bottomContainer.
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);


        // With true, the bottom container is made VISIBLE as the new summary fragment is placed in
        // it.
        CommonUtils.replaceFragment(
                getActivity().getSupportFragmentManager(),
                SWPBottomSummaryFragment.wrapWithBottomSummary(this, true),
                R.id.fragment_container_bottom
        );

        swp_continue.setOnClickListener(v -> {
            // requireNonNull throws a NullPointerException if the fragment is no longer attached
            // to an activity.
            AppUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
            // Empty text becomes "0" so that Long.valueOf gets a number to parse; for example,
            // "750" gives 750.
            long amount = Long.valueOf(et_amount.getText().toString().isEmpty() ? "0" : et_amount.getText().toString());
            // The empty check uses the text, not the parsed value, so a typed "0" skips this
            // branch and gets the minimum-amount alert instead.
            if(et_amount.getText().toString().isEmpty()){
                AppUtils.showSimpleDialog(getActivity(), "Alert !", "Please enter Amount." );
            }
            else if((amount >= 500) && ((amount % 1) == 0)){
                RedeemFrequencyFragment fragment=new RedeemFrequencyFragment();
                // Stores the typed text, not the parsed long, so "0750" passes as 750 but is saved
                // and shown in the summary as "0750".
                AppState.getInstance().onboardingFlow.setAmount(et_amount.getText().toString());
                FragmentManager fragmentManager = getFragmentManager();
                BottomSummaryFragment.toBaseFragment(fragment);
                // SWPBottomSummaryFragment.onEdit pops back to this same tag for row "6", so both
                // places must use the same string.
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "SWP_RedeemFrequencyFragment");
            }
            else {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "The minimum amount is Rs 500 and in multiples of Rs 1." );
            }


        });

        Map<String, Object> params = new HashMap<>();
        params.put("app.appname", "business easy app");
        params.put("app.platform", "android");
        params.put("app.pagename", "app:BE:initiate transaction:proposed redeem amount");
        // prevPageName is read here before it is replaced below, so the event carries the page shown
        // before this one.
        params.put("app.prevpagename", AppState.getInstance().prevPageName);
        params.put("app.channel","be");
        params.put("app.subsection1","BE:initiate transaction");
        params.put("app.subsection2","BE:initiate transaction:proposed redeem amount");
        params.put("app.transactionType",OtpSessionState.transactionType);
        params.put("app.investorType","existing");
        params.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        // These four values are read from onboardingFlow as stored by earlier steps, without
        // passing through extractValueAfterColon.
        params.put("app.schemeName",AppState.getInstance().onboardingFlow.getScheme());
        params.put("app.plan",AppState.getInstance().onboardingFlow.getPlan());
        params.put("app.options",AppState.getInstance().onboardingFlow.getMonthlyoption());
        params.put("app.sipFrequency",AppState.getInstance().onboardingFlow.getFrequency());
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:proposed redeem amount", params);
        // Set after the event is sent, so the next screen reports this page as its previous page.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:proposed redeem amount";
// If rl_background is not in the host layout, the exception from the null view is caught and the
// view is still returned.
try {
    getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
}
catch (Exception e){

}
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each return to this screen, so the main containers are shown again.
        CommonUtils.showMainContainers(getActivity());
    }


    /**
     * Does nothing; edit taps on summary rows go to SWPBottomSummaryFragment.onEdit.
     */
    @Override
    public void onEdit(String option) {

    }
    @Override
    public void onLoadingChanged(boolean isLoading) {
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
