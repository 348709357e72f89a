/*
 * Holds one title set at construction and returned by getTitle, with no setter.
 */
package com.example.a50004932.BussinessEasy.model;

public class InitialTransactionModel {

    String title;

    public InitialTransactionModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
