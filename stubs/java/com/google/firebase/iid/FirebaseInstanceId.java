// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging / firebase-iid), written for this
// project: no Google services and no network, only the members the app calls.
package com.google.firebase.iid;

import java.util.UUID;

/** Hands out this install's push token, made once per process. */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
