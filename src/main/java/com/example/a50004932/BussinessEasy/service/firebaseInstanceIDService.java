/*
 * Keeps the device's push token registered when Firebase issues a new one. onTokenRefresh stores
 * the token, paired with the current ARN, in preferences and calls registerToken. registerToken
 * builds the shared deviceInfo string and, when both the token and the ARN are present, tries a
 * device registration through NeolaneHelper. It then posts deviceInfo to a registration endpoint,
 * either directly or from a registration callback.
 */
package com.example.a50004932.BussinessEasy.service;

import android.os.Build;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.utils.NeolaneHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

public class firebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * This is static and shared. registerToken rebuilds it, and the registration callbacks append
     * error text to it before they send it.
     */
    public static String deviceInfo = "";

    /**
     * Builds a readable device name from Build fields, and the prefix check is case-sensitive.
     * Example: manufacturer "acme" with model "acme X1" gives "Acme X1", while manufacturer "acme"
     * with model "Phone 5" gives "Acme Phone 5".
     */
    public static String getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases only the first character and returns an empty string unchanged, so charAt(0) is
     * never reached on empty input.
     */
    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Posts whatever deviceInfo holds at the moment of the call, at low priority. The response
     * body is ignored and a network error is only logged, so nothing is retried.
     */
    private void sendDeviceData() {
      ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://push.example/server/prod/register");
        request.setTag("test");
        request.addBodyParameter("data", deviceInfo);
        request.addBodyParameter("appname", "Business Easy");
        request.addBodyParameter("module", "Notification Data");
        request.setPriority(Priority.LOW);
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onError(ANError networkError) {
                Log.d("Error", networkError.toString());

            }
        });

    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // A null token or ARN turns into the text "null" in this log line and in the stored
        // preference value.
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);
        // Stored as "arn,token". onComplete below writes the same format again.
        PreferenceHelper.setToken(getApplicationContext(), AppState.getInstance().arn + ',' + refreshedToken);
        registerToken(refreshedToken);
    }

    public void registerToken(final String token) {

        // The fields are separated by pipes: device name|arn|android|token.
        deviceInfo = getDeviceInfo() + "|" + AppState.getInstance().arn + "|" + "android" + "|" + token;
        // Example deviceInfo: "Acme X1|ARN-1|android|tok". A failed registration later extends it
        // to "Acme X1|ARN-1|android|tok|" followed by the exception message before it is posted.
        final String adobeLoggedInUserKey = AppState.getInstance().arn;
        System.out.println("adobeLoggedInUserKey=" + adobeLoggedInUserKey);

        // Registration is skipped when the token is null or the ARN is null or empty. The device
        // data is still sent.
        if (token != null && adobeLoggedInUserKey != null && adobeLoggedInUserKey.length() > 0) {
            // On success the preference is rewritten with the same token that was passed in, and
            // then the device data is posted. On either failure the exception message is appended
            // before posting.
            NeolaneHelper.registerDevice(token, adobeLoggedInUserKey, getApplicationContext(), new NeolaneAsyncRunner.RequestListener() {
                @Override
                public void onNeolaneException(NeolaneException e, Object o) {
                    Log.e("MyFirebaseIIDService", "Device registration failed", e);
                    deviceInfo += "|" + e.getMessage();
                    sendDeviceData();
                }

                @Override
                public void onIOException(IOException e, Object o) {
                    Log.e("MyFirebaseIIDService", "Device registration failed", e);
                    deviceInfo += "|" + e.getMessage();
                    sendDeviceData();
                }

                @Override
                public void onComplete(String response, Object o) {
                    PreferenceHelper.setToken(getApplicationContext(), AppState.getInstance().arn + ',' + token);
                    sendDeviceData();
                }
            });

        } else {
            // Without a registration attempt the data is sent at once; otherwise a callback sends it.
            sendDeviceData();
        }
    }

}
