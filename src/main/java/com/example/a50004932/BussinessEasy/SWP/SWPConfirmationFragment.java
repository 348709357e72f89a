/*
 * Builds the SWP confirmation screen from the shared onboardingFlow in AppState. onCreateView
 * binds the views, fills each text field, wires the confirm button and reports an analytics
 * success event. All shown and reported values are read once, at view creation, so earlier screens
 * must already have stored them in onboardingFlow and OtpSessionState. After tracking,
 * prevPageName is set to this page for the next screen's report. Loading callbacks from
 * OtpLoadingListener arrive here but have no effect.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.reliance.businesseasy2.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SWPConfirmationFragment extends BaseFragment implements OtpLoadingListener {
  @BindView(R.id.confirm_amount) TextView confirm_amount;
  @BindView(R.id.confirm_folio_no) TextView confirm_folio_no;
  @BindView(R.id.scheme_name) TextView scheme_name;
  @BindView(R.id.swp_enroll) TextView swp_enroll;
  @BindView(R.id.tv_senddate) TextView tv_senddate;
  @BindView(R.id.investor_name) TextView investor_name;
  @BindView(R.id.btn_confirmation) TextView btn_confirmation;
  @BindView(R.id.txt_details) TextView txt_details;
  @BindView(R.id.txt_folio_details) TextView txt_folio_details;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_swpconfirmation, container, false);
    ButterKnife.bind(this, view);
    ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirmation");
    // The bottom navigation view is looked up in the activity layout, not in this fragment's, so
    // the host layout must contain that id.
    getActivity().findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);

    // Values come from the AppState singleton, so this screen shows whatever the last flow stored
    // there.
    confirm_amount.setText("SWP Amount ₹ : " + AppState.getInstance().onboardingFlow.getAmount());

    Date mydate = new Date();
    String todaypresent = DateFormat.getDateTimeInstance().format(mydate);

    Date next1date = DateUtils.addDays(mydate,1);
    String next1datePresent = DateFormat.getDateTimeInstance().format(next1date);
    tv_senddate.setText(DateUtils.getDateText(1));

    investor_name.setText("Investor Name : " + AppState.getInstance().onboardingFlow.getInvestorname());

    confirm_folio_no.setText("Folio No: " + AppState.getInstance().onboardingFlow.getFolionumber());

    swp_enroll.setText("SWP Enrollment period : From " + AppState.getInstance().onboardingFlow.getDates());

    // Category and label are joined with no separator, so category "Equity" and scheme "X" give
    // "EquityScheme : X".
    scheme_name.setText(AppState.getInstance().onboardingFlow.getSchemeCat() + "Scheme : " + AppState.getInstance().onboardingFlow.getFromscheme());

    // getRefNo() must be non-null here, because length() here and isEmpty() in the analytics block
    // would throw NullPointerException on null.
    int red = AppState.getInstance().onboardingFlow.getRefNo().length();

    String refno = AppState.getInstance().onboardingFlow.getRefNo();

    // Each detail goes on its own line, and any null getter value shows as the text null through
    // string concatenation.
    txt_folio_details.setText("Folio No: " + AppState.getInstance().onboardingFlow.getFolionumber() +
                            "\nRef no: " + refno +
                            "\n Email: " + AppState.getInstance().onboardingFlow.getEmail() +
                            "\n Mob: " + AppState.getInstance().onboardingFlow.getMobile());

    // Confirming starts MainActivity and finishes the host activity, so pressing back from the
    // main screen does not return to this confirmation.
    btn_confirmation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
      }
    });

    // The page data map uses fixed keys, with literal values for app, platform, channel and
    // subsections; only the transaction and investment fields vary.
    Map<String, Object> pageData = new HashMap<>();
    pageData.put("app.appname", "business easy app");
    pageData.put("app.platform", "android");
    pageData.put("app.pagename", "app:BE:initiate transaction:success");
    // prevpagename must be read before prevPageName is overwritten below, otherwise this page would
    // report itself as its own predecessor.
    pageData.put("app.prevpagename", AppState.getInstance().prevPageName);
    pageData.put("app.channel", "be");
    pageData.put("app.subsection1", "BE:initiate transaction");
    pageData.put("app.subsection2", "BE:initiate transaction:success");
    // transactionType is reported exactly as stored in OtpSessionState, with no extraction like
    // the one on the folio screen.
    pageData.put("app.transactionType", OtpSessionState.transactionType);
    pageData.put("app.investorType", "existing");
    pageData.put("app.schemeCat", AppState.getInstance().onboardingFlow.getSchemeCat());
    pageData.put("app.schemeName", AppState.getInstance().onboardingFlow.getScheme());
    pageData.put("app.plan", AppState.getInstance().onboardingFlow.getPlan());
    pageData.put("app.options", AppState.getInstance().onboardingFlow.getMonthlyoption());
    pageData.put("app.amount", AppState.getInstance().onboardingFlow.getAmount());
    pageData.put("app.folioNumber", AppState.getInstance().onboardingFlow.getFolionumber());
    pageData.put("app.referenceNumber", AppState.getInstance().onboardingFlow.getRefNo());
    pageData.put("app.emailID", AppState.getInstance().onboardingFlow.getEmail());
    pageData.put("app.mobile", AppState.getInstance().onboardingFlow.getMobile());
    pageData.put("app.sipFrequency", AppState.getInstance().onboardingFlow.getFrequency());
    pageData.put("app.event.initiateTransactionSuccess", "1");
    // The products entry is added only for a non-empty reference number. It holds up to the first five
    // characters, a fixed quantity of 1 and the amount: ref "ABCDE123" with amount 5000 gives
    // "ABCDE;1;5000".
    if (!AppState.getInstance().onboardingFlow.getRefNo().isEmpty()) {
      pageData.put("&&products", AppState.getInstance().onboardingFlow.getRefNo().substring(0, Math.min(5, refno.length())) + ";" + "1" + ";" + AppState.getInstance().onboardingFlow.getAmount());
    }
    // The event name passed here is the same string as the app.pagename value.
    AnalyticsTracker.trackEvent("app:BE:initiate transaction:success", pageData);
    AppState.getInstance().prevPageName="app:BE:initiate transaction:success";


    return view;
  }

  /**
   * onResume only defers to the base class, so nothing on the screen is refreshed when it returns.
   */
  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Loading state changes are accepted and ignored.
   */
  @Override
  public void onLoadingChanged(boolean isLoading) {

  }
}
