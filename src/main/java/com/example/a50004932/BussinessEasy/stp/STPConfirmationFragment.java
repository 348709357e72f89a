/*
 * Builds a confirmation screen for a sent STP transaction, filling its text views from
 * AppState.onboardingFlow and OtpSessionState. All of the work happens in onCreateView. That
 * method sets the action bar, shows the bottom navigation, fills the dates, amount, folio and
 * scheme text and wires the confirm button to start MainActivity. It then sends a success
 * analytics event and finally stores this page's name in prevPageName for whichever screen reads
 * it next.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class STPConfirmationFragment extends BaseFragment  {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.txt_details)
    TextView txt_details;
    @BindView(R.id.confirm_amount)
    TextView confirm_amount;
    @BindView(R.id.investor_name)
    TextView investor_name;
    @BindView(R.id.tv_Cdate)
    TextView tv_Cdate;
    @BindView(R.id.txt_folio_details)
    TextView txt_folio_details;
    @BindView(R.id.txt_fromscheme)
    TextView txt_fromscheme;
    @BindView(R.id.txt_toscheme)
    TextView txt_toscheme;
    @BindView(R.id.btn_confirmation)
    TextView btn_confirmation;

    /**
     * Needs the host activity to be a BaseActivity with a support action bar and a
     * bottom_navigation view; the cast and the calls below rely on both.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stpconfirmation, container, false);
        ButterKnife.bind(this, v);
        // Clears both pending inputs every time this view is created.
        OtpSessionState.pendingInputPrimary = "";
        OtpSessionState.pendingInputSecondary = "";
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirmation");
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Valid-till shows nfoValidTillDate only when schemeType matches the stored newNfoCode or
        // otherNfoCode (ignoring case) and the asset class, read after its colon, is "NFO". Every other
        // path uses getValidTillDate.
        if (OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode)) {
            if (ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).equalsIgnoreCase("NFO")) {
                // Both dates are joined by a line break, as in "Sent Date: X\nValid till: Y".
                tv_Cdate.setText("Sent Date: " + (AppState.getInstance().onboardingFlow.getTransactionDate()) + "\nValid till: " + (AppState.getInstance().nfoValidTillDate));
            } else {
                tv_Cdate.setText("Sent Date: " + AppState.getInstance().onboardingFlow.getTransactionDate() + "\nValid till: " + AppState.getInstance().onboardingFlow.getValidTillDate());
            }
        } else {
            tv_Cdate.setText("Sent Date: " + AppState.getInstance().onboardingFlow.getTransactionDate() + "\nValid till: " + AppState.getInstance().onboardingFlow.getValidTillDate());
        }

        // Shows the bottom navigation, which is looked up on the activity rather than in this
        // fragment's view.
        getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        // equals is case-sensitive here, so only the exact text "Fixed" shows the amount row; any
        // other value hides it.
        if (AppState.getInstance().onboardingFlow.getStpType().equals("Fixed")) {
            confirm_amount.setVisibility(View.VISIBLE);
            confirm_amount.setText("STP Amount  \u20B9 :" + AppState.getInstance().onboardingFlow.getAmount());
        } else {
            confirm_amount.setVisibility(View.GONE);
        }
        investor_name.setText("Investor Name : " + AppState.getInstance().onboardingFlow.getInvestorname());
        txt_details.setVisibility(View.GONE);
        String ref;
        if (AppState.getInstance().onboardingFlow.getRefNo().length() > 0) {
            ref = AppState.getInstance().onboardingFlow.getRefNo();
        } else {
            ref = AppState.getInstance().onboardingFlow.getRefNo();
        }
        // Builds a four-line block: folio, reference, email and mobile, with the last two lines
        // starting with a space.
        txt_folio_details.setText("Folio No: " + AppState.getInstance().onboardingFlow.getFolionumber() + "\nRef no: " + ref + "\n Email: " + AppState.getInstance().onboardingFlow.getEmail() + "\n Mob: " + AppState.getInstance().onboardingFlow.getMobile());

        txt_fromscheme.setText("From : \n" + AppState.getInstance().onboardingFlow.getFromscheme());
        // Joins the to scheme, plan and option, each followed by "- " and a line break.
        txt_toscheme.setText("To : \n" + AppState.getInstance().onboardingFlow.getToDebtScheme()
                + "- \n"+AppState.getInstance().onboardingFlow.getPlan()
                + "- \n"+AppState.getInstance().onboardingFlow.getMonthlyoption());
        tv_date.setText("STP Enroll: From " + AppState.getInstance().onboardingFlow.getStartDate() + " To " + AppState.getInstance().onboardingFlow.getEndDate());
        // Starts MainActivity and then finishes the current activity, so pressing back does not
        // return to this screen.
        btn_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent return_intent = new Intent(getActivity(), MainActivity.class);
                startActivity(return_intent);
                getActivity().finish();
            }
        });


            // The analytics payload mixes fixed page labels with the answers currently stored in
            // onboardingFlow.
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("app.appname", "business easy app");
            data.put("app.platform", "android");
            data.put("app.pagename", "app:BE:initiate transaction:success");
            // Read before prevPageName is overwritten below, so it carries the name stored by an
            // earlier screen.
            data.put("app.prevpagename", AppState.getInstance().prevPageName);
            data.put("app.channel", "be");
            data.put("app.subsection1", "BE:initiate transaction");
            data.put("app.subsection2", "BE:initiate transaction:success");
            // Read from OtpSessionState rather than from onboardingFlow.
            data.put("app.transactionType", OtpSessionState.transactionType);
            data.put("app.investorType", "existing");
            data.put("app.schemeCat", AppState.getInstance().onboardingFlow.getSchemeCat());
            data.put("app.schemeName", AppState.getInstance().onboardingFlow.getScheme());
            data.put("app.plan", AppState.getInstance().onboardingFlow.getPlan());
            data.put("app.options", AppState.getInstance().onboardingFlow.getMonthlyoption());
            data.put("app.amount", AppState.getInstance().onboardingFlow.getAmount());
            data.put("app.folioNumber", AppState.getInstance().onboardingFlow.getFolionumber());
            data.put("app.referenceNumber", AppState.getInstance().onboardingFlow.getRefNo());
            data.put("app.emailID", AppState.getInstance().onboardingFlow.getEmail());
            data.put("app.mobile", AppState.getInstance().onboardingFlow.getMobile());
            data.put("app.sipFrequency", AppState.getInstance().onboardingFlow.getFrequency());
            // Up to the first five characters of a non-empty reference number. Example: ref
            // "AB12345" with amount "5000" gives "AB123;1;5000".
            if(!AppState.getInstance().onboardingFlow.getRefNo().isEmpty()){
            data.put("&&products", AppState.getInstance().onboardingFlow.getRefNo().substring(0, Math.min(5, AppState.getInstance().onboardingFlow.getRefNo().length())) + ";1;" + AppState.getInstance().onboardingFlow.getAmount());}
            data.put("app.event.initiateTransactionSuccess","1");
            // Sent each time the view is created, so recreating the view sends the event again.
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:success", data);

            // Stores this page's name, so later reads of prevPageName see it as the previous page.
            AppState.getInstance().prevPageName="app:BE:initiate transaction:success";

        return v;
    }

    @Override
    public void onResume() {
        // Does nothing beyond the super call; all setup happens in onCreateView.
        super.onResume();

    }
}
