/*
 * Builds the full request URLs, query string included, for the app's remote services, with one
 * static builder per endpoint. Each builder joins its arguments and fixed literals into one
 * string. Some builders also read values at call time from the shared AppState singleton, from
 * static OtpSessionState fields or from static ServicesFragment fields, so those must be filled
 * before the builder runs. Most builders also store their result in the static lastUrl, so the
 * latest built URL can be read elsewhere. Two helpers, extractValueAfterColon and frequencyCode,
 * turn labelled session text such as "Folio : 123" into bare values or one-letter codes for the
 * transaction builders.
 */
package api.endpoints;

import android.net.Uri;
import android.util.Log;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.services_section.ServicesFragment;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Has only static members and no instance state. Every caller shares lastUrl and the session
 * values the builders read. Apart from Uri.encode on one message and Base64 on one path segment,
 * argument values are inserted verbatim, without percent-encoding.
 */
public class ServiceUrls {
    /**
     * Holds the most recent URL from any builder that records it. Some builders return their
     * string directly and leave it unchanged: the login, MPIN, password, registration and
     * sub-broker ones, and buildTopFiveCampaignsUrl. buildAccountStatementUrl and
     * buildTransactionUrl hand back this field itself rather than a local. It has no locking, so
     * its value is whichever recording build ran last.
     */
    public static String lastUrl;
    /**
     * ARNCode is the only varying part and is placed straight after ?ARNCode=. For example,
     * ARNCode "A1" gives ...getARNStatus?ARNCode=A1.
     */
    public static String buildArnStatusUrl(String ARNCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/getARNStatus" + "?ARNCode=" + ARNCode;
        lastUrl = result;
        return result;
    }
    /**
     * Takes no arguments, and the active filter is fixed to IsActive=Active, so every call returns
     * and records the same string.
     */
    public static String buildLatestMarketsUrl() {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetLatestMarketsForYou?IsActive=Active";
        lastUrl = result;
        return result;
    }
    /**
     * The sixteen caller values go into the query in signature order, followed by fixed source and
     * branch literals. Two values are then read from AppState when the method runs:
     * sipFirstInstallmentSelected and loginMode, sent as iarnflag. Their text form is whatever
     * string concatenation produces for those fields, so the URL reflects the session state at the
     * moment of the call. buildSipRestartUrl emits the same keys in the same order for the restart
     * endpoint.
     */
    public static String buildSipRenewTransactionUrl(String ARNCode, String EUIN, String InvestorName, String FolioNo, String SchemeName, String SchemePlan, String SchemeOption, String SIPTransactionType, String SIPAmount, String SIPFrequency, String SIPStartDate, String SIPEndDate, String SIPDueDate, String SIPTenure, String ExistingIHNO, String PrepetualFlag) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/InititateSIPRenewTransaction" +
                "?ARNCode=" + ARNCode +
                "&EUIN=" + EUIN +
                "&InvestorName=" + InvestorName +
                "&FolioNo=" + FolioNo +
                "&SchemeName=" + SchemeName +
                "&SchemePlan=" + SchemePlan +
                "&SchemeOption=" + SchemeOption +
                "&SIPTransactionType=" + SIPTransactionType +
                "&SIPAmount=" + SIPAmount +
                "&SIPFrequency=" + SIPFrequency +
                "&SIPStartDate=" + SIPStartDate +
                "&SIPEndDate=" + SIPEndDate +
                "&SIPDueDate=" + SIPDueDate +
                "&SIPTenure=" + SIPTenure +
                "&ExistingIHNO=" + ExistingIHNO +
                "&PrepetualFlag=" + PrepetualFlag +
                "&source=BEAPP" +
                "&branch=EB99" +
                "&SipFirstInstallmentSelected="+AppState.getInstance().sipFirstInstallmentSelected+"&iarnflag="+AppState.getInstance().loginMode;

