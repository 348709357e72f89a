package com.example.a50004932.BussinessEasy.base;

/**
 * Contract for screens driven by a presenter: the presenter attaches itself through setPresenter,
 * and calls showLoading / hideLoading around its requests. A view without a loader of its own
 * keeps the empty defaults.
 */
public interface BaseView<T> {
    default void showLoading() {
    }

    void setPresenter(T presenter);

    default void hideLoading() {
    }
}
