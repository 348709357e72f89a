/*
 * Lazily created process-wide singleton: screens read and write its public fields directly and use
 * getters and setters for the private ones, so one screen's values reach the next. String fields
 * start as "" and booleans and ints as false and 0, so readers need no null checks on them;
 * onboardingFlow, campaignFlow and pushModel exist from creation, while the response objects and
 * OTBM lists stay null until set. The four OTBM lists and sessionFlag are static and are reached
 * through the class, not the instance.
 */
package com.example.a50004932.BussinessEasy.app;

import com.example.a50004932.BussinessEasy.model.AUMDetailResponse;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.CampaignFlow;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.FlowModel;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.OTBMInvestor;
import com.example.a50004932.BussinessEasy.model.PushModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the signed-in session and of the state screens hand to one another
 * (the current version of {@link Singleton}; the comments give what each group holds). Values stay
 * until reassigned, PreferenceHelper.clearSession or the end of the process.
 */
public class AppState {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static AppState INSTANCE;

    // Current transaction and campaign.
    public FlowModel onboardingFlow;
    public CampaignFlow campaignFlow;
    /**
     * Non-null from the start; ARNActivity replaces it with a notification's payload and sets
     * fromNotification at the same time.
     */
    public PushModel pushModel = new PushModel();

    // Signed-in partner: ARN, PAN, name, email, mobile, partner id, location, login id, status.
    public String arn = "";
    public String partnerPan = "";
    public String partnerName = "";
    public String partnerEmail = "";
    public String partnerMobile = "";
    public String partnerId = "";
    public String partnerLocation = "";
    public String partnerLoginId = "";
    public String distributorStatus = "";
    /**
     * ARNActivity joins this, "EB99" and the source string to build the value it hands to the OTP
     * screen.
     */
    public String userCode = "";
    public String userId = "";
    public String brokerCode = "";
    public String distributorName = "";
    // WhatsApp pop-up status and WhatsApp status.
    public String whatsAppPopupStatus = "";
    public String whatsAppStatus = "";
    // Partner validity date, profile image URL, active and total investor counts.
    public String partnerValidityDate = "";
    public String profileImageUrl = "";
    public String activeInvestorCount = "";
    public String totalInvestorCount = "";
    public String signupPassword = "";
    public String arnHardcodedLink = "";

    // EUIN / employee logins: EUIN, the investor PAN entered, employee id, and the two login flags.
    public String euin = "";
    public String selectedEuin = "";
    public String enteredInvestorPan = "";
    public String employeeId = "";
    public boolean isEuinLogin;
    public boolean isEmployeeLogin;
    public String sapId = "";
    // "iarnflag" Y / N / I.
    public String loginMode = "";

    // Sign-in progress flags.
    public boolean isLoggedIn;
    /**
     * ARNActivity reads this and its neighbours once and then clears them; a set isPasswordExpired
     * takes precedence over mpinForgotten, which takes precedence over passwordForgotten.
     */
    public boolean mpinForgotten;
    public boolean passwordForgotten;
    public boolean isPasswordExpired;
    /**
     * Unlike the three flags above, ARNActivity leaves this one set.
     */
    public boolean isAccountLocked;
    public boolean isAutoLogin;
    public boolean fromNotification;
    public boolean directSignup;
    public boolean isRegisteredUser;
    public boolean isRegistered;
    public boolean isEmployee;
    public boolean isBiometricEnabled;
    public boolean isTermsAccepted;

    // Adobe "app.prevpagename".
    public String prevPageName = "";

    // Empanelment form values.
    public String empanelProprietorStatus = "";
    public String empanelProprietorName = "";
    public String empanelBrokerStatus = "";
    public String empanelBrokerArnNo = "";
    public String empanelSubBrokerName = "";
    public String empanelNomineeName = "";
    public String empanelNomineeRelation = "";
    public String empanelNomineeDob = "";
    public String empanelGuardianName = "";
    public String empanelPanStatus = "";
    public String empanelMobile = "";
    public String empanelEmail = "";
    public String nomineeName = "";

    // Investor chosen for a transaction.
    public String investorDob = "";
    public String investorPan = "";
    public boolean existingInvestor;
    public boolean isCompany;
    public boolean no_active_sip;
    public boolean isCkycDone;
    public boolean isMinorAccount;
    public boolean isNomineeAdded;
    public boolean isOnboarded;
    public boolean isFatcaDone;
    public boolean isAgreementSigned;
    public boolean otpRequired;
    public boolean isInactive;
    public boolean isSessionExpired;
    public boolean isRedirected;
    public boolean isSipInsure;
    public boolean isStpFlow;
    public boolean isRenewal;
    public boolean isCartFlow;
    public boolean disableMultiSelect;
    public boolean hasPresetAmount;
    public boolean investorLocked;
    public boolean retainAmount;
    public boolean retirementFlag;
    public boolean kycCompliant;
    public boolean multiInvestorOtpEnabled;
    public boolean isVerified;
    public boolean initiateTransactionStarted;
    public String investorModeFlag = "";
    public String investorStatusFlag = "";
    public String lumsumRequestId = "";
    public String modeOfHolding = "";
    public String pihNo = "";
    public String nfoValidTillDate = "";
    public String isPennyDrop = "";
    public String isCheckUpload = "";
    // SIP first instalment Y/N; scheme chosen from a category list; category "11" is HNI.
    public String sipFirstInstallmentSelected = "";
    public String categorySchemeCode = "";
    public String investorCategory = "";

