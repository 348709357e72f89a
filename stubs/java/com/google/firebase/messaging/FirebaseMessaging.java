// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging / firebase-iid), written for this
// project: no Google services and no network, only the members the app calls.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the auto-init setting and the topics subscribed to. */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();
    private boolean autoInitEnabled = true;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
