/*
 * Keeps persisted settings as static accessors over one private SharedPreferences file returned by
 * getPrefs. The fund-performance coachmark flag lives in a separate file. Setters use apply, which
 * updates memory at once and writes to disk in the background. Getters return a per-key default
 * when a key is missing: mostly "", but null, "N", "False", 0 or false for some keys. clearSession
 * resets the in-memory AppState fields, then empties the file except for the ARN count.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.a50004932.BussinessEasy.app.AppState;

import java.util.Set;

public final class PreferenceHelper {

    public static void setArn(Context context, final String arn) {
        getPrefs(context).edit().putString("pref_ARN", arn).apply();
    }

    public static void setArnStatus(Context context, final String arnStatus) {
        getPrefs(context).edit().putString("pref_ARN_Status", arnStatus).apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void setBoolean(Context context, final String key, Boolean status) {
        getPrefs(context).edit().putBoolean(key, status).apply();
    }

    public static void setCity(Context context, final String city) {
        getPrefs(context).edit().putString("pref_City", city).apply();
    }

    public static void setDistributorStatus(Context context, final String distributorStatus) {
        getPrefs(context).edit().putString("pref_DistributorStatus", distributorStatus).apply();
    }

    public static void setEuinList(Context context, Set<String> set) {
        getPrefs(context).edit().putStringSet("pref_EUINList", set).apply();
    }

    public static void setEuin(Context context, final String euin) {
        getPrefs(context).edit().putString("pref_EUIN", euin).apply();
    }

    public static void setEmail(Context context, final String email) {
        getPrefs(context).edit().putString("pref_Email", email).apply();
    }

    /**
     * This key is kept by clearPreferences, so the count survives logout.
     */
    public static void setArnCount(Context context, int arnCount) {
        getPrefs(context).edit().putInt("IARNCOUNT", arnCount).apply();
    }

    public static void setDashboardCoachSkipped(Context context, Boolean isSkippedDashboard) {
        getPrefs(context).edit().putBoolean("pref_isDashboardCoachSkipped", isSkippedDashboard).apply();
    }

    /**
     * Written to its own file, so clearPreferences, which only touches getPrefs, never resets it.
     */
    public static void setFundPerformanceSkipped(Context context, Boolean isSkippedDashboard) {
        context.getSharedPreferences("PrefFundPerformanceCoachmark",  Context.MODE_PRIVATE).edit().putBoolean("IsFundPerformanceSkipped", isSkippedDashboard).apply();
    }

    public static void setLogin(Context context, Boolean isLogin) {
        getPrefs(context).edit().putBoolean("pref_isLogin", isLogin).apply();
    }

    public static void setKycFlag(Context context, final String kycFlag) {
        getPrefs(context).edit().putString("KYCFLAGFINAL", kycFlag).apply();
    }

    public static void setMessageNew(Context context, final String messageNew) {
        getPrefs(context).edit().putString("pref_message_new", messageNew).apply();
    }

    public static void setName(Context context, final String name) {
        getPrefs(context).edit().putString("pref_Name", name).apply();
    }

    public static void setPan(Context context, final String pan) {
        getPrefs(context).edit().putString("pref_PAN", pan).apply();
    }

    public static void setPartnerId(Context context, final String partnerId) {
        getPrefs(context).edit().putString("pref_Partnerid", partnerId).apply();
    }

    public static void setPhone(Context context, final String phone) {
        getPrefs(context).edit().putString("pref_PHONE", phone).apply();
    }

    public static void setRating(Context context, final String rating) {
        getPrefs(context).edit().putString("pref_rating", rating).apply();
    }

    public static void setTitle(Context context, final String title) {
        getPrefs(context).edit().putString("pref_title", title).apply();
    }

    public static void setToken(Context context, final String token) {
        getPrefs(context).edit().putString("pref_token", token).apply();
    }

    /**
     * AppState is reset first and the stored keys after, so both the in-memory session and the
     * persisted values end up empty.
     */
    public static void clearSession(Context context) {
        AppState.getInstance().setSessionValid(false);
        AppState.getInstance().euin = "";
        AppState.getInstance().isEuinLogin = Boolean.FALSE;
        AppState.getInstance().isEmployeeLogin = Boolean.FALSE;
        AppState.getInstance().enteredInvestorPan = "";
        AppState.getInstance().employeeId = "";
        AppState.getInstance().isCompany = false;
        AppState.getInstance().isPasswordExpired = Boolean.FALSE;
        clearPreferences(context);
    }

    public static void clearPreferences(Context context) {
        SharedPreferences.Editor prefsEditor = getPrefs(context).edit();
        // The keys come from a getAll snapshot and removals go through a separate editor, so the
        // loop does not modify the set it is iterating. Nothing is removed until apply runs.
        Set<String> list = getPrefs(context).getAll().keySet();
        for (String key : list) {
            // Matching is by substring, so any key containing "IARNCOUNT" is kept. For example,
            // "IARNCOUNT" survives, while "pref_ARN" is removed.
            if (key.contains("IARNCOUNT")) continue;
            prefsEditor.remove(key);
        }
        prefsEditor.apply();
    }

    /**
     * Generic read paired with setString. A missing key gives "", and a key stored as a non-String
     * type throws ClassCastException.
     */
    public static String getPreference(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static String getArnLocation(Context context) {
        // Unlike most getters here, a missing key returns null, so callers must check for it;
        // getArnStatus and getEmail behave the same way.
        return getPrefs(context).getString("pref_ARN_Location", null);
    }

    public static String getArn(Context context) {
        return getPrefs(context).getString("pref_ARN", "");
    }

    public static String getArnStatus(Context context) {
        return getPrefs(context).getString("pref_ARN_Status", null);
    }
    /**
     * A missing key reads as false. The drawer's login-type checks rely on this, so an unset flag
     * routes to MainActivity.
     */
    public static Boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * "True" or "False"; a missing key reads as "False".
     */
    public static String getIndividualPartnerFlag(Context context) {
        return getPrefs(context).getString("pref_IndividualPartnerFlag", "False");
    }

    public static String getDistributorStatus(Context context) {
        return getPrefs(context).getString("pref_DistributorStatus", "");
    }

    public static String getEuin(Context context) {
        return getPrefs(context).getString("pref_EUIN", "");
    }

    public static String getEmail(Context context) {
        return getPrefs(context).getString("pref_Email", null);
    }

    public static int getArnCount(Context context) {
        // A missing count reads as 0.
        return getPrefs(context).getInt("IARNCOUNT", 0);
    }

    public static Boolean getDashboardCoachSkipped(Context context) {
        return getPrefs(context).getBoolean("pref_isDashboardCoachSkipped", false);
    }

    public static Boolean getFundPerformanceSkipped(Context context) {
        return context.getSharedPreferences("PrefFundPerformanceCoachmark", Context.MODE_PRIVATE).getBoolean("IsFundPerformanceSkipped", false);
    }

    public static Boolean isLogin(Context context) {
        return getPrefs(context).getBoolean("pref_isLogin", false);
    }

    public static String getKycFlag(Context context) {
        // A missing flag reads as "N", not "".
        return getPrefs(context).getString("KYCFLAGFINAL", "N");
    }

    public static String getMessageNew(Context context) {
        return getPrefs(context).getString("pref_message_new", "");
    }

    public static String getName(Context context) {
        return getPrefs(context).getString("pref_Name", "");
    }

    public static String getPan(Context context) {
        return getPrefs(context).getString("pref_PAN", "");
    }

    public static String getPartnerId(Context context) {
        return getPrefs(context).getString("pref_Partnerid", "");
    }

    public static String getPhone(Context context) {
        return getPrefs(context).getString("pref_PHONE", "");
    }

    public static String getRating(Context context) {
        return getPrefs(context).getString("pref_rating", "");
    }

    /**
     * Every accessor except the two fund-performance methods reads and writes this one private
     * file.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("pref_BussinessEasy", Context.MODE_PRIVATE);
    }

    public static String getTitle(Context context) {
        return getPrefs(context).getString("pref_title", "");
    }

    public static String getToken(Context context) {
        return getPrefs(context).getString("pref_token", "");
    }

    /**
     * A free-form key setter; any key written here is also removed by clearPreferences unless it
     * contains "IARNCOUNT".
     */
    public static void setString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setArnLocation(Context context, String arnLocation) {
        getPrefs(context).edit().putString("pref_ARN_Location", arnLocation).apply();
    }
}
