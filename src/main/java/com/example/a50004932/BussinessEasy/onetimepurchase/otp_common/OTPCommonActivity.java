/*
 * Routes the user to the first screen of a transaction flow, chosen in onCreate from the "flow"
 * string in the launching intent. Before a fragment is shown, static OtpSessionState fields and
 * the AppState singleton are seeded, and later screens read them. Most branches place their
 * fragment in the top container with a back stack entry and return. The lumsum, noActiveSip and
 * RENEW_SIP branches instead fill a shared bundle and end in the investor list container.
 * quicksend and quicksendsip hand off to launchLumpsumFlow and launchSipFlow, which walk asset
 * class, scheme, plan and option in that order and open the first step still empty.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RelativeLayout;

import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.SWP.SendSummaryFragment;
import com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName.SchemeNameFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.newuser.InitiateTrasactionSelectionFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDebtSchemeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.OTPInvestorsFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption.OTPMonthlyOptFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.sip.SchemeFrequency.SchemeFrequencyFragment;
import com.example.a50004932.BussinessEasy.stp.STPSummaryFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

/**
 * Entry activity for transaction flows. The "flow" intent extra decides which fragment opens first
 * and which OtpSessionState and AppState fields are seeded before it opens.
 */
public class OTPCommonActivity extends BaseActivity implements SelectTransactionTypeFragment.SipFlagListener {
    /**
     * Assigned in onCreate before launchSipFlow or launchLumpsumFlow runs, and those two methods
     * copy it into the "flow" argument of the step they open. Calling them before onCreate has set
     * it would pass null as the flow name.
     */
    String flowType;

    // Store the state of the selected option
    public static String selectedOption;
    /**
     * Callback through SelectTransactionTypeFragment.SipFlagListener. Because selectedOption is
     * static, the value can be read as OTPCommonActivity.selectedOption from any class, and it
     * outlives this instance until onDestroy clears it.
     */
    @Override
    public void setSipFlag(String selectedOptionStr) {
        // Store the selected option in the activity
        selectedOption = selectedOptionStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field keeps the choice made in a destroyed activity from showing up
        // in a later one.
        selectedOption = null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpcommon);
        // Reset on every creation. Only InitiateNewSIP, StartNewSIP, restartSIP and the final
        // fallback branch set it again, so every other flow runs with an empty user flow type.
        OtpSessionState.userFlowType = "";
        CommonUtils.scrollToTop(this,R.id.parentscroll);
        // Default fragment. It stays an InitialTransactionFragment only on three paths: the
        // no-intent path, the fallback branch for unmatched flows when no role preference is set,
        // and the EUIN/EMPLOYEE paths that fall through to the shared placement. Every other
        // branch swaps it for its own screen.
        Fragment otpcommonFragment = new InitialTransactionFragment();
        // Default screen for star investor and multiple_selection. The EUIN/EMPLOYEE "Existing
        // investor" and InitiateTrnstnNFO branches build a fresh instance instead.
        Fragment fragment = new SelectTransactionTypeFragment();
        FragmentManager fragmentManager;
        RelativeLayout bgLayout;
        bgLayout = findViewById(R.id.rl_background);
        // These three flags are static and shared with later screens, so they are cleared here
        // first. Otherwise a value from the previous flow would carry over, because the branches
        // below only ever set them to true.
        OtpSessionState.isFromSipCorner = false;
        OtpSessionState.isTerminateFlow = false;
        OtpSessionState.isRenewFlow = false;


