package com.example.a50004932.BussinessEasy.base;

/**
 * Contract for screens that load typed responses: loading, success and retry callbacks.
 */
public interface BaseView<T> {
    void showLoading();

    void onSuccess(T responseBodyResponse);

    void onRetry();
}
