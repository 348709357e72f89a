package com.example.a50004932.BussinessEasy.model;

/**
 * A choice in a frequency or scheme picker, e.g. ("1", "Daily").
 */
public class SchemeNameModel {
    private String id;
    private String description;

    public SchemeNameModel(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
