package com.example.a50004932.BussinessEasy.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fragment, keyboard, text and date helpers shared by the screens (the current version of
 * {@link ActivityUtils}, whose methods it reuses under the names the screens call).
 */
public class CommonUtils extends ActivityUtils {

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int contentId) {
        addFragmentToActivity(fragmentManager, fragment, contentId);
    }

    public static void replaceFragmentWithBackStack(FragmentManager fragmentManager, Fragment fragment, int contentId, String tag) {
        addFragmentToActivitywithbackstack(fragmentManager, fragment, contentId, tag);
    }

    public static void popBackStackUntil(FragmentManager fragmentManager, String tag) {
        removeFromBackstack(fragmentManager, tag);
    }

    public static void showMainContainers(Activity activity) {
        topBottomVisible(activity);
    }

    public static void scrollToTop(Activity activity, int id) {
        onSmoothScroll(activity, id);
    }

    /** dd/MM/yyyy, at least 18 years ago. */
    public static boolean isAdultDdMMyyyy(String date) {
        return dobDateValidateNominee(date);
    }

    /** MM-dd-yyyy, at least 18 years ago. */
    public static boolean isAdultMMddyyyy(String date) {
        return dobDateValidate(date);
    }

    /** MM/dd/yyyy hh:mm:ss to dd/MM/yyyy. */
    public static String convertMMddyyyyToDMy(String date) {
        return dateConvert(date);
    }

    /** yyyy-MM-dd to dd/MM/yyyy. */
    public static String convertYyyyMmDdToDMy(String date) {
        return dateConvertDDMMYY(date);
    }

    /**
     * Splits on single spaces, skips the empty parts that repeated spaces produce, upper-cases
     * each word's first character and joins with one space. e.g. "  growth  plan" gives "Growth
     * Plan". A null str throws.
     */
    public static String capitalizeWords(String str) {
        String words[] = str.split(" ");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            // consecutive or leading spaces yield empty parts
            if (words[i].isEmpty()) {
                continue;
            }
            stringBuffer.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1)).append(" ");
        }
        return stringBuffer.toString().trim();
    }

    public static boolean isValidEmail(String target) {
        String regex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
        return target.matches(regex);
    }

    /** Whole number with en-IN digit grouping and no symbol, e.g. 2500.4 gives "2,500". */
    public static String formatCurrency(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        format.setMaximumFractionDigits(0);
        return format.format(amount);
    }

    /** Server date "MM/dd/yyyy hh:mm:ss a" as "dd MMM yyyy"; other text is returned as it is. */
    public static String formatDate(String date) {
        return convert(date, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
    }

    /** Server date "MM/dd/yyyy hh:mm:ss a" as "MMM yyyy", e.g. "Mar 2024". */
    public static String convertToMonthYear(String date) {
        return convert(date, "MM/dd/yyyy hh:mm:ss a", "MMM yyyy");
    }

    /** "dd-MMM-yyyy" (month name) as "dd/MM/yyyy". */
    public static String convertMonthNameToDMy(String date) {
        return convert(date, "dd-MMM-yyyy", "dd/MM/yyyy");
    }

    private static String convert(String date, String in, String out) {
        try {
            return new SimpleDateFormat(out, Locale.ENGLISH).format(new SimpleDateFormat(in, Locale.ENGLISH).parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }
}
