package com.example.a50004932.BussinessEasy.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions and date arithmetic. Screens show dates as dd/MM/yyyy; the server sends
 * "MM/dd/yyyy hh:mm:ss a" and takes MM/dd/yyyy.
 */
public class DateUtils {

    private static final String SCREEN = "dd/MM/yyyy";
    private static final String SERVER = "MM/dd/yyyy";
    private static final String SERVER_TIME = "MM/dd/yyyy hh:mm:ss a";

    /** Parses date with in and formats it with out; "" when date is null or does not parse. */
    public static String convertDateFormat(String date, SimpleDateFormat in, SimpleDateFormat out) {
        if (date == null) {
            return "";
        }
        try {
            return out.format(in.parse(date.trim()));
        } catch (ParseException e) {
            return "";
        }
    }

    private static String convert(String date, String in, String out) {
        return convertDateFormat(date, new SimpleDateFormat(in, Locale.ENGLISH), new SimpleDateFormat(out, Locale.ENGLISH));
    }

    private static Date parse(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(SCREEN, Locale.ENGLISH);
        format.setLenient(false);
        return format.parse(date.trim());
    }

    /** dd/MM/yyyy normalised (e.g. "5/3/1990" gives "05/03/1990"); "" when it does not parse. */
    public static String parseDate(String date) {
        return convert(date, SCREEN, SCREEN);
    }

    /** A date picked on screen (dd/MM/yyyy) in the server's MM/dd/yyyy. */
    public static String formatDate(String date) {
        return convert(date, SCREEN, SERVER);
    }

    /** A server date-time as dd/MM/yyyy. */
    public static String formatDisplayDate(String date) {
        return convert(date, SERVER_TIME, SCREEN);
    }

    /** A server date-time as month and year, e.g. "March 2024". */
    public static String formatMonth(String date) {
        return convert(date, SERVER_TIME, "MMMM yyyy");
    }

    /** Today in the server's MM/dd/yyyy. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SERVER, Locale.ENGLISH).format(new Date());
    }

    /** Today plus days, as DateFormat's default date-time text. */
    public static String getDateText(int days) {
        return DateFormat.getDateTimeInstance().format(addDays(new Date(), days));
    }

    /**
     * From (true) or to (false) date of the current financial year (1 April to 31 March),
     * dd/MM/yyyy.
     */
    public static String getStatementPeriodDate(boolean from) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) - (calendar.get(Calendar.MONTH) < Calendar.APRIL ? 1 : 0);
        return from ? "01/04/" + year : "31/03/" + (year + 1);
    }

    /** Today, dd/MM/yyyy: end of the account statement period. */
    public static String getStatementPeriodEnd() {
        return new SimpleDateFormat(SCREEN, Locale.ENGLISH).format(new Date());
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /** date plus years. */
    public static Date addToDate(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** Calendar days from start to end (both dd/MM/yyyy); "0" when either does not parse. */
    public static String getDaysBetween(String start, String end) {
        try {
            long millis = parse(end).getTime() - parse(start).getTime();
            return String.valueOf(Math.round(millis / 86400000d));
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Monday-to-Friday days after start up to and including end (both dd/MM/yyyy); "0" when
     * either does not parse or end is not after start.
     */
    public static String getWorkingDaysBetween(String start, String end) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(parse(start));
            Date last = parse(end);
            int count = 0;
            while (true) {
                day.add(Calendar.DATE, 1);
                if (day.getTime().after(last)) {
                    break;
                }
                int weekDay = day.get(Calendar.DAY_OF_WEEK);
                if (weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY) {
                    count++;
                }
            }
            return String.valueOf(count);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * True when someone born on dob (dd/MM/yyyy) is younger than years on date (dd/MM/yyyy).
     * A date that does not parse gives true.
     */
    public static boolean isWithinAgeLimit(String date, String dob, int years) {
        try {
            Calendar limit = Calendar.getInstance();
            limit.setTime(parse(dob));
            limit.add(Calendar.YEAR, years);
            return parse(date).before(limit.getTime());
        } catch (ParseException e) {
            return true;
        }
    }
}
