package com.example.a50004932.BussinessEasy.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.example.a50004932.BussinessEasy.constant.Config;
import com.example.a50004932.BussinessEasy.utils.NeolaneHelper;

import api.endpoints.TokenService;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The application: sets up networking and push, and runs the inactivity timer. The foreground screen
 * registers as the timeout listener and (re)starts the timer; when it runs out the listener's
 * onTimeout ends the session.
 */
public class BussinessEasyApplication extends Application {

    /** Idle time after which the session ends. */
    public static final long SESSION_TIMEOUT_MILLIS = 10 * 60 * 1000;

    private static BussinessEasyApplication instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimeoutListener timeoutListener;
    private TokenService service;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (timeoutListener != null) {
                timeoutListener.onTimeout();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AndroidNetworking.initialize(getApplicationContext());
        // The push service's key and hosts, before any device registers or message is reported.
        NeolaneHelper.initNeolane();
    }

    public static BussinessEasyApplication getApplicationInstance() {
        return instance;
    }

    public void setTimeoutListener(TimeoutListener listener) {
        timeoutListener = listener;
    }

    public void startTimeoutTimer() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, SESSION_TIMEOUT_MILLIS);
    }

    public void restartTimeoutTimer() {
        startTimeoutTimer();
    }

    /** The SOAP client of the SimplySave service. */
    public TokenService createService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(Config.BaseUrl)
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .build()
                    .create(TokenService.class);
        }
        return service;
    }
}
