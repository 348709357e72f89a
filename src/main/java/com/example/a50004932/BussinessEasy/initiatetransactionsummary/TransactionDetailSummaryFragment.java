/*
 * Shows a filtered list of an investor's initiated transactions and lets the user re-initiate,
 * open or share one. The first time the fragment is visible to the user, setUserVisibleHint asks
 * the presenter for the list. showInitiate filters the rows by transactionType and gives them to
 * an InitiatedTransactionAdapter, whose proceed and link callbacks come back to this fragment. A
 * proceed call sends part of a link's query to the presenter. showReinitiateList then copies the
 * first returned record into the static OtpSessionState fields and the AppState onboarding flow
 * before starting OTPCommonActivity. Link callbacks fetch a short URL that showTransactionLink
 * opens or shares, depending on the linkAction field.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.SWP.SWPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.adapter.InitiatedTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerinfo.ReinitiateTransactionPresenter;
import com.example.a50004932.BussinessEasy.investerinfo.ReinitiateTransactionPresenterImpl;
import com.example.a50004932.BussinessEasy.investerinfo.ReinitiateTransactionView;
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

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built through the three-argument constructor; the framework recreates it through the empty one.
 * Its values live in fields, not in an arguments Bundle, kept across recreation through the saved
 * state.
 */
@SuppressLint("ValidFragment")
public class TransactionDetailSummaryFragment extends BaseFragment implements View.OnClickListener, ReinitiateTransactionView, InitiatedTransactionAdapter.ProceedListener, InitiatedTransactionAdapter.OpenLinkListener, InitiatedTransactionAdapter.ViewLinkListener {

    /**
     * Starts true and only showInitiate changes it, and only to false, once it keeps at least one
     * row; the empty-list alert depends on it.
     */
    boolean emptyList = true;
    /**
     * These four views are injected by ButterKnife.bind in onCreateView, so they are null until
     * the first inflation has run.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rv_transaction_summary)
    RecyclerView rv_transaction_summary;
    @BindView(R.id.ft)
    FrameLayout ft;
    /**
     * Cached root view: onCreateView inflates and binds only while this is null and returns the
     * same view on later calls, so the setup inside that block runs once per fragment instance.
     */
    View rootView = null;
    /**
     * Assigned only in setPresenter. Every request in this class goes through it:
     * initiateTransaction, fetchReinitiateList and fetchTransactionLink. It must therefore be set
     * before the fragment becomes visible or any adapter callback arrives.
     */
    ReinitiateTransactionPresenter presenter;
    /**
     * Carries the action a link callback asked for across the asynchronous request. onOpenLink
     * stores it, showTransactionLink reads it when the short URL arrives, and openLink empties it
     * again. OPEN, in any case, opens the link; any other value, including the empty default,
     * shares it.
     */
    String linkAction = "";
    /**
     * Backing list for the adapter. It is created in onCreateView and cleared and refilled by
     * showInitiate, so that response must not arrive before the view has been created.
     */
    private List<InvesterInitiatedUIDataModel> transactionList;
    /**
     * Lets setUserVisibleHint request the transaction list at most once per fragment instance,
     * even if the page becomes visible again.
     */
    private boolean dataLoaded = false;

    /**
     * Investor code sent to the presenter; the exact value 0 switches setUserVisibleHint to the
     * folio-filter request instead.
     */
    String investorCode;
    /**
     * Starts as the status filter for showInitiate. onProceed overwrites it with the proceeded
     * row's type, which then selects the branch in showReinitiateList. Because the same field
     * serves both roles, a later showInitiate call filters by the last proceeded type.
     */
    String transactionType;
    /**
     * Folio filter sent to the presenter only when investorCode is 0; in every other case the text
     * 0 is sent in its place.
     */
    String folioFilter;

    /**
     * Stores the three request values. The empty constructor sets none of them, so
     * onSaveInstanceState and onCreate carry them across recreation.
     */
    public TransactionDetailSummaryFragment(String investorCode, String transactionType, String folioFilter){
        this.investorCode = investorCode;
        this.transactionType = transactionType;
        this.folioFilter = folioFilter;
    }

