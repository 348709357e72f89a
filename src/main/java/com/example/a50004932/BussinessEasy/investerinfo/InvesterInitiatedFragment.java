/*
 * Shows an investor's initiated transactions for one folio and lets the user resume, open or share
 * them. When the fragment becomes visible it asks the presenter for the transaction list, keeps
 * the entries whose folio matches folioNo and hands them to InitiatedTransactionAdapter, which
 * calls back into onProceed, onLinkClick and onOpenLink. onProceed cuts a key out of a transaction
 * link's query and asks the presenter for the stored record. showReinitiateList then copies that
 * record into the static OtpSessionState and AppState.onboardingFlow, choosing the fields by the
 * action type onProceed saved, and starts OTPCommonActivity. The link callbacks fetch a short URL
 * that is then opened or shared.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.SWP.SWPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.adapter.InitiatedTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvesterInitiatedUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.stp.STPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;
import api.endpoints.ServiceUrls;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the view side of a presenter pair. The presenter answers through showInitiate,
 * showReinitiateList, showTransactionLink and the two error methods, and each of these first hides
 * the loading dialog that the matching request opened. The same object also acts as the adapter's
 * three listeners and as the click listener for fab and ft.
 */
public class InvesterInitiatedFragment extends BaseFragment implements View.OnClickListener,
        ReinitiateTransactionView,
        InitiatedTransactionAdapter.ViewLinkListener, InitiatedTransactionAdapter.ProceedListener, InitiatedTransactionAdapter.OpenLinkListener {
    /**
     * Gets a new adapter and layout manager each time showInitiate receives a successful list.
     */
    @BindView(R.id.rv_initiated)
    RecyclerView rv_initailted;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.ft)
    FrameLayout ft;
    /**
     * Assigned only in setPresenter. Every request in this class goes through this field, so it
     * must be set before the first request is made from setUserVisibleHint.
     */
    private ReinitiateTransactionPresenter presenter;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Created once in onCreateView and cleared and refilled on each successful list response. The
     * same list object is passed to every adapter built from it, and it only ever holds entries
     * whose folio matches folioNo.
     */
    private List<InvesterInitiatedUIDataModel> transactionList;
    /**
     * folioNo is sent with the list request and also filters the response, while schemeName is
     * only handed to the adapter. Only the two-argument constructor sets them.
     */
    String folioNo, schemeName;
    /**
     * Cached after the first inflate, so later onCreateView calls return the same view and skip
     * binding, presenter setup and the state clearing.
     */
    View rootView = null;
    /**
     * Becomes true once the first list request is sent and is never reset here. Later visibility
     * changes therefore do not request the list again, even when the first request ended in an
     * error.
     */
    private boolean dataLoaded = false;
    /**
     * Written by onProceed and read by showReinitiateList to pick which fields to copy and which
     * flow to start. Because the response arrives later, a second proceed before the first
     * response replaces the type that the response will be matched against.
     */
    String actionType = "";
    /**
     * "OPEN" opens the fetched short link; any other value shares it. openLink and onLinkClick reset it.
     */
    String linkAction = "";
    @BindView(R.id.rl_prg)
    RelativeLayout rl_progress;

    /**
     * The system uses this empty constructor when it recreates the fragment, and with it folioNo
     * and schemeName stay null.
     */
    public InvesterInitiatedFragment() {
    }

    /**
     * The lint check for fragments with non-default constructors is suppressed. The values are
     * kept only in fields and not in an arguments bundle, so they are not restored when the system
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public InvesterInitiatedFragment(String folioNo, String schemeName) {
        this.folioNo = folioNo;
        this.schemeName = schemeName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates, binds views, resets shared state and creates the
        // presenter. Later calls return the cached view unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_initiated, container, false);
            ButterKnife.bind(this, rootView);
            // Clears summary state that earlier STP, SWP and one-time purchase flows left in
            // static holders, and marks that no reinitiation is in progress, so a flow started
            // from this screen begins clean. onResume repeats the first three calls.
            STPBottomSummaryFragment.clearFormFields();
            SWPBottomSummaryFragment.clearTransactionDetails();
            BottomSummaryFragment.resetTransactionState();
            OtpSessionState.isReinitiated = false;
            // The new object is not kept here. The presenter field is filled only when
            // setPresenter is called with it.
            new ReinitiateTransactionPresenterImpl(this);
            transactionList = new ArrayList<>();
            // Both views launch the same activity through onClick.
            fab.setOnClickListener(this);
            ft.setOnClickListener(this);
        }
        return rootView;
    }

    /**
     * Called by the hosting pager when this page's visibility changes. The isVisible guard means
     * nothing loads before the view is attached, and dataLoaded limits loading to one request per
     * instance.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {

        super.setUserVisibleHint(isFragmentVisible_);

        if (this.isVisible()) {

            // we check that the fragment is becoming visible

            if (isFragmentVisible_ && !dataLoaded) {

                showLoading();

                // The request sends the ARN stored in preferences and this fragment's folioNo,
                // with the three fixed strings passed exactly as written.
                presenter.initiateTransaction(PreferenceHelper.getArn(getActivity()), "1", "500", folioNo
                        , "0");
                // Set right after the request is sent, not when its answer arrives.
                dataLoaded = true;
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Turns the server response into rows. A return code of "0", compared ignoring case, leads to
     * filtering and binding. Any other code shows the server's message in a rounded alert and
     * leaves the current rows on screen.
     */
    @Override
    public void showInitiate(InvestersInitiateModel investersInitiateModel) {
        hideLoading();
        if (investersInitiateModel.getReturnCode().equalsIgnoreCase("0")) {
            // A null transaction list leaves the previous rows and adapter untouched.
            if (investersInitiateModel.getInvestorTransactiosList() != null) {
                transactionList.clear();

                // Keeps the rows whose folio equals folioNo ignoring case. For example, with three
                // rows whose folios are "A1", "a1" and "B2" and folioNo "A1", two rows are kept.
                // The row fields are copied in the order the InvesterInitiatedUIDataModel
                // constructor takes them.
                for (int i = 0; i < investersInitiateModel.getInvestorTransactiosList().size(); i++) {

                    if (investersInitiateModel.getInvestorTransactiosList().get(i).getFolioNo().equalsIgnoreCase(folioNo)) {
                        investersInitiateModel.getInvestorTransactiosList().get(i).getFolioNo();
                        transactionList.add(new InvesterInitiatedUIDataModel(investersInitiateModel.getInvestorTransactiosList().get(i).getAmount(), investersInitiateModel.getInvestorTransactiosList().get(i).getFolioNo(), investersInitiateModel.getInvestorTransactiosList().get(i).getModeofcommunication(), investersInitiateModel.getInvestorTransactiosList().get(i).getSchemeName(), investersInitiateModel.getInvestorTransactiosList().get(i).getTransactionDate(), investersInitiateModel.getInvestorTransactiosList().get(i).getTransactionType(), investersInitiateModel.getInvestorTransactiosList().get(i).getTrasactionLink(), investersInitiateModel.getInvestorTransactiosList().get(i).getTrasactionStatus(), investersInitiateModel.getInvestorTransactiosList().get(i).getTrasactionDescription(), investersInitiateModel.getInvestorTransactiosList().get(i).getSchemeCode()));
                    }

                }

                // This fragment is passed three times, once each as the view-link, proceed and
                // open-link listener.
                InitiatedTransactionAdapter adapter = new InitiatedTransactionAdapter(getActivity(), transactionList, schemeName, this, this, this);
                rv_initailted.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The row list size does not change the RecyclerView's own size, so it can skip
                // remeasuring itself on adapter changes.
                rv_initailted.setHasFixedSize(true);
                rv_initailted.setAdapter(adapter);

            }
        } else {

            showRoundedAlert("Error", investersInitiateModel.getReturnMessage(), getActivity());

        }
    }

    /**
     * dataLoaded is already true at this point, so becoming visible again does not resend the list
     * request.
     */
    @Override
    public void onInitiateError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    @Override
    public void setPresenter(ReinitiateTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both fab and ft open OTPCommonActivity in its "normal" flow.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fab:
                intent = new Intent(getActivity(), OTPCommonActivity.class);
                break;
            case R.id.ft:
                intent = new Intent(getActivity(), OTPCommonActivity.class);
                break;
            default:
                // Other view ids return here, so intent is never null when it reaches
                // startActivity.
                return;
        }
        // "normal" marks a fresh entry. The reinitiation paths below use "investorcorner", "STP"
        // or "SWP" instead.
        startActivity(intent.putExtra("flow", "normal"));
    }

    @Override
    public void onProceed(String type, String transactionLink) {

        // Saved before any check, so even a call with an empty link replaces the type used by the
        // next showReinitiateList.
        actionType = type;

        if (!type.isEmpty()) {

            if (!transactionLink.isEmpty()) {

                // Returns null when the link is malformed or has no query part, and the method
                // stops before showing the loader.
                String query = extractQuery(transactionLink);

                if (query == null) {
                    return;
                }

                // The first character picks the cut, compared ignoring case. The query must hold
                // at least one character for this substring.
                String initialString = query.substring(0, 1);

                if (initialString.equalsIgnoreCase("I")) {

                    showLoading();

                    // Drops the first five characters and keeps the rest. For example, the query
                    // "Iabc=12345" yields "12345".
                    presenter.fetchReinitiateList(query.substring(5, query.length()));

                } else if (initialString.equalsIgnoreCase("R")) {

                    showLoading();

                    // Keeps the 14 characters from index 6 through 19, so the query must be at
                    // least 20 characters long. For example, a 25-character query starting with R
                    // sends its characters 7 to 20 and ignores the last five.
                    presenter.fetchReinitiateList(query.substring(6, 20));

                } else {
                    // Any other leading character sends no request and shows no loader.
                    return;
                }
            }

        }

    }

    /**
     * Parses the string with java.net.URL and returns the part after '?' without any '#' fragment.
     * It returns null when there is no query or when the URL cannot be parsed.
     */
    public String extractQuery(String urlString) {

        String query = null;
        try {

            URL aURL = new URL(urlString);
            // Writes each URL component to standard output. These prints do not affect the
            // returned value.
            System.out.println("protocol = " + aURL.getProtocol());
            System.out.println("authority = " + aURL.getAuthority());
            System.out.println("host = " + aURL.getHost());
            System.out.println("port = " + aURL.getPort());
            System.out.println("path = " + aURL.getPath());
            System.out.println("query = " + aURL.getQuery());
            System.out.println("filename = " + aURL.getFile());
            System.out.println("ref = " + aURL.getRef());

            query = aURL.getQuery();

        } catch (MalformedURLException e) {
            // A malformed URL is printed and the method falls through with query still null.
            e.printStackTrace();
        }

        return query;

    }

    /**
     * Receives the stored transaction that onProceed asked for and copies it into shared state for
     * the activity that resumes it. Only the first record is read, and only when its trimmed
     * return code is "0". The branch is chosen by actionType, trimmed and compared ignoring case.
     * An empty list, a nonzero code or an unmatched type ends the call with just the loader
     * hidden.
     */
    @Override
    public void showReinitiateList(List<ReinitiateTransactionModel> reinitiateTransactionModels) {

        hideLoading();

        // An empty list shows nothing to the user, since only the loader is dismissed.
        if (reinitiateTransactionModels.size() != 0) {

            if (reinitiateTransactionModels.get(0).getReturnCode().trim().equalsIgnoreCase("0")) {

                // Types handled are NEW, ADD, ISIPI, ISIP, RED, FUL, SWITCH, STP and SWP. Every
                // branch sets OtpSessionState.isReinitiated to true and then starts
                // OTPCommonActivity.
                if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("NEW")) {

                    // NEW copies the plan, scheme and option codes, and builds display labels by
                    // prefixing the server values. For example, an amount of "5000" becomes
                    // "Amount: 5000".
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.amountLabel = "Amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "Lumpsum Purchase";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    OtpSessionState.planLabel = "Plan : " + reinitiateTransactionModels.get(0).getPlanName();
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    // "investorcorner" tells OTPCommonActivity which flow to run. The STP and SWP
                    // branches pass their own flow names instead.
                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("ADD")) {

                    // ADD writes the same fields with the same values as NEW, including the
                    // "Lumpsum Purchase" type.
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.amountLabel = "Amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "Lumpsum Purchase";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    OtpSessionState.planLabel = "Plan : " + reinitiateTransactionModels.get(0).getPlanName();
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("ISIPI")) {

                    // ISIPI is labelled "SIP Insure" and, unlike the purchase branches, also sets
                    // optionName, the SIP frequency label, the enrollment dates and a reformatted
                    // date of birth.
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.amountLabel = "Amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "SIP Insure";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    OtpSessionState.planLabel = "Plan : " + reinitiateTransactionModels.get(0).getPlanName();
                    OtpSessionState.optionName = "Option: " + reinitiateTransactionModels.get(0).getOptionName();
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.isReinitiated = true;

                    // Only Y, M and Q set the label, compared after trimming and ignoring case.
                    // For any other or null flag this method leaves sipFrequency as it was.
                    if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Y")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("M")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Q")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                    }

                    // Server dates come in a form like yyyy-MM-ddTHH:mm:ss and are shown as
                    // dd/MM/yyyy, so the time part is dropped.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat fo = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String newDate = fo.format(date);
                    try {

                        // Both start and end must be non-null. Both are parsed before anything is
                        // assigned, so if either fails to parse, startDate, endDate and
                        // enrollmentSummary all keep their earlier values.
                        if (reinitiateTransactionModels.get(0).getDdSipstartdt() != null) {
                            if (reinitiateTransactionModels.get(0).getDdSipenddt() != null) {
                                Date sipStart = format.parse(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                Date sipEnd = format.parse(reinitiateTransactionModels.get(0).getDdSipenddt());
                                String end = fo.format(sipEnd);
                                String start = fo.format(sipStart);
                                OtpSessionState.startDate = start;
                                OtpSessionState.endDate = end;
                                OtpSessionState.enrollmentSummary = "Enrollment Date : From " + start
                                        +
                                        " To "
                                        + end;
                            }
                        }

                    } catch (ParseException e) {
                        // A parse failure is only printed, and the flow still continues to the
                        // activity.
                        e.printStackTrace();
                    }

                    // The birth date has its own try block, so a bad birth date does not undo the
                    // enrollment dates set above and vice versa.
                    try {

                        if (reinitiateTransactionModels.get(0).getDdInvdob() != null) {

                            // Uses the same input pattern as the SIP dates, so the birth date must
                            // also carry the 'T' time part to parse.
                            Date birthDate = format.parse(reinitiateTransactionModels.get(0).getDdInvdob());
                            OtpSessionState.dateOfBirth = fo.format(birthDate);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();
                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("ISIP")) {

                    // ISIP fills the same fields as ISIPI, but sets the type to "SIP" and stores
                    // the date of birth as raw server text. Its frequency labels still use the
                    // "SIP Insure:" wording.
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.amountLabel = "Amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "SIP";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    OtpSessionState.planLabel = "Plan : " + reinitiateTransactionModels.get(0).getPlanName();
                    OtpSessionState.optionName = "Option: " + reinitiateTransactionModels.get(0).getOptionName();
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    // Stored as it came from the server, unlike ISIPI, which reformats it to
                    // dd/MM/yyyy.
                    OtpSessionState.dateOfBirth = reinitiateTransactionModels.get(0).getDdInvdob();
                    OtpSessionState.isReinitiated = true;

                    if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Y")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("M")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Q")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                    }

                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat fo = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String newDate = fo.format(date);
                    try {

                        if (reinitiateTransactionModels.get(0).getDdSipstartdt() != null) {
                            if (reinitiateTransactionModels.get(0).getDdSipenddt() != null) {
                                Date sipStart = format.parse(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                Date sipEnd = format.parse(reinitiateTransactionModels.get(0).getDdSipenddt());
                                String end = fo.format(sipEnd);
                                String start = fo.format(sipStart);
                                OtpSessionState.startDate = start;
                                OtpSessionState.endDate = end;
                                OtpSessionState.enrollmentSummary = "Enrollment Date : From " + start
                                        +
                                        " To "
                                        + end;
                            }
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);


                } else if ((!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("RED"))
                        || (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("FUL"))) {

                    // RED and FUL share this branch. It does not set amountLabel or planLabel; the
                    // amount and units go into redeemAmount and units instead.
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "Redemption";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    // This replaces the schemeName set on the line above. The prefix comes from
                    // OtpSessionState.assetClass, which this method never sets, so it must already
                    // hold a value from elsewhere.
                    OtpSessionState.schemeName = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass) +
                            " Scheme Name : " + reinitiateTransactionModels.get(0).getSchemeName() + " / " + reinitiateTransactionModels.get(0).getPlanName() + " / " + reinitiateTransactionModels.get(0).getOptionName();

                    // The amount is copied as text into the label even when it is "0" or null.
                    OtpSessionState.redeemAmount = " Proposed Redemption amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.units = reinitiateTransactionModels.get(0).getDdUnits();

                    // Picks amount-based "A" when the amount text is non-null and not exactly "0",
                    // otherwise unit-based "U" when the units text is non-null and not exactly
                    // "0". For example, amount "0" and units "12.5" give "U". When both are "0" or
                    // null, assetCategory keeps its earlier value. The check is on text, so "0.00"
                    // counts as an amount.
                    if (reinitiateTransactionModels.get(0).getDdAmt() != null && !reinitiateTransactionModels.get(0).getDdAmt().equalsIgnoreCase("0")) {
                        OtpSessionState.assetCategory = "A";
                    } else if (reinitiateTransactionModels.get(0).getDdUnits() != null && !reinitiateTransactionModels.get(0).getDdUnits().equalsIgnoreCase("0")) {
                        OtpSessionState.assetCategory = "U";
                    }

                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();

                    if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Y")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("M")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Q")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                    }

                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat fo = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String newDate = fo.format(date);
                    try {

                        if (reinitiateTransactionModels.get(0).getDdSipstartdt() != null) {
                            if (reinitiateTransactionModels.get(0).getDdSipenddt() != null) {
                                Date sipStart = format.parse(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                Date sipEnd = format.parse(reinitiateTransactionModels.get(0).getDdSipenddt());
                                String end = fo.format(sipEnd);
                                String start = fo.format(sipStart);
                                OtpSessionState.startDate = start;
                                OtpSessionState.endDate = end;
                                OtpSessionState.enrollmentSummary = "Enrollment Date : From " + start
                                        +
                                        " To "
                                        + end;
                            }
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("SWITCH")) {

                    // SWITCH also writes the source plan, scheme and option codes into AppState's
                    // onboardingFlow from-fields, then fills OtpSessionState much like the
                    // redemption branch.
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    AppState.getInstance().onboardingFlow.setFromplancode(reinitiateTransactionModels.get(0).getDdPlan());
                    AppState.getInstance().onboardingFlow.setFromschemecode(reinitiateTransactionModels.get(0).getDdScheme());
                    AppState.getInstance().onboardingFlow.setFromoptcode(reinitiateTransactionModels.get(0).getDdOption());
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    OtpSessionState.schemeCode = reinitiateTransactionModels.get(0).getDdScheme();
                    OtpSessionState.optionCode = reinitiateTransactionModels.get(0).getDdOption();
                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    OtpSessionState.transactionType = "Switch";
                    OtpSessionState.schemeName = "Scheme Name: " + reinitiateTransactionModels.get(0).getSchemeName();
                    // Builds the same composite name as the redemption branch, asset-class prefix
                    // then "scheme / plan / option", replacing the plain label on the line above.
                    OtpSessionState.schemeName = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass) +
                            " Scheme Name : " + reinitiateTransactionModels.get(0).getSchemeName() + " / " + reinitiateTransactionModels.get(0).getPlanName() + " / " + reinitiateTransactionModels.get(0).getOptionName();

                    // Switch reuses redeemAmount for its amount label, only changing the wording.
                    OtpSessionState.redeemAmount = " Proposed Switch amount: " + reinitiateTransactionModels.get(0).getDdAmt();
                    OtpSessionState.units = reinitiateTransactionModels.get(0).getDdUnits();

                    // Same A/U choice as the redemption branch, with the same fallback of keeping
                    // the old value.
                    if (reinitiateTransactionModels.get(0).getDdAmt() != null && !reinitiateTransactionModels.get(0).getDdAmt().equalsIgnoreCase("0")) {
                        OtpSessionState.assetCategory = "A";
                    } else if (reinitiateTransactionModels.get(0).getDdUnits() != null && !reinitiateTransactionModels.get(0).getDdUnits().equalsIgnoreCase("0")) {
                        OtpSessionState.assetCategory = "U";
                    }

                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtra("flow", "investorcorner");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("STP")) {

                    // STP sets type "STP" and fills AppState's onboardingFlow for the STP flow:
                    // source and target scheme details, frequency, fund label, folio, investor,
                    // email, STP type and dates. OtpSessionState gets only the labels, plan code,
                    // contact fields and dates.
                    OtpSessionState.transactionType = "STP";
                    // The from-scheme text joins the scheme name, target description and target
                    // option with "|". For example: "Alpha Fund|Beta Fund|Growth".
                    AppState.getInstance().onboardingFlow.setFromscheme(reinitiateTransactionModels.get(0).getSchemeName() + "|" + reinitiateTransactionModels.get(0).getTo_schdesc() + "|" + reinitiateTransactionModels.get(0).getTo_option());
                    AppState.getInstance().onboardingFlow.setFromplancode(reinitiateTransactionModels.get(0).getDdPlan());
                    AppState.getInstance().onboardingFlow.setFromschemecode(reinitiateTransactionModels.get(0).getDdScheme());
                    AppState.getInstance().onboardingFlow.setFromoptcode(reinitiateTransactionModels.get(0).getDdOption());
                    // The plan label shows the target plan's description, while planCode keeps the
                    // source plan code.
                    OtpSessionState.planLabel = "Plan : " + reinitiateTransactionModels.get(0).getTo_plandesc();
                    OtpSessionState.planCode = reinitiateTransactionModels.get(0).getDdPlan();
                    AppState.getInstance().onboardingFlow.setPlancode(reinitiateTransactionModels.get(0).getDdPlan());
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    // The target plan and scheme come from the Dd T fields, and the target scheme
                    // code is used for both scheme and schemeCode.
                    AppState.getInstance().onboardingFlow.setPlan(reinitiateTransactionModels.get(0).getDdTplan());
                    AppState.getInstance().onboardingFlow.setScheme(reinitiateTransactionModels.get(0).getDdTscheme());
                    AppState.getInstance().onboardingFlow.setSchemeCode(reinitiateTransactionModels.get(0).getDdTscheme());

                    // STP reads W, M, Q, D and F. Other values, or null, leave the onboardingFlow
                    // frequency unchanged.
                    if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("W")) {
                        AppState.getInstance().onboardingFlow.setFrequency("Weekly");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("M")) {
                        AppState.getInstance().onboardingFlow.setFrequency("Monthly");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Q")) {
                        AppState.getInstance().onboardingFlow.setFrequency("Quarterly");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("D")) {
                        AppState.getInstance().onboardingFlow.setFrequency("Daily");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("F")) {
                        AppState.getInstance().onboardingFlow.setFrequency("Fortnightly");
                    }
                    // The fund label separates name, plan and option with " |".
                    AppState.getInstance().onboardingFlow.setfunds(reinitiateTransactionModels.get(0).getSchemeName() + " |" + reinitiateTransactionModels.get(0).getPlanName() + " |" + reinitiateTransactionModels.get(0).getOptionName());
                    // The raw server dates are stored first. They are replaced by dd/MM/yyyy
                    // values only when both dates parse, so a parse failure leaves the raw text
                    // here.
                    AppState.getInstance().onboardingFlow.setStartDate(reinitiateTransactionModels.get(0).getDdSipstartdt());
                    AppState.getInstance().onboardingFlow.setEndDate(reinitiateTransactionModels.get(0).getDdSipenddt());
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();

                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    AppState.getInstance().onboardingFlow.setFolionumber(reinitiateTransactionModels.get(0).getDdAcno());
                    AppState.getInstance().onboardingFlow.setTransactiontype("STP");
                    AppState.getInstance().onboardingFlow.setInvestorname(reinitiateTransactionModels.get(0).getDdFname());
                    AppState.getInstance().onboardingFlow.setEmail(reinitiateTransactionModels.get(0).getDdEntby());
                    AppState.getInstance().onboardingFlow.setToDebtScheme(reinitiateTransactionModels.get(0).getDdTscheme());

                    // Any non-null amount other than "0" marks a Fixed STP and copies the amount.
                    if (reinitiateTransactionModels.get(0).getDdAmt() != null && !reinitiateTransactionModels.get(0).getDdAmt().equalsIgnoreCase("0")) {
                        AppState.getInstance().onboardingFlow.setStpType("Fixed");
                        AppState.getInstance().onboardingFlow.setAmount(reinitiateTransactionModels.get(0).getDdAmt());
                    } else {
                        // In this case the amount is not written, so onboardingFlow keeps whatever
                        // amount it held before.
                        AppState.getInstance().onboardingFlow.setStpType("Capital Appreciation");
                    }

                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat fo = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String newDate = fo.format(date);
                    try {

                        if (reinitiateTransactionModels.get(0).getDdSipstartdt() != null) {
                            if (reinitiateTransactionModels.get(0).getDdSipenddt() != null) {
                                Date sipStart = format.parse(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                Date sipEnd = format.parse(reinitiateTransactionModels.get(0).getDdSipenddt());
                                // The raw values are written again and then replaced by the
                                // formatted ones a few lines down. The final state after a
                                // successful parse is dd/MM/yyyy.
                                AppState.getInstance().onboardingFlow.setStartDate(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                AppState.getInstance().onboardingFlow.setEndDate(reinitiateTransactionModels.get(0).getDdSipenddt());
                                String end = fo.format(sipEnd);
                                String start = fo.format(sipStart);
                                OtpSessionState.startDate = start;
                                OtpSessionState.endDate = end;
                                AppState.getInstance().onboardingFlow.setStartDate(start);
                                AppState.getInstance().onboardingFlow.setEndDate(end);
                                OtpSessionState.enrollmentSummary = "Enrollment Date : From " + start
                                        +
                                        " To "
                                        + end;

                                // Range shown as "start TO end", with an upper-case TO, unlike the
                                // " To " in enrollmentSummary.
                                AppState.getInstance().onboardingFlow.setDates(start + " TO " + end);
                            }
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    // The "STP" flow name sends OTPCommonActivity down the STP path instead of
                    // "investorcorner".
                    intent.putExtra("flow", "STP");
                    startActivity(intent);

                } else if (!actionType.isEmpty() && actionType.trim().equalsIgnoreCase("SWP")) {

                    // SWP fills AppState's onboardingFlow like STP, but describes the source with
                    // its own scheme, plan and option, copies the amount unconditionally and uses
                    // Y, M and Q frequencies.
                    OtpSessionState.transactionType = "SWP";
                    OtpSessionState.isReinitiated = true;
                    OtpSessionState.investorName = reinitiateTransactionModels.get(0).getDdFname();
                    // Joins scheme, plan and option names with "|". STP instead uses the target
                    // description and option here.
                    AppState.getInstance().onboardingFlow.setFromscheme(reinitiateTransactionModels.get(0).getSchemeName() + "|" + reinitiateTransactionModels.get(0).getPlanName() + "|" + reinitiateTransactionModels.get(0).getOptionName());
                    AppState.getInstance().onboardingFlow.setFromplancode(reinitiateTransactionModels.get(0).getDdPlan());
                    AppState.getInstance().onboardingFlow.setFromschemecode(reinitiateTransactionModels.get(0).getDdScheme());
                    AppState.getInstance().onboardingFlow.setFromoptcode(reinitiateTransactionModels.get(0).getDdOption());

                    AppState.getInstance().onboardingFlow.setPlan(reinitiateTransactionModels.get(0).getDdTplan());
                    AppState.getInstance().onboardingFlow.setScheme(reinitiateTransactionModels.get(0).getDdTscheme());
                    AppState.getInstance().onboardingFlow.setSchemeCode(reinitiateTransactionModels.get(0).getDdTscheme());
                    // Copied even when null or "0", since SWP has no Fixed or Capital Appreciation
                    // split.
                    AppState.getInstance().onboardingFlow.setAmount(reinitiateTransactionModels.get(0).getDdAmt());

                    // Each recognised flag sets both the OtpSessionState label and the
                    // onboardingFlow frequency. Any other flag, or null, changes neither.
                    if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Y")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                        AppState.getInstance().onboardingFlow.setFrequency("Yearly");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("M")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                        AppState.getInstance().onboardingFlow.setFrequency("Monthly");
                    } else if (reinitiateTransactionModels.get(0).getDdSipflag() != null && reinitiateTransactionModels.get(0).getDdSipflag().trim().equalsIgnoreCase("Q")) {
                        OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                        AppState.getInstance().onboardingFlow.setFrequency("Quarterly");
                    }

                    AppState.getInstance().onboardingFlow.setfunds(reinitiateTransactionModels.get(0).getSchemeName() + " |" + reinitiateTransactionModels.get(0).getPlanName() + " |" + reinitiateTransactionModels.get(0).getOptionName());
                    // As in STP, the raw dates stay only if the parse below fails. Otherwise they
                    // are replaced by dd/MM/yyyy strings.
                    AppState.getInstance().onboardingFlow.setStartDate(reinitiateTransactionModels.get(0).getDdSipstartdt());
                    AppState.getInstance().onboardingFlow.setEndDate(reinitiateTransactionModels.get(0).getDdSipenddt());
                    OtpSessionState.investorNameLabel = "Investor Name : " + reinitiateTransactionModels.get(0).getDdFname();

                    OtpSessionState.investorFolioLabel = "Folio Number :" + reinitiateTransactionModels.get(0).getDdAcno();
                    AppState.getInstance().onboardingFlow.setFolionumber(reinitiateTransactionModels.get(0).getDdAcno());
                    AppState.getInstance().onboardingFlow.setTransactiontype("SWP");
                    AppState.getInstance().onboardingFlow.setInvestorname(reinitiateTransactionModels.get(0).getDdFname());
                    AppState.getInstance().onboardingFlow.setEmail(reinitiateTransactionModels.get(0).getDdEntby());
                    AppState.getInstance().onboardingFlow.setToDebtScheme(reinitiateTransactionModels.get(0).getDdTscheme());
                    OtpSessionState.subBrokerEmail = reinitiateTransactionModels.get(0).getDdEntby();
                    OtpSessionState.appNo = reinitiateTransactionModels.get(0).getDdAppno();
                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat fo = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String newDate = fo.format(date);
                    try {

                        if (reinitiateTransactionModels.get(0).getDdSipstartdt() != null) {
                            if (reinitiateTransactionModels.get(0).getDdSipenddt() != null) {
                                Date sipStart = format.parse(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                Date sipEnd = format.parse(reinitiateTransactionModels.get(0).getDdSipenddt());
                                AppState.getInstance().onboardingFlow.setStartDate(reinitiateTransactionModels.get(0).getDdSipstartdt());
                                AppState.getInstance().onboardingFlow.setEndDate(reinitiateTransactionModels.get(0).getDdSipenddt());
                                String end = fo.format(sipEnd);
                                String start = fo.format(sipStart);
                                OtpSessionState.startDate = start;
                                OtpSessionState.endDate = end;
                                AppState.getInstance().onboardingFlow.setStartDate(start);
                                AppState.getInstance().onboardingFlow.setEndDate(end);
                                OtpSessionState.enrollmentSummary = "Enrollment Date : From " + start
                                        +
                                        " To "
                                        + end;

                                AppState.getInstance().onboardingFlow.setDates(start + " TO " + end);
                            }
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    OtpSessionState.investorMobile = reinitiateTransactionModels.get(0).getDdMobileno();

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    // "SWP" selects the SWP path in OTPCommonActivity.
                    intent.putExtra("flow", "SWP");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Hides the loader that onProceed showed and reports the error. actionType keeps the last
     * type, so the next proceed overwrites it.
     */
    @Override
    public void onReinitiateError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    /**
     * linkAction is cleared here, so the fetched link is always shared.
     */
    @Override
    public void onLinkClick(int pos, String link) {

        linkAction = "";

        showLoading();

        presenter.fetchTransactionLink(link);

    }

    /**
     * The parameter named actionType hides the field of the same name. Its value goes into
     * linkAction, and the field actionType that onProceed uses stays unchanged.
     */
    @Override
    public void onOpenLink(String actionType, String link) {

        linkAction = actionType;

        showLoading();

        presenter.fetchTransactionLink(link);

    }

    /**
     * Runs after either link callback. It opens the short URL when linkAction is "OPEN", ignoring
     * case, and shares it otherwise. A null short URL ends with only the loader hidden.
     */
    @Override
    public void showTransactionLink(GetTransactinlink getTransactinlink) {
        hideLoading();
        if (getTransactinlink.getShorturl() != null) {
            if (!linkAction.isEmpty() && linkAction.equalsIgnoreCase("OPEN")) {
                openLink(getTransactinlink.getShorturl());
            } else {
                shareLink(getTransactinlink.getShorturl());
            }
        }
    }

    /**
     * Each time the page resumes it sends one analytics event and clears the STP, SWP and one-time
     * purchase summaries, for example when returning from OTPCommonActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> inputData = new HashMap<>();
        inputData.put("app.appname", "business easy app");
        inputData.put("app.platform", "android");
        inputData.put("app.pagename", "app:BE:investor details");
        // Read before the assignment below, so the event reports the page the user came from, and
        // this page becomes the previous page for the next screen.
        inputData.put("app.prevpagename", AppState.getInstance().prevPageName);
        inputData.put("app.channel", "investor");
        inputData.put("app.subsection1", "BE:investor details");
        inputData.put("app.subsection2", "BE:investor details:transactions");
        AnalyticsTracker.trackEvent("app:BE:investor details", inputData);
        AppState.getInstance().prevPageName = "app:BE:investor details";
        STPBottomSummaryFragment.clearFormFields();
        SWPBottomSummaryFragment.clearTransactionDetails();
        BottomSummaryFragment.resetTransactionState();
    }

    /**
     * Sends the link as plain text with a fixed subject and lets the user pick the target app from
     * a chooser.
     */
    private void shareLink(String link) {
        Intent shareLink = new Intent(Intent.ACTION_SEND);
        shareLink.setType("text/plain");
        // This flag removes the launched activity from the task when the task is reset, so the
        // share target does not stay on top of this app.
        shareLink.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareLink.putExtra(Intent.EXTRA_SUBJECT, "Transaction link ");
        shareLink.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(shareLink, "Share link!"));
    }

    /**
     * Hands the link to whatever app handles ACTION_VIEW for its URI, typically a browser.
     */
    private void openLink(String link) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(i);
        linkAction = "";
    }

}
