// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), written for this project:
// only the members the app calls, doing real HTTP over OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.InternalNetworking;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Requests without their own client then go through okHttpClient (or a default one). */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        if (okHttpClient != null) {
            InternalNetworking.setClient(okHttpClient);
        }
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
