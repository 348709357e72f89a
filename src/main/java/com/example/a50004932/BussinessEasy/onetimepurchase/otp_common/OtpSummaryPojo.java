/*
 * Holds process-wide mutable state as public static fields with no methods or instances. One
 * screen can write a value and a later screen can read it without passing it along. Values last
 * until overwritten or until the process ends, so a flow that restarts must reset the fields it
 * depends on. Most text fields start as empty strings, a few start with preset values, and the two
 * lists and the JSONObject are created once and shared by all readers.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OtpSummaryPojo {
    public static String scheme_redemption = "";
    public  static String folio_no = "";
    public  static String amount = "";
    public  static String switch_scheme_name = "";
    public  static String switchu_Amount = "A";
    public  static String refNo = "";

    /**
     * Boxed Boolean: if it is ever set to null, reading it through auto-unboxing throws
     * NullPointerException.
     */
    public  static Boolean ismultipleSelection = false;

    public static Boolean isTransactionScrolled = false;

    public static String scat = "Equity";
    public static String splan = "";
    public static String plancode = "AG";

    public static String debtschemecode = "BP";
    public static String debtschemecode_test = "RJ";
    public static String investorCornerInvesterName = "";
    public static String enrolldate = "";
    public static String transactiontype = "";
    public static String option_code = "";
    public static String unittype = "";
    public static String TransactionDate = "";
    public static String investerMN = "";
    public static String TotalAmount = "";
    public static String TotalUnit = "";
    public static String mnthdividentplan = "";
    public static String monthly_option = "";
    public static String investorname = "";
    public static String pancardNo = "";

    /**
     * A single shared instance. Keys added by one caller stay visible to every other reader until
     * they are removed.
     */
    public static JSONObject newUserURLJson = new JSONObject();

    /**
     * A shared mutable list. Additions persist across screens until the list is cleared, and
     * because the field is not final it can also be replaced.
     */
    public static List<InvesterUIDataModel> selectedInvesterList = new ArrayList<>();

    public static String sip_startdate = "";
    public static String sip_duration = "";
    public static String emailId = "";
    public static String sfrequency = "";
    public static String sip_bdate = "";

    /**
     * Starts at 0 and keeps whatever count was last written.
     */
    public static int sip_monthCount = 0;

    public static List<String> refNoList = new ArrayList<>();

    public static String folio_creation = "";


    public static String subbroker = "";
    public static String subbrokercode = "";

    public static String sip_enddate = "";
    public static String STPSWP_EndDate = "";
    public static String STPSWP_StartDate = "";

    public static String investor_folio = "";
    public static String investor_folio_no = "";

    public static String sname = "";
    public static String SCHEME_NFO_SWITCH_AMOUNT = "";
    public static String SCHEME_NFO_DATE = "15/3/2021";

    public static String sip_expiredate = "";

    public static String top20invester = "";

    public static String NEW_INVESTOR_FOLIO_CREATION_URL = "";

    public static String sip_mode = "";

    public static boolean isstarinvetor = false;
    public static boolean ishomestarinvetor = false;
    public static boolean isinvetorcorner = false;

    public static String InvestorName = "";

    public static String KYC_CONSENT = "";
    public static boolean KYC_CONSENT_IS_CHECKED = false;

    public static String ihno = "";

    /**
     * These two ints are plain mutable fields with defaults 0 and 1, not constants, so any caller
     * can change them.
     */
    public static int STATEMENT_TYPE = 0;
    public static int PERPETUAL = 1;

    public static String schemecodelist="";
    /**
     * Declares three String fields in one statement, each starting as an empty string.
     */
    public static String bankName="",bankNameifcs="",panCard="";
    public static String invtIshuf="",invtIsSolopro="";

}