    // NFO data: new NFO code, other NFO code, minimum SIP start date, validity dates, minimums.
    public String newNfoCode = "";
    public String otherNfoCode = "";
    public String nfoSipStartDate = "";
    public String nfoLumpsumValidityDate = "";
    public String nfoSipValidityDate = "";
    public String nfoStpValidityDate = "";
    public String nfoSwitchValidityDate = "";
    /**
     * Stays 0 until some screen assigns it.
     */
    public int nfoMinAmount;
    public int nfoMinSwitchAmount;
    public int stpQuarterlyCaDays;

    // KYC: flags from the KYC check, and names / emails / mobiles 1..3 to pre-fill.
    public String chequeFlag = "";
    public String ekycFlag = "";
    public String mfaFlag = "";
    public String aadhaarLinkFlag = "";
    public String consentFlag = "";
    public String ssoFlag = "";
    public String bankLinkFlag = "";
    public String emailVerifiedFlag = "";
    public String kycFlag = "";
    public String nominationFlag = "";
    public String panLinkFlag = "";
    public String videoKycFlag = "";
    public String signatureFlag = "";
    public String kycName1 = "";
    public String kycName2 = "";
    public String kycName3 = "";
    public String kycEmail1 = "";
    public String kycEmail2 = "";
    public String kycEmail3 = "";
    public String kycMobile1 = "";
    public String kycMobile2 = "";
    public String kycMobile3 = "";
    public String primaryDob = "";
    public String jointHolder1Dob = "";
    public String jointHolder2Dob = "";
    public String kycHoldingMode = "";
    public boolean isHniInvestor;
    public boolean isResendAllowed;
    public boolean isUpdated;
    // Penny-drop session id and token id, and the ihno of the last penny-drop upload.
    public String pennyDropSessionId = "";
    public String pennyDropTokenId = "";
    public String pennyDropIhno = "";

    // Dashboard data kept between screens.
    public BirthdayReminderResponse birthdayReminder;
    /**
     * Static, so the same value is shared by every caller whatever instance they hold.
     */
    public static boolean sessionFlag;
    /**
     * Null until setDashboardDetail is called; the same holds for aumDetail and transactionList.
     */
    private DashboardPartnerDetailModel dashboardDetail;
    private AUMDetailResponse aumDetail;
    private TransactionLisResponse transactionList;

    // First-loaded investor list, its page and whether it is filtered.
    private List<InvesterUIDataModel> investorUiDataList = new ArrayList<>();
    /**
     * Starts at 0.
     */
    private int pageIndex;
    private boolean sessionValid;

    // OTBM lists: registered, not registered, rejected, approved.
    private static List<OTBMInvestor> investorList;
    /**
     * Static and null until its setter runs, like the other OTBM lists here.
     */
    private static List<OTBMInvestor> pendingInvestors;
    private static List<OTBMInvestor> rejectedInvestors;
    private static List<OTBMInvestor> approvedInvestors;

    /**
     * Private so that getInstance is the only way to get an instance; it creates both flows so
     * that, for example, the campaign screens can call campaignFlow getters without a null check.
     */
    private AppState() {
        onboardingFlow = new FlowModel();
        campaignFlow = new CampaignFlow();
    }

    /**
     * Synchronized, so two threads calling it at the same time still get a single instance.
     */
    public static synchronized AppState getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppState();
        }
        return INSTANCE;
    }

    public boolean isSessionValid() {
        return sessionValid;
    }

    public void setSessionValid(boolean sessionValid) {
        this.sessionValid = sessionValid;
    }

    public List<InvesterUIDataModel> getInvestorUiDataList() {
        return investorUiDataList;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes to that list show through
     * getInvestorUiDataList.
     */
    public void setInvestorUiDataList(List<InvesterUIDataModel> investorUiDataList) {
        this.investorUiDataList = investorUiDataList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public DashboardPartnerDetailModel getDashboardDetail() {
        return dashboardDetail;
    }

    public void setDashboardDetail(DashboardPartnerDetailModel dashboardDetail) {
        this.dashboardDetail = dashboardDetail;
    }

    public AUMDetailResponse getAumDetail() {
        return aumDetail;
    }

    public void setAumDetail(AUMDetailResponse aumDetail) {
        this.aumDetail = aumDetail;
    }

    public TransactionLisResponse getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(TransactionLisResponse transactionList) {
        this.transactionList = transactionList;
    }

    /**
     * Returns null until setInvestorList has been called.
     */
    public static List<OTBMInvestor> getInvestorList() {
        return investorList;
    }

    public static void setInvestorList(List<OTBMInvestor> investors) {
        investorList = investors;
    }

    public static List<OTBMInvestor> getPendingInvestors() {
        return pendingInvestors;
    }

    public static void setPendingInvestors(List<OTBMInvestor> investors) {
        pendingInvestors = investors;
    }

    public static List<OTBMInvestor> getRejectedInvestors() {
        return rejectedInvestors;
    }

    public static void setRejectedInvestors(List<OTBMInvestor> investors) {
        rejectedInvestors = investors;
    }

    public static List<OTBMInvestor> getApprovedInvestors() {
        return approvedInvestors;
    }

    public static void setApprovedInvestors(List<OTBMInvestor> investors) {
        approvedInvestors = investors;
    }
}
