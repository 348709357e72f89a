package com.example.a50004932.BussinessEasy.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Adobe Analytics calls of the screens (the current version of {@link AdabeUtils}): a page view
 * is a tracked state, a tap a tracked action, each with its context data.
 */
public class AnalyticsTracker extends AdabeUtils {

    public static final String linkPageNameKey = "app.pagename";
    public static final String linkNameKey = "app.linkname";
    public static final String linkNameEventKey = "app.event.linkname";
    public static final String ctaNameKey = "app.ctaname";
    public static final String channelKey = "app.channel";

    @SuppressWarnings("unchecked")
    public static void trackEvent(String page, Map<String, ?> data) {
        trackAdobeState(page, (Map<String, Object>) data);
    }

    @SuppressWarnings("unchecked")
    public static void trackAction(String action, Map<String, ?> data) {
        trackAdobeAction(action, (Map<String, Object>) data);
    }

    /** Adds the app name and platform every screen sends, then tracks the action. */
    public static void trackActionWithDefaults(String action, Map<String, Object> data) {
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        trackAdobeAction(action, data);
    }

    public static String formatDate(String date, String inFormat, String outFormat) {
        return DateUtils.convertDateFormat(date, new SimpleDateFormat(inFormat, Locale.ENGLISH), new SimpleDateFormat(outFormat, Locale.ENGLISH));
    }
}
