// Stand-in for the Neolane / Adobe Campaign push SDK (com.neolane.android.v1), written for this project: no
// network, only the members the app calls.
package com.neolane.android.v1;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the settings, the devices registered (token to user key) and the messages reported as received. */
public class Neolane {

    private static final Neolane INSTANCE = new Neolane();

    private String integrationKey;
    private String trackingHost;
    private String marketingHost;
    private final Map<String, String> registeredDevices = new HashMap<>();
    private final List<String> receivedMessages = new ArrayList<>();

    private Neolane() {
    }

    public static Neolane getInstance() {
        return INSTANCE;
    }

    public void setIntegrationKey(String integrationKey) {
        this.integrationKey = integrationKey;
    }

    public void setTrackingHost(String trackingHost) {
        this.trackingHost = trackingHost;
    }

    public void setMarketingHost(String marketingHost) {
        this.marketingHost = marketingHost;
    }

    synchronized String registerDevice(String registrationToken, String userKey, HashMap<String, Object> additionalParams,
            Context context) throws NeolaneException {
        if (registrationToken == null || registrationToken.isEmpty()) {
            throw new NeolaneException("No registration token");
        }
        registeredDevices.put(registrationToken, userKey);
        return "";
    }

    synchronized String notifyReceive(Integer messageId, String deliveryId) throws NeolaneException {
        if (messageId == null) {
            throw new NeolaneException("No message id");
        }
        receivedMessages.add(messageId + "/" + deliveryId);
        return "";
    }
}
