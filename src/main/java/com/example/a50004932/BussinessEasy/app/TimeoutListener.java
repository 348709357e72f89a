package com.example.a50004932.BussinessEasy.app;

/** Told by BussinessEasyApplication when the session has been idle for the timeout. */
public interface TimeoutListener {
    void onTimeout();
}
