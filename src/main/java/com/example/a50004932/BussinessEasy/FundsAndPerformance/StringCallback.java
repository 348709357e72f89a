/*
 * Single-method callback that delivers one string result to its listener.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface StringCallback {
    void onResult(String result);
}
