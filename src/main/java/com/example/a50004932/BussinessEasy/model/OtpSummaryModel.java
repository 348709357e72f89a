package com.example.a50004932.BussinessEasy.model;

/**
 * One row of a transaction summary: the id names the step the row edits ("1".."13"), the name is
 * the text shown.
 */
public class OtpSummaryModel {
    private String id;
    private String name;

    public OtpSummaryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
