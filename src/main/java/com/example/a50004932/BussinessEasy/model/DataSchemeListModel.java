/*
 * Mutable row holder with three constructors for different lists. Fields a constructor does not
 * set keep Java defaults: the five-argument form leaves sipStartDate null and favourite false. The
 * favourite form leaves amount and sipStartDate null. Setters exist for id, title, subtitle, code
 * and favourite, but not for amount or sipStartDate.
 */
package com.example.a50004932.BussinessEasy.model;

/**
 * A scheme row of the scheme lists: title is the scheme name, subtitle its older name, code the
 * scheme code, amount the minimum amount.
 */
public class DataSchemeListModel {
    private String id;
    private String title;
    private String subtitle;
    private String code;
    private String amount;
    private String sipStartDate;
    private boolean favourite;

    public DataSchemeListModel() {
    }

    public DataSchemeListModel(String id, String title, String subtitle, String code, String amount) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.amount = amount;
    }

    /**
     * Chains to the five-argument constructor, so the shared fields are assigned in one place
     * before sipStartDate.
     */
    public DataSchemeListModel(String id, String title, String subtitle, String code, String amount, String sipStartDate) {
        this(id, title, subtitle, code, amount);
        this.sipStartDate = sipStartDate;
    }

    /**
     * Assigns its fields itself rather than chaining, so amount stays null for rows built this
     * way.
     */
    public DataSchemeListModel(String id, String title, String subtitle, String code, boolean favourite) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.favourite = favourite;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }

    public String getSipStartDate() {
        return sipStartDate;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * favourite is the only boolean and can change after construction, so the same row object can
     * be flipped in place.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