    /**
     * Used by the framework when it recreates the fragment. The fields stay null until onCreate
     * copies them back from the saved Bundle.
     */
    public TransactionDetailSummaryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state, so a fresh instance keeps its constructor
        // values. The keys read here must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            investorCode = savedInstanceState.getString("investorCode");
            transactionType = savedInstanceState.getString("transactionType");
            folioFilter = savedInstanceState.getString("folioFilter");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the three request values under the keys that onCreate reads back; a null field is
        // saved and restored as null.
        outState.putString("investorCode", investorCode);
        outState.putString("transactionType", transactionType);
        outState.putString("folioFilter", folioFilter);
    }

    /**
     * Opens the URL with the view action, the same string as Intent.ACTION_VIEW. It then empties
     * linkAction, so a later link result with no new action is shared rather than opened.
     * startActivity throws ActivityNotFoundException when no app can handle the URI, and nothing
     * here catches it.
     */
    private void openLink(String url){
        Intent viewIntent = new Intent("android.intent.action.VIEW",
                Uri.parse(url));
        startActivity(viewIntent);
        linkAction = "";
    }

    /**
     * Offers the URL as plain text through a chooser titled Share link!, with the fixed subject
     * Transaction link. Unlike openLink, it leaves linkAction as it is.
     */
    private void shareLink(String url){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Transaction link ");

        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    /**
     * Returns the query part of a URL, which is the text after ? and before any #. It returns null
     * when the string does not parse as a URL or carries no query. Each component is printed to
     * standard output first; that printing does not affect the result.
     */
    public String extractQuery(String url) {
        String query = null;
        try {
            URL u = new URL(url);
            System.out.println("protocol = " + u.getProtocol());
            System.out.println("authority = " + u.getAuthority());
            System.out.println("host = " + u.getHost());
            System.out.println("port = " + u.getPort());
            System.out.println("path = " + u.getPath());
            System.out.println("query = " + u.getQuery());
            System.out.println("filename = " + u.getFile());
            System.out.println("ref = " + u.getRef());
            query = u.getQuery();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return query;
    }

    @Override
    public void setPresenter(ReinitiateTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Closes the dialog opened by showLoading. Every response and error callback in this class
     * calls it first, so the dialog goes away whatever the outcome.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Turns the first record of a re-initiate lookup into session state for the purchase, SIP,
     * redemption, SWP, STP or switch screens, then launches OTPCommonActivity. Only element 0 of
     * the list is read; any further records are ignored.
     */
    @Override
    public void showReinitiateList(List<ReinitiateTransactionModel> listResult) {
        hideLoading();

        // Nothing happens unless the list is non-empty and the trimmed return code of its first
        // record is 0. Since the dialog is already closed, a failed lookup ends silently. The
        // branch is then chosen by transactionType, trimmed and compared ignoring case. A type
        // that matches no branch launches nothing.
        if ((listResult.size() != 0) && (listResult.get(0).getReturnCode().trim().equalsIgnoreCase("0"))) {
            // ADD fills the lumpsum purchase labels and codes in OtpSessionState. Unlike NEW and
            // ZBF, it sets no newFolioOption and builds no JSON payload.
            if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("ADD"))) {
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.amountLabel = "Amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "Lumpsum Purchase";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.planLabel = "Plan : " + listResult.get(0).getPlanName();
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();

                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorName = listResult.get(0).getDdFname();
                // Marks the session as re-initiated before OTPCommonActivity starts. Only
                // onCreateView sets this flag back to false, on this fragment's first inflation.
                OtpSessionState.isReinitiated= true;
                String paramStr = "&Subbroker="+OtpSessionState.subBrokerName+"&Subbrokercode="+OtpSessionState.subBrokerCode+"&Email="+OtpSessionState.subBrokerEmail+"&Panno="+(OtpSessionState.appNo.isEmpty()?"NA":OtpSessionState.appNo)+"&Platform=MOBILE DEVICE&Module=BusinessEasyApp&Branch=EB99&Euinnumber="+AppState.getInstance().euin;
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                // Every re-initiated purchase, SIP, redemption and switch uses the investorcorner
                // flow. Only the SWP and STP branches pass their own flow names.
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("ZBF"))) {
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.amountLabel = "Amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.transactionType = "SIP";
                OtpSessionState.newFolioOption = "Zero Balance Folio Creation";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.planLabel = "Plan : " + listResult.get(0).getPlanName();
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.investorName = listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                // Both dates are reformatted by hand. The text before the first T is split on -,
                // and the three parts are joined in reverse order with /, so yyyy-MM-dd becomes
                // dd/MM/yyyy. This needs non-null values with at least three dash-separated parts
                // before the T; otherwise the split or the array index throws.
                String[] sipStrStrings = listResult.get(0).getDdSipstartdt().split("T")[0].toString().split("-");
                OtpSessionState.startDate = sipStrStrings[2] + "/" + sipStrStrings[1] + "/" + sipStrStrings[0];
                sipStrStrings = listResult.get(0).getDdSipenddt().split("T")[0].toString().split("-");
                OtpSessionState.endDate = sipStrStrings[2] + "/" + sipStrStrings[1] + "/" + sipStrStrings[0];

                // The first KYC flag sets the app-wide onboarded state: Y in any case makes it
                // true, and any other value makes it false. The flag must not be null for this
                // call.
                if (listResult.get(0).getDdCkyc1().equalsIgnoreCase("Y")) {
                    AppState.getInstance().isOnboarded = true;
                } else {
                    AppState.getInstance().isOnboarded = false;
                }

                // The SIP flag maps Y, M, Q, W and D to a frequency label. A null flag or any
                // other letter leaves OtpSessionState.sipFrequency as an earlier flow left it.
                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Y"))) {
                    OtpSessionState.sipFrequency = "SIP Frequency: Yearly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    OtpSessionState.sipFrequency = "SIP Frequency: Monthly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    OtpSessionState.sipFrequency = "SIP Frequency: Quarterly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("W"))) {
                    OtpSessionState.sipFrequency = "SIP Frequency: Weekly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("D"))) {
                    OtpSessionState.sipFrequency = "SIP Frequency: Daily";
                }

                // Each detail goes in as its own single-key JSONObject, in the order written. With
                // org.json, putting a null value removes the key, so a null getter result leaves
                // that object empty. A JSONException part way through skips the store into
                // otpJson, because that store is the last statement in the block.
                try {
                    JSONArray personalDetailsArray = new JSONArray();
                    personalDetailsArray.put(new JSONObject().put("pangno", listResult.get(0).getDdPangno()));
                    personalDetailsArray.put(new JSONObject().put("pangno", listResult.get(0).getDdPangno()));
                    personalDetailsArray.put(new JSONObject().put("mobileno", listResult.get(0).getDdMobileno()));
                    personalDetailsArray.put(new JSONObject().put("email", listResult.get(0).getDdEmail()));
                    personalDetailsArray.put(new JSONObject().put("fname", listResult.get(0).getDdFname()));
                    personalDetailsArray.put(new JSONObject().put("pangno2", listResult.get(0).getDdPangno2()));
                    personalDetailsArray.put(new JSONObject().put("mobileno2", listResult.get(0).getDdJt1mobile()));
                    personalDetailsArray.put(new JSONObject().put("email2", listResult.get(0).getDdJt1email()));
                    personalDetailsArray.put(new JSONObject().put("fname2", listResult.get(0).getDdJoinholder1()));
                    personalDetailsArray.put(new JSONObject().put("pangno3", listResult.get(0).getDdPangno3()));
                    personalDetailsArray.put(new JSONObject().put("mobileno3", listResult.get(0).getDdJt2mobile()));
                    personalDetailsArray.put(new JSONObject().put("email3", listResult.get(0).getDdJt2email()));
                    personalDetailsArray.put(new JSONObject().put("fname3", listResult.get(0).getDdJoinholder2()));
                    personalDetailsArray.put(new JSONObject().put("category", listResult.get(0).getDdCategory()));
                    // otpJson is shared session state, so this entry replaces whatever an earlier
                    // flow stored under the same key.
                    OtpSessionState.otpJson.put("NewUSerPersonalDetailsFragment", personalDetailsArray);
                    Log.e("newUserURLJson", "@@\n" + OtpSessionState.otpJson.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The bank array mixes values from the record with fixed ones: the literal text
                // null for income, India for birth country, nationality and tax residence, and N
                // for both political exposure keys. Some keys appear in more than one object, each
                // time with a different value.
                try {
                    JSONArray bankDetailsArray = new JSONArray();
                    bankDetailsArray.put(new JSONObject().put("bnkacname", listResult.get(0).getDdBnkacname()));
                    bankDetailsArray.put(new JSONObject().put("bnkbranch", listResult.get(0).getDdBranch()));
                    bankDetailsArray.put(new JSONObject().put("bnkcity", listResult.get(0).getDdBnkcity()));
                    bankDetailsArray.put(new JSONObject().put("ifsccode", listResult.get(0).getDdIfcscode()));
                    bankDetailsArray.put(new JSONObject().put("bnkacno", listResult.get(0).getDdBnkacno()));
                    bankDetailsArray.put(new JSONObject().put("bnkacctype", listResult.get(0).getDdBnkacctype()));
                    bankDetailsArray.put(new JSONObject().put("pangno", listResult.get(0).getDdPangno()));
                    bankDetailsArray.put(new JSONObject().put("mobileno", listResult.get(0).getDdMobileno()));
                    bankDetailsArray.put(new JSONObject().put("email", listResult.get(0).getDdEmail()));
                    bankDetailsArray.put(new JSONObject().put("fname", listResult.get(0).getDdFname()));
                    bankDetailsArray.put(new JSONObject().put("income", "null"));
                    bankDetailsArray.put(new JSONObject().put("Occpn", listResult.get(0).getOptionName()));
                    bankDetailsArray.put(new JSONObject().put("PolitycallyExp1", listResult.get(0).getPolitycallyExp1()));
                    bankDetailsArray.put(new JSONObject().put("RelPolitycallyExp1", listResult.get(0).getRelPolitycallyExp1()));
                    bankDetailsArray.put(new JSONObject().put("wish_to_nominate", listResult.get(0).getWish_to_nominate()));

                    bankDetailsArray.put(new JSONObject().put("CountofBirth1", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident1", "India"));
                    bankDetailsArray.put(new JSONObject().put("Nationality1", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident2", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident3", "India"));
                    bankDetailsArray.put(new JSONObject().put("RelPolitycallyExp1", "N"));
                    bankDetailsArray.put(new JSONObject().put("PolitycallyExp1", "N"));
                    bankDetailsArray.put(new JSONObject().put("Occpn", listResult.get(0).getDdMohoccpn()));
                    bankDetailsArray.put(new JSONObject().put("MOH", listResult.get(0).getDdMohold()));


                    bankDetailsArray.put(new JSONObject().put("mobileno", listResult.get(0).getDdMobileno()));

                    bankDetailsArray.put(new JSONObject().put("category", listResult.get(0).getDdCategory()));
                    // ZBF stores the raw start and end date strings here, not the dd/MM/yyyy forms
                    // built above.
                    bankDetailsArray.put(new JSONObject().put("StartDate", listResult.get(0).getDdSipstartdt()));
                    bankDetailsArray.put(new JSONObject().put("EndDate", listResult.get(0).getDdSipenddt()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag1", listResult.get(0).getDdCkyc1()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag2", listResult.get(0).getDdCkyc2()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag3", listResult.get(0).getDdCkyc3()));

                    OtpSessionState.otpJson.put("BankDetailFragment", bankDetailsArray);


                } catch (JSONException e) {
                    e.printStackTrace();
                }


                OtpSessionState.isReinitiated= true;
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("NEW"))) {
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.amountLabel = "Amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "Lumpsum Purchase";
                OtpSessionState.newFolioOption = "new purchase";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.planLabel = "Plan : " + listResult.get(0).getPlanName();
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.investorName = listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();

                if (listResult.get(0).getDdCkyc1().equalsIgnoreCase("Y")) {
                    AppState.getInstance().isOnboarded = true;
                } else {
                    AppState.getInstance().isOnboarded = false;
                }

                try {
                    JSONArray bankDetailsArray = new JSONArray();
                    bankDetailsArray.put(new JSONObject().put("bnkacname", listResult.get(0).getDdBnkacname()));
                    bankDetailsArray.put(new JSONObject().put("bnkbranch", listResult.get(0).getDdBranch()));
                    bankDetailsArray.put(new JSONObject().put("bnkcity", listResult.get(0).getDdBnkcity()));
                    bankDetailsArray.put(new JSONObject().put("ifsccode", listResult.get(0).getDdIfcscode()));
                    bankDetailsArray.put(new JSONObject().put("bnkacno", listResult.get(0).getDdBnkacno()));
                    bankDetailsArray.put(new JSONObject().put("bnkacctype", listResult.get(0).getDdBnkacctype()));
                    bankDetailsArray.put(new JSONObject().put("pangno", listResult.get(0).getDdPangno()));
                    bankDetailsArray.put(new JSONObject().put("mobileno", listResult.get(0).getDdMobileno()));
                    bankDetailsArray.put(new JSONObject().put("email", listResult.get(0).getDdEmail()));
                    bankDetailsArray.put(new JSONObject().put("fname", listResult.get(0).getDdFname()));
                    bankDetailsArray.put(new JSONObject().put("income", "null"));
                    bankDetailsArray.put(new JSONObject().put("Occpn", listResult.get(0).getOptionName()));
                    bankDetailsArray.put(new JSONObject().put("PolitycallyExp1", listResult.get(0).getPolitycallyExp1()));
                    bankDetailsArray.put(new JSONObject().put("RelPolitycallyExp1", listResult.get(0).getRelPolitycallyExp1()));
                    bankDetailsArray.put(new JSONObject().put("wish_to_nominate", listResult.get(0).getWish_to_nominate()));

                    bankDetailsArray.put(new JSONObject().put("CountofBirth1", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident1", "India"));
                    bankDetailsArray.put(new JSONObject().put("Nationality1", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident2", "India"));
                    bankDetailsArray.put(new JSONObject().put("TaxResident3", "India"));
                    bankDetailsArray.put(new JSONObject().put("RelPolitycallyExp1", "N"));
                    bankDetailsArray.put(new JSONObject().put("PolitycallyExp1", "N"));
                    // Here Occpn is fixed at 3 and MOH comes from getDdMohstatus, whereas ZBF uses
                    // getDdMohoccpn and getDdMohold.
                    bankDetailsArray.put(new JSONObject().put("Occpn", "3"));
                    bankDetailsArray.put(new JSONObject().put("MOH", listResult.get(0).getDdMohstatus()));
                    bankDetailsArray.put(new JSONObject().put("mobileno", listResult.get(0).getDdMobileno()));
                    bankDetailsArray.put(new JSONObject().put("category", listResult.get(0).getDdCategory()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag1", listResult.get(0).getDdCkyc1()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag2", listResult.get(0).getDdCkyc2()));
                    bankDetailsArray.put(new JSONObject().put("KYCFlag3", listResult.get(0).getDdCkyc3()));

                    OtpSessionState.otpJson.put("BankDetailFragment", bankDetailsArray);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OtpSessionState.isReinitiated= true;
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("ISIP"))) {
                OtpSessionState.isReinitiated = true;
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.amountLabel = "Amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "SIP";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.planLabel = "Plan : " + listResult.get(0).getPlanName();
                OtpSessionState.optionName = "Option: " + listResult.get(0).getOptionName();
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.dateOfBirth = listResult.get(0).getDdInvdob();
                OtpSessionState.investorName = listResult.get(0).getDdFname();
                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Y"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                }

                // Start and end dates are parsed with the yyyy-MM-dd'T'HH:mm:ss pattern, printed
                // as dd/MM/yyyy, and joined into the enrollment line. Both must be non-null. If
                // either fails to parse, the exception is only printed, and startDate, endDate and
                // enrollmentSummary keep their earlier values, because the assignments come after
                // both parses.
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat sdfInputSip = new SimpleDateFormat("dd/MM/yyyy");
                Date currentTime = new Date();
                String date = sdfInputSip.format(new Date());
                try {
                    if ((listResult.get(0).getDdSipstartdt() != null) && (listResult.get(0).getDdSipenddt() != null)) {
                        Date dateFrom = sdfInput.parse(listResult.get(0).getDdSipstartdt());
                        Date dateTo = sdfInput.parse(listResult.get(0).getDdSipenddt());
                        String startDateText = sdfInputSip.format(dateFrom);
                        String endDateText = sdfInputSip.format(dateTo);
                        OtpSessionState.startDate = startDateText;
                        OtpSessionState.endDate = endDateText;
                        OtpSessionState.enrollmentSummary = "Enrollment Date : From " + startDateText + " To " + endDateText;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("ISIPI"))) {
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.amountLabel = "Amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.investorName = "";
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "SIP Insure";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.planLabel = "Plan : " + listResult.get(0).getPlanName();
                OtpSessionState.optionName = "Option: " + listResult.get(0).getOptionName();
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorName = listResult.get(0).getDdFname();
                OtpSessionState.isReinitiated = true;

                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Y"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                }

                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat sdfInputSip = new SimpleDateFormat("dd/MM/yyyy");
                Date currentTime = new Date();
                String date = sdfInputSip.format(new Date());
                try {
                    if ((listResult.get(0).getDdSipstartdt() != null) && (listResult.get(0).getDdSipenddt() != null)) {
                        Date dateFrom = sdfInput.parse(listResult.get(0).getDdSipstartdt());
                        Date dateTo = sdfInput.parse(listResult.get(0).getDdSipenddt());
                        String startDateText = sdfInputSip.format(dateFrom);
                        String endDateText = sdfInputSip.format(dateTo);
                        OtpSessionState.startDate = startDateText;
                        OtpSessionState.endDate = endDateText;
                        OtpSessionState.enrollmentSummary = "Enrollment Date : From " + startDateText + " To " + endDateText;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try {
                    if (listResult.get(0).getDdInvdob() != null) {
                        Date dob = sdfInput.parse(listResult.get(0).getDdInvdob());
                        String outputDob = sdfInputSip.format(dob);
                        OtpSessionState.dateOfBirth = outputDob;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if (((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("RED")))||((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("FUL")))) {
                OtpSessionState.isReinitiated = true;
                OtpSessionState.investorName="";
                OtpSessionState.planCode = listResult.get(0).getDdPlan();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "Redemption";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                // This second schemeName assignment replaces the first. It prefixes the text that
                // ServiceUrls.extractValueAfterColon returns for the current
                // OtpSessionState.assetClass and joins scheme, plan and option with slashes.
                OtpSessionState.schemeName = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass)+" Scheme Name : "+listResult.get(0).getSchemeName()+" / "+listResult.get(0).getPlanName()+" / "+listResult.get(0).getOptionName();
                OtpSessionState.redeemAmount = " Proposed Redemption amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.units = listResult.get(0).getDdUnits();
                // assetCategory becomes A when the amount is present and not the text 0. Otherwise
                // it becomes U when the units are present and not 0, and it stays unchanged when
                // neither holds. Example: amount 0 with units 12.5 gives U, while amount 500 gives
                // A whatever the units.
                if ((listResult.get(0).getDdAmt() != null) && (!listResult.get(0).getDdAmt().equalsIgnoreCase("0"))) {
                    OtpSessionState.assetCategory = "A";
                } else {
                    if ((listResult.get(0).getDdUnits() != null) && (!listResult.get(0).getDdUnits().equalsIgnoreCase("0"))) {
                        OtpSessionState.assetCategory = "U";
                    }
                }
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();

                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Y"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                }

                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat sdfInputSip = new SimpleDateFormat("dd/MM/yyyy");
                Date currentTime = new Date();
                String date = sdfInputSip.format(new Date());
                try {
                    if ((listResult.get(0).getDdSipstartdt() != null) && (listResult.get(0).getDdSipenddt() != null)) {
                        Date dateFrom = sdfInput.parse(listResult.get(0).getDdSipstartdt());
                        Date dateTo = sdfInput.parse(listResult.get(0).getDdSipenddt());
                        String startDateText = sdfInputSip.format(dateFrom);
                        String endDateText = sdfInputSip.format(dateTo);
                        OtpSessionState.startDate = startDateText;
                        OtpSessionState.endDate = endDateText;
                        OtpSessionState.enrollmentSummary = "Enrollment Date : From " + startDateText + " To " + endDateText;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("SWP"))) {
                OtpSessionState.transactionType = "SWP";
                OtpSessionState.isReinitiated = true;
                // The from scheme text joins scheme, plan and option with a bare |, while setfunds
                // below puts a space before each |.
                AppState.getInstance().onboardingFlow.setFromscheme(listResult.get(0).getSchemeName() + "|" + listResult.get(0).getPlanName() + "|" + listResult.get(0).getOptionName());
                AppState.getInstance().onboardingFlow.setFromplancode(listResult.get(0).getDdPlan());
                AppState.getInstance().onboardingFlow.setFromschemecode(listResult.get(0).getDdScheme());
                AppState.getInstance().onboardingFlow.setFromoptcode(listResult.get(0).getDdOption());
                AppState.getInstance().onboardingFlow.setPlan(listResult.get(0).getDdTplan());
                AppState.getInstance().onboardingFlow.setScheme(listResult.get(0).getDdTscheme());
                AppState.getInstance().onboardingFlow.setSchemeCode(listResult.get(0).getDdTscheme());
                AppState.getInstance().onboardingFlow.setAmount(listResult.get(0).getDdAmt());

                // Each recognised flag sets both the SIP Insure label and the flow's frequency
                // word; any other value leaves both as they were.
                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Y"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Yearly";
                    AppState.getInstance().onboardingFlow.setFrequency("Yearly");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Monthly";
                    AppState.getInstance().onboardingFlow.setFrequency("Monthly");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    OtpSessionState.sipFrequency = "SIP Insure: Quarterly";
                    AppState.getInstance().onboardingFlow.setFrequency("Quarterly");
                }

                AppState.getInstance().onboardingFlow.setfunds(listResult.get(0).getSchemeName() + " |" + listResult.get(0).getPlanName() + " |" + listResult.get(0).getOptionName());
                // The raw start and end strings are stored first, so the flow has a value even if
                // parsing below fails. A successful parse overwrites them with the dd/MM/yyyy
                // forms and also fills the combined dates text, joined with TO.
                AppState.getInstance().onboardingFlow.setStartDate(listResult.get(0).getDdSipstartdt());
                AppState.getInstance().onboardingFlow.setEndDate(listResult.get(0).getDdSipenddt());
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                AppState.getInstance().onboardingFlow.setFolionumber(listResult.get(0).getDdAcno());
                AppState.getInstance().onboardingFlow.setTransactiontype("SWP");

                AppState.getInstance().onboardingFlow.setInvestorname(listResult.get(0).getDdFname());
                // The flow's email field gets getDdEntby, the same value stored as subBrokerEmail.
                AppState.getInstance().onboardingFlow.setEmail(listResult.get(0).getDdEntby());
                AppState.getInstance().onboardingFlow.setToDebtScheme(listResult.get(0).getDdTscheme());
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat sdfInputSip = new SimpleDateFormat("dd/MM/yyyy");
                Date currentTime = new Date();
                String date = sdfInputSip.format(new Date());
                try {
                    if ((listResult.get(0).getDdSipstartdt() != null) && (listResult.get(0).getDdSipenddt() != null)) {
                        Date dateFrom = sdfInput.parse(listResult.get(0).getDdSipstartdt());
                        Date dateTo = sdfInput.parse(listResult.get(0).getDdSipenddt());
                        AppState.getInstance().onboardingFlow.setStartDate(listResult.get(0).getDdSipstartdt());
                        AppState.getInstance().onboardingFlow.setEndDate(listResult.get(0).getDdSipenddt());
                        String endDateText = sdfInputSip.format(dateTo);
                        String startDateText = sdfInputSip.format(dateFrom);
                        OtpSessionState.startDate = startDateText;
                        OtpSessionState.endDate = endDateText;
                        AppState.getInstance().onboardingFlow.setStartDate(startDateText);
                        AppState.getInstance().onboardingFlow.setEndDate(endDateText);
                        OtpSessionState.enrollmentSummary = "Enrollment Date : From " + startDateText + " To " + endDateText;
                        AppState.getInstance().onboardingFlow.setDates(startDateText+" TO "+endDateText);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "SWP");
                startActivity(adminIntent);

            } else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("STP"))) {
                OtpSessionState.isReinitiated = true;
                OtpSessionState.transactionType = "STP";
                OtpSessionState.investorName="";
                AppState.getInstance().onboardingFlow.setFromscheme(listResult.get(0).getSchemeName() + "|" + listResult.get(0).getPlanName() + "|" + listResult.get(0).getOptionName());
                AppState.getInstance().onboardingFlow.setFromplancode(listResult.get(0).getDdPlan());
                AppState.getInstance().onboardingFlow.setFromschemecode(listResult.get(0).getDdScheme());
                AppState.getInstance().onboardingFlow.setFromoptcode(listResult.get(0).getDdOption());
                OtpSessionState.planLabel= "Plan : "+listResult.get(0).getPlanName();
                OtpSessionState.planCode =listResult.get(0).getDdPlan();
                AppState.getInstance().onboardingFlow.setPlancode(listResult.get(0).getDdTplan());
                AppState.getInstance().onboardingFlow.setPlan(listResult.get(0).getTo_plandesc());
                AppState.getInstance().onboardingFlow.setScheme(listResult.get(0).getTo_schdesc());
                AppState.getInstance().onboardingFlow.setSchemeCode(listResult.get(0).getDdTscheme());

                if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("W"))) {
                    AppState.getInstance().onboardingFlow.setFrequency("Weekly");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("M"))) {
                    AppState.getInstance().onboardingFlow.setFrequency("Monthly");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("Q"))) {
                    AppState.getInstance().onboardingFlow.setFrequency("Quarterly");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("D"))) {
                    AppState.getInstance().onboardingFlow.setFrequency("Daily");
                } else if ((listResult.get(0).getDdSipflag() != null) && (listResult.get(0).getDdSipflag().trim().equalsIgnoreCase("F"))) {
                    AppState.getInstance().onboardingFlow.setFrequency("Fortnightly");
                }

                AppState.getInstance().onboardingFlow.setfunds(listResult.get(0).getSchemeName() + " |" + listResult.get(0).getPlanName() + " |" + listResult.get(0).getOptionName());
                AppState.getInstance().onboardingFlow.setStartDate(listResult.get(0).getDdSipstartdt());
                AppState.getInstance().onboardingFlow.setEndDate(listResult.get(0).getDdSipenddt());
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                AppState.getInstance().onboardingFlow.setFolionumber(listResult.get(0).getDdAcno());
                AppState.getInstance().onboardingFlow.setTransactiontype("STP");
                AppState.getInstance().onboardingFlow.setInvestorname(listResult.get(0).getDdFname());
                AppState.getInstance().onboardingFlow.setEmail(listResult.get(0).getDdEntby());
                AppState.getInstance().onboardingFlow.setToDebtScheme(listResult.get(0).getTo_schdesc());
                // An amount other than null or the text 0 makes the STP Fixed and stores that
                // amount. Otherwise the type is Capital Appreciation and the flow's amount is left
                // as it was.
                if (listResult.get(0).getDdAmt()!=null && !listResult.get(0).getDdAmt().equalsIgnoreCase("0")){
                    AppState.getInstance().onboardingFlow.setStpType("Fixed");
                    AppState.getInstance().onboardingFlow.setAmount(listResult.get(0).getDdAmt());
                }else{
                    AppState.getInstance().onboardingFlow.setStpType("Capital Appreciation");
                }

                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat sdfInputSip = new SimpleDateFormat("dd/MM/yyyy");
                Date currentTime = new Date();
                String date = sdfInputSip.format(new Date());
                try {
                    if ((listResult.get(0).getDdSipstartdt() != null) && (listResult.get(0).getDdSipenddt() != null)) {
                        Date dateFrom = sdfInput.parse(listResult.get(0).getDdSipstartdt());
                        Date dateTo = sdfInput.parse(listResult.get(0).getDdSipenddt());
                        AppState.getInstance().onboardingFlow.setStartDate(listResult.get(0).getDdSipstartdt());
                        AppState.getInstance().onboardingFlow.setEndDate(listResult.get(0).getDdSipenddt());
                        String endDateText = sdfInputSip.format(dateTo);
                        String startDateText = sdfInputSip.format(dateFrom);
                        OtpSessionState.startDate = startDateText;
                        OtpSessionState.endDate = endDateText;
                        AppState.getInstance().onboardingFlow.setStartDate(startDateText);
                        AppState.getInstance().onboardingFlow.setEndDate(endDateText);
                        OtpSessionState.enrollmentSummary = "Enrollment Date : From " + startDateText + " To " + endDateText;
                        AppState.getInstance().onboardingFlow.setDates(startDateText+" TO "+endDateText);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "STP");
                startActivity(adminIntent);

            }else if ((!transactionType.isEmpty()) && (this.transactionType.trim().equalsIgnoreCase("SWITCH"))) {
                OtpSessionState.isReinitiated = true;
                OtpSessionState.investorName="";
                AppState.getInstance().onboardingFlow.setFromplancode(listResult.get(0).getDdPlan());
                AppState.getInstance().onboardingFlow.setFromschemecode(listResult.get(0).getDdScheme());
                AppState.getInstance().onboardingFlow.setFromoptcode(listResult.get(0).getDdOption());
                OtpSessionState.planCode = listResult.get(0).getDdTplan();
                OtpSessionState.schemeCode = listResult.get(0).getDdScheme();
                OtpSessionState.optionCode = listResult.get(0).getDdOption();
                OtpSessionState.investorFolioLabel = "Folio Number :" + listResult.get(0).getDdAcno();
                OtpSessionState.transactionType = "Switch";
                OtpSessionState.schemeName = "Scheme Name: " + listResult.get(0).getSchemeName();
                OtpSessionState.schemeName = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass)+" Scheme Name : "+listResult.get(0).getSchemeName()+" / "+listResult.get(0).getPlanName()+" / "+listResult.get(0).getOptionName();
                OtpSessionState.redeemAmount = " Proposed Switch amount: " + listResult.get(0).getDdAmt();
                OtpSessionState.units = listResult.get(0).getDdUnits();
                if ((listResult.get(0).getDdAmt() != null) && (!listResult.get(0).getDdAmt().equalsIgnoreCase("0"))) {
                    OtpSessionState.assetCategory = "A";
                } else {
                    if ((listResult.get(0).getDdUnits() != null) && (!listResult.get(0).getDdUnits().equalsIgnoreCase("0"))) {
                        OtpSessionState.assetCategory = "U";
                    }
                }
                OtpSessionState.investorNameLabel = "Investor Name : " + listResult.get(0).getDdFname();
                OtpSessionState.subBrokerEmail = listResult.get(0).getDdEntby();
                OtpSessionState.appNo = listResult.get(0).getDdAppno();
                OtpSessionState.investorMobile = listResult.get(0).getDdMobileno();
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "investorcorner");
                startActivity(adminIntent);

            }
        }
    }

    /**
     * Fills the list when the return code is 0, compared ignoring case and without trimming;
     * otherwise it shows the server's return message. A null transaction list skips the adapter
     * setup, but the empty alert still appears if no row has ever been kept.
     */
    @Override
    public void showInitiate(InvestersInitiateModel initiateresult) {
        hideLoading();
        if (initiateresult.getReturnCode().equalsIgnoreCase("0")) {
                if(initiateresult.getInvestorTransactiosList()!=null) {
                    // Clearing first means each response replaces the rows instead of adding to
                    // them.
                    transactionList.clear();
                    for (int i = 0; i < initiateresult.getInvestorTransactiosList().size(); i++) {
                        // A row is kept in any of these cases: its status equals transactionType
                        // ignoring case, the filter is ALL, the filter is Confirmed, or the row's
                        // trimmed status is Under Process. The last test ignores the filter, so
                        // Under Process rows appear under every filter, and a Confirmed filter
                        // keeps every row, just like ALL.
                        if (initiateresult.getInvestorTransactiosList().get(i).getTrasactionStatus().equalsIgnoreCase(this.transactionType)) {
                        // The ten constructor arguments are, in order: amount, folio, mode of
                        // communication, scheme name, date, type, link, status, description and
                        // scheme code. They must stay in the constructor's order.
                        transactionList.add(new InvesterInitiatedUIDataModel(initiateresult.getInvestorTransactiosList().get(i).getAmount(), initiateresult.getInvestorTransactiosList().get(i).getFolioNo(), initiateresult.getInvestorTransactiosList().get(i).getModeofcommunication(), initiateresult.getInvestorTransactiosList().get(i).getSchemeName(), initiateresult.getInvestorTransactiosList().get(i).getTransactionDate(), initiateresult.getInvestorTransactiosList().get(i).getTransactionType(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionLink(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionStatus(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionDescription(), initiateresult.getInvestorTransactiosList().get(i).getSchemeCode()));
                    } else if ((transactionType.trim().equalsIgnoreCase("ALL"))&&(!transactionType.isEmpty())){
                        transactionList.add(new InvesterInitiatedUIDataModel(initiateresult.getInvestorTransactiosList().get(i).getAmount(), initiateresult.getInvestorTransactiosList().get(i).getFolioNo(), initiateresult.getInvestorTransactiosList().get(i).getModeofcommunication(), initiateresult.getInvestorTransactiosList().get(i).getSchemeName(), initiateresult.getInvestorTransactiosList().get(i).getTransactionDate(), initiateresult.getInvestorTransactiosList().get(i).getTransactionType(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionLink(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionStatus(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionDescription(), initiateresult.getInvestorTransactiosList().get(i).getSchemeCode()));
                    }else if ((transactionType.trim().equalsIgnoreCase("Confirmed"))||(initiateresult.getInvestorTransactiosList().get(i).getTrasactionStatus().trim().equalsIgnoreCase("Under Process"))){
                        transactionList.add(new InvesterInitiatedUIDataModel(initiateresult.getInvestorTransactiosList().get(i).getAmount(), initiateresult.getInvestorTransactiosList().get(i).getFolioNo(), initiateresult.getInvestorTransactiosList().get(i).getModeofcommunication(), initiateresult.getInvestorTransactiosList().get(i).getSchemeName(), initiateresult.getInvestorTransactiosList().get(i).getTransactionDate(), initiateresult.getInvestorTransactiosList().get(i).getTransactionType(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionLink(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionStatus(), initiateresult.getInvestorTransactiosList().get(i).getTrasactionDescription(), initiateresult.getInvestorTransactiosList().get(i).getSchemeCode()));
                    } else {
                        // rows matching no filter are skipped and do not count as found
                        continue;
                    }
                    emptyList = false;
                }
                // A new adapter is built on each successful response, with this fragment acting as
                // its proceed, open-link and view-link listener.
                InitiatedTransactionAdapter adaptersummary = new InitiatedTransactionAdapter(getActivity(), transactionList,
                        "", this, this, this);

                // setHasFixedSize tells RecyclerView that adapter changes do not alter the view's
                // own size, so it can skip re-measuring on updates.
                this.rv_transaction_summary.setLayoutManager(new LinearLayoutManager(getActivity()));
                this.rv_transaction_summary.setHasFixedSize(true);
                this.rv_transaction_summary.setAdapter(adaptersummary);
            }
            // The alert depends on emptyList, which stays false once any earlier response has kept
            // a row.
            if (emptyList) {
                showRoundedAlert("Error","No transation details  found for selected invester",getActivity());

            }
        } else {
            showRoundedAlert("Error",initiateresult.getReturnMessage(),getActivity());
        }
    }

    /**
     * Closes the dialog and passes the failure to showError from BaseFragment; any list already on
     * screen stays in place.
     */
    @Override
    public void onInitiateError(Throwable error) {
        hideLoading();
        showError(error,getActivity());
    }

    /**
     * Starts a re-initiate lookup for a row. The row's type replaces transactionType so
     * showReinitiateList can pick its branch, even when the link turns out to be empty.
     */
    @Override
    public void onProceed(String tranType, String link) {
                transactionType = tranType;
        if ((!transactionType.isEmpty()) && (!link.isEmpty())) {
            // extractQuery returns null for a malformed link or one without a query; such a link
            // does nothing. The substring calls below need 5 or 6 characters in the two branches.
            String query = extractQuery(link);
            if (query == null) {
                return;
            }
            String ch = query.substring(0,1);
            if(ch.equalsIgnoreCase("I")){
                showLoading();
                presenter.fetchReinitiateList(query.substring(5, query.length()));
            }else if(ch.equalsIgnoreCase("R")){
                showLoading();
                presenter.fetchReinitiateList(query.substring(6, query.length()));
            }

        }
    }

    /**
     * Handles a failed lookup started by onProceed the same way as onInitiateError; session state
     * is not touched.
     */
    @Override
    public void onReinitiateError(Throwable error) {
        hideLoading();
        showError(error,getActivity());
    }

    /**
     * Receives the short URL requested by onOpenLink or onLinkClick. A null short URL only closes
     * the dialog; otherwise linkAction decides whether to open or share it.
     */
    @Override
    public void showTransactionLink(GetTransactinlink transactionlinks ) {
        hideLoading();
            if(transactionlinks.getShorturl()!=null) {
                if (!linkAction.isEmpty() && linkAction.equalsIgnoreCase("OPEN")) {
                    openLink(transactionlinks.getShorturl());
                } else {
                    shareLink(transactionlinks.getShorturl());
                }
            }
    }

    /**
     * The floating button and the frame both start OTPCommonActivity with the normal flow, not the
     * investorcorner, SWP or STP flows used for re-initiation. Any other view ID is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ft:
                Intent adminIntent = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent.putExtra("flow", "normal");
                startActivity(adminIntent);
                break;
            case R.id.fab:
                Intent adminIntent1 = new Intent(getActivity(), OTPCommonActivity.class);
                adminIntent1.putExtra("flow", "normal");
                startActivity(adminIntent1);
                break;

        }

    }

    /**
     * Inflates and binds the view once per instance. That first pass also resets the STP, SWP and
     * one-time purchase summary state and clears the re-initiate flag. The analytics event and the
     * prevPageName update run on every call, including when the cached view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_transaction_detail_summary, parent, false);
            ButterKnife.bind(this, rootView);
            STPBottomSummaryFragment.clearFormFields();
            SWPBottomSummaryFragment.clearTransactionDetails();
            BottomSummaryFragment.resetTransactionState();
            OtpSessionState.isReinitiated= false;
            // This fragment is handed to the presenter implementation's constructor, while the
            // presenter field itself is filled through setPresenter.
            ReinitiateTransactionPresenterImpl reinitiateTransactionPresenter = new ReinitiateTransactionPresenterImpl(this);
            // transactionList is created only here, so showInitiate depends on this block having
            // run.
            transactionList = new ArrayList<>();
            fab.setOnClickListener(this);
            ft.setOnClickListener(this);
        }

        // Page-view data for AnalyticsTracker with fixed app, platform, page, previous page,
        // channel and subsection values. AppState.prevPageName is then set to the same page name.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app.appname", "business easy app");
        params.put("app.platform", "android");
        params.put("app.pagename", "app:BE:transaction details");
        params.put("app.prevpagename", "Transaction summary");
        params.put("app.channel", "be");
        params.put("app.subsection1", "BE:transaction details");
        params.put("app.subsection2", "BE:transaction details:info");
        AnalyticsTracker.trackEvent("app:BE:transaction details", params);
        AppState.getInstance().prevPageName = "app:BE:transaction details";
        return rootView;
    }

    /**
     * Calls the same three reset methods as onCreateView each time the fragment resumes, including
     * after returning from OTPCommonActivity. OtpSessionState.isReinitiated is reset only in
     * onCreateView, not here.
     */
    @Override
    public void onResume() {
        super.onResume();
        STPBottomSummaryFragment.clearFormFields();
        SWPBottomSummaryFragment.clearTransactionDetails();
        BottomSummaryFragment.resetTransactionState();
    }


    /**
     * Stores the requested action before asking for the short URL, because showTransactionLink
     * reads linkAction only when the response arrives.
     */
    @Override
    public void onOpenLink(String action, String link) {
        this.linkAction = action;
        showLoading();
        presenter.fetchTransactionLink(link);
    }

    /**
     * Requests the short URL without setting linkAction, so showTransactionLink acts on whatever
     * value is left from earlier. An empty value, as left after any open, means share.
     */
    @Override
    public void onLinkClick(int posin, String link) {
        showLoading();
        presenter.fetchTransactionLink(link);
    }

    /**
     * Shows the BaseFragment dialog with the message Loading. Every presenter request in this
     * class is preceded by it, and every callback that ends a request closes it through
     * hideLoading.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading");
    }

    /**
     * Loads the list the first time the fragment is both visible and reported visible to the user.
     * If the hint arrives while isVisible is false, nothing is requested, and the load waits for a
     * later hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.isVisible()) {
            if (isVisibleToUser && !dataLoaded) {
                showLoading();
                    // Only an investorCode of exactly 0 sends the folio filter, paired with
                    // investor 0; any other code is sent with folio 0. Both calls pass the value
                    // from PreferenceHelper.getArn and the arguments 1 and 500 unchanged.
                    if (!investorCode.equalsIgnoreCase("") && investorCode.equalsIgnoreCase("0")) {
                        presenter.initiateTransaction(PreferenceHelper.getArn(getActivity()), "1", "500", "0", folioFilter);
                    } else {
                        presenter.initiateTransaction(PreferenceHelper.getArn(getActivity()), "1", "500", investorCode, "0");
                    }

                // Set as soon as the request is sent, not when it succeeds, so a failed load is
                // not repeated by a later visibility change.
                dataLoaded = true;
            }
        }
    }

}
