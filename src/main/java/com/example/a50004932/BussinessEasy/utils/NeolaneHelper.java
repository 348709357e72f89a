/*
 * Routes all calls through the Neolane SDK's shared singleton. initNeolane sets the integration
 * key and the tracking and marketing hosts on that instance. registerDevice and notifyReceive each
 * wrap the same instance in a new NeolaneAsyncRunner, so they run against whatever configuration
 * that instance holds.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.content.Context;

import com.neolane.android.v1.Neolane;
import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;

public class NeolaneHelper {

    public static void registerDevice(String registrationToken,String userKey,Context context, NeolaneAsyncRunner.RequestListener requestListener)
    {
        Neolane n = Neolane.getInstance();
        NeolaneAsyncRunner runner = new NeolaneAsyncRunner(n);
        // The third argument is passed as null. Success or failure of the registration goes only
        // to the caller's requestListener.
        runner.registerDevice(registrationToken, userKey, null, context, requestListener);
    }
    public static void initNeolane()
    {
        // All three settings are written to the singleton, so every runner created afterwards sees
        // them.
        Neolane.getInstance().setIntegrationKey("YOUR_INTEGRATION_KEY");
        Neolane.getInstance().setTrackingHost("http://tracking.example");
        Neolane.getInstance().setMarketingHost("http://203.0.113.10:8080");
    }
    public static void notifyReceive(String messageId,String deliveryId)
    {
        Neolane n = Neolane.getInstance();
        NeolaneAsyncRunner runner = new NeolaneAsyncRunner(n);
        // messageId must be a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException here. The listener ignores every outcome.
        runner.notifyReceive(Integer.valueOf(messageId), deliveryId,

                new NeolaneAsyncRunner.RequestListener() {
                    @Override
                    public void onComplete(final String response, final Object state) {


                    }

                    @Override
                    public void onNeolaneException(NeolaneException error, Object state) {


                    }

                    @Override
                    public void onIOException(IOException error, Object state) {

                    }
                });

    }
}
