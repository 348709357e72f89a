/*
 * Reports whether the device has an active, connected network, using the connectivity service of
 * the application instance.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;

/** Network state of the device. */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BussinessEasyApplication.getApplicationInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Active network info is null when there is no default network, which counts as offline.
        return network != null && network.isConnected();
    }
}
