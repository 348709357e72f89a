/*
 * Asks a remote service whether the rate-us prompt should appear for the current ARN, stores the
 * answer through PrefUtils, and shows the prompt when the stored value is True and the context is
 * a FragmentActivity that is not finishing. The user's choice is then sent back with a second GET
 * that sets HasDisplay to False. Both requests run asynchronously through AndroidNetworking, so
 * their listeners run after the calling method has returned.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.reliance.businesseasy2.R;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeReport {
    private NetworkApi  networkApi;
    public AdobeReport() {
        networkApi = new NetworkApi();
    }

    HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);
    static OkHttpClient okHttpClient;

    public  void getRateUsDetails(Context context) {

        // ARN is read from AppState when the call is made and put into the query string
        // unencoded.
        String url ="https://mfservice.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/GetRateUsPopup?ARNCode="+ AppState.getInstance().arn+"&SourceAsset=BEApp";
        System.out.println("URL--------------"+url);
        // Both requests use the tag "test", so cancelling by that tag stops either of them.
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // An empty array stores False, so the popup stays hidden.
                    if (response.length() != 0) {
                        JSONObject dataObject = response.getJSONObject(0);
                        // A "No data found" message stores True, which shows the popup. A missing
                        // key throws JSONException, which leaves the previously stored rating
                        // unchanged, and that old value then decides the check below.
                        if(dataObject.getString("ResponseMessage").equalsIgnoreCase("No data found")){
                            PrefUtils.storeRating(context,"True");
                        }
                        else {
                            // With StatusCode 0, the HasDisplay value from the first Rateus entry
                            // is stored as sent; any other code stores False.
                            if (dataObject.getString("StatusCode").equalsIgnoreCase("0")) {
                                JSONArray dataArray=dataObject.getJSONArray("Rateus");
                                PrefUtils.storeRating(context,dataArray.getJSONObject(0).getString("HasDisplay"));
                            }
                            else {
                                PrefUtils.storeRating(context,"False");
                            }

                        }
                    }
                    else {
                        PrefUtils.storeRating(context,"False");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("PrefUtils.getrating--------------"+PrefUtils.getRating(context));
                // The rating is read back from preferences rather than taken from the response, so
                // this check applies after every branch above, including the catch. Because the
                // response arrives later, isFinishing keeps the dialog off an activity that is
                // already closing.
                if (PrefUtils.getRating(context).equalsIgnoreCase("True") && context instanceof FragmentActivity
                        && !((FragmentActivity) context).isFinishing()) {
                    showRateUsPopup((FragmentActivity) context);
                }
            }

            @Override
            public void onError(ANError anError) {

            }
        });

    }

    /**
     * Asks the distributor to rate the app. Either answer is sent with sendRateUsPopup, so the
     * popup is not shown again; "Rate now" also opens the app's store page.
     */
    static void showRateUsPopup(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us_title)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us_now, (dialog, which) -> {
                    sendRateUsPopup(activity, "Rate Now");
                    // The market URI needs an app that can handle it; if none can, startActivity
                    // throws ActivityNotFoundException.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNegativeButton(R.string.rate_us_later, (dialog, which) -> sendRateUsPopup(activity, "Later"))
                .show();
    }

    public static void sendRateUsPopup(FragmentActivity  mContext,String rateUs) {
        // Sends the chosen answer as RateUsCTA with HasDisplay=False. Nothing is stored locally
        // here, so whether the popup comes back depends on what the next getRateUsDetails call
        // receives.
        String url ="https://mfservice.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/InsertRateUsPopup?ARNCode="+ AppState.getInstance().arn+"&SourceAsset=BEApp&RateUsCTA="+rateUs+"&HasDisplay=False&";
        System.out.println("URL--------------"+url);
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            System.out.println("response msg--------------"+response);
                            // On an empty array, getJSONObject(0) throws JSONException, which the
                            // catch below prints.
                            JSONObject dataObject = response.getJSONObject(0);
                            if(dataObject.getString("ResponseMessage").equalsIgnoreCase("Success")){
                                System.out.println("Error msg--------------"+dataObject.getString("ResponseMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        System.out.println("on error-------------"+ anError.getErrorDetail());
                    }
                });
    }

}
