package com.example.a50004932.BussinessEasy.model;

/**
 * A label and its value, e.g. a return period and the return shown for it.
 */
public class SinceInceptionReturnsModel {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
