/*
 * Groups static helpers for screens: placing fragments and trimming the back stack on a support
 * FragmentManager, age checks on date strings, date reformatting, keyboard hiding, scrolling to
 * the top, and switching three fixed fragment containers. The helpers keep no state of their own.
 * Each date helper builds its own SimpleDateFormat, so calls on separate threads never share a
 * formatter.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int contentId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the fragments already in contentId before adding this one; without a
        // back-stack entry, Back cannot bring them back.
        transaction.replace(contentId, fragment);
        transaction.commit();
    }


    public static void addFragmentToActivitywithbackstack(FragmentManager fragmentManager, Fragment fragment, int contentId, String tag) {
        Log.e("backstack count", "@@@@" + fragmentManager.getBackStackEntryCount());


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(contentId, fragment, tag);
        // The entry is named with the same tag as the fragment, so removeFromBackstack can later
        // find it by name.
        transaction.addToBackStack(tag);

        transaction.commit();

    }

    public static void clearallTop(FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        FragmentTransaction trans = fragmentManager.beginTransaction();

        // Pops count-3 entries when there are at least four, and none otherwise; with 6 entries, i
        // runs 4, 3, 2, giving three pops. popBackStack is asynchronous, so the pops happen after
        // this method returns.
        for (int i = count - 2; i > 1; i--) {

            fragmentManager.popBackStack();

        }


    }

    /**
     * Pops the top entries at once until an entry whose name matches tag (ignoring case) is on
     * top. Index 0 is never popped. For example, with [A,B,C,D] and "B", D and C are popped. An
     * entry with a null name throws.
     */
    public static void removeFromBackstack(FragmentManager fragmentManager, String tag) {
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            for (int i = count - 1; i > 0; i--) {
                FragmentManager.BackStackEntry bstEntry = fragmentManager.getBackStackEntryAt(i);
                if (bstEntry.getName().equalsIgnoreCase(tag)) {
                    break;
                }
                // The pop happens at once, so on the next pass getBackStackEntryAt(i-1) reads the
                // new top entry.
                fragmentManager.popBackStackImmediate();
            }
        }

    }

    /**
     * Returns true only when the MM-dd-yyyy date falls before this moment 18 years ago. The parsed
     * date is midnight, so today's day and month 18 years back counts as valid, and the next day
     * does not. Text that cannot be parsed returns false. Because the formatter is lenient by
     * default, a field that is out of range, such as month 13, rolls into the next year instead of
     * failing.
     */
    public static boolean dobDateValidate(String strDate) {
        boolean isValid = false;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

        Date date = null;

        try {
            date = sdf.parse(strDate);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);

            Date currentDate = new Date(System.currentTimeMillis());
            isValid = date.before(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Same 18-year check as dobDateValidate, but for dd/MM/yyyy text.
     */
    public static boolean dobDateValidateNominee(String strDate) {
        boolean isValid = false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        Date date = null;

        try {
            date = sdf.parse(strDate);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);

            Date currentDate = new Date(System.currentTimeMillis());
            isValid = date.before(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Returns true when the MM-dd-yyyy date is before the current moment, and false for a future
     * date or for text that cannot be parsed.
     */
    public static boolean dobDateValidateMax(String strDate) {
        boolean isValid = false;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

        Date date = null;

        try {
            date = sdf.parse(strDate);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, 51);

            Date currentDate = new Date(System.currentTimeMillis());
            isValid = date.before(currentDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Returns true when someone born on year/month/day is under 51. month is zero-based, as
     * Calendar.set expects, so 0 is January. The month-and-day correction runs only when the plain
     * year difference is 51 or more, because it can only lower the age by one. For example, a year
     * difference of exactly 51 with the birthday still later this year gives age 50 and true.
     */
    public static boolean getAge(int year, int month, int day) {


        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int ageinmonth = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int datediff = today.get(Calendar.DATE) - dob.get(Calendar.DATE);


        if (age < 51) {

        } else {

            // Calculate age when todays month is less then birth month
            if (ageinmonth < 0) {
                age--;
                ageinmonth += 12;
            }

            // In the birth month, a day not yet reached also means the birthday is still ahead.
            if (ageinmonth == 0 && datediff < 0) {
                age--;
            }
        }

        return age < 51;


    }

    public static void hideKeyboard(Activity context) {

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = context.getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } else {
            // With no focused view, this falls back to a new View that is not attached to a
            // window, so its window token is null.
            inputMethodManager.hideSoftInputFromWindow(new View(context).getWindowToken(), 0);
        }

    }

    public static void onSmoothScroll(Activity mContext, int id) {
        // id must name a ScrollView in this activity's layout. Otherwise the null result throws
        // NullPointerException, or a different view type throws ClassCastException.
        final ScrollView mainscroll = mContext.findViewById(id);
        mainscroll.smoothScrollTo(0, 0);


    }

    /**
     * Turns MM/dd/yyyy hh:mm:ss text into dd/MM/yyyy and drops the time part. It returns an empty
     * string when parsing fails, so callers must handle "" as well as a date.
     */
    public static String dateConvert(String old) {
        String new_date = "";

        SimpleDateFormat sdfInput = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");

        Date oldDate = null;
        try {
            oldDate = sdfInput.parse(old);

            SimpleDateFormat sdfOutput = new SimpleDateFormat("dd/MM/yyyy");
            new_date = sdfOutput.format(oldDate);
            System.out.println("Converted date is : " + new_date);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return new_date;
    }

    /**
     * Reorders yyyy-MM-dd into dd/MM/yyyy and keeps the four-digit year. It returns an empty
     * string when parsing fails.
     */
    public static String dateConvertDDMMYY(String old) {
        String new_date = "";

        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");

        Date oldDate = null;
        try {
            oldDate = sdfInput.parse(old);

            SimpleDateFormat sdfOutput = new SimpleDateFormat("dd/MM/yyyy");
            new_date = sdfOutput.format(oldDate);
            System.out.println("Converted date is : " + new_date);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return new_date;
    }

    /**
     * The activity's layout must contain all three container ids; otherwise findViewById returns
     * null and this throws.
     */
    public static void topBottomVisible(Activity mContext) {
        mContext.findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);
        mContext.findViewById(R.id.fragment_container_bottom).setVisibility(View.VISIBLE);
        mContext.findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);

    }

}
