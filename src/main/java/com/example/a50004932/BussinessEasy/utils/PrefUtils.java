/*
 * Keeps app settings and login data in one private SharedPreferences file, with typed store/get
 * pairs keyed by the string constants below and generic string, boolean and int accessors for any
 * key. Every method reopens the file through getSharedPred, so callers need only a Context. Writes
 * use apply(), which updates the in-memory copy at once and saves to disk in the background.
 * Logout differs: it resets session fields on the AppState singleton and then empties the whole
 * file with a synchronous commit(). When a key is absent, getters fall back to differing defaults:
 * null, empty string, false, 0 or a fixed city.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.a50004932.BussinessEasy.app.AppState;

import java.util.Set;

public final class PrefUtils {

    /**
     * Name of the single file behind every accessor; renaming it leaves values saved under the old
     * name unreachable.
     */
    private static final String PREF = "pref_BussinessEasy";

    public static final String PREF_LOGIN_DETAIL_SAP_ID = "pref_login_detail_sap_id";
    public static final String PREF_LOGIN_DETAIL_EMPLOYEE_NAME = "pref_login_detail_employee_name";
    public static final String PREF_LOGIN_DETAIL_EMPLOYEE_LOCATION = "pref_login_detail_employee_location";
    public static final String PREF_LOGIN_DETAIL_EMPLOYEE_DESIGNATION = "pref_login_detail_employee_designation";

    public static final String PREF_KEY_NO_ACTIVE_COUNT = "PREF_KEY_NO_ACTIVE_COUNT";
    public static final String PREF_STORE_LoginAsEUIN = "pref_loginAsEUIN";
    public static final String PREF_STORE_LoginAsEMPLOYEE = "pref_loginAsEMPLOYEE";
    public static final String PREF_STORE_TOKEN = "pref_token";
    public static final String PREF_EUIN = "pref_EUIN";
    public static final String PREF_EUINList = "pref_EUINList";
    public static final String PREF_ERV = "pref_ERV";
    public static final String PREF_STORE_EMP_SETEUIN = "pref_EMP_SETEUIN";
    public static final String PREF_ARN_Location = "pref_ARN_Location";
    public static final String PREF_ARN = "pref_ARN";
    public static final String PREF_ARN_STATUS = "pref_ARN_Status";
    public static final String PREF_ISLogin = "pref_isLogin";
    public static final String PREF_SAPID = "PREF_SAPID";
    public static final String PREF_PAN = "pref_PAN";
    public static final String PREF_Name = "pref_Name";
    public static final String PREF_PHONE = "pref_PHONE";
    public static final String PREF_Partnerid = "pref_Partnerid";
    public static final String PREF_EMAIL = "pref_Email";
    /**
     * Differs from PREF_PAN only in letter case; keys are case-sensitive, so the two constants
     * name separate entries.
     */
    public static final String PREF_Panno = "pref_pan";
    public static final String PREF_City = "pref_City";
    public static final String PREF_PUSH_TITLE = "pref_title";
    public static final String PREF_PUSH_MESSAGE = "pref_message_new";

    public static final String PREF_RATING = "pref_rating";
    public static final String PREF_ADOBE_RATING = "pref_adobe_rating";

    /**
     * Unlike most keys here, these two values carry no "pref_" prefix; keys are matched exactly as
     * written.
     */
    public static final String PREF_DIGITALTEAM="digitalteam";
    public static final String PREF_ZONALTEAM="zonalteam";




    /**
     * Resets the in-memory session fields on AppState, then wipes the whole preferences file,
     * including ratings and push text, not just login data.
     */
    public static void Logout(Context context) {
        // The in-memory session is cleared before the stored copy; both hold login state, so
        // skipping either half would leave part of a session behind.
        AppState.getInstance().setSessionValid(false);
        AppState.getInstance().euin = "";
        AppState.getInstance().isEuinLogin = false;
        AppState.getInstance().isEmployeeLogin = false;
        AppState.getInstance().enteredInvestorPan = "";
        AppState.getInstance().employeeId = "";


        AppState.getInstance().isCompany = false;
        // commit() writes synchronously and returns only once the file is emptied on disk, unlike
        // the background apply() used by the store methods.
        getSharedPred(context).edit().clear().commit();

    }



    /**
     * Every accessor goes through here, so all keys share one file; the platform caches the
     * instance per name, so repeated calls are cheap.
     */
    public static SharedPreferences getSharedPred(Context context) {
        // Only this app can read the file.
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static void storeSapIdInPref(Context context, String sapId) {
        getSharedPred(context).edit().putString(PREF_LOGIN_DETAIL_SAP_ID, sapId).apply();
    }

    public static void storeTokenPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_STORE_TOKEN, value).apply();
    }

    public static void storeARNPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_ARN, value).apply();
    }

    public static void storeEmailPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_EMAIL, value).apply();
    }

    public static String getEmailPref(Context context) {
        // Returns null, not "", when no email was stored, so callers must null-check before using
        // the value.
        return getSharedPred(context).getString(PREF_EMAIL, null);
    }


    public static void storeEUINPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_EUIN, value).apply();
    }

    public static void storeEUINListPref(Context context, Set<String> value) {
        getSharedPred(context).edit().putStringSet(PREF_EUINList, value).apply();
    }

    /**
     * False both when the flag was never stored and after Logout has cleared the file.
     */
    public static Boolean getIsLogin(Context context) {
        return getSharedPred(context).getBoolean(PREF_ISLogin, false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void storeIsLogin(Context context, Boolean value) {
        getSharedPred(context).edit().putBoolean(PREF_ISLogin, value).apply();
    }


    public static String getEUINPref(Context context) {
        return getSharedPred(context).getString(PREF_EUIN, "");
    }


    /**
     * Null when no set was stored. Android requires that the returned set not be modified; copy it
     * before editing and store the copy.
     */
    public static Set<String> getEUINListPref(Context context) {
        return getSharedPred(context).getStringSet(PREF_EUINList, null);
    }

    /**
     * Yields "" when absent, so an empty result means no token, not a null check.
     */
    public static String getTokenPref(Context context) {
        return getSharedPred(context).getString(PREF_STORE_TOKEN, "");
    }

    public static void storeARNLocationPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_ARN_Location, value).apply();
    }

    public static String getARNPref(Context context) {
        return getSharedPred(context).getString(PREF_ARN, "");
    }


    public static String getARNLocationPref(Context context) {
        return getSharedPred(context).getString(PREF_ARN_Location, null);
    }

    /**
     * Together with the three employee getters below, defaults to null, while getNamePref and the
     * other plain getters default to "".
     */
    public static String getSapIdFromPref(Context context) {
        return getSharedPred(context).getString(PREF_LOGIN_DETAIL_SAP_ID, null);
    }

    public static String getEmployeeNameFromPref(Context context) {
        return getSharedPred(context).getString(PREF_LOGIN_DETAIL_EMPLOYEE_NAME, null);
    }

    public static void storeEmployeeDesignationInPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_LOGIN_DETAIL_EMPLOYEE_DESIGNATION, value).apply();
    }

    public static String getEmployeeLocationFromPref(Context context) {
        return getSharedPred(context).getString(PREF_LOGIN_DETAIL_EMPLOYEE_LOCATION, null);
    }

    public static String getEmployeeDesignationFromPref(Context context) {
        return getSharedPred(context).getString(PREF_LOGIN_DETAIL_EMPLOYEE_DESIGNATION, null);
    }



        public static void storeNamePref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_Name, value).apply();
    }


    public static String getNamePref(Context context) {
        return getSharedPred(context).getString(PREF_Name, "");
    }

    public static void storeCityPref(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_City, value).apply();
    }



    public static String getCityPref(Context context) {
        // An absent key yields "Mumbai". Storing null removes the key, so after
        // storeCityPref(context, null) this getter returns "Mumbai" again.
        return getSharedPred(context).getString(PREF_City, "Mumbai");
    }

    public static void storePartnerId(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_Partnerid, value).apply();
    }


    public static String getPartnerId(Context context) {
        return getSharedPred(context).getString(PREF_Partnerid, "");
    }

    public static void storePhone(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_PHONE, value).apply();
    }

    public static String getPhone(Context context) {
        return getSharedPred(context).getString(PREF_PHONE, "");
    }

    public static void storePan(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_PAN, value).apply();
    }

    public static String getPan(Context context) {
        return getSharedPred(context).getString(PREF_PAN,"");
    }

    public static void storeTitle(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_PUSH_TITLE, value).apply();
    }

    public static String getTitle(Context context) {
        return getSharedPred(context).getString(PREF_PUSH_TITLE,"");
    }

    public static void storeMessage(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_PUSH_MESSAGE, value).apply();
    }

    public static String getMessage(Context context) {
        return getSharedPred(context).getString(PREF_PUSH_MESSAGE,"");
    }

    /**
     * Generic string write for any key, including the constants above; a null value removes the
     * key.
     */
    public static void store(Context context, String key, String value) {
        getSharedPred(context).edit().putString(key, value).apply();
    }

    /**
     * Missing keys give "". A key written by storeBoolean makes getString throw
     * ClassCastException.
     */
    public static String get(Context context, String key) {
        return getSharedPred(context).getString(key,"");
    }
    public static void storeBoolean(Context context, String key, Boolean value) {
        getSharedPred(context).edit().putBoolean(key, value).apply();
    }
    /**
     * Missing keys give false. A key stored as a string through store() makes getBoolean throw
     * ClassCastException.
     */
    public static Boolean getBoolean(Context context, String key) {
        return getSharedPred(context).getBoolean(key,false);
    }
    /**
     * Missing keys give 0. No method here writes ints, and a key written as a string or boolean
     * makes getInt throw ClassCastException.
     */
    public static int getInteger(Context context, String key) {
        return getSharedPred(context).getInt(key,0);

    }


    public static void storeRating(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_RATING, value).apply();
    }

    public static String getRating(Context context) {
        return getSharedPred(context).getString(PREF_RATING,"");
    }



    public static void storeAdobeRating(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_ADOBE_RATING, value).apply();
    }

    public static String getAdobeRating(Context context) {
        return getSharedPred(context).getString(PREF_ADOBE_RATING,"");
    }


    public static void storeARNStatus(Context context, String value) {
        getSharedPred(context).edit().putString(PREF_ARN_STATUS, value).apply();
    }
    /**
     * Defaults to null, whereas getARNPref defaults to "", so the two ARN getters need different
     * absence checks.
     */
    public static String getARNStatus(Context context) {
        return getSharedPred(context).getString(PREF_ARN_STATUS, null);
    }

}