        if (getIntent()!=null) {
            // Every branch below compares this value. The branches are tested in order and the
            // first match wins. Some compare with equals and others with equalsIgnoreCase, so
            // "sip" reaches the SIP branch while "swp" matches no SWP branch.
            String tempFlowType = getIntent().getExtras().getString("flow");

            flowType = tempFlowType;
            Bundle bundle;

            // Both flows open SelectTransactionTypeFragment in the top container. Only
            // multiple_selection gives it arguments, copying the "Selected_scheme" parcelable from
            // the intent under the same key.
            if (flowType.equals("star investor") || flowType.equals("multiple_selection")) {
                // Only the multiple selection flow hands the chosen scheme over
                if (flowType.equals("multiple_selection")) {
                    bundle = new Bundle();

                    Parcelable Selected_scheme = getIntent().getParcelableExtra("Selected_scheme");
                    bundle.putParcelable("Selected_scheme", Selected_scheme);

                    fragment.setArguments(bundle);
                }
                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),fragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
                return;
            } else if (flowType.equals("noActiveSip")) {
                otpcommonFragment = new InvesterSearchListFragment();
                OtpSessionState.transactionType = getString(R.string.SIP);
                AppState.getInstance().onboardingFlow.setTransactiontype("SIP");

                bundle = new Bundle();

            } else if (flowType.equalsIgnoreCase("RENEW_SIP")) {
                otpcommonFragment = new InvesterSearchListFragment();
                AppState.getInstance().onboardingFlow.setTransactiontype("SIP");
                OtpSessionState.isRenewFlow = true;
                bundle = new Bundle();
            } else if (flowType.equals("quicksend")) {
                // quicksend resumes a lumpsum purchase at the first step still missing from
                // OtpSessionState.
                launchLumpsumFlow();
                return;

            } else if (flowType.equals("quicksendsip")) {
                launchSipFlow();
                return;
            } else if (!flowType.equals("lumsum")) {
                // Opens amount entry directly, with the lumpsum transaction type set both in
                // OtpSessionState and in the onboarding flow, skipping investor and scheme
                // selection.
                if(flowType.equalsIgnoreCase("bestsellingfund")){
                    otpcommonFragment = new OTPAmountFragment();
                    OtpSessionState.transactionType =getString(R.string.lumsum);
                    AppState.getInstance().onboardingFlow.setTransactiontype("Lumpsum Purchase");
                    fragmentManager = getSupportFragmentManager();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_OTPInvestorsFragment");
                    return;
                }
            else if (flowType.equals("investorcorner")) {
                fragmentManager = getSupportFragmentManager();
                otpcommonFragment  = new OTPSummaryFragment();
                CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                    return;
                }
                else if (flowType.equals("SWP")) {
                    fragmentManager = getSupportFragmentManager();
                    otpcommonFragment  = new SendSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
                    return;
                }else if (flowType.equals("STP")) {
                    fragmentManager = getSupportFragmentManager();
                    otpcommonFragment  = new STPSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
                    return;
                }
                else if (flowType.equals("Switch")) {
                    fragmentManager = getSupportFragmentManager();
                    otpcommonFragment  = new SchemeNameFragment();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_SchemeNameFragment");
                    return;
                }
                else if (flowType.equalsIgnoreCase("SIP")) {
                    if (!AppState.getInstance().otpRequired) {
                        return;
                    } else {
                        // With OTP required, the SIP type is set and the flow starts from scheme
                        // type selection.
                        OtpSessionState.transactionType = getString(R.string.SIP);
                        otpcommonFragment = new SelectSchemeTypeFragment();
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_SelectSchemeTypeFragment");
                        return;
                    }
                }
                else if (flowType.equalsIgnoreCase("RENEW_SIP_FLOW")) {
                    // Marks the agreement as already signed on AppState before the summary opens
                    // for a renewal.
                    AppState.getInstance().isAgreementSigned = true;
                    fragmentManager = getSupportFragmentManager();
                    otpcommonFragment = new OTPSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                    return;
                    }
                // Checked only after RENEW_SIP_FLOW and the earlier branches, so a value such as
                // "OTP" in any case lands here.
                if (flowType.equalsIgnoreCase("otp")) {
                    fragmentManager = getSupportFragmentManager();
                    otpcommonFragment = new OTPSummaryFragment();
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_OTPSummaryFragment");
                    return;
                }

                    // The flow name goes into the fragment's own arguments as "Redemption", and
                    // BottomSummaryFragment.toBaseFragment receives the fragment before the
                    // transaction that places it.
                    if (flowType.equalsIgnoreCase("Redemption")) {
                        otpcommonFragment = new RedemtionDebtListFragment();
                        Bundle args = new Bundle();
                        args.putString("flow", "Redemption");
                        otpcommonFragment.setArguments(args);
                        fragmentManager = getSupportFragmentManager();
                        BottomSummaryFragment.toBaseFragment((BaseFragment) otpcommonFragment);
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_RedemtionDebtListFragment");
                        return;
                    }


                // The EUIN preference is tested before EMPLOYEE, so when both are true only the
                // EUIN branch runs. The two branches behave the same way: "New investor" sets
                // isCompany false and opens InitiateTrasactionSelectionFragment, while "Existing
                // investor" sets isCompany true and opens SelectTransactionTypeFragment.
                if (PreferenceHelper.getBoolean(this, "pref_loginAsEUIN")) {
                    if (flowType.equalsIgnoreCase("New investor")) {
                        AppState.getInstance().isCompany = false;
                        otpcommonFragment = new InitiateTrasactionSelectionFragment();
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitiateTrasactionSelectionFragment");
                        return;
                    } else if (flowType.equalsIgnoreCase("Existing investor")) {
                        AppState.getInstance().isCompany = true;
                        fragment = new SelectTransactionTypeFragment();
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,fragment,R.id.fragment_container_top,"OTPCommonActivity_SelectTransactionTypeFragment");
                        return;
                    }
                    else {
                        // Any other flow only assigns the manager here. That assignment is what
                        // lets the shared placement below compile, since Java needs
                        // fragmentManager definitely assigned there. That placement shows the
                        // default InitialTransactionFragment with no arguments.
                        fragmentManager = getSupportFragmentManager();
                    }
                } else if (PreferenceHelper.getBoolean(this, "pref_loginAsEMPLOYEE")) {
                    if (flowType.equalsIgnoreCase("New investor")) {
                        AppState.getInstance().isCompany = false;
                        otpcommonFragment = new InitiateTrasactionSelectionFragment();
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitiateTrasactionSelectionFragment");
                        return;
                    } else if (flowType.equalsIgnoreCase("Existing investor")) {
                        AppState.getInstance().isCompany = true;
                        fragment = new SelectTransactionTypeFragment();
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,fragment,R.id.fragment_container_top,"OTPCommonActivity_SelectTransactionTypeFragment");
                        return;
                    }
                    else {
                        fragmentManager = getSupportFragmentManager();
                    }
                } else {
                    // Copies folio, name, email and mobile from the extras into OtpSessionState,
                    // adding label prefixes for display. The folio is also stored in the
                    // onboarding flow. transactionMode decides the SIP kind: null, "SIP" or any
                    // casing of "SIP Installment" gives SIP with ISIPNEW. A value containing "SIP
                    // Insure", such as "SIP Insure Plus", gives SIPInsure with ISIPNEWInsure. Any
                    // other value, such as "Monthly", leaves both fields as they were.
                    if(flowType.equalsIgnoreCase("InitiateNewSIP")){
                        OtpSessionState.folioNumber = getIntent().getExtras().getString("folio");
                        OtpSessionState.investorFolioLabel = "Investor Folio : " + getIntent().getExtras().getString("folio");
                        OtpSessionState.isFromSipCorner = true;
                        OtpSessionState.investorNameLabel = "Investor Name : " + getIntent().getExtras().getString("investorName");
                        OtpSessionState.investorEmail = getIntent().getExtras().getString("investorEmail");
                        OtpSessionState.investorMobile = getIntent().getExtras().getString("investorMobile");
                        AppState.getInstance().onboardingFlow.setFolionumber(getIntent().getExtras().getString("folio"));
                        String showSIPAutopay = getIntent().getExtras().getString("transactionMode");
                        OtpSessionState.userFlowType = flowType;
                        if (showSIPAutopay == null || showSIPAutopay.equals("SIP") || showSIPAutopay.equalsIgnoreCase("SIP Installment")) {
                            OtpSessionState.transactionType =getString(R.string.SIP);
                            OtpSessionState.sipType =getString(R.string.ISIPNEW);
                        }
                        else if (showSIPAutopay.equals("SIP Insure") || showSIPAutopay.contains("SIP Insure")) {
                            OtpSessionState.transactionType =getString(R.string.SIPInsure);
                            OtpSessionState.sipType =getString(R.string.ISIPNEWInsure);
                        }
                        otpcommonFragment = new SelectSchemeTypeFragment();
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                                otpcommonFragment, R.id.fragment_container_top, "SelectSchemeTypeFragment");
                        return;
                    }else if (flowType.equalsIgnoreCase("StartNewSIP")) {
                        OtpSessionState.folioNumber = getIntent().getExtras().getString("folio");
                        OtpSessionState.investorFolioLabel = "Investor Folio : " + getIntent().getExtras().getString("folio");
                        OtpSessionState.isFromSipCorner = true;
                        OtpSessionState.isTerminateFlow = true;
                        OtpSessionState.investorNameLabel = "Investor Name : " + getIntent().getExtras().getString("investorName");
                        OtpSessionState.investorEmail = getIntent().getExtras().getString("investorEmail");
                        OtpSessionState.investorMobile = getIntent().getExtras().getString("investorMobile");
                        AppState.getInstance().onboardingFlow.setFolionumber(getIntent().getExtras().getString("folio"));
                        String showSIPAutopay = getIntent().getExtras().getString("transactionMode");
                        OtpSessionState.userFlowType = flowType;
                        if (showSIPAutopay == null || showSIPAutopay.equals("SIP") || showSIPAutopay.equalsIgnoreCase("SIP Installment")) {
                            OtpSessionState.transactionType =getString(R.string.SIP);
                            OtpSessionState.sipType =getString(R.string.ISIPNEW);
                        }
                        else if (showSIPAutopay.equals("SIP Insure") || showSIPAutopay.contains("SIP Insure")) {
                            OtpSessionState.transactionType =getString(R.string.SIPInsure);
                            OtpSessionState.sipType =getString(R.string.ISIPNEWInsure);
                        }
                        otpcommonFragment = new SelectSchemeTypeFragment();
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                                otpcommonFragment, R.id.fragment_container_top, "SelectSchemeTypeFragment");
                        return;
                    }
                    else if (flowType.equalsIgnoreCase("restartSIP")) {
                        // A restarted SIP already knows its scheme from the extras, so it skips
                        // scheme selection and opens frequency entry.
                        SchemeFrequencyFragment schemeFrequencyFragment = new SchemeFrequencyFragment();
                        OtpSessionState.transactionType =getString(R.string.SIP);
                        OtpSessionState.folioNumber = getIntent().getExtras().getString("folio");
                        OtpSessionState.investorFolioLabel = "Investor Folio : " + getIntent().getExtras().getString("folio");
                        AppState.getInstance().onboardingFlow.setFolionumber(getIntent().getExtras().getString("folio"));

                        OtpSessionState.isFromSipCorner = true;
                        // Scheme name and code are written both to OtpSessionState, with a display
                        // prefix on the name, and to the onboarding flow's debt scheme fields.
                        OtpSessionState.schemeName = "Scheme name: " + getIntent().getExtras().getString("schemeName");;
                        OtpSessionState.schemeCode = getIntent().getExtras().getString("debtSchemeCode");
                        OtpSessionState.assetClass = "Scheme Category: " + getIntent().getExtras().getString("schemeCategory");
                        // When planDesc is absent the plan label becomes an empty string rather
                        // than a prefixed value.
                        OtpSessionState.planLabel = getIntent().getExtras().getString("planDesc") != null ? "Plan : " + getIntent().getExtras().getString("planDesc") : "";
                        OtpSessionState.userFlowType = flowType;
                        AppState.getInstance().onboardingFlow.setToDebtScheme(getIntent().getExtras().getString("schemeName"));
                        AppState.getInstance().onboardingFlow.setSchemeCode(getIntent().getExtras().getString("debtSchemeCode"));
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                                schemeFrequencyFragment, R.id.fragment_container_top, "SelectSchemeTypeFragment");
                        return;
                    }
                    else if(flowType.equalsIgnoreCase("InitiateTrnstnNFO")){
                        AppState.getInstance().isCompany=true;
                        fragment = new SelectTransactionTypeFragment();
                        bundle = new Bundle();
                        Parcelable Selected_scheme = getIntent().getExtras().getParcelable("schemeDetails");
                        bundle.putParcelable("Selected_scheme", Selected_scheme);
                        fragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                                fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectTransactionTypeFragment");
                        return;
                    }
                    else{
                        // Fallback for any unmatched flow with no role preference set. It records
                        // the flow name, fixes sipType to "ISIP", and opens the default
                        // InitialTransactionFragment with the "schemeDetails" parcelable as
                        // "Selected_scheme".
                        OtpSessionState.userFlowType = flowType;
                        bundle = new Bundle();

                        OtpSessionState.sipType = "ISIP";
                        Parcelable Selected_scheme = getIntent().getExtras().getParcelable("schemeDetails");
                        bundle.putParcelable("Selected_scheme", Selected_scheme);
                        otpcommonFragment.setArguments(bundle);
                        fragmentManager = getSupportFragmentManager();
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
                       return;
                    }
                }
                // Reached only from the EUIN and EMPLOYEE branches when the flow is neither "New
                // investor" nor "Existing investor".
                CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
                return;
            } else {
                // In the lumpsum flow the renewal flag comes from AppState.isRenewal. Otherwise it
                // keeps the false set at the start of onCreate.
                if (AppState.getInstance().isRenewal) {
                    OtpSessionState.isRenewFlow = true;

                }


                otpcommonFragment = new InvesterSearchListFragment();
                OtpSessionState.transactionType = getString(R.string.lumsum);
                AppState.getInstance().onboardingFlow.setTransactiontype("Lumpsum Purchase");
                bundle = new Bundle();
            }
            // Shared tail for the lumsum, noActiveSip and RENEW_SIP branches, each of which
            // created the bundle. The flow name goes in as "flow", and the fragment is placed in
            // fragment_container_investorlist rather than the top container.
            bundle.putString("flow", flowType);

            otpcommonFragment.setArguments(bundle);
            fragmentManager = getSupportFragmentManager();
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                    otpcommonFragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
        }



        else{
            // Without an intent no state is seeded beyond the resets above, and the default
            // InitialTransactionFragment opens with no arguments.
            fragmentManager = getSupportFragmentManager();
            CommonUtils.replaceFragmentWithBackStack(fragmentManager,otpcommonFragment,R.id.fragment_container_top,"OTPCommonActivity_InitialTransactionFragment");
            return;

        }
    }


    /**
     * Resumes a SIP at the first step OtpSessionState has not filled. The bundle carries the
     * current flow name to that step.
     */
    public void launchSipFlow() {
        {
            // The transaction type is set to "SIP" before any step is chosen, so every step
            // reached below sees the same type. The onboarding flow is given the same value.
            OtpSessionState.transactionType = "SIP";
            AppState.getInstance().onboardingFlow.setTransactiontype("SIP");
            Bundle bundle = new Bundle();
            bundle.putString("flow", flowType);
            Fragment previousFragment;
                // The ladder opens the first step whose value is missing: asset class, then scheme
                // code, then plan code, then option code, and frequency entry when all four are
                // set. For example, with a category set, schemeCode filled and planCode empty,
                // SelectPlanFragment opens. assetClass holds a labelled string, and restartSIP
                // writes it as "Scheme category: " plus the category. The test is therefore made
                // on what ServiceUrls.extractValueAfterColon returns for it, not on the raw field.
                if (ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).isEmpty()) {
                    previousFragment = new SelectSchemeTypeFragment();
                    previousFragment.setArguments(bundle);
                    CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_SelectSchemeType");
                } else {
                    // schemeCode, planCode and optionCode are read with isEmpty, so they
                    // must be non-null by the time this point is reached.
                    if (OtpSessionState.schemeCode.isEmpty()) {
                        previousFragment = new OTPDebtSchemeFragment();
                        previousFragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPDebtSchemeFragment");
                    } else {
                        if (OtpSessionState.planCode.isEmpty()) {
                            previousFragment = new SelectPlanFragment();
                            previousFragment.setArguments(bundle);
                            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_electPlan");
                        }
                        else {
                            if (OtpSessionState.optionCode.isEmpty()) {
                                previousFragment = new OTPMonthlyOptFragment();
                                previousFragment.setArguments(bundle);
                                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPMonthlyOpt");
                            }
                            else{
                                // All four values are present, so the SIP resumes at frequency
                                // entry.
                                previousFragment = new SchemeFrequencyFragment();
                                previousFragment.setArguments(bundle);
                                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_SchemeFrequency");
                            }
                        }
                    }
                }
            }
    }

    /**
     * Resumes a lumpsum purchase at the first step OtpSessionState has not filled. The bundle
     * carries the current flow name to that step.
     */
    public void launchLumpsumFlow() {
        {
            // Same transaction-type setup as launchSipFlow, but with "Lumpsum Purchase" in both
            // OtpSessionState and the onboarding flow.
            OtpSessionState.transactionType = "Lumpsum Purchase";
            AppState.getInstance().onboardingFlow.setTransactiontype("Lumpsum Purchase");
            Bundle bundle = new Bundle();
            bundle.putString("flow", flowType);
            Fragment previousFragment;
            // The same four-step ladder as launchSipFlow, tested in the same order. Only the step
            // reached when asset class, scheme, plan and option are all set is different.
            if (ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass).isEmpty()) {
                previousFragment = new SelectSchemeTypeFragment();
                previousFragment.setArguments(bundle);
                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_SelectSchemeType");
            } else {
                if (OtpSessionState.schemeCode.isEmpty()) {
                    previousFragment = new OTPDebtSchemeFragment();
                    previousFragment.setArguments(bundle);
                    CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPDebtSchemeFragment");
                } else {
                    if (OtpSessionState.planCode.isEmpty()) {
                        previousFragment = new SelectPlanFragment();
                        previousFragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_electPlan");
                    }
                    else {
                        if (OtpSessionState.optionCode.isEmpty()) {
                            previousFragment = new OTPMonthlyOptFragment();
                            previousFragment.setArguments(bundle);
                            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPMonthlyOpt");
                        }
                        else{
                                // Once scheme, plan and option are all filled, the investorDetails
                                // value decides the last step. If extractValueAfterColon finds
                                // something in it, OTPInvestorsFragment opens; if not, the
                                // purchase resumes at amount entry.
                                if (!ServiceUrls.extractValueAfterColon(OtpSessionState.investorDetails).isEmpty()) {
                                    previousFragment = new OTPInvestorsFragment();
                                    previousFragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPInvestors");
                                }
                                else{
                                    previousFragment = new OTPAmountFragment();
                                    previousFragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), previousFragment, R.id.fragment_container_top,"OTPCommonActivity_OTPMonthlyOpt");
                                }
                        }

                        }
                    }
                }
            }
    }



}
