// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), written for this project:
// the shared OkHttp client, the worker threads and the main-thread handler.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class InternalNetworking {

    private static OkHttpClient sHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Tasks start in arrival order on as many threads as they need, so Priority is never
     * consulted; the library's executor orders waiting requests by priority.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AndroidNetworking");
        t.setDaemon(true);
        return t;
    });

    private InternalNetworking() {
    }

    public static synchronized OkHttpClient getClient() {
        return sHttpClient;
    }

    public static synchronized void setClient(OkHttpClient okHttpClient) {
        sHttpClient = okHttpClient;
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
