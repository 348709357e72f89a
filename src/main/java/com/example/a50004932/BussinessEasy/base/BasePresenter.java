/*
 * Lifecycle hooks that each contract's Presenter inherits.
 */
package com.example.a50004932.BussinessEasy.base;

public interface BasePresenter {
    void subscribe();

    void unsubscribe();

}
