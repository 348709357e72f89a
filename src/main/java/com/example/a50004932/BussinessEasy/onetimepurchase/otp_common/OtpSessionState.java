/*
 * Holds one flow's data as public static fields with no methods, so every screen in the process
 * reads and writes the same values. A value set in one flow stays until some code overwrites it,
 * because nothing in this class resets a field. Most strings start as "", but the ones declared
 * without an initializer start as null and need a null check before use. Touching any field for
 * the first time runs all the static initializers, including the AppState.getInstance() call for
 * minimumStartDate.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OtpSessionState {

    public static String dateOfBirth = "", transactionVolume = "", otpSessionC0, optionCode = "";
    public static String otpSessionD0, otpSessionE = "", otpSessionF = "", otpSessionF0, otpSessionG = "", otpSessionG0, otpSessionH = "";

    public static String assetCategory = "A";
    public static String otpSessionI0, otpSessionJ = "";
    public static String otpSessionJ0, otpSessionK = "", otpSessionL = "", otpSessionM = "", otpSessionN = "";
    public static String otpSessionO = "", investorType = "", panNumber = "", otpSessionT, transactionType = "";
    public static String journeyType = "";
    public static String assetClass = "Equity";
    public static String schemeName = "", otpSessionLe = "", sipFrequency = "", otpSessionLg = "";
    /**
     * Amounts are kept as text, so parsing the default "" with Integer.parseInt or
     * Double.parseDouble throws NumberFormatException.
     */
    public static String amount = "", otpSessionLi = "", otpSessionI0Lower, top20Investor = "", planLabel = "";
    public static String otpSessionLl = "", investorNameLabel = "", redeemAmount = "", otpSessionLo = "";
    public static String otpSessionO0Lower, otpSessionLp = "", newFolioOption = "", otpSessionLr = "";
    /**
     * This has a fixed non-empty default, as do planCode, assetCategory and assetClass, so a check
     * for "" meant to detect an unset value treats these as already set.
     */
    public static String schemeCode = "BP";
    public static String planCode = "AG", investorFolioLabel = "", otpSessionU0Lower, monthlyOption = "", otpSessionLw = "";
    /**
     * minimumStartDate is copied from AppState's nfoSipStartDate once, when this class is first loaded;
     * later changes there are not seen here.
     */
    public static String otpSessionLx = "", otpSessionLy = "", otpSessionLz = "", minimumStartDate = AppState.getInstance().nfoSipStartDate;

    public static String otpSessionS = "", otpSessionU = "";
    public static int otpCountV = 0;
    /**
     * These are boxed Booleans: they accept null, but testing a null value in an if throws
     * NullPointerException on unboxing.
     */
    public static Boolean multipleInvestorsSelected = false, isTransactionScrolled = false;
    /**
     * This is one shared JSONObject, so a put from any screen is seen by every reader until the
     * field is reassigned.
     */
    public static JSONObject otpJson = new JSONObject();

    /**
     * This is a shared mutable list: clearing it empties it for every holder of the reference,
     * while reassigning the field leaves earlier holders with the old list.
     */
    public static List<InvesterUIDataModel> selectedInvestors = new ArrayList<>();
    /**
     * The same sharing rules apply as for selectedInvestors.
     */
    public static List<String> refNoList = new ArrayList<>();
    /**
     * Unlike the Boolean fields, these are primitive booleans and can never be null.
     */
    public static boolean isStarInvestor = false, isHomeStarInvestor = false, isInvestorCorner = false, otpFlagE0 = false;
    public static String otpSessionF0Lower = "";
    public static boolean otpFlagG0 = false;
    public static boolean otpFlagJ0 = false;
    public static String otpSessionK0Lower = "";
    /**
     * perpetual starts at 1, unlike the other counters.
     */
    public static int statementType = 0, perpetual = 1;
    /**
     * These default to empty, unlike otpSessionI0Lower, otpSessionO0Lower and otpSessionU0Lower,
     * which start as null.
     */
    public static String otpSessionN0Lower = "", otpSessionP0Lower = "", otpSessionQ0Lower = "", otpSessionR0Lower = "", otpSessionS0Lower = "";
    public static String otpSessionT0Lower = "";
    public static String otpSessionV0Lower = "", otpSessionW0Lower = "", otpSessionX0Lower = "", otpSessionY0Lower = "";
    public static String otpSessionZ0Lower = "";
    public static String otpSessionA0 = "", otpSessionB0 = "", otpSessionE0 = "", otpSessionH0 = "";
    public static String otpSessionK0 = "";
    /**
     * These are boxed like multipleInvestorsSelected, so the same unboxing rule for null applies.
     */
    public static Boolean otpFlagL0 = false, otpFlagM0 = false, otpFlagN0 = false, otpFlagO0 = false, otpFlagP0 = false, otpFlagQ0 = false;
    /**
     * These three start as true, while every other boolean flag in the class starts as false.
     */
    public static Boolean firstHolderResident = true, secondHolderResident = true, thirdHolderResident = true;

    public static String amountLabel = "", enrollmentSummary = "", optionName = "", investorName = "", folioNumber = "";
    public static String investorEmail = "", investorMobile = "", investorPan = "", startDate = "", endDate = "", ihno = "";
    public static String sipType = "", userFlowType = "", statementSchemes = "", planDescription = "", schemeSummary = "";
    public static String schemeDescription = "", hufFlag = "", soleProprietorFlag = "", investorId = "";
    public static String toSchemeCode = "", toPlanCode = "", toOptionCode = "", targetScheme = "", kycReference = "";
    public static String subBrokerName = "", subBrokerCode = "", subBrokerEmail = "";
    public static String selectedScheme = "", selectedPlan = "", selectedOption = "", selectedSubType = "";
    public static String firstSelection = "", secondSelection = "", savedSelectionSummary = "", savedSelectionValue = "";
    public static String transactionDate = "", linkExpireDate = "", referenceNumber = "", transactionUrl = "", appNo = "", units = "";
    /**
     * These are also text, so the parsing rule for amount applies to these totals, units and
     * installment counts.
     */
    public static String totalAmount = "", totalUnits = "", redemptionUnits = "", noOfInstallments = "", installmentMonths = "";
    public static String paymentMode = "", bankAccount = "", mandateId = "", sipStatus = "";
    public static String primaryValue = "", secondaryValue = "", tertiaryValue = "";
    public static String backupPrimaryValue = "", backupSecondaryValue = "", backupTertiaryValue = "";
    public static String pendingInputPrimary = "", pendingInputSecondary = "", otpLaunchValue = "";
    public static String kycConsent = "", currentPan = "", nonKycPan = "", firstHolderPan = "";
    public static String firstSecondaryEmail = "", secondSecondaryEmail = "", thirdSecondaryEmail = "";
    public static String firstPincode = "", secondPincode = "", thirdPincode = "";
    public static String firstHolderStatus = "", secondHolderStatus = "", thirdHolderStatus = "";
    public static String primaryReturnCode = "", primaryReturnMessage = "";
    /**
     * Each of the primary holder and the two joint holders has its own pair of return code and
     * return message.
     */
    public static String jointHolder1ReturnCode = "", jointHolder1ReturnMessage = "", jointHolder2ReturnCode = "", jointHolder2ReturnMessage = "";
    public static boolean firstHolderFlag = false, secondHolderFlag = false, thirdHolderFlag = false;
    public static boolean primaryHolderSelected = false, jointHolder1Selected = false, jointHolder2Selected = false;
    public static boolean primaryHolderReset = false, jointHolder1Reset = false, jointHolder2Reset = false, kycConsentChecked = false;
    public static boolean isInvestorSelected = false, isInvestorListFlow = false, investorPreselected = false, existingInvestorFlow = false;
    public static boolean isFromSipCorner = false, isTerminateFlow = false, isRenewFlow = false, isReinitiated = false;
    public static boolean multipleSelectionFlow = false, showSelectPlan = false, returnToSummary = false, kycFlow = false;
    public static boolean isSummaryRetained = false, keepSavedSelection = false, keepSavedSelectionOnBack = false, keepSavedSelectionOnEdit = false;
    public static boolean skipSummaryUpdate = false, restoreBackupValues = false, declarationAccepted = false;
    public static boolean confirmed = false, starInvestorReset = false, otpFlowFlag = false, otpResetFlag = false;
    public static Boolean transactionFlag = false;
    public static int installmentCount = 0, toDateEditable = 0, selectedPosition = 0;

    /**
     * Labels shown by BottomSummaryFragment, one per step; setTransactionDetails writes them.
     */
    public static String schemeCategory = "", schemeType = "", schemePlan = "", frequency = "", enrollmentDate = "";
    /**
     * These default to "" like the labels above, so a screen that shows them before they are
     * written displays blank text.
     */
    public static String subTransactionType = "", schemeDetails = "", folioDetails = "", investorDetails = "";
    public static String investorUcc = "", uccFolioDetails = "";
}
