/*
 * Wraps Adobe Analytics state and action tracking. A null data map skips the call, and a Gson
 * JsonParseException thrown during tracking is swallowed, while other exceptions still reach the
 * caller.
 */
package com.example.a50004932.BussinessEasy.utils;

import com.adobe.mobile.Analytics;
import com.google.gson.JsonParseException;

import java.util.Map;

public class AdabeUtils {
    public static void trackAdobeState(String page, Map<String, Object> data) {
        if (data != null) {
            try {
                Analytics.trackState(page, data);
            } catch (JsonParseException e) {

            }
        }
    }


    public static void trackAdobeAction(String action, Map<String, Object> data) {
        if (data != null) {
            try {
                Analytics.trackAction(action, data);
            } catch (JsonParseException e) {

            }
        }
    }
}
