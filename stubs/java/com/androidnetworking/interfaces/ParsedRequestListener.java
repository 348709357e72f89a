// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), written for this project.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
