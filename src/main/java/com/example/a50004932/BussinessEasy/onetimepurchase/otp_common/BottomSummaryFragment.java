/*
 * Shows the one-time-purchase choices made so far as a one-column list, and lets the user jump
 * back to an earlier step by editing a row. buildSummaryItems reads the static OtpSessionState
 * fields and adds one OtpSummaryModel, with a fixed id, for each non-empty field. The adapter
 * passes that id to onEdit when a row is edited. onEdit keeps the session fields that come before
 * the edited step, blanks the later ones through setTransactionDetails, pops the back stack to
 * that step's tag and pushes a fresh fragment for the step. The static helpers at the end write
 * the same shared session state and need no instance.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.Switch.SwitchScheme.SwitchSchemeFragment;
import com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName.SchemeNameFragment;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerActivity;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.newuser.TrasactionTypeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDebtSchemeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.redemption.RedemptionScheme.SchemeRedemptionFragment;
import com.example.a50004932.BussinessEasy.sip.EnrollDate.EnrollDateFragment;
import com.example.a50004932.BussinessEasy.sip.SchemeFrequency.SchemeFrequencyFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the adapter's edit listener. All transaction data lives in OtpSessionState statics, not
 * in fields of this fragment.
 */
public class BottomSummaryFragment extends BaseFragment
        implements OtpSummaryAdapter.OnEditListener {

    /**
     * The adapter receives this list in onCreateView. buildSummaryItems clears and refills the
     * same object rather than creating a new list.
     */
    private List<OtpSummaryModel> summaryItems;
    private Context activity;

    @BindView(R.id.rv_summary)
    RecyclerView  summaryrecycle;

    /**
     * Every onEdit call makes this header visible first. Only row "1" hides it again.
     */
    @BindView(R.id.textView_header)
    TextView txt_label;

    /**
     * buildSummaryItems uses this adapter and summaryItems. Calling it before onCreateView throws,
     * and the exception is only printed.
     */
    private OtpSummaryAdapter adapter;

    /**
     * Reports isLoading to loadingListener, which must be non-null, then returns a new fragment.
     * No arguments are set, so a fragment made here falls back to the "card" background.
     */
    public static BaseFragment newInstance(final OtpLoadingListener loadingListener,
                                           final boolean isLoading) {

        final BottomSummaryFragment bottomSheetFragment = new BottomSummaryFragment();
        loadingListener.onLoadingChanged(isLoading);
        return bottomSheetFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_bottom_summary, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        summaryItems = new ArrayList<>();
        // A "key_background" argument picks the adapter's background style. With no arguments or
        // no key, the style stays "card".
        Bundle bundle = getArguments();
        String background = "card";
        if (bundle != null) {
            background = bundle.getString("key_background", "card");
        }
        summaryrecycle.setHasFixedSize(true);
        summaryrecycle.setLayoutManager(new GridLayoutManager(activity, 1));
        // The adapter gets the still-empty list and this fragment as its listener. The summary is
        // built only after setAdapter, so the notifyDataSetChanged call at the end reaches this
        // adapter.
        adapter = new OtpSummaryAdapter(activity,summaryItems,background, this);
        summaryrecycle.setAdapter(adapter);
        buildSummaryItems();
        return view;


    }

    /**
     * Rebuilds every row from scratch, so a row whose session field was blanked disappears. The
     * display order comes from the if blocks, not the ids. For example, if only transactionType
     * "SIP", investorDetails and amount "5000" are set, the rows are ids 1, 10 and 7 in that
     * order. Each id is a key that onEdit switches on, so a new row needs a matching branch there.
     */
    public void buildSummaryItems() {
        try {
            summaryItems.clear();
            // The type row appears only once a type is chosen. Its text changes in just one case:
            // a non-empty userFlowType together with a type matching R.string.lumsum (ignoring
            // case) shows "Lumpsum". Every other case prints the stored type.
            if (!OtpSessionState.transactionType.isEmpty()) {
                if (OtpSessionState.userFlowType.isEmpty()) {
                    summaryItems.add(new OtpSummaryModel("1", "Transaction Type: " + OtpSessionState.transactionType));
                }
                else if(OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.lumsum))) {
                    summaryItems.add(new OtpSummaryModel("1","Transaction Type: Lumpsum"));
                }
                else {
                    summaryItems.add(new OtpSummaryModel("1", "Transaction Type: " + OtpSessionState.transactionType));
                }
            }
            if (!OtpSessionState.investorDetails.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("10", OtpSessionState.investorDetails));
            }
            if (!OtpSessionState.uccFolioDetails.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("13", OtpSessionState.uccFolioDetails));
            }
            if (!OtpSessionState.schemeDetails.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("12", OtpSessionState.schemeDetails));
            }

            if (!OtpSessionState.schemeCategory.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("3", OtpSessionState.schemeCategory));
            }
            if (!OtpSessionState.schemeType.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("2", OtpSessionState.schemeType));
            }
            if (!OtpSessionState.schemePlan.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("4", OtpSessionState.schemePlan));
            }
            if (!OtpSessionState.frequency.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("5", OtpSessionState.frequency));
            }
            if (!OtpSessionState.enrollmentDate.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("6", OtpSessionState.enrollmentDate));
            }
            if (!OtpSessionState.amount.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("7", OtpSessionState.amount));
            }
            if (!OtpSessionState.folioDetails.isEmpty()) {
                summaryItems.add(new OtpSummaryModel("11", OtpSessionState.folioDetails));
            }
            // If an earlier check throws, for example on a null session field, the catch below
            // prints it and this notify is skipped.
            adapter.notifyDataSetChanged();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rolls the session back to the step behind the edited row and shows that step's screen.
     * Branches that return push their own fragment; the others leave baseFragment and backStackTag
     * set for the replace at the end. Exceptions are printed and swallowed.
     */
    @Override
    public void onEdit(String id) {

        try {
            BaseFragment baseFragment = null;
            // Branch "5" never assigns backStackTag, so the shared replace uses this default for
            // it.
            String backStackTag = "OTPCommonActivity_SchemeFrequencyFragment";
            // These two changes happen for every id, including an unknown id that then does
            // nothing else.
            txt_label.setVisibility(View.VISIBLE);
            if (OTPSummaryFragment.sendButton != null)
            OTPSummaryFragment.sendButton.setVisibility(View.GONE);
            FragmentManager fm = getFragmentManager();
            // Editing the type starts over. The stack is popped to TrasactionTypeFragment when
            // userFlowType is set, otherwise to SelectTransactionTypeFragment, and all seven later
            // fields are blanked.
            if (id.equalsIgnoreCase("1")) {
                txt_label.setVisibility(View.GONE);
                if(!OtpSessionState.userFlowType.isEmpty()){
                    backStackTag = "OTPCommonActivity_TrasactionTypeFragment";
                    CommonUtils.popBackStackUntil(fm, backStackTag);
                    baseFragment = new TrasactionTypeFragment();

                }
                else {
                    backStackTag = "OTPCommonActivity_SelectTransactionTypeFragment";
                    CommonUtils.popBackStackUntil(fm, backStackTag);
                    baseFragment = new SelectTransactionTypeFragment();
                }
                setTransactionDetails("", "", "", "", "", "", "", "");

            }
            else if (id.equalsIgnoreCase("3")) {
                // Keeps type and category and blanks scheme type, plan, frequency, date, amount
                // and sub type.
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, "", "", "", "", "", "");
                CommonUtils.popBackStackUntil(fm, "OTPCommonActivity_SelectSchemeTypeFragment");
                baseFragment = new SelectSchemeTypeFragment();
                toBaseFragment(baseFragment);
                CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
                return;

            }
            else if (id.equalsIgnoreCase("2")) {
                // Redemption opens RedemtionDebtListFragment with a "flow" argument of
                // "Redemption"; any other type opens OTPDebtSchemeFragment. Both are pushed under
                // the "OTPCommonActivity_SchemeNameFragment" tag, which is the tag branch "12"
                // pops to.
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, "", "", "", "", "", "");
                if (!OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption))) {
                    CommonUtils.popBackStackUntil(fm, "OTPCommonActivity_OTPDebtSchemeFragment");
                    baseFragment = new OTPDebtSchemeFragment();
                } else {
                    CommonUtils.popBackStackUntil(fm, "OTPCommonActivity_RedemtionDebtListFragment");
                    baseFragment = new RedemtionDebtListFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("flow", "Redemption");
                    baseFragment.setArguments(arguments);
                }

                toBaseFragment(baseFragment);
                CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeNameFragment");
                return;

            }
            else if (id.equalsIgnoreCase("4")) {
                    // Keeps type, category and scheme type, so the plan screen reopens with those
                    // choices still set.
                    setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, "", "", "", "", "");
                    CommonUtils.popBackStackUntil(fm, "OTPCommonActivity_SelectPlanFragment");
                    baseFragment = new SelectPlanFragment();
                    toBaseFragment(baseFragment);
                    CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
                    return;

            }
            else if (id.equalsIgnoreCase("5")) {
                    // When AppState's retainAmount is set, the amount survives: "5000" stays
                    // "5000". Otherwise it becomes "" along with frequency and the later fields.
                    if(AppState.getInstance().retainAmount)
                        setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, OtpSessionState.schemePlan, "", "", OtpSessionState.amount, "");
                    else
                        setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, OtpSessionState.schemePlan, "", "", "", "");
                    CommonUtils.popBackStackUntil(fm,"OTPCommonActivity_SchemeFrequencyFragment");
                    baseFragment = new SchemeFrequencyFragment();
                    toBaseFragment(baseFragment);

            }

            else if (id.equalsIgnoreCase("6")) {
                // Same retainAmount rule as branch "5", one step later: frequency is also kept,
                // and date and sub type are blanked.
                if(AppState.getInstance().retainAmount)
                    setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, OtpSessionState.schemePlan, OtpSessionState.frequency, "", OtpSessionState.amount, "");
                else
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, OtpSessionState.schemePlan, OtpSessionState.frequency, "", "", "");
                // Both use EnrollDateFragment; types other than R.string.SIP go back to it under
                // the EnrollmentDateFragment tag.
                if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.SIP))) {
                    backStackTag = "OTPCommonActivity_EnrollDateFragment";
                    CommonUtils.popBackStackUntil(fm,backStackTag);
                    baseFragment = new EnrollDateFragment();

                }
                else {
                    backStackTag = "OTPCommonActivity_EnrollmentDateFragment";
                    CommonUtils.popBackStackUntil(fm,backStackTag);
                    baseFragment = new EnrollDateFragment();
                }
                toBaseFragment(baseFragment);

            }
            else if (id.equalsIgnoreCase("7")) {
                // Keeps everything up to the enrollment date and blanks amount and sub type. Both
                // cases open OTPAmountFragment; only the tag differs by whether the type matches
                // R.string.lumsum.
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, OtpSessionState.schemeType, OtpSessionState.schemePlan, OtpSessionState.frequency, OtpSessionState.enrollmentDate, "", "");
                if (OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.lumsum))) {
                    baseFragment = new OTPAmountFragment();
                    backStackTag = "OTPCommonActivity_OTPAmountFragment";
                    CommonUtils.popBackStackUntil(fm,backStackTag);
                } else {
                    baseFragment = new OTPAmountFragment();
                   backStackTag = "OTPCommonActivity_AmountFragment";
                    CommonUtils.popBackStackUntil(fm,backStackTag);
                }
                toBaseFragment(baseFragment);

            }
            else if (id.equalsIgnoreCase("10")) {
                // For Switch and Redemption, the scheme-level fields are also blanked. For other
                // types only the investor and folio text is cleared.
                if(OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption)))
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, "", "", "", "", "", "");
                OtpSessionState.investorDetails = "";
                OtpSessionState.folioDetails = "";
                CommonUtils.popBackStackUntil(fm,"OTPCommonActivity_InvesterSearchListFragment");
                String tag = "OTPCommonActivity_InvesterSearchListFragment";
                Bundle arguments = new Bundle();
                baseFragment = new InvesterSearchListFragment();
                // Switch takes priority over star-investor mode, which takes priority over
                // Redemption. These checks compare against literal words, not string resources.
                // Star-investor mode passes a "STAR_INVESTER" key instead of "flow".
                if(OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
                    arguments.putString("flow", "Switch");
                }
                else if (OtpSessionState.isStarInvestor)
                    arguments.putString("STAR_INVESTER", "STAR_INVESTER");
                else if (OtpSessionState.transactionType.equalsIgnoreCase("Redemption"))
                    arguments.putString("flow", "Redemption");
                else
                    arguments.putString("flow", "otp");
                baseFragment.setArguments(arguments);
                toBaseFragment(baseFragment);
                // The investor list goes into its own container, and the host activity's top step
                // container is hidden by id. The host activity must therefore contain both
                // containers.
                CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_investorlist, tag);
                getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
                return;
            }

            else if (id.equalsIgnoreCase("11")) {
                // Only the folio row is cleared. Switch reopens SwitchSchemeFragment; any other
                // type reopens SchemeRedemptionFragment, each under the tag it pops to.
                OtpSessionState.folioDetails = "";
                if(OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch))) {
                     backStackTag = "OTPCommonActivity_SwitchSchemeFragment";
                    CommonUtils.popBackStackUntil(fm, backStackTag);
                    baseFragment = new SwitchSchemeFragment();
                    toBaseFragment(baseFragment);
                }
                else{
                    backStackTag = "OTPCommonActivity_SchemeRedemptionFragment";
                    CommonUtils.popBackStackUntil(fm, backStackTag);
                    baseFragment = new SchemeRedemptionFragment();
                    toBaseFragment(baseFragment);
                }

            }

            else if (id.equalsIgnoreCase("12")) {
                // Keeps type and category and clears the scheme and folio text. backStackTag then
                // becomes the OTPInvestorsFragment tag, so the shared replace pushes
                // SchemeNameFragment under that tag.
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, "", "", "", "", "", "");
                CommonUtils.popBackStackUntil(fm,"OTPCommonActivity_SchemeNameFragment");
                baseFragment = new SchemeNameFragment();
                OtpSessionState.schemeDetails = "";
                OtpSessionState.folioDetails = "";
                toBaseFragment(baseFragment);
                backStackTag = "OTPCommonActivity_OTPInvestorsFragment";

            }
            else if (id.equalsIgnoreCase("13")) {
                // Works like branch "10", except that a star investor keeps investorDetails and
                // nothing is popped before the investor list is pushed.
                if(OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(getString(R.string.Redemption)))
                setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.schemeCategory, "", "", "", "", "", "");
                OtpSessionState.investorDetails = (OtpSessionState.isStarInvestor) ? OtpSessionState.investorDetails : "";
                OtpSessionState.folioDetails = "";
                String tag = "OTPCommonActivity_InvesterSearchListFragment";
                Bundle arguments = new Bundle();
                baseFragment = new InvesterSearchListFragment();
                if(OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
                    arguments.putString("flow", "Switch");
                }
                else if (OtpSessionState.isStarInvestor)
                    arguments.putString("STAR_INVESTER", "STAR_INVESTER");
                else if (OtpSessionState.transactionType.equalsIgnoreCase("Redemption"))
                    arguments.putString("flow", "Redemption");
                else
                    arguments.putString("flow", "otp");
                // Coming from the SIP corner: go back there instead of opening the investor list
                if(OtpSessionState.isFromSipCorner) {
                    // A termination flow marks sipStatus "Terminated" before the hand-off. The
                    // current activity is then finished, so no fragment is pushed on this path.
                    if(OtpSessionState.isTerminateFlow)
                        OtpSessionState.sipStatus = "Terminated";
                    Intent intent = new Intent(getActivity(), SIPCornerActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }
                baseFragment.setArguments(arguments);
                toBaseFragment(baseFragment);
                CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_investorlist, tag);
                getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.GONE);
                // The summary is rebuilt at once, so the cleared rows disappear from it.
                buildSummaryItems();
                return;
            }
            else {
                return;
            }

            // Shared replace for the branches that set baseFragment and backStackTag without returning:
            // "1", "5", "6", "7", "11" and "12".
            CommonUtils.replaceFragmentWithBackStack(fm, baseFragment, R.id.fragment_container_top       , backStackTag);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * For request code 1, whatever the result code or data, the top container switches to plan
     * selection through CommonUtils.replaceFragment rather than the back-stack variant used in
     * onEdit. No session field is reset.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            FragmentManager fragmentManager = getFragmentManager();
            BaseFragment baseFragment = new SelectPlanFragment();
            toBaseFragment(baseFragment);
            CommonUtils.replaceFragment(fragmentManager,baseFragment,R.id.fragment_container_top);
        }
    }
    /**
     * Blanks the fields below and gives otpJson and selectedInvestors new empty objects. Holders
     * of the old objects keep their contents. transactionType, isFromSipCorner, isTerminateFlow
     * and sipStatus are untouched. Unlike clearTransactionData, this also clears investorDetails,
     * uccFolioDetails, bankAccount and mandateId.
     */
    public static void resetTransactionState() {

        OtpSessionState.schemeCategory="";
        OtpSessionState.schemeType="";
        OtpSessionState.schemePlan="";
        OtpSessionState.frequency="";
        OtpSessionState.enrollmentDate="";
        OtpSessionState.sipFrequency="";
        OtpSessionState.enrollmentSummary="";
        OtpSessionState.amount="";
        OtpSessionState.subTransactionType="";
        OtpSessionState.schemePlan="";

        OtpSessionState.schemeDetails="";
        OtpSessionState.folioDetails="";
        OtpSessionState.investorDetails="";
        OtpSessionState.userFlowType ="";
        OtpSessionState.folioNumber = "";
        OtpSessionState.userFlowType = "";
        OtpSessionState.schemeCode ="";
        OtpSessionState.investorUcc ="";
        OtpSessionState.uccFolioDetails ="";
        OtpSessionState.targetScheme = "";
        OtpSessionState.toSchemeCode="";
        OtpSessionState.toOptionCode="";
        OtpSessionState.transactionVolume="";
        OtpSessionState.redemptionUnits="";
        OtpSessionState.redeemAmount="";
        OtpSessionState.selectedPosition = 0;
        OtpSessionState.otpJson = new JSONObject();
        OtpSessionState.confirmed = false ;
        OtpSessionState.isStarInvestor = false;
        OtpSessionState.isInvestorSelected = false;
        OtpSessionState.starInvestorReset = false;
        OtpSessionState.paymentMode = "";
        OtpSessionState.bankAccount = "";
        OtpSessionState.mandateId = "";
        OtpSessionState.selectedInvestors = new ArrayList<>();
    }

    /**
     * Does the same as resetTransactionState, except that it leaves investorDetails,
     * uccFolioDetails, bankAccount and mandateId as they are.
     */
    public static void clearTransactionData() {

        OtpSessionState.schemeCategory="";
        OtpSessionState.schemeType="";
        OtpSessionState.schemePlan="";
        OtpSessionState.frequency="";
        OtpSessionState.enrollmentDate="";
        OtpSessionState.sipFrequency="";
        OtpSessionState.enrollmentSummary="";
        OtpSessionState.amount="";
        OtpSessionState.subTransactionType="";
        OtpSessionState.schemePlan="";
        OtpSessionState.schemeDetails="";
        OtpSessionState.folioDetails="";
        OtpSessionState.userFlowType ="";
        OtpSessionState.folioNumber = "";
        OtpSessionState.userFlowType = "";
        OtpSessionState.schemeCode ="";
        OtpSessionState.investorUcc ="";
        OtpSessionState.targetScheme = "";
        OtpSessionState.toSchemeCode="";
        OtpSessionState.toOptionCode="";
        OtpSessionState.transactionVolume="";
        OtpSessionState.redemptionUnits="";
        OtpSessionState.redeemAmount="";
        OtpSessionState.selectedPosition = 0;
        OtpSessionState.otpJson = new JSONObject();
        OtpSessionState.confirmed = false ;
        OtpSessionState.isStarInvestor = false;
        OtpSessionState.isInvestorSelected = false;
        OtpSessionState.starInvestorReset = false;
        OtpSessionState.selectedInvestors = new ArrayList<>();
        OtpSessionState.paymentMode = "";
    }

    /**
     * Returns the fragment it is given, unchanged.
     */
    public static BaseFragment toBaseFragment(BaseFragment baseFragment) {
        return baseFragment;
    }

    /**
     * Writes the seven fields from schemeCategory to subTransactionType in one call. This is how
     * onEdit keeps the fields before an edited step and blanks the ones after it.
     */
    public static void setTransactionDetails(String transactionType, String schemeCategory,String schemeType,String schemePlan,String frequency,String enrollmentDate,String amount,String subTransactionType) {
        OtpSessionState.schemeCategory = schemeCategory;
        OtpSessionState.schemeType = schemeType;
        OtpSessionState.schemePlan = schemePlan;
        OtpSessionState.frequency = frequency;
        OtpSessionState.enrollmentDate = enrollmentDate;
        OtpSessionState.amount = amount;
        OtpSessionState.subTransactionType = subTransactionType;

        // Clears investorDetails only when all of these hold: not from the SIP corner; a type of
        // "Lumpsum Purchase", "SIP" or "SIP Insure"; not a star investor, or starInvestorReset
        // set; no investor selected; and investorLocked false. For example, type "sip" with
        // isStarInvestor true and starInvestorReset false keeps investorDetails.
        if(!OtpSessionState.isFromSipCorner && (OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase") || OtpSessionState.transactionType.equalsIgnoreCase("SIP") || OtpSessionState.transactionType.equalsIgnoreCase("SIP Insure")) && (!OtpSessionState.isStarInvestor || OtpSessionState.starInvestorReset) && !OtpSessionState.isInvestorSelected && !AppState.getInstance().investorLocked)
            OtpSessionState.investorDetails = "";
    }

}
