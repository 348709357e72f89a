// Stand-in for the Neolane / Adobe Campaign push SDK (com.neolane.android.v1), written for this project: no
// network, only the members the app calls.
package com.neolane.android.v1;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

/** Runs each Neolane call on its own thread and reports the outcome to the listener from that thread. */
public class NeolaneAsyncRunner {

    public interface RequestListener {
        void onComplete(String response, Object state);

        void onNeolaneException(NeolaneException exception, Object state);

        void onIOException(IOException exception, Object state);
    }

    private interface Call {
        String run() throws NeolaneException, IOException;
    }

    private final Neolane neolane;

    public NeolaneAsyncRunner(Neolane neolane) {
        this.neolane = neolane;
    }

    public void registerDevice(final String registrationToken, final String userKey,
            final HashMap<String, Object> additionalParams, final Context context, RequestListener listener) {
        start(() -> neolane.registerDevice(registrationToken, userKey, additionalParams, context), listener);
    }

    public void notifyReceive(final Integer messageId, final String deliveryId, RequestListener listener) {
        start(() -> neolane.notifyReceive(messageId, deliveryId), listener);
    }

    private static void start(final Call call, final RequestListener listener) {
        new Thread(() -> {
            try {
                listener.onComplete(call.run(), null);
            } catch (NeolaneException e) {
                listener.onNeolaneException(e, null);
            } catch (IOException e) {
                listener.onIOException(e, null);
            }
        }).start();
    }
}