        lastUrl = result;
        return result;
    }
    /**
     * Only the ARN varies. A fixed Source literal is appended after it, so two calls with the same
     * ARN give identical strings.
     */
    public static String buildAumDetailsUrl(String ARNCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/fetchAUMDetails" + "?ARNCode=" + ARNCode + "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * Only acno and type come from the caller. Scheme and plan are read from the static
     * OtpSessionState.schemeCode and planCode, so the purchase flow must store the chosen scheme
     * and plan first. A field that was never set is concatenated as the text "null".
     */
    public static String buildPurchaseFlagsUrl(String type,String acno) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/Purflags_mobile_Json?acno=" + acno +
                "&scheme=" + OtpSessionState.schemeCode +
                "&plan=" + OtpSessionState.planCode +
                "&type=" + type;
        lastUrl = result;
        return result;
    }
    /**
     * Takes twenty parameters, but the query order differs from the signature. SIPExistingIHNo is
     * emitted before SIPFreq, StepUpEffectiveDate and SIPStartDate. subbrokercode comes before
     * subbrokerarncode, although the signature lists subbrokerarncode first. Callers must still
     * pass arguments in signature order; only the emitted order changes. loginMode from AppState
     * closes the query as iarnflag.
     */
    public static String buildSipStepUpTransactionUrl(
            String ARNCode, String EUIN, String InvestorName, String FolioNo,
            String SchemeName, String SchemePlan, String SchemeOption,
            String CurrentSIPAmount, String SIPEndDate, String StepUpAmount,
            String NewSIPAmount, String StepUpFrequency, String StepUpCount,
            String SIPTransType, String SIPFreq, String StepUpEffectiveDate,
            String SIPStartDate, String SIPExistingIHNo, String subbrokerarncode, String subbrokercode) {

        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/InitiateSIPStepUpTransaction" +
                "?ARNCode=" + ARNCode +
                "&EUIN=" + EUIN +
                "&InvestorName=" + InvestorName +
                "&FolioNo=" + FolioNo +
                "&SchemeName=" + SchemeName +
                "&SchemePlan=" + SchemePlan +
                "&SchemeOption=" + SchemeOption +
                "&CurrentSIPAmount=" + CurrentSIPAmount +
                "&SIPEndDate=" + SIPEndDate +
                "&StepUpAmount=" + StepUpAmount +
                "&NewSIPAmount=" + NewSIPAmount +
                "&StepUpFrequency=" + StepUpFrequency +
                "&StepUpCount=" + StepUpCount +
                "&SIPTransType=" + SIPTransType +
                "&SIPExistingIHNo=" + SIPExistingIHNo +
                "&SIPFreq=" + SIPFreq +
                "&StepUpEffectiveDate=" + StepUpEffectiveDate +
                "&SIPStartDate=" + SIPStartDate +
                "&subbrokercode=" + subbrokercode +
                "&subbrokerarncode=" +subbrokerarncode +
                "&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
    /**
     * All three values are inserted as given. A free-text searchQuery reaches the server exactly
     * as typed, with any spaces left unescaped. An empty Category or searchQuery still produces
     * its key with an empty value.
     */
    public static String buildAumCategoryUrl(String ARNCode, String Category, String searchQuery) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/fetchAUMSchemeCategoryWise" +
                "?ARNCode=" + ARNCode +
                "&Category=" + Category +
                "&searchQuery=" + searchQuery;
        lastUrl = result;
        return result;
    }
    /**
     * Builds the NFO data request from the scheme code alone; nothing is read from shared state.
     */
    public static String buildNfoDataUrl(String schemeCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetNFOData?SchemeCode=" + schemeCode;
        lastUrl = result;
        return result;
    }
    /**
     * The ten caller values map one-to-one onto mostly upper-case keys in signature order, with
     * trtype and EkycOtpFlag last. No shared state is read, so the result depends only on the
     * arguments.
     */
    public static String buildSipValidationUrl(String SCH, String PLN, String ACNO, String PAN, String AMOUNT, String STARTDT, String ENDDATE, String FREQ, String trtype,String EkycOtpFlag) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/SIPVALIDATIONS_MobileSipCorner" +
                "?SCH=" + SCH +
                "&PLN=" + PLN +
                "&ACNO=" + ACNO +
                "&PAN=" + PAN +
                "&AMOUNT=" + AMOUNT +
                "&STARTDT=" + STARTDT +
                "&ENDDATE=" + ENDDATE +
                "&FREQ=" + FREQ +
                "&trtype=" + trtype+
                "&EkycOtpFlag="+EkycOtpFlag;
        lastUrl = result;
        return result;
    }
    /**
     * Every one of the twelve filters is always present as a key, even when its value is empty.
     * For example, passing "" for Schemes sends &Schemes=& between its neighbours. SipFlag is the
     * last key and tells this endpoint's request apart from the detail-wise SIP book request.
     */
    public static String buildExpiringSipBookUrl(String ARNCode, String SIPExpirationTo, String SIPExpirationFrom, String Categories, String SortBy, String SIPBookValue, String Schemes, String SearchByName, String SearchByMobile, String SearchByEmail, String SearchByFolio,String SipFlag) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/SipBookDataExpiringAndTeminated" +
                "?ARNCode=" + ARNCode +
                "&SIPExpirationTo=" + SIPExpirationTo +
                "&SIPExpirationFrom=" + SIPExpirationFrom +
                "&Categories=" + Categories +
                "&SortBy=" + SortBy +
                "&SIPBookValue=" + SIPBookValue +
                "&Schemes=" + Schemes +
                "&SearchByName=" + SearchByName +
                "&SearchByMobile=" + SearchByMobile +
                "&SearchByEmail=" + SearchByEmail +
                "&SearchByFolio=" + SearchByFolio+"&SipFlag="+SipFlag;
        lastUrl = result;
        return result;

    }
    /**
     * Sends the scheme code and the ARN. The ARN key is spelled ARN here, whereas many other
     * builders use ARNCode or arnno.
     */
    public static String buildNfoEmailSmsUrl(String schemeCode, String ARN) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetNFOEmailSMS" +
                "?SchemeCode=" + schemeCode +
                "&ARN=" + ARN;
        lastUrl = result;
        return result;
    }
    /**
     * The keys differ from the parameter names. noofsip goes out as count, stpavlamt as stepamount
     * and existingamt as Existingamt. folio comes first in the signature but last in the query.
     */
    public static String buildSipStepUpCountOtbmUrl( String folio, String noofsip, String stpavlamt, String existingamt) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/SipStepUpCount_Otbm" +
                "?count=" + noofsip
                + "&stepamount=" + stpavlamt
                + "&Existingamt=" + existingamt
                + "&folio=" + folio;
        lastUrl = result;
        return result;
    }
    /**
     * filterValue is sent under SearchType and type under FundSubType. The names callers use do
     * not match the server's keys, so check this mapping before renaming arguments.
     */
    public static String buildFundPerformanceUrl(String arn, String filterValue,String type) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFundPerformanceBusinessEasy" +
                "?ARN=" + arn +
                "&SearchType=" + filterValue+
                "&FundSubType="+type;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed master-data path with no query string; the product list is selected by the path
     * segments NewProducts and Other.
     */
    public static String buildNewProductsUrl() {
        String result = "https://api.fundhouse.example/v1.0/be/services/web/BEGetMobileAppMasterData/NewProducts/Other";
        lastUrl = result;
        return result;
    }
    /**
     * A fixed endpoint with no query string. Any data for this request has to travel outside the
     * URL.
     */
    public static String buildInstaImpsUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/InstaIMPSICICI_New";
        lastUrl = result;
        return result;
    }
    /**
     * The third argument, named state, is sent under the key branchname. The trailing appName,
     * OSVersion and appType values are fixed literals that never change between calls.
     */
    public static String buildBankDetailsByIfscUrl(String ifscNo, String bankName, String state) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/GetBankDetails_IFSC_Json" +
                "?ifsccode=" + ifscNo +
                "&bankname=" + bankName +
                "&branchname=" + state +
                "&appName=BE&OSVersion=A&appType=Mowbly";
        lastUrl = result;
        return result;
    }
    /**
     * Besides recording lastUrl, the URL is written to the debug log with an empty tag. The log
     * label reads getInvestorByARN, so search the log for that text rather than this method's
     * name.
     */
    public static String buildNoActiveSipInvestorsUrl(String ARNCode, String PageNumber, String PageCount) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetNoActiveSipInvestors?" +
                "arncode=" + ARNCode +
                "&pagenum=" + PageNumber +
                "&pagecount=" + PageCount;
        lastUrl = result;
        Log.d("", "getInvestorByARN: "+result);
        return result;
    }
    /**
     * Takes ten caller values in signature order, with a fixed Source literal appended last. Keys
     * are mixed case exactly as written (Scheme, AMOUNT, TrType), and the server receives them in
     * that spelling.
     */
    public static String  buildSipRenewalValidationUrl(String Scheme, String Plan, String FolioNo, String AMOUNT, String FREQ, String TrType, String DueDate, String Tenure, String StartDate, String EndDate) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/SIPRenewalValidations" +
                "?Scheme=" + Scheme +
                "&Plan=" + Plan +
                "&FolioNo=" + FolioNo +
                "&AMOUNT=" + AMOUNT +
                "&FREQ=" + FREQ +
                "&TrType=" + TrType +
                "&DueDate=" + DueDate +
                "&Tenure=" + Tenure +
                "&StartDate=" + StartDate +
                "&EndDate=" + EndDate +
                "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * A fixed master-data path with no query; the path segments BestSellingFunds and other select
     * the content.
     */
    public static String buildBestSellingFundsUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/BEGetMobileAppMasterData/BestSellingFunds/other";
        lastUrl = result;
        return result;
    }
    /**
     * A fixed URL whose only filter is Status=1, so every call returns the same string.
     */
    public static String buildNotificationUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/BEMobileAPPNotificationService?Status=1";
        lastUrl = result;
        return result;
    }
    /**
     * Each of the ten mandate values is concatenated in signature order. Empty optional values
     * such as SubARNNo or EUINNo produce empty parameters rather than being dropped.
     */
    public static String buildPrefilledOtbmMandateUrl(String BankName, String FolioNo, String ARNCode, String PanNo, String SubARNNo, String EUINNo, String IFSC, String MICR, String Amount, String MandateExpDate) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/sendPrefilledOTBMMandate" +
                "?BankName=" +BankName+
                "&FolioNo=" +FolioNo+
                "&ARNCode=" +ARNCode+
                "&PanNo=" +PanNo+
                "&SubARNNo=" +SubARNNo+
                "&EUINNo=" +EUINNo+
                "&IFSC=" +IFSC+
                "&MICR=" +MICR+
                "&Amount=" +Amount+
                "&MandateExpDate=" +MandateExpDate;
        lastUrl = result;
        return result;
    }
    /**
     * Only the paragraph passes through Uri.encode. That encoding percent-encodes spaces, & and =
     * so a free-text message stays one parameter; for example "Hi & all" becomes Hi%20%26%20all.
     * The names, phone numbers, email and send type are appended verbatim. The greeting key is
     * fixed.
     */
    public static String buildSendWishesUrl(String paragraph, String distributorName, String distributorPhone, String investorPhone, String investorEmail, String sendType) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/SendWishesbyEmailOrSMS" +
                "?Greetings=HappyBirthday" +
                "&Paragraph=" +Uri.encode(paragraph)+
                "&DistributorName=" +distributorName+
                "&Distributorphone=" +distributorPhone+
                "&Investorphone=" +investorPhone+
                "&InvestorEmail=" +investorEmail+
                "&SendType=" +sendType;
        lastUrl = result;
        return result;
    }
    /**
     * Unlike the other builders, the fixed app values here are wrapped in single quotes inside the
     * query, so the quote characters are part of each value the server receives. The finished URL
     * is also written to the debug log under an empty tag.
     */
    public static String buildOtbmDataUrl(String acNo) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetOTBMData_investeasy" +
                "?acno=" + acNo +
                "&appVersion='9.1.9'" +
                "&appName='Investor'" +
                "&OSVersion='A'" +
                "&appType='Mowbly'";
        lastUrl = result;
        Log.d("", "Url : "+ lastUrl);
        return result;
    }
    /**
     * Takes twelve values in signature order, but some keys are renamed. AcntNo goes out as
     * BankDetails, investorAmt as MinAmount, investorMnthDate as MandateExpDate and investorEUIN_f
     * as EUINOpt. loginMode from AppState closes the query.
     */
    public static String buildOtbmTransactionUrl(String panNo, String folioNo, String ARNNo, String EUINNo, String subDistARN, String AcntNo, String IFSCCode, String MICRCode, String investorAmt, String investorMnthDate, String investorEUIN_f, String BankName) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/sendTransactionForOTBM" +
                "?Panno=" +panNo+
                "&FolioNo=" +folioNo+
                "&ARNcode=" +ARNNo+
                "&EUINno=" +EUINNo+
                "&SubdistributorARN=" +subDistARN+
                "&BankDetails=" +AcntNo+
                "&IFSC=" +IFSCCode+
                "&MICR=" +MICRCode+
                "&MinAmount=" +investorAmt+
                "&MandateExpDate=" +investorMnthDate+
                "&EUINOpt=" +investorEUIN_f+
                "&BankName=" +BankName+
                "&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the ARN and a filter string. The filter's allowed values are defined by the caller and
     * the server, not here.
     */
    public static String buildBirthdayReminderUrl(String arnCode, String filter) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/getBirthdayReminderInvestors" +
                "?ARNCode=" + arnCode +
                "&filter=" + filter;
        lastUrl = result;
        return result;
    }
    /**
     * SearchValue is sent under the key value, not SearchValue, while SearchBy keeps its own name.
     */
    public static String buildOtbmInvestorsUrl(String ARNCode, String OTBMStatus, String SearchBy, String SearchValue) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/FetchInvestorsForOTBM_Encr" +
                "?ARNCode=" + ARNCode +
                "&OTBMStatus=" + OTBMStatus +
                "&SearchBy=" + SearchBy +
                "&value=" + SearchValue;
        lastUrl = result;
        return result;
    }
    /**
     * Returns the text between the first and second colon, trimmed. For example, "Folio : 12345"
     * gives "12345", and "a:b:c" gives "b", dropping everything after the second colon. Input
     * without a colon leaves only one part, so parts[1] throws and the catch returns "". A null
     * input also lands in the catch, so callers get "" and never null.
     */
    public static String extractValueAfterColon(String input) {
        try {
            // String.split drops trailing empty parts, so "Folio:" splits into one element and
            // also yields "" through the catch.
            String[] parts = input.split(":");
            return parts[1].trim();
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * The ARN comes from AppState rather than a parameter, so the statement is always for the
     * logged-in distributor. The two dates are passed through unformatted, and the URL is logged
     * at debug level.
     */
    public static String buildBrokerageStatementUrl(String fromDate, String toDate) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/Get_BrokerAgeData_Json?arncode=" + AppState.getInstance().arn +
                "&fromdate=" + fromDate +
                "&todate=" + toDate;
        lastUrl = result;
        Log.d("", "getBrockerageStatement: "+result);
        return result;
    }
    /**
     * A fixed endpoint with no query string; every call returns the same string.
     */
    public static String buildEtOtbmBankListUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/GETETOBMBANKSLIST";
        lastUrl = result;
        return result;
    }
    /**
     * Differs from buildPurchaseFlagsUrl in three ways. Scheme and plan are arguments here, the
     * keys are capitalised (Acno, Scheme, Plan), and the endpoint is the mobiledata one. The two
     * builders cannot be swapped without changing what the server receives.
     */
    public static String buildPurchaseFlagsMobileUrl(String acno, String scheme, String plan,String type) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/Purflags_mobiledata" +
                "?Acno=" + acno +
                "&Scheme=" + scheme +
                "&Plan=" + plan +
                "&type=" + type;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed carousel endpoint with no query string.
     */
    public static String buildCarouselUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetBusinessEasyCarousel";
        lastUrl = result;
        return result;
    }
    /**
     * Three PAN and date-of-birth pairs are sent as Pan1/Dob1 through Pan3/Dob3, in argument
     * order. Unused pairs still appear as empty keys when the caller passes empty strings.
     */
    public static String buildPanKycDownloadUrl(String panNo, String dob, String panNo2, String dob2, String panNo3, String dob3) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/PanKycdownload_v1" +
                "?Pan1=" + panNo +
                "&Dob1=" + dob +
                "&Pan2=" + panNo2 +
                "&Dob2=" + dob2 +
                "&Pan3=" + panNo3 +
                "&Dob3=" + dob3 +
                "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * Returns its fixed URL directly and, unlike most builders, does not update lastUrl.
     */
    public static String buildTopFiveCampaignsUrl() {
        return "https://api.fundhouse.example/v1.0/be/services/web/BEGetTopFiveCampaigns/Product";
    }
    /**
     * The PAN is the only value and is sent under the lower-case key pan.
     */
    public static String buildInvestorNameByPanUrl(String panNo) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/FetchInvestorNamefromPAN" +
                "?pan=" + panNo;
        lastUrl = result;
        return result;
    }
    /**
     * Uses a different host and path root from the api builders, with no query string.
     */
    public static String buildAllCampaignsUrl() {
        String result =  "https://services.fundhouse.example/amc/mowblyserver/BEService/amc/prod/SimplySave/BEGetAllCampaigns";
        lastUrl = result;
        return result;
    }
    /**
     * The PAN-only form of the uniform KYC request: Folio is always empty and Source fixed.
     * buildUniformKycByFolioUrl and buildUniformKycUrl hit the same endpoint with the folio-only
     * and combined forms.
     */
    public static String buildUniformKycByPanUrl(String panNumber) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GUniformKYC" +
                "?Pan=" + panNumber +
                "&Folio=&Source=BEAndroid";
        lastUrl = result;
        return result;
    }
    /**
     * Sends ARN and SearchType; buildFundStatsUrl sends a similar pair but renames SearchType to
     * Category.
     */
    public static String buildAllSchemesUrl(String ARN, String SearchType) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetAllSchemeBusinessEasy" +
                "?ARN=" + ARN +
                "&SearchType=" + SearchType;
        lastUrl = result;
        return result;
    }
    /**
     * The partner code is Base64-encoded by AppUtils.encodeBase64 and placed as the final path
     * segment rather than in a query string.
     */
    public static String buildEncryptedPartnerDetailsUrl(String partnerCode, String key) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/BEPartnerDetailsDecrVAPT/" + AppUtils.encodeBase64(partnerCode);
        lastUrl = result;
        return result;
    }
    /**
     * A fixed upload endpoint with no query string. The file itself must travel in the request
     * body built elsewhere.
     */
    public static String buildPennyDropUploadUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/UploadFile_PennyDrop";
        lastUrl = result;
        return result;
    }
    /**
     * Builds a path-style URL in which arnCode, mpin and pwd become consecutive path segments in
     * that order. The result is recorded in lastUrl.
     */
    public static String buildPartnerMpinSetUrl(String arnCode, String mpin, String pwd) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/SetPartnerLoginMPIN/" + arnCode + "/" + mpin + "/" + pwd;
        lastUrl = result;
        return result;
    }
    /**
     * The boolean is concatenated as its text form, so the query ends with Detailed=true or
     * Detailed=false.
     */
    public static String buildPartnerInfoUrl(String ANRCode, boolean details) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/getPartnerDetails" +
                "?ARNCode=" + ANRCode +
                "&Detailed=" + details;
        lastUrl = result;
        return result;
    }
    /**
     * Returns without recording lastUrl. It sends EUINNo before Pwd, while
     * buildSubBrokerPwdValidationUrl, which targets the same endpoint with the same three values,
     * sends Pwd first.
     */
    public static String buildSubBrokerEuinPasswordUrl(String arnNo, String password, String euin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerPasswordValidation?" +
                "ARNCode=" + arnNo +
                "&EUINNo=" + euin +
                "&Pwd=" + password;
    }
    /**
     * The category is the text after the colon in OtpSessionState.assetClass. Type=SWITCH is added
     * only when that category is NFO and OtpSessionState.transactionType is Switch, both compared
     * without case. For example, assetClass "Category: NFO" with transactionType "switch" gives
     * ?category=NFO&Type=SWITCH. "Category: Equity" gives only ?category=Equity.
     */
    public static String buildSchemeDetailsUrl(String schemeDetails) {
        String result;
        if(extractValueAfterColon(OtpSessionState.assetClass).equalsIgnoreCase("NFO") && OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
            result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSchemeDetailsBe" +
                    "?category=" + extractValueAfterColon(OtpSessionState.assetClass) +
                    "&Type=SWITCH";
        } else {
            result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSchemeDetailsBe" +
                    "?category=" + extractValueAfterColon(OtpSessionState.assetClass);
        }
        lastUrl = result;
        return result;
    }
    /**
     * Path-style URL with ARNcode and mpin as the two trailing segments; it is returned directly
     * and does not update lastUrl.
     */
    public static String buildAppLoginVerificationUrl(String ARNcode, String mpin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/NewBEAPPLoginVerification/" + ARNcode + "/" + mpin;
    }
    /**
     * The employee number and password travel as plain query values, and the result is recorded in
     * lastUrl like most builders.
     */
    public static String buildEmployeeLoginUrl(String employeeNo, String employeePassword) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/BEAppEmployeeLogin" +
                "?EmployeeNo=" + employeeNo +
                "&EmployeePwd=" + employeePassword;
        lastUrl = result;
        return result;
    }
    /**
     * The emitted key order is arnno, ihno, startdt, enddt, branch, which differs from the
     * signature, where branch is third. Map arguments by parameter name, not position in the URL.
     */
    public static String buildRenewSipUrl(String ARNNo, String ihno, String branch, String startDate, String endDate) {
        String result = "https://api.fundhouse.example/v1.0/be/services/dashboards/RenewSipTransaction" +
                "?arnno=" + ARNNo +
                "&ihno=" +ihno +
                "&startdt=" + startDate +
                "&enddt=" +endDate +
                "&branch=" +branch;
        lastUrl = result;
        return result;
    }
    /**
     * Takes the ARN only. Note the trailing space before the semicolon changes nothing; the URL
     * ends with the ARN value.
     */
    public static String buildErvCampaignsUrl(String ARNCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/BEGetERVCampaigns?ARNCode=" + ARNCode ;
        lastUrl = result;
        return result;
    }
    /**
     * FolioNo, SchemeCode, plan and cycleDate go out as Folio, Scheme, Plan and Cycledate.
     */
    public static String buildModifySipDueDateUrl(String FolioNo, String SchemeCode, String plan, String cycleDate) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/ModifySipdueDate" +
                "?Folio=" +FolioNo +
                "&Scheme=" +SchemeCode+
                "&Plan=" +plan+
                "&Cycledate=" +cycleDate;
        lastUrl = result;
        return result;
    }
    /**
     * The ARN key is spelled Arncode here; other builders use ARNCode, arnno or arncode for the
     * same kind of value.
     */
    public static String buildEuinUrl(String ARNCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetEUIN" +
                "?Arncode=" + ARNCode;
        lastUrl = result;
        return result;
    }
    /**
     * The path has a test segment before the operation name, and the IH number, sent as Ihno, is
     * the only query value.
     */
    public static String buildReinitiateEkycUrl(String IHNo) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/test/ReInitiateEKYCTransaction" +
                "?Ihno=" + IHNo;
        lastUrl = result;
        return result;
    }
    /**
     * Same endpoint and values as buildSubBrokerEuinPasswordUrl, with Pwd before EUINNo. Returned
     * directly, not recorded in lastUrl.
     */
    public static String buildSubBrokerPwdValidationUrl(String arnNo, String password, String euin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerPasswordValidation?" +
                "ARNCode=" + arnNo +
                "&Pwd=" + password +
                "&EUINNo=" + euin;
    }
    /**
     * The scheme code is the only value. The other scheme-detail builders use a differently cased
     * key, Schemecode, so match casing per endpoint.
     */
    public static String buildReturnsDataUrl(String SchemeCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetReturnsData" +
                "?SchemeCode=" + SchemeCode;
        lastUrl = result;
        return result;
    }
    /**
     * Takes only the MPIN. ARN and EUIN are read from AppState, so the user's identity must be
     * loaded before this runs. Returned directly, not recorded in lastUrl.
     */
    public static String buildSubBrokerSetMpinUrl(String mpin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerSetMPIN?" +
                "ARNCode=" + AppState.getInstance().arn+
                "&EUINNo=" + AppState.getInstance().euin +
                "&MPIN=" + mpin;
    }
    /**
     * Category and scheme come from OtpSessionState, and planmode is fixed to Regular. For the
     * same session state this produces the same string as buildCategorySchemePlanDetailUrl.
     */
    public static String buildCategorySchemePlanUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GetMOBCatSchPlnDetails_Json" +
                "?Category=" + extractValueAfterColon(OtpSessionState.assetClass) +
                "&scheme=" + OtpSessionState.schemeCode +
                "&planmode=Regular" +
                "&appVersion=9.1.9&appName=BE";
        lastUrl = result;
        return result;
    }
    /**
     * Both branches send the same fixed filter set, with empty values, SIP=SIPNo and Ssave=0; only
     * the tail differs. For an EUIN login, Euin and Pan are filled from AppState.euin and
     * enteredInvestorPan. Otherwise Euin is sent empty and Pan is absent.
     */
    public static String buildInvestorListUrl(String ARNNo) {
        String result;
                if (AppState.getInstance().isEuinLogin) {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=SIPNo" +
                            "&Ssave=0&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" +
                            "&Filtervalue=" +
                            "&Sortby=a-z" +
                            "&Euin=" + AppState.getInstance().euin +
                            "&Pan=" + AppState.getInstance().enteredInvestorPan;
                } else {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=SIPNo" +
                            "&Ssave=0&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" +
                            "&Filtervalue=" +
                            "&Sortby=a-z" +
                            "&Euin=";

        }
        lastUrl = result;
        return result;
    }
    /**
     * stpType, trType, frequency and plan fill the query, and scheme is read from
     * OtpSessionState.schemeCode. appVersion, appName and OSVersion are all the literal BE.
     */
    public static String buildStpSwpStartDateUrl(String stpType, String trType, String frequency, String selectedTransactionType, String plan, String fundOption) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/STPSWPCalStartDate" +
                "?stptype=" + stpType+
                "&trtype=" + trType+
                "&frequency=" + frequency+
                "&scheme=" + OtpSessionState.schemeCode+
                "&plan=" +plan+
                "&appVersion=BE" +
                "&appName=BE" +
                "&OSVersion=BE" +
                "&appType=Mowbly";
        lastUrl = result;
        return result;
    }
    /**
     * Built entirely from OtpSessionState: the category after the colon in assetClass, plus
     * schemeCode and planCode. It produces the same string as buildSwitchSchemeNavDetailsUrl.
     */
    public static String buildSwitchSchemeNavUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GetSWITCHSchPlnNavDetails_Json" +
                "?Category=" + extractValueAfterColon(OtpSessionState.assetClass) +
                "&Scheme=" + OtpSessionState.schemeCode +
                "&Plan=" + OtpSessionState.planCode +
                "&appVersion=9.1.17" +
                "&OSVersion=A" +
                "&appName=BE" +
                "&appType=Mowbly";
        lastUrl = result;
        return result;
    }
    /**
     * The ARN comes from AppState, and the folio is the only argument. The URL is also logged at
     * debug level.
     */
    public static String buildFreeAmountUnitsUrl(String folioNo) {
        String result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetFreeAmountUnitDetailsForFolio" +
                "?ArnCode=" + AppState.getInstance().arn +
                "&Folio=" + folioNo;
        lastUrl = result;
        Log.d("", "Url : "+ lastUrl);
        return result ;
    }
    /**
     * Takes one scheme code; the key is spelled Schemecode with a lower-case c.
     */
    public static String buildFundDetailsUrl(String schemecode) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFundDetails" +
                "?Schemecode=" + schemecode;
        lastUrl = result;
        return result ;
    }
    /**
     * The folio is the only argument. The app identification values are fixed literals, and the
     * URL is logged at debug level.
     */
    public static String buildTrackFolioSchemeUrl(String folioNo) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetTrackfolioscheme_Json" +
                "?Folio=" + folioNo +
                "&appVersion=9.1.9" +
                "&appName=Investor" +
                "&OSVersion=A" +
                "&appType=Mowbly" ;
        lastUrl = result;
        Log.d("", "Url : "+ lastUrl);
        return result;
    }
    /**
     * The download type is fixed to marketsforyou, so every call returns and records the same
     * string.
     */
    public static String buildAllMarketsUrl(String partnerCode, String key) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetAllMarketsForYou?" +
                "downloadtype=marketsforyou";
        lastUrl = result;
        return result;
    }
    /**
     * sipifilerFlag is sent under the key SIPInsureFlag, and opt goes first.
     */
    public static String buildSchemeCategoryNewFolioUrl(String opt,String sipifilerFlag) {

        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/Get_SchemeCategory_NewFolio_Json" +
                "?opt=" + opt+
                "&SIPInsureFlag=" + sipifilerFlag;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed settings request tagged Source=Android, so every call returns the same string.
     */
    public static String buildAppSettingsUrl() {
        String result = "https://api.fundhouse.example/v1.0/be/services/web/BEMobileAPPSettings?Source=Android";
        lastUrl = result;
        return result;
    }
    /**
     * The user ID is the only value, sent as UserID.
     */
    public static String buildFilterMasterUrl(String userId) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFilterMaster?UserID=" + userId;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the scheme code; the path segment web is used here rather than mobiles or digitals.
     */
    public static String buildSchemeActivationStatusUrl(String schemeCode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/checkSchemeActivateStatus?SchemeCode=" + schemeCode;
        lastUrl = result;
        return result;
    }
    /**
     * Takes nineteen values. Amount and Frequency go out as SIPAmount and SIPFrequency, and
     * subBrokerReason as SipCancelreason. subbrokercode precedes subbrokerarncode in the query,
     * though the signature lists subbrokerarncode first. loginMode from AppState closes the query.
     */
    public static String buildSipCancelUrl(String ARNNo, String EUINNo, String InvestorName, String FolioNo, String SchemeName, String SchemePlan, String SchemeOption, String SIPStartDate, String SIPEndDate, String Amount, String Frequency, String SIPDueDate, String BankName, String AccountNo, String ExistingIHNo, String Branch, String subBrokerReason, String subbrokerarncode, String subbrokercode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/InitiateSIPCancel" +
                "?ARNcode=" + ARNNo +
                "&EUIN=" +EUINNo +
                "&InvestorName=" +InvestorName +
                "&FolioNo=" +FolioNo +
                "&SchemeName=" +SchemeName +
                "&SchemePlan=" +SchemePlan +
                "&SchemeOption=" +SchemeOption +
                "&SIPStartDate=" +SIPStartDate +
                "&SIPEndDate=" +SIPEndDate +
                "&SIPAmount=" +Amount +
                "&SIPFrequency=" +Frequency +
                "&SIPDueDate=" +SIPDueDate +
                "&BankName=" +BankName +
                "&AccountNo=" +AccountNo +
                "&ExistingIHNO=" +ExistingIHNo +
                "&Branch=" +Branch +
                "&SipCancelreason=" +subBrokerReason +
                "&subbrokercode=" +subbrokercode+
                "&subbrokerarncode=" +subbrokerarncode+
                "&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the scheme code under SchemeCode for the performance page data.
     */
    public static String buildFundPerformancePageUrl(String schcode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFundPerformancePageData" +
                "?SchemeCode=" + schcode;
        lastUrl = result;
        return result;
    }
    /**
     * The folio is not a parameter. It is the text after the colon in
     * OtpSessionState.investorFolioLabel, so a label without a colon sends an empty FolioNo. The
     * URL is logged at debug level.
     */
    public static String buildSchemesUnderFolioUrl(String ARN) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSchemesUnderFolio" +
                "?ArnCode=" + ARN +
                "&FolioNo=" + extractValueAfterColon(OtpSessionState.investorFolioLabel);
        lastUrl = result;
        Log.d("", "Url : "+ lastUrl);
        return result;
    }

    /**
     * Uses a different host and path root than the api builders, and sends ARN, sub-ARN and EUIN
     * in signature order.
     */
    public static String buildValidateEuinUrl(String ARNcode, String subARNcode, String EUIN) {
        String result =  "https://services.fundhouse.example/amc/mowblyserver/InvestorAppUAT/amc/prod/SimplySave/ValidateEUIN" +
                "?Arncode=" + ARNcode +
                "&SubArncode=" + subARNcode +
                "&EUIN=" + EUIN;
        lastUrl = result;
        return result;
    }
    /**
     * SearchType is sent under the key Category, unlike buildAllSchemesUrl, which keeps
     * SearchType.
     */
    public static String buildFundStatsUrl(String ARN, String SearchType) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFundStats" +
                "?ARN=" + ARN +
                "&Category=" + SearchType;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the scheme code under Schemecode.
     */
    public static String buildSectorAllocationUrl(String schemeCode) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetSectorAllocationData" +
                "?Schemecode=" + schemeCode;
        lastUrl = result;
        return result;
    }
    /**
     * Uses a separate host and service path from the rest, with the scheme code as the only query
     * value.
     */
    public static String buildSchemeDocumentsUrl(String schemeCode) {
        String result = "https://www.fundhouse.example/_vti_bin/AMC.Services/MobileAppService.svc/GetDownloadSchemeDocuments" +
                "?SchemeCode=" + schemeCode;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the entered OTP and its reference number, which is sent under the key refno.
     */
    public static String buildValidateOtpUrl(String otp, String referenceNo) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/ValidateOTP_Digital_mobile" +
                "?otp=" + otp +
                "&refno=" + referenceNo;
        lastUrl = result;
        return result;
    }
    /**
     * Assembles a campaign request. Empty optional values are replaced by a placeholder, and the
     * investor-list mode is chosen from the folio value.
     */
    public static String buildSendCampaignUrl(String CampaignCode, String CampaignName, String TransactionType, String Amount, String SIPFrequency, String SIPStartDate, String SIPEndDate, String CampaignType, String Mode, String ARNCode, String Folios) {
        // Each of these six values is replaced by two single-quote characters when it is empty, so
        // the server receives '' rather than an empty parameter; for example an empty SIPEndDate
        // yields SIPEndDate=''. TransactionType, Amount, ARNCode and Folios are not substituted
        // and may go out empty. Calling isEmpty on a null argument throws NullPointerException.
        String CampName = CampaignName.isEmpty() ? "''" : CampaignName;
        String Code = CampaignCode.isEmpty() ? "''" : CampaignCode;
        String Frequency = SIPFrequency.isEmpty() ? "''" : SIPFrequency;
        String EndDate = SIPEndDate.isEmpty() ? "''" : SIPEndDate;
        String StartDate = SIPStartDate.isEmpty() ? "''" : SIPStartDate;
        String mode = Mode.isEmpty() ? "''" : Mode;

        String campaignParam = "All";
        // A Folios value of NA, in any case, selects All investors; any other value selects UF.
        // Folios itself is still sent unchanged at the end.
        if (Folios.equalsIgnoreCase("NA")) {
            campaignParam = "All";
        } else {
            campaignParam = "UF";
        }
        // CampaignType is fixed to P, and EUIN is fixed to an encoded space, %20.
        String result = "https://api.fundhouse.example/v1.0/be/services/web/BESendCampaigns1" +
                "?InvestorList=" + campaignParam +
                "&CampaignType=" + "P" +
                "&CampaignCode=" + Code +
                "&CampaignName=" + CampName +
                "&TransactionType=" + TransactionType +
                "&Amount=" + Amount +
                "&SIPFrequency=" + Frequency +
                "&SIPStartDate=" + StartDate +
                "&SIPEndDate=" + EndDate +
                "&EUIN=%20" +
                "&Mode=" + mode +
                "&ARNCode=" + ARNCode +
                "&Folios=" + Folios;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed endpoint with no query string.
     */
    public static String buildFactsheetUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetFactsheetAndOtherPortfolio";
        lastUrl = result;
        return result;
    }
    /**
     * Takes ten caller values. The keys are mostly lower camel case, such as mobile and
     * appVersion, and the email goes before appName, unlike the signature order. Branch, Stage and
     * Distributor are fixed literals, and OTPsession is appended last.
     */
    public static String buildSendOtpUrl(String Mobile, String AppVersion, String deviceid, String OSVersion, String AppName, String Email, String OptionSelected, String AppType, String Source, String OTPsession) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/SendOTP_Stage" +
                "?mobile=" + Mobile +
                "&appVersion=" + AppVersion +
                "&deviceid=" + deviceid +
                "&OSVersion=" + OSVersion +
                "&email=" + Email +
                "&appName=" + AppName +
                "&optionSelected=" + OptionSelected +
                "&appType=" + AppType +
                "&Source=" + Source +
                "&Branch=EB99" +
                "&Stage=Login&Distributor=Y&OTPsession=" +OTPsession;
        lastUrl = result;
        return result;
    }
    /**
     * Path-style URL with the four values as segments in signature order; returned directly and
     * not recorded in lastUrl.
     */
    public static String buildRegistrationMpinUrl(String ARNCode, String MPIN, String EUIN, String SubARNCode) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BERegistrationServiceMPIN/" + ARNCode + "/" + MPIN + "/" + EUIN + "/" + SubARNCode;
    }
    /**
     * Pan is forced empty, so only the folio varies. The URL is logged at debug level.
     */
    public static String buildUniformKycByFolioUrl(String folio) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/GUniformKYC" +
                "?Pan=" + "" +
                "&Folio=" +folio+
                "&Source=BEAndroid";
        lastUrl = result;
        Log.d("", "InvestorServices: "+ lastUrl);
        return result;
    }
    /**
     * Chooses among three shapes, checked in order. An EUIN login adds its EUIN. Otherwise a
     * non-employee login sends only ARN and paging. Otherwise, for an employee, both EUIN and
     * EmployeeID are added. Because the EUIN check comes first, a session with both isEuinLogin
     * and isEmployeeLogin set gets the EUIN form without EmployeeID.
     */
    public static String buildAgentTransactionsUrl(String ARNNo, String PageNum, String PageCount) {
        String result = "";
                if (AppState.getInstance().isEuinLogin) {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetTransactionsByAgent" +
                            "?arnno=" +ARNNo+
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount +
                            "&Euin=" + AppState.getInstance().euin;
                } else if(!AppState.getInstance().isEmployeeLogin){
                    result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetTransactionsByAgent" +
                            "?arnno=" +ARNNo+
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount;
                }else {
                    result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetTransactionsByAgent" +
                            "?arnno=" +ARNNo+
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount +
                            "&Euin=" + AppState.getInstance().euin+
                            "&EmployeeID=" + AppState.getInstance().employeeId;
                }
        lastUrl = result;
        return result;
    }
    /**
     * Only ARN, password and MPIN are arguments. EUIN, email, mobile, name and PAN come from
     * AppState, and PartnerName is a fixed literal. Returned directly, not recorded in lastUrl.
     */
    public static String  buildSubBrokerRegistrationUrl(String ARNNo, String password, String mpinNo) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerRegistration" +
                "?action=BESubBrokerRegistration" +
                "&ARNCode=" +ARNNo+
                "&PartnerName=IFAName" +
                "&EUINNo=" + AppState.getInstance().euin+
                "&MPIN=" + mpinNo+
                "&PWD=" + password+
                "&SubBrokerEmailId=" + AppState.getInstance().partnerEmail+
                "&SubBrokerMobileNo=" + AppState.getInstance().partnerMobile+
                "&BrokerName=" + AppState.getInstance().partnerName+
                "&PANNO=" + AppState.getInstance().partnerPan ;
    }
    /**
     * CategoryID is sent under the key PlanCode.
     */
    public static String buildNavPerformanceUrl(String schemecode, String CategoryID) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetNAVPerformance" +
                "?Schemecode=" + schemecode +
                "&PlanCode=" +CategoryID;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the ARN under lower-case arncode for the home-screen SIP summary.
     */
    public static String buildSipDetailsHomeUrl(String arnno) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSipDetailsBeasyAppHome" +
                "?arncode=" + arnno;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the ARN under ARNCode; buildSipBookDetailWiseUrl adds the full filter set to the
     * detail-wise variant.
     */
    public static String buildSipBookDataUrl(String ARNNo) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/BEAPPSIPBookdata" +
                "?ARNCode=" + ARNNo;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed endpoint with no query string.
     */
    public static String buildNfoDetailsUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetNFOdetails";
        lastUrl = result;
        return result;
    }
    /**
     * Sends the IH number under upper-case IHNO.
     */
    public static String buildIhnoTransactionUrl(String IHNo) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBasedIHNO" +
                "?IHNO=" + IHNo;
        lastUrl = result;
        return result;
    }
    /**
     * Same eleven filters and key names as buildExpiringSipBookUrl, but against the detail-wise
     * endpoint and ending with a fixed Source instead of SipFlag.
     */
    public static String buildSipBookDetailWiseUrl(String ARNNo, String SIPExpirationTo, String SIPExpirationFrom, String category, String sortBy, String value, String scheme, String searchByName, String searchByMobile, String searchByEmail, String searchByFolio) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/BEAPPSIPBookdatadetailwise" +
                "?ARNCode=" + ARNNo+
                "&SIPExpirationTo=" +SIPExpirationTo+
                "&SIPExpirationFrom=" +SIPExpirationFrom+
                "&Categories=" +category+
                "&SortBy=" +sortBy+
                "&SIPBookValue=" +value+
                "&Schemes=" +scheme+
                "&SearchByName=" +searchByName+
                "&SearchByMobile=" +searchByMobile+
                "&SearchByEmail=" +searchByEmail+
                "&SearchByFolio=" +searchByFolio+
                "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * The download type is chosen by the caller and placed under downloadtype.
     */
    public static String buildGenericDownloadUrl(String Type) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/mobiles/GetGenericDownload" +
                "?downloadtype=" + Type ;

        lastUrl = result;
        return result;
    }
    /**
     * A fixed master-data path with no query.
     */
    public static String buildInstantPurchaseAlertUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/BEGetMobileAppMasterData/InstantPurchaseAlert/Other";
        lastUrl = result;
        return result;
    }
    /**
     * Sends paging values as given and logs the URL under a label naming the endpoint.
     */
    public static String buildSipExpiringNextMonthUrl(String ARNNo, String PageNum, String PageCount) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSipExpiresNextMonthInvestors" +
                "?arncode=" +ARNNo+
                "&pagenum=" +PageNum+
                "&pagecount=" +PageCount;
        lastUrl = result;
        Log.d("", "GetSipExpiresNextMonthInvestors: "+result);
        return result;
    }
    /**
     * Sends the scheme code under SchemeCode.
     */
    public static String buildProductNoteUrl(String schcode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetProductNote?SchemeCode=" + schcode;
        lastUrl = result;
        return result;
    }
    /**
     * The caller supplies eleven filters, and the remaining fixed GetInvlistsBeasyApp keys go out
     * empty. An EUIN login appends Euin and Pan from AppState; any other login omits both, so only
     * the tail differs.
     */
    public static String buildInvestorListFilteredUrl(String ARNNo, String NRIStatus, String OtbmSt, String SIP, String FATCAStatus, String KYCStatus, String Sortby, String ddlschcat, String Schcat, String filterby, String FilterValue) {
        String result;
        if (AppState.getInstance().isEuinLogin) {
            result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                    "?Arncode=" + ARNNo +
                    "&nristatus=" +NRIStatus+
                    "&OtbmSt=" +OtbmSt+
                    "&SIP=" +SIP+
                    "&Ssave=" +
                    "&KYC=" +KYCStatus+
                    "&ddlinvsts=" +
                    "&invststatus=" +
                    "&ddlmaturity=" +
                    "&ddlschcat=" +ddlschcat+
                    "&schcat=" +Schcat+
                    "&ddlschname=" +
                    "&schname=" +
                    "&aum=" +
                    "&age=" +
                    "&Email=" +
                    "&Mobile=" +
                    "&Fatca=" +FATCAStatus+
                    "&Filterby=" +filterby+
                    "&Filtervalue=" +FilterValue+
                    "&Sortby=" +Sortby+
                    "&Euin=" + AppState.getInstance().euin+
                    "&Pan=" + AppState.getInstance().enteredInvestorPan ;
        } else{
            result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                    "?Arncode=" + ARNNo +
                    "&nristatus=" +NRIStatus+
                    "&OtbmSt=" +OtbmSt+
                    "&SIP=" +SIP+
                    "&Ssave=" +
                    "&KYC=" +KYCStatus+
                    "&ddlinvsts=" +
                    "&invststatus=" +
                    "&ddlmaturity=" +
                    "&ddlschcat=" +ddlschcat+
                    "&schcat=" +Schcat+
                    "&ddlschname=" +
                    "&schname=" +
                    "&aum=" +
                    "&age=" +
                    "&Email=" +
                    "&Mobile=" +
                    "&Fatca=" +FATCAStatus+
                    "&Filterby=" +filterby+
                    "&Filtervalue=" +FilterValue+
                    "&Sortby=" +Sortby ;
        }
        lastUrl = result;
        return result;
    }
    /**
     * Sends folio and IH number under FolioNumber and IHNo.
     */
    public static String buildSipPauseDateUrl(String folioNumber, String IHNo) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/GetSIPPauseDateInfo" +
                "?FolioNumber=" + folioNumber +
                "&IHNo=" +IHNo;
        lastUrl = result;
        return result;
    }
    /**
     * Sends ARN and paging, and logs the URL under the label getInvestorByARN, the same label
     * buildNoActiveSipInvestorsUrl uses.
     */
    public static String buildLumpSumDetailsUrl(String ARNNo, String PageNum, String PageCount) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetSchemeLumpSumDetails" +
                "?arncode=" +ARNNo+
                "&pagenum=" +PageNum+
                "&pagecount=" +PageCount;
        lastUrl = result;
        Log.d("", "getInvestorByARN: "+result);
        return result;
    }
    /**
     * Adds RemoveNBFolio to the filtered investor list. Here the & separators sit after each empty
     * key rather than before the next one. The resulting string still has the same key=value&key=
     * shape as the sibling builders. The EUIN branch appends Euin and Pan from AppState.
     */
    public static String buildInvestorListWithNbFolioUrl(String ARNNo, String NRIStatus, String OtbmSt, String SIP, String FatcaFilter, String KYCFilter, String RemoveNBFolioFilter, String Sortby, String ddlschcat, String Schcat, String filterby, String filtervalue) {
        String result;
        if (AppState.getInstance().isEuinLogin) {
            result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                    "?Arncode=" + ARNNo +
                    "&nristatus=" +NRIStatus+
                    "&OtbmSt=" +OtbmSt+
                    "&SIP=" +SIP+
                    "&Ssave=" +
                    "&KYC=" +KYCFilter+
                    "&RemoveNBFolio=" +
                    RemoveNBFolioFilter+
                    "&ddlinvsts=" +
                    "&invststatus=" +
                    "&ddlmaturity=" +
                    "&ddlschcat=" +ddlschcat+
                    "&schcat=" +Schcat+
                    "&ddlschname=&" +
                    "schname=&" +
                    "aum=&" +
                    "age=&" +
                    "Email=&" +
                    "Mobile=&" +
                    "Fatca=" +FatcaFilter+
                    "&Filterby=" +filterby+
                    "&Filtervalue=" +filtervalue+
                    "&Sortby=" +Sortby+
                    "&Euin=" +
                    AppState.getInstance().euin+
                    "&Pan=" +
                    AppState.getInstance().enteredInvestorPan;
        } else{
            result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                    "?Arncode=" + ARNNo +
                    "&nristatus=" +NRIStatus+
                    "&OtbmSt=" +OtbmSt+
                    "&SIP=" +SIP+
                    "&Ssave=" +
                    "&KYC=" +KYCFilter+
                    "&RemoveNBFolio=" +
                    RemoveNBFolioFilter+
                    "&ddlinvsts=" +
                    "&invststatus=" +
                    "&ddlmaturity=" +
                    "&ddlschcat=" +ddlschcat+
                    "&schcat=" +Schcat+
                    "&ddlschname=&" +
                    "schname=&" +
                    "aum=&" +
                    "age=&" +
                    "Email=&" +
                    "Mobile=&" +
                    "Fatca=" +FatcaFilter+
                    "&Filterby=" +filterby+
                    "&Filtervalue=" +filtervalue+
                    "&Sortby=" +Sortby;

        }
        lastUrl = result;
        return result;
    }
    /**
     * SolutionType is always sent empty, and only the date of birth varies.
     */
    public static String buildSolutionSchemesUrl(String DOB) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/BEappSolutionschemes?SolutionType=&DOB=" + DOB;
        lastUrl = result;
        return result;

    }
    /**
     * Ends with a fixed Source and logs the URL under the tag URL.
     */
    public static String buildMaxInvestmentCheckUrl(String AcNo, String Amount, String Scheme, String pan) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/MaxInvValueCheckPerDay_NIMF" +
                "?acno=" +AcNo+
                "&InvAmount=" +Amount+
                "&Scheme=" +Scheme+
                "&pan=" +pan+
                "&Source=EB99";
        lastUrl = result;
        Log.d("URL", result);
        return result;

    }
    /**
     * searchText is sent under the key folio, after the paging values.
     */
    public static String buildArnFolioDetailsUrl(String ARNNo, String PageNum, String PageCount, String searchText) {
        String result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetArnFolioDetails" +
                "?arnno=" + ARNNo +
                "&pagenum=" + PageNum +
                "&pagecount=" + PageCount +
                "&folio=" + searchText;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the ARN under lower-case arnno.
     */
    public static String buildAumInvestorWiseUrl(String ARNNo) {
        String result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetAUMinvestorwise" +
                "?arnno=" + ARNNo;
        lastUrl = result;
        return result;
    }
    /**
     * Takes twenty-one values. NewOption is the last parameter but appears right after NewPlan in
     * the query. loginMode from AppState closes it.
     */
    public static String buildSipModifyUrl(String ARNNo, String EUINNo, String InvestorName, String FolioNo, String SchemeName, String SchemePlan, String SchemeOption, String SIPStartDate, String SIPEndDate, String SIPFrequency, String SIPAmount, String SIPTransType, String NewPlan, String NewEndDate, String NewAmount, String SIPExistingIHNo, String PrepetualFlag, String SIPNewAmount, String Branch, String Source, String NewOption) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/InitiateSIPModifyTransaction" +
                "?ARNCode=" + ARNNo+
                "&EUIN=" +EUINNo+
                "&InvestorName=" +InvestorName+
                "&FolioNo=" +FolioNo+
                "&SchemeName=" +SchemeName+
                "&SchemePlan=" +SchemePlan+
                "&SchemeOption=" +SchemeOption+
                "&SIPStartDate=" +SIPStartDate+
                "&SIPEndDate=" +SIPEndDate+
                "&SIPFrequency=" +SIPFrequency+
                "&SIPAmount=" +SIPAmount+
                "&SIPTransType=" +SIPTransType+
                "&NewPlan=" +NewPlan+
                "&NewOption=" +NewOption+
                "&NewEndDate=" +NewEndDate+
                "&NewAmount=" +NewAmount+
                "&SIPExistingIHNo=" +SIPExistingIHNo+
                "&PrepetualFlag=" +PrepetualFlag+
                "&SIPNewAmount=" +SIPNewAmount+
                "&Branch=" +Branch+
                "&Source=" +Source+
                "&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
    /**
     * Uses the same three-way login split as buildAgentTransactionsUrl. An EUIN login adds euin, a
     * plain ARN login adds PAN, and an employee login adds euin and EmployeeID. panNo therefore
     * reaches the server only in the plain ARN branch.
     */
    public static String buildInitiatedTransactionsUrl(String ARNNo, String PageNum, String PageCount, String folio, String panNo) {
        String result = "";
                if (AppState.getInstance().isEuinLogin) {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInitiatedTransactions" +
                            "?arnno=" + ARNNo +
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount +
                            "&folio=" + folio +
                            "&euin=" + AppState.getInstance().euin;
                } else if(!AppState.getInstance().isEmployeeLogin){
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInitiatedTransactions" +
                            "?arnno=" + ARNNo +
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount +
                            "&folio=" + folio+
                            "&PAN="+panNo;
                }else  {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInitiatedTransactions" +
                            "?arnno=" + ARNNo +
                            "&pagenum=" + PageNum +
                            "&pagecount=" + PageCount +
                            "&folio=" + folio+
                            "&euin=" + AppState.getInstance().euin+
                            "&EmployeeID=" + AppState.getInstance().employeeId;
                }
        lastUrl = result;
        return result;
    }



    /**
     * Sends the step-up frequency and the date range, and appends a fixed Source.
     */
    public static String buildSipStepUpCountUrl(String SIPStepUpFrequency, String StartDate, String EndDate) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/SipStepUpCount" +
                "?sipstepupfrequency=" + SIPStepUpFrequency +
                "&Startdate=" + StartDate +
                "&EndDate=" + EndDate +
                "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * Takes twenty-five parameters. NewAmount and SIPNewAmount are ints and are concatenated as
     * decimal text, so 5000 becomes 5000 with no separators. SchPauseFor and SchPauseStartDt go
     * out as SIPPauseFor and PauseStartDate. Branch and source are fixed literals before the
     * sub-broker values.
     */
    public static String buildSipPauseUrl(String ARNNo, String EUINNo, String InvestorName, String FolioNo, String SchemeName, String SchemePlan, String SchemeOption, String SIPStartDate, String SIPEndDate, String SIPFrequency, String SIPAmount, String SIPTransType, String SchPauseFor, String SchPauseStartDt, String NewScheme, String NewPlan, String NewOption, String NewEndDate, int NewAmount, String SIPExistingIHNo, String PrepetualFlag, int SIPNewAmount, String SIPDueDate, String subbrokerarncode, String subbrokercode) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/InitiateSIPPause" +
                "?ARNcode=" + ARNNo +
                "&EUIN=" + EUINNo +
                "&InvestorName=" + InvestorName +
                "&FolioNo=" + FolioNo +
                "&SchemeName=" + SchemeName +
                "&SchemePlan=" + SchemePlan +
                "&SchemeOption=" + SchemeOption +
                "&SIPStartDate=" + SIPStartDate +
                "&SIPEndDate=" + SIPEndDate +
                "&SIPFrequency=" + SIPFrequency +
                "&SIPAmount=" + SIPAmount +
                "&SIPTransactionType=" + SIPTransType +
                "&SIPPauseFor=" + SchPauseFor +
                "&PauseStartDate=" + SchPauseStartDt +
                "&NewScheme=" + NewScheme +
                "&NewPlan=" + NewPlan +
                "&NewOption=" + NewOption +
                "&NewEndDate=" + NewEndDate +
                "&NewAmount=" + NewAmount +
                "&SIPExistingIHNo=" + SIPExistingIHNo +
                "&PrepetualFlag=" + PrepetualFlag +
                "&SIPNewAmount=" + SIPNewAmount +
                "&SIPDueDate=" + SIPDueDate +
                "&branch=" + "EB99" +
                "&source=" + "BEAPP" +
                "&subbrokercode=" + subbrokercode +
                "&subbrokerarncode=" + subbrokerarncode+
                "&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
    /**
     * The search form of the investor list sends every filter empty except Filterby and
     * Filtervalue, a fixed a-z sort and SearchType. An EUIN login adds Euin and Pan from AppState.
     * buildInvestorSearchByTypeUrl builds the same string for the same inputs.
     */
    public static String buildInvestorSearchUrl(String ARNNo, String SearchBy, String SearchValue, String SearchType) {
        String result = "";
                if (AppState.getInstance().isEuinLogin) {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=" +
                            "&Ssave=" +
                            "&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" + SearchBy +
                            "&Filtervalue=" + SearchValue +
                            "&Sortby=a-z" +
                            "&SearchType=" + SearchType +
                            "&Euin=" + AppState.getInstance().euin +
                            "&Pan=" + AppState.getInstance().enteredInvestorPan;
                } else {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=" +
                            "&Ssave=" +
                            "&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" + SearchBy +
                            "&Filtervalue=" + SearchValue +
                            "&Sortby=a-z" +
                            "&SearchType=" + SearchType;
        }
        lastUrl = result;
        return result;
    }
    /**
     * Sends ARN and EUIN only; returned directly, not recorded in lastUrl.
     */
    public static String buildSubBrokerLoginUrl(String txtArn,String euin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerLogin?" +
                "ARNCode=" + txtArn +
                "&EUINNo=" + euin;
    }
    /**
     * Sends bank name, folio, ARN and IFSC, with the IFSC under the upper-case key IFSCCODE.
     */
    public static String buildVerifyBankOtbmUrl(String bankName, String FolioNumber, String ARNcode, String ifsccode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/VerifyBankForOTBM" +
                "?BankName=" + bankName +
                "&FolioNo=" + FolioNumber +
                "&ARNcode=" + ARNcode +
                "&IFSCCODE=" + ifsccode;
        lastUrl = result;
        return result;
    }
    /**
     * Chooses one of four statement endpoints by OtpSessionState.statementType.
     */
    public static String buildAccountStatementUrl(String Folio, String investorMail, String statementOption, String constArnName, String mailFlag, String Pan) {
        String result;

        // Types 1 and 3 are PAN-based, and types 2 and 4 are folio-based. Types 1 and 2 are
        // account statements. Types 3 and 4 are capital-gain statements that also send
        // OtpSessionState.statementSchemes. All four read the period and dates from the static
        // ServicesFragment fields, so the statement screen must set them before this runs.
        if (OtpSessionState.statementType==1) {
            // Only this PAN account-statement form sends StmtToDate, taken from
            // DateUtils.getCurrentDate at call time.
            result =  "https://api.fundhouse.example/v1.0/be/services/digitals/BEApp_PanbasedAccountstatement" +
                    "?Pan=" + Pan +
                    "&StmtToDate=" + DateUtils.getCurrentDate() +
                    "&Email=" + investorMail +
                    "&Option=" + statementOption +
                    "&Arncode=" + AppState.getInstance().arn +
                    "&ArnName=" + constArnName +
                    "&Branch=" + "EB99" +
                    "&MailToFlag=" + mailFlag +
                    "&statementPeriod=" + ServicesFragment.periodType +
                    "&FromDate="+ServicesFragment.fromDate +
                    "&ToDate=" + ServicesFragment.toDate;
            lastUrl = result;
        } else if (OtpSessionState.statementType==2) {
            // The folio account statement sends the same fields as type 1 but keyed by Folio and
            // without StmtToDate.
            result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetBeasyAppAccountStmt" +
                    "?Folio=" + Folio +
                    "&Email=" + investorMail +
                    "&Option=" + statementOption +
                    "&Arncode=" + AppState.getInstance().arn +
                    "&ArnName=" + constArnName +
                    "&Branch=" + "EB99" +
                    "&MailToFlag=" + mailFlag+
                    "&statementPeriod="+ServicesFragment.periodType+
                            "&FromDate="+ServicesFragment.fromDate+
                            "&ToDate="+ ServicesFragment.toDate;
                    lastUrl = result;
        }else if (OtpSessionState.statementType==3) {
            // The capital-gain requests use EmailId rather than Email as the key and put the dates
            // before Option.
            result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetPanBasedCapitalGainStatement" +
                    "?Pan=" + Pan +
                    "&Schemes=" + OtpSessionState.statementSchemes +
                    "&EmailId=" + investorMail +
                    "&FromDate=" + ServicesFragment.fromDate +
                    "&ToDate=" + ServicesFragment.toDate +
                    "&Option=" + statementOption +
                    "&Arncode=" + AppState.getInstance().arn +
                    "&ArnName=" + constArnName +
                    "&Branch=" + "EB99" +
                    "&MailToFlag=" + mailFlag+
                    "&statementPeriod="+ ServicesFragment.periodType;
            lastUrl = result;
        } else if (OtpSessionState.statementType==4) {
            result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GetCapitalGainStatement" +
                    "?Folio=" + Folio +
                    "&Schemes=" + OtpSessionState.statementSchemes +
                    "&EmailId=" + investorMail +
                    "&FromDate=" + ServicesFragment.fromDate +
                    "&ToDate=" + ServicesFragment.toDate +
                    "&Option=" + statementOption +
                    "&Arncode=" + AppState.getInstance().arn +
                    "&ArnName=" + constArnName +
                    "&Branch=" + "EB99" +
                    "&MailToFlag=" + mailFlag+
                    "&statementPeriod=" + ServicesFragment.periodType;
            lastUrl = result;
        }
        // Returns the shared field that the chosen branch just assigned, not the local result
        // variable.
        return lastUrl;
    }
    /**
     * Builds the initiate-transaction URL for the type named by OtpSessionState.transactionType.
     * It then appends distributor identity parameters unless a new folio is being opened. The
     * session fields it reads and AppState.onboardingFlow, used for switch, SWP and STP, must be
     * filled first. A date that fails day/month/year parsing is rethrown as IllegalStateException.
     */
    public static String buildTransactionUrl(String ANRNo) {
        String distributorParams;
        // LoginMode is EUIN for an EUIN session and ARN otherwise; employee sessions also get one
        // of these two values.
        String arnorEuin =(AppState.getInstance().isEuinLogin) ? "EUIN" : "ARN";
        // Employee sessions add EmployeeID; otherwise the two suffixes are identical. Panno falls
        // back to NA when OtpSessionState.appNo is empty. Platform carries a literal space that is
        // not percent-encoded.
        if (AppState.getInstance().isEmployeeLogin) {
             distributorParams = "&Subbroker=" + OtpSessionState.subBrokerName
                    + "&Subbrokercode=" + OtpSessionState.subBrokerCode
                    + "&Email=" + OtpSessionState.subBrokerEmail
                    + "&Panno=" + ((OtpSessionState.appNo.isEmpty()) ? "NA" : OtpSessionState.appNo)
                    + "&Platform=MOBILE DEVICE"
                    + "&Module=BusinessEasyApp"
                    + "&Branch=EB99"
                    + "&Euinnumber=" + AppState.getInstance().euin
                    + "&LoginMode=" + arnorEuin
                    + "&EmployeeID=" + AppState.getInstance().employeeId;
        }
        else {
             distributorParams = "&Subbroker=" + OtpSessionState.subBrokerName
                    + "&Subbrokercode=" + OtpSessionState.subBrokerCode
                    + "&Email=" + OtpSessionState.subBrokerEmail
                    + "&Panno=" + ((OtpSessionState.appNo.isEmpty()) ? "NA" : OtpSessionState.appNo)
                    + "&Platform=MOBILE DEVICE"
                    + "&Module=BusinessEasyApp"
                    + "&Branch=EB99"
                    + "&Euinnumber=" + AppState.getInstance().euin
                    + "&LoginMode=" + arnorEuin;
        }

        // Everything that can throw ParseException lives in this block, so one catch covers the
        // SIP and SIP Insure date conversions.
        try {
            // unboxed only so that an unset flag fails here
            OtpSessionState.transactionFlag.booleanValue();
            // Parsing and formatting dates
            DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // inputFormat reads session dates written day-first. outputFormat writes them
            // month-first, so DD/MM/YYYY text becomes MM/DD/YYYY. outputFormat uses the device
            // default locale, while inputFormat is pinned to English.
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

            new Date();
            // Today's date in month-first form, used as TransactionDate for lumpsum and SIP and
            // for redemption.
            String currentDate = outputFormat.format(new Date());
            String listDetailsUrl;

            // A non-empty newFolioOption is checked before any type branch, so it overrides them
            // all. Lumpsum Purchase goes to one insert endpoint and every other type to the other.
            if (!OtpSessionState.newFolioOption.isEmpty()) {
                // new-folio requests are posted without query parameters
                if (OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase")) {
                    listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InsertTransNewFolio_V1";
                } else {
                    listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/ZBFNewFolioInsertdata_v1";
                }
            } else if (OtpSessionState.transactionType.equalsIgnoreCase("Lumpsum Purchase")) {
                // Folio and amount are the text after the colon in their labels; for example
                // amountLabel "Amount : 5000" sends Amount=5000. A label without a colon sends an
                // empty value.
                listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + OtpSessionState.schemeCode +
                        "&Plan=" + OtpSessionState.planCode +
                        "&Option=" + OtpSessionState.optionCode +
                        "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel) +
                        "&Amount=" + extractValueAfterColon(OtpSessionState.amountLabel) +
                        "&TransactionType=Purchase" +
                        "&TransactionDate=" + currentDate +
                        "&DistributorCode=" + ANRNo +
                        "&iarnflag="+AppState.getInstance().loginMode;
            } else if (OtpSessionState.transactionType.equalsIgnoreCase("SIP")) {
                // A start or end date not in day/month/year form throws ParseException here, which
                // the catch turns into IllegalStateException.
                String startDate = outputFormat.format(inputFormat.parse(OtpSessionState.startDate));
                String endDate = outputFormat.format(inputFormat.parse(OtpSessionState.endDate));
                // Frequency is the one-letter code from frequencyCode, and
                // SipFirstInstallmentSelected and iarnflag are read from AppState when the URL is
                // built.
                listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + OtpSessionState.schemeCode +
                        "&Plan=" + OtpSessionState.planCode +
                        "&Option=" + OtpSessionState.optionCode +
                        "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel) +
                        "&Amount=" + extractValueAfterColon(OtpSessionState.amountLabel) +
                        "&TransactionType=SIP" +
                        "&TransactionDate=" + currentDate +
                        "&DistributorCode=" + ANRNo +
                        "&StartDate=" + startDate +
                        "&EndDate=" + endDate +
                        "&Frequency=" + frequencyCode() +
                        "&SipType=" + OtpSessionState.sipType +
                        "&SipFirstInstallmentSelected=" + AppState.getInstance().sipFirstInstallmentSelected +
                        "&iarnflag="+AppState.getInstance().loginMode;
            }else if (OtpSessionState.transactionType.equalsIgnoreCase("Redemption"))
            {
                // Amount and UntAmtValue both come from redeemAmount after its colon. UnitAmtFlag
                // carries OtpSessionState.assetCategory, and TrVolume carries the transaction
                // volume.
                listDetailsUrl =  "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + OtpSessionState.schemeCode +
                        "&Plan=" + OtpSessionState.planCode +
                        "&Option=" + OtpSessionState.optionCode +
                        "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel) +
                        "&Amount=" + extractValueAfterColon(OtpSessionState.redeemAmount) +
                        "&TransactionType=Redemption" +
                        "&TransactionDate=" + currentDate +
                        "&DistributorCode=" + ANRNo +
                        "&TrVolume=" + OtpSessionState.transactionVolume +
                        "&UnitAmtFlag=" + (OtpSessionState.assetCategory) +
                        "&UntAmtValue=" + extractValueAfterColon(OtpSessionState.redeemAmount+
                        "&iarnflag="+AppState.getInstance().loginMode);
            }else if (OtpSessionState.transactionType.equalsIgnoreCase("Switch")) {
                // Switch and the later types format today's date with the device locale instead of
                // reusing currentDate; the pattern is the same month-first one.
                String transactionDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());

                // The source scheme, plan and option come from AppState.onboardingFlow, while the
                // targets (ToScheme, ToPlan, ToOption) come from OtpSessionState. Both must
                // describe the same switch. Folio and amount still come from the colon labels.
                listDetailsUrl =    "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + AppState.getInstance().onboardingFlow.getFromschemecode() +
                        "&Plan=" + AppState.getInstance().onboardingFlow.getFromplancode() +
                        "&Option=" + AppState.getInstance().onboardingFlow.getFromoptcode() +
                        "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel) +
                        "&Amount=" + extractValueAfterColon(OtpSessionState.redeemAmount) +
                        "&TransactionType=Switch" +
                        "&TransactionDate=" + transactionDate +
                        "&DistributorCode=" + ANRNo +
                        "&TrVolume=" + OtpSessionState.transactionVolume +
                        "&UnitAmtFlag=" + (OtpSessionState.assetCategory) +
                        "&UntAmtValue=" + extractValueAfterColon(OtpSessionState.redeemAmount) +
                        "&ToScheme=" + OtpSessionState.schemeCode +
                        "&ToPlan=" + OtpSessionState.planCode +
                        "&ToOption=" + OtpSessionState.optionCode +
                        "&Fname=" + AppState.getInstance().onboardingFlow.getInvestorname() +
                        "&iarnflag="+AppState.getInstance().loginMode;

            }else if (OtpSessionState.transactionType.equalsIgnoreCase("SWP")) {
                // Takes the first letter of the onboarding frequency, upper-cased, so Monthly
                // gives M. An empty frequency makes substring throw
                // StringIndexOutOfBoundsException, which the ParseException catch does not handle.
                String frequency= AppState.getInstance().onboardingFlow.getFrequency().substring(0, 1).toUpperCase();
                String transactionDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
                // SWP reads all its values from onboardingFlow, and the distributor code is
                // AppState.arn rather than the ANRNo argument. Dates are converted from day-first
                // to month-first by DateUtils.convertDateFormat, and Stpswptype and Rcpno are
                // fixed to 0.
                listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + AppState.getInstance().onboardingFlow.getFromschemecode() +
                        "&Plan=" + AppState.getInstance().onboardingFlow.getFromplancode() +
                        "&Option=" + AppState.getInstance().onboardingFlow.getFromoptcode() +
                        "&FolioNumbers=" + AppState.getInstance().onboardingFlow.getFolionumber() +
                        "&Amount=" + AppState.getInstance().onboardingFlow.getAmount() +
                        "&TransactionType=SWP" +
                        "&TransactionDate=" + transactionDate +
                        "&DistributorCode=" + AppState.getInstance().arn +
                        "&StartDate=" + DateUtils.convertDateFormat(AppState.getInstance().onboardingFlow.getStartDate(),new SimpleDateFormat("dd/MM/yyyy"),new SimpleDateFormat("MM/dd/yyyy")) +
                        "&EndDate=" + DateUtils.convertDateFormat(AppState.getInstance().onboardingFlow.getEndDate(),new SimpleDateFormat("dd/MM/yyyy"),new SimpleDateFormat("MM/dd/yyyy")) +
                        "&Frequency=" + frequency +
                        "&Stpswptype=" + "0" +
                        "&Rcpno=" + "0" +
                        "&Appldt=" + transactionDate+"&iarnflag="+AppState.getInstance().loginMode;

            }else if (OtpSessionState.transactionType.equalsIgnoreCase("STP")) {
                // STP lower-cases the frequency letter, so Monthly gives m, but upper-cases the
                // STP type letter. That frequency casing is the opposite of SWP's.
                String frequency= AppState.getInstance().onboardingFlow.getFrequency().substring(0, 1).toLowerCase();
                String stptype= AppState.getInstance().onboardingFlow.getStpType().substring(0, 1).toUpperCase();
                String transactionDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
                // An empty amount is written back into onboardingFlow as 0, so the change persists
                // in shared state after this call returns.
                if(AppState.getInstance().onboardingFlow.getAmount().equalsIgnoreCase(""))
                    AppState.getInstance().onboardingFlow.setAmount("0");
                // The target scheme, plan and monthly option code come from onboardingFlow.
                // Stptype is sent empty, and the type letter goes out as Stpswptype.
                listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                        "?Scheme=" + AppState.getInstance().onboardingFlow.getFromschemecode() +
                        "&Plan=" + AppState.getInstance().onboardingFlow.getFromplancode() +
                        "&Option=" + AppState.getInstance().onboardingFlow.getFromoptcode() +
                        "&ToScheme=" + AppState.getInstance().onboardingFlow.getSchemeCode() +
                        "&ToPlan=" + AppState.getInstance().onboardingFlow.getPlancode() +
                        "&ToOption=" + AppState.getInstance().onboardingFlow.getMonthly_optcode() +
                        "&FolioNumbers=" + AppState.getInstance().onboardingFlow.getFolionumber() +
                        "&Amount=" + AppState.getInstance().onboardingFlow.getAmount() +
                        "&TransactionType=STP" +
                        "&TransactionDate=" + transactionDate +
                        "&DistributorCode=" + AppState.getInstance().arn +
                        "&StartDate=" + DateUtils.convertDateFormat(AppState.getInstance().onboardingFlow.getStartDate(),new SimpleDateFormat("dd/MM/yyyy"),new SimpleDateFormat("MM/dd/yyyy")) +
                        "&EndDate=" + DateUtils.convertDateFormat(AppState.getInstance().onboardingFlow.getEndDate(),new SimpleDateFormat("dd/MM/yyyy"),new SimpleDateFormat("MM/dd/yyyy")) +
                        "&Frequency=" + frequency +
                        "&Stptype=" + "" +
                        "&Stpswptype=" + stptype+
                        "&Rcpno=" + "0" +
                        "&Appldt=" + transactionDate+
                        "&iarnflag="+AppState.getInstance().loginMode;

            } else {
                // Remaining types are sent as SIP Insure
                String sipInsureStartDate = outputFormat.format(inputFormat.parse(OtpSessionState.startDate));
                // Every remaining type is sent as TransactionType=SipInsure, with start and end
                // dates converted to month-first like SIP.
                String sipInsureEndDate = outputFormat.format(inputFormat.parse(OtpSessionState.endDate));

                String CurrentSIPDate =new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());

                // Only the exact, case-sensitive text SIP Insure keeps OtpSessionState.sipType.
                // Any other unmatched type gets the fixed SipType ISIPI.
                if (OtpSessionState.transactionType.equals("SIP Insure"))
                {
                    // Folio and amount are trimmed again after extraction, and the frequency comes
                    // from frequencyCode.
                    listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                            "?Scheme=" + OtpSessionState.schemeCode +
                            "&Plan=" + OtpSessionState.planCode +
                            "&Option=" + OtpSessionState.optionCode +
                            "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel).trim() +
                            "&Amount=" + extractValueAfterColon(OtpSessionState.amountLabel).trim() +
                            "&TransactionType=SipInsure" +
                            "&TransactionDate=" + CurrentSIPDate +
                            "&DistributorCode=" + ANRNo +
                            "&StartDate=" + sipInsureStartDate +
                            "&EndDate=" + sipInsureEndDate +
                            "&Frequency=" + frequencyCode() +
                            "&SipType=" + OtpSessionState.sipType;
                }else
                {
                    listDetailsUrl = "https://api.fundhouse.example/v1.0/be/services/dashboards/InitiateTransactionBeasyApp" +
                            "?Scheme=" + OtpSessionState.schemeCode +
                            "&Plan=" + OtpSessionState.planCode +
                            "&Option=" + OtpSessionState.optionCode +
                            "&FolioNumbers=" + extractValueAfterColon(OtpSessionState.investorFolioLabel).trim() +
                            "&Amount=" + extractValueAfterColon(OtpSessionState.amountLabel).trim() +
                            "&TransactionType=SipInsure" +
                            "&TransactionDate=" + CurrentSIPDate +
                            "&DistributorCode=" + ANRNo +
                            "&StartDate=" + sipInsureStartDate +
                            "&EndDate=" + sipInsureEndDate +
                            "&Frequency=" + frequencyCode() +
                            "&SipType=" + "ISIPI";
                }
            }

            // lastUrl holds only the type-specific part. distributorParams are appended only in
            // the return value, so lastUrl itself never contains them.
            lastUrl = listDetailsUrl;
        } catch (ParseException e) {
            e.printStackTrace();
            // Wraps the parse failure in an unchecked exception. lastUrl keeps its previous value
            // because the assignment above is skipped.
            throw new IllegalStateException(e);
        }

        // New-folio URLs go out bare. All others get distributorParams appended, so the result
        // continues with &Subbroker=... after the type-specific query.
        return !OtpSessionState.newFolioOption.isEmpty() ? lastUrl : lastUrl + distributorParams;
    }
    /**
     * A fixed endpoint with no query string.
     */
    public static String buildTrackSchemeUpdateUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/AddAndRemoveBusinessEasyTrackScheme";
        lastUrl = result;
        return result ;
    }
    /**
     * EUIN and employee logins both use the PAN endpoint, with Euin and Pan from AppState. A plain
     * ARN login uses the other endpoint with paging only.
     */
    public static String buildInvestorsUnderArnUrl(String ArnNo, String PageNum, String PageCount) {
        String result;
        if (AppState.getInstance().isEuinLogin || AppState.getInstance().isEmployeeLogin) {
            result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetInvestorsUnderARNPAN" +
                    "?arnno=" + ArnNo +
                    "&pagenum=" + PageNum +
                    "&pagecount=" +PageCount+
                    "&Euin=" +AppState.getInstance().euin+
                    "&Pan=" +AppState.getInstance().enteredInvestorPan;
        } else{
            result =   "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInversorsUnderARN_New" +
                    "?arnno=" + ArnNo +
                    "&pagenum=" + PageNum +
                    "&pagecount=" +PageCount;
        }
        lastUrl = result;
        return result;

    }
    /**
     * Sends the scheme code under Schemecode.
     */
    public static String buildTopTenHoldingUrl(String schemeCode) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetTopTenHolding?Schemecode=" + schemeCode;
        lastUrl =  result;
        return result ;
    }
    /**
     * Uses a different host. Folio_No and JAbandoned are fixed literals after the name, email and
     * mobile.
     */
    public static String buildCallbackUrl(String mobile, String name, String email) {
        String result = "https://services.fundhouse.example/amc/mowblyserver/InvestorAppPROD/amc/prod/SimplySave/callBack" +
                "?CustomerName=" + name +
                "&EmailId=" + email +
                "&Mobile=" + mobile +
                "&Folio_No=0&JAbandoned=AR";
        lastUrl =  result;
        return result ;
    }
    /**
     * Uses the same login split as buildInvestorsUnderArnUrl, written as a ternary. investorType
     * is sent only for a plain ARN login, so SearchType is dropped for EUIN and employee sessions.
     */
    public static String buildInvestorsByTypeUrl(String ArnNo, String PageNum, String PageCount, String SearchType) {
        String result = (!AppState.getInstance().isEuinLogin && !AppState.getInstance().isEmployeeLogin)
                ? "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInversorsUnderARN_New"
                + "?arnno=" + ArnNo
                + "&pagenum=" + PageNum
                + "&pagecount=" + PageCount
                + "&investorType=" + SearchType
                : "https://api.fundhouse.example/v1.0/be/services/digitals/GetInvestorsUnderARNPAN"
                + "?arnno=" + ArnNo
                + "&pagenum=" + PageNum
                + "&pagecount=" + PageCount
                + "&Euin=" + AppState.getInstance().euin
                + "&Pan=" + AppState.getInstance().enteredInvestorPan;
        lastUrl = result;
        return result;
    }
    /**
     * navFundType is sent under NAVPeriod, next to the scheme IDs and the date range.
     */
    public static String buildTrackNavsUrl(String schemeIDs, String navFundType, String navFromDate, String navToDate) {
        String result = "https://api.fundhouse.example/v1.0/be/services/mobiles/GetTrackNAVs" +
                "?SchemeIDs=" + schemeIDs +
                "&NAVPeriod=" + navFundType +
                "&FromDate=" + navFromDate +
                "&ToDate=" + navToDate;
        lastUrl = result;
        return result;
    }
    /**
     * The IFSC is the only value, sent under IFSCCODE.
     */
    public static String buildBankEligibilityUrl(String ifscode) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/CheckBankElgibility" +
                "?IFSCCODE=" + ifscode;
        lastUrl = result;
        return result;
    }
    /**
     * searchText is sent under FolioNo with the ARN as ARNcode.
     */
    public static String buildInvestorByFolioUrl(String ARNNO, String searchText) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/FetchInvestorDetailsBasedOnFolio" +
                "?ARNcode=" + ARNNO +
                "&FolioNo=" + searchText;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the category ID under CategoryID to list the schemes for NAV tracking.
     */
    public static String buildTrackNavsSchemeUrl(String categoryID) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetTrackNAVsScheme" +
                "?CategoryID=" + categoryID;
        lastUrl = result;
        return result;
    }
    /**
     * The general form of the uniform KYC request. Either value may be empty, as the PAN-only and
     * folio-only builders pass it.
     */
    public static String buildUniformKycUrl(String panNo, String folio) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GUniformKYC" +
                "?Pan=" +panNo +
                "&Folio=" +folio +
                "&Source=BEAndroid";
        lastUrl = result;
        return result;
    }
    /**
     * Sends paging, folio and PAN in signature order.
     */
    public static String buildInvestorProfileUrl(String ARNNo, String PageNum, String PageCount, String folio, String pan) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvestorProfileDetails" +
                "?arnno=" +ARNNo +
                "&pagenum=" +PageNum+
                "&pagecount=" +PageCount+
                "&folio=" +folio+
                "&PAN=" +pan;
        lastUrl = result;
        return result;
    }
    /**
     * Wraps longUrl without encoding and ends with a fixed Source.
     */
    public static String buildShortUrl(String longUrl) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/dashboards/GetShortURL" +
                "?Longurl=" +longUrl+
                "&Source=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * Sends folio and transaction type with a fixed branch literal.
     */
    public static String buildNomineeValidationUrl(String FolioNo, String trType) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/RegulatoryNomineeValidation?folio=" +FolioNo+
                "&trType=" +trType+
                "&branch=EB99";
        lastUrl = result;
        return result;
    }
    /**
     * Builds the same string as buildInvestorSearchUrl for the same inputs; an EUIN login adds
     * Euin and Pan from AppState.
     */
    public static String buildInvestorSearchByTypeUrl(String ARNNo, String filterBy, String filterValue, String SearchType) {
        String result = "";
                if (AppState.getInstance().isEuinLogin) {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=" +
                            "&Ssave=" +
                            "&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" + filterBy +
                            "&Filtervalue=" + filterValue +
                            "&Sortby=a-z" +
                            "&SearchType=" + SearchType +
                            "&Euin=" +
                            AppState.getInstance().euin +
                            "&Pan=" + AppState.getInstance().enteredInvestorPan;
                } else {
                    result = "https://api.fundhouse.example/v1.0/be/services/dashboards/GetInvlistsBeasyApp" +
                            "?Arncode=" + ARNNo +
                            "&OtbmSt=" +
                            "&SIP=" +
                            "&Ssave=" +
                            "&KYC=" +
                            "&ddlinvsts=" +
                            "&invststatus=" +
                            "&ddlmaturity=" +
                            "&ddlschcat=" +
                            "&schcat=" +
                            "&ddlschname=" +
                            "&schname=" +
                            "&aum=" +
                            "&age=" +
                            "&Email=" +
                            "&Mobile=" +
                            "&Fatca=" +
                            "&Filterby=" + filterBy +
                            "&Filtervalue=" + filterValue +
                            "&Sortby=a-z" +
                            "&SearchType=" + SearchType;
        }
        lastUrl = result;
        return result;
    }
    /**
     * Produces the same string as buildSwitchSchemeNavUrl from the same OtpSessionState fields.
     */
    public static String buildSwitchSchemeNavDetailsUrl() {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetSWITCHSchPlnNavDetails_Json" +
                "?Category=" +extractValueAfterColon(OtpSessionState.assetClass) +
                "&Scheme=" +OtpSessionState.schemeCode +
                "&Plan=" +OtpSessionState.planCode +
                "&appVersion=9.1.17" +
                "&OSVersion=A" +
                "&appName=BE" +
                "&appType=Mowbly";
        lastUrl = result;
        return result;
    }
    /**
     * Uses the inv path root rather than be, and sends the EUIN under the key Agent.
     */
    public static String buildSuspendBrokerUrl(String EUIN) {
        String result =   "https://api.fundhouse.example/v1.0/inv/services/digitals/SuspendBroker" +
                "?Agent=" +EUIN;
        lastUrl = result;
        return result;
    }
    /**
     * Sends the scheme name, code and category with paging values.
     */
    public static String buildInvestorsBySchemeUrl(String ARNNo, String schemeName, String schemeCode, String category, String pageNum, String pageCount) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/GetInvestorsUnderARNByScheme" +
                "?arnno=" + ARNNo +
                "&SchName=" + schemeName +
                "&SchCode=" + schemeCode +
                "&Category=" + category +
                "&pagenum=" + pageNum +
                "&pagecount=" + pageCount;
        lastUrl = result;
        return result;
    }
    /**
     * Scheme, plan and folio come from OtpSessionState. The folio is the text after the colon in
     * investorFolioLabel.
     */
    public static String buildRedemptionSchemeDetailsUrl() {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/RedemptionSchemeDetails_Json" +
                "?scheme=" +OtpSessionState.schemeCode+
                "&acno=" +extractValueAfterColon(OtpSessionState.investorFolioLabel)+
                "&plan=" +OtpSessionState.planCode+
                "&appVersion=9.1.17" +
                "&OSVersion=A" +
                "&appName=BE&appType=Mowbly";
        lastUrl = result;
        return result;
    }
    /**
     * The parameter names are offset by one from the keys. Pancard, Email and Mobileno fill Pan1,
     * Email1 and Mobile1, the ...1 arguments fill slot 2 and the ...2 arguments fill slot 3. Each
     * slot is emitted as Email, Mobile, then Pan.
     */
    public static String buildDistributorValidationUrl(String Pancard, String Email, String Mobileno, String Pancard1, String Email1, String Mobileno1, String Pancard2, String Email2, String Mobileno2) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/digitals/Distributordetails_Validation_V1" +
                "?Email1=" +Email+
                "&Mobile1=" +Mobileno+
                "&Pan1=" +Pancard+
                "&Email2=" +Email1+
                "&Mobile2=" +Mobileno1+
                "&Pan2=" +Pancard1+
                "&Email3=" +Email2+
                "&Mobile3=" +Mobileno2+
                "&Pan3=" +Pancard2;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed endpoint with no query string.
     */
    public static String buildInvestorDetailsRevampUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/FetchInvestorDetails_Revamp_V1";
        lastUrl = result;
        return result;
    }
    /**
     * Sends folio, scheme, plan, option and transaction type in signature order.
     */
    public static String buildFolioSchemePlanUrl(String foliono, String schcode, String plncode, String option, String trType) {
        String result = "https://api.fundhouse.example/v1.0/be/services/digitals/FOLIOSCHEMPLAN" +
                "?Folio=" + foliono +
                "&Scheme=" + schcode +
                "&Plan=" + plncode +
                "&Option=" + option+
                "&trtype=" + trType;
        lastUrl = result;
        return result;
    }
    /**
     * Sends source and application type as given.
     */
    public static String buildDowntimeMessageUrl(String source, String applicationType) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/mobiles/GetDowntimeMessage" +
                "?Source=" +source+
                "&ApplicationType=" +applicationType;
        lastUrl = result;
        return result;
    }
    /**
     * A fixed master-data path with no query.
     */
    public static String buildLifeStageGoalsUrl() {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/BEGetMobileAppMasterData/LifeStageGoals/Other";
        lastUrl = result;
        return result;
    }
    /**
     * Path-style URL on the same endpoint as buildPartnerMpinSetUrl, but the third segment is the
     * EUIN instead of a password.
     */
    public static String buildPartnerMpinUpdateUrl(String arn, String mpin, String euin) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/SetPartnerLoginMPIN/" + arn + "/" + mpin + "/" + euin;
        lastUrl = result;
        return result;
    }
    /**
     * Sends ARN and category to the percentage-wise AUM endpoint.
     */
    public static String buildAumPercentageUrl(String ARNCode, String Category) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/fetchAUMSchemePercentageWise" +
                "?ARNCode=" + ARNCode +
                "&Category=" + Category;
        lastUrl = result;
        return result;
    }
    /**
     * The ARN is wrapped in a fixed prefix and suffix inside one path segment, so anr 123 gives
     * .../ANR-123-AHMD/ followed by txtMobile.
     */
    public static String buildLoginVerificationUrl(String anr, String txtMobile) {
        String result =   "https://api.fundhouse.example/v1.0/be/services/web/BELoginVerification/ANR-" + anr + "-AHMD/" + txtMobile;
        lastUrl = result;
        return result;
    }
    /**
     * The category comes from OtpSessionState.assetClass after the colon, and the ARN from
     * AppState. ItemId is fixed to 0, and SchemeName goes out under SchemeName1.
     */
    public static String buildWatchListUrl(String SchemeName, String SchemeCode, String Status, String Mode, String Fundcategory) {
        String category = extractValueAfterColon(OtpSessionState.assetClass);
        String result =  "https://api.fundhouse.example/v1.0/be/services/web/BEMobileAPPWatchListService" +
                "?arnCode=" +AppState.getInstance().arn+
                "&SchemeName1=" +SchemeName+
                "&SchemeCode=" +SchemeCode+
                "&Status=" +Status+
                "&Mode=" +Mode+
                "&ItemId=0"+
                "&Category=" + category;
        lastUrl = result;
        return result;
    }

    /**
     * Maps the text after the colon in OtpSessionState.sipFrequency, ignoring case, to D, W, M or
     * Q. Anything else falls to Y, including an empty or colon-less value. For example "Frequency
     * : weekly" gives W and "Frequency : Fortnightly" gives Y.
     */
    public static String frequencyCode() {
        String Freq = "";
        String value = extractValueAfterColon(OtpSessionState.sipFrequency);
        if (value.equalsIgnoreCase("Daily")) {
            Freq = "D";
        } else if (value.equalsIgnoreCase("Weekly")) {
            Freq = "W";
        } else if (value.equalsIgnoreCase("Monthly")) {
            Freq = "M";
        } else if (value.equalsIgnoreCase("Quarterly")) {
            Freq = "Q";
        } else {
            Freq = "Y";
        }
        return Freq;
    }
    /**
     * Sends ARN, EUIN and MPIN; returned directly, not recorded in lastUrl.
     */
    public static String buildSubBrokerMpinValidationUrl(String txtArn, String txtMpin, String euin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BESubBrokerMPINValidation?" +
                "ARNCode=" + txtArn +
                "&EUINNo=" + euin+
                "&MPIN=" + txtMpin;
    }
    /**
     * Builds the same string as buildCategorySchemePlanUrl from the same OtpSessionState fields.
     */
    public static String buildCategorySchemePlanDetailUrl() {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/GetMOBCatSchPlnDetails_Json" +
                "?Category=" + extractValueAfterColon(OtpSessionState.assetClass) +
                "&scheme=" + OtpSessionState.schemeCode +
                "&planmode=Regular" +
                "&appVersion=9.1.9&appName=BE";
        lastUrl = result;
        return result;
    }
    /**
     * Sends the ARN under lower-case arncode.
     */
    public static String buildEmpanelmentValidationUrl(String Arncode) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/EmpanelmentValidation_Json" +
                "?arncode=" + Arncode;
        lastUrl = result;
        return result;
    }
    /**
     * Path-style URL with the ARN and MPIN as segments; returned directly, not recorded in
     * lastUrl.
     */
    public static String buildMpinLoginVerificationUrl(String ANR, String txtMpin) {
        return "https://api.fundhouse.example/v1.0/be/services/web/BEMPINLoginVerification/" + ANR + "/" + txtMpin;
    }
    /**
     * Takes the same sixteen parameters, key order and AppState values as
     * buildSipRenewTransactionUrl, sent to the restart endpoint.
     */
    public static String buildSipRestartUrl(String ARNNo, String EUINNo, String InvestorName, String FolioNo, String SchemeName, String SchemePlan, String SchemeOption, String SIPTransactionType, String SIPAmount, String SIPFrequency, String SIPStartDate, String SIPEndDate, String SIPDueDate, String SIPTenure, String ExistingIHNO, String PrepetualFlag) {
        String result =  "https://api.fundhouse.example/v1.0/be/services/digitals/InitiateSIPRestartTransaction" +
                "?ARNCode=" + ARNNo +
                "&EUIN=" + EUINNo +
                "&InvestorName=" + InvestorName +
                "&FolioNo=" + FolioNo +
                "&SchemeName=" + SchemeName +
                "&SchemePlan=" + SchemePlan +
                "&SchemeOption=" + SchemeOption +
                "&SIPTransactionType=" + SIPTransactionType +
                "&SIPAmount=" + SIPAmount +
                "&SIPFrequency=" + SIPFrequency +
                "&SIPStartDate=" +SIPStartDate +
                "&SIPEndDate=" + SIPEndDate +
                "&SIPDueDate=" + SIPDueDate +
                "&SIPTenure=" +SIPTenure +
                "&ExistingIHNO=" +ExistingIHNO +
                "&PrepetualFlag=" +PrepetualFlag +
                "&source=BEAPP"+
                "&branch=EB99" +
                "&SipFirstInstallmentSelected="+AppState.getInstance().sipFirstInstallmentSelected+"&iarnflag="+AppState.getInstance().loginMode;
        lastUrl = result;
        return result;
    }
}
