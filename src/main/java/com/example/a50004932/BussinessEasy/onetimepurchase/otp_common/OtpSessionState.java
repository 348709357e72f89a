package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Mutable state shared by the one-time-purchase screens; every field is static, so values outlive
 * a screen and persist until reassigned.
 */
public class OtpSessionState {

    /**
     * Fields declared without an initializer, such as otpSessionC0 and otpSessionD0, start as null
     * rather than "".
     */
    public static String otpSessionA = "", otpSessionB = "", otpSessionC = "", otpSessionC0, otpSessionD = "";
    public static String otpSessionD0, otpSessionE = "", otpSessionF = "", otpSessionF0, otpSessionG = "", otpSessionG0, otpSessionH = "";

    public static String assetCategory = "A";
    public static String otpSessionI0, otpSessionJ = "";
    public static String otpSessionJ0, otpSessionK = "", otpSessionL = "", otpSessionM = "", otpSessionN = "";
    public static String otpSessionO = "", otpSessionP = "", otpSessionQ = "", otpSessionT, otpSessionLa = "";
    public static String otpSessionLb = "";
    public static String assetClass = "Equity";
    public static String otpSessionLd = "", otpSessionLe = "", otpSessionLf = "", otpSessionLg = "";
    public static String otpSessionLh = "", otpSessionLi = "", otpSessionI0Lower, otpSessionLj = "", otpSessionLk = "";
    public static String otpSessionLl = "", otpSessionLm = "", otpSessionLn = "", otpSessionLo = "";
    public static String otpSessionO0Lower, otpSessionLp = "", otpSessionLq = "", otpSessionLr = "";
    public static String schemeTypeBp = "BP";
    public static String schemeTypeAg = "AG", otpSessionLu = "", otpSessionU0Lower, otpSessionLv = "", otpSessionLw = "";
    /**
     * country is copied from AppState once, when this class is first loaded; later changes to
     * AppState's country are not seen here.
     */
    public static String otpSessionLx = "", otpSessionLy = "", otpSessionLz = "", country = AppState.getInstance().country;

    public static String otpSessionS = "", otpSessionU = "";
    public static int otpCountV = 0;
    /**
     * Boxed Boolean fields unbox when used in a condition, so one holding null throws there.
     */
    public static Boolean otpFlagW = false, otpFlagX = false;
    public static JSONObject otpJson = new JSONObject();

    public static List<InvesterUIDataModel> otpInvestorList = new ArrayList<>();
    public static List<String> otpSchemeCodeList = new ArrayList<>();
    public static boolean otpFlagB0 = false, otpFlagC0 = false, otpFlagD0 = false, otpFlagE0 = false;
    public static String otpSessionF0Lower = "";
    public static boolean otpFlagG0 = false;
    public static String otpSessionH0Lower = "";
    public static boolean otpFlagJ0 = false;
    public static String otpSessionK0Lower = "";
    /**
     * otpCountM0 starts at 1, unlike the other counters.
     */
    public static int otpCountL0 = 0, otpCountM0 = 1;
    public static String otpSessionN0Lower = "", otpSessionP0Lower = "", otpSessionQ0Lower = "", otpSessionR0Lower = "", otpSessionS0Lower = "";
    public static String otpSessionT0Lower = "";
    public static String otpSessionV0Lower = "", otpSessionW0Lower = "", otpSessionX0Lower = "", otpSessionY0Lower = "";
    public static String otpSessionZ0Lower = "";
    public static String otpSessionA0 = "", otpSessionB0 = "", otpSessionE0 = "", otpSessionH0 = "";
    public static String otpSessionK0 = "";
    public static Boolean otpFlagL0 = false, otpFlagM0 = false, otpFlagN0 = false, otpFlagO0 = false, otpFlagP0 = false, otpFlagQ0 = false;
    /**
     * These three flags default to true, unlike the rest.
     */
    public static Boolean otpFlagR0 = true, otpFlagS0 = true, otpFlagT0 = true;
}
