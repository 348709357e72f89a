/*
 * Pairs an ID with a Value, and both start as "", so the getters return empty text rather than
 * null unless a setter stores null.
 */
package com.example.a50004932.BussinessEasy.model;

public class CustomSpinnerModel {
    String ID="";
    String Value="";

    public String getID() {
        return ID;
    }

    public String getValue() {
        return Value;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setValue(String value) {
        Value = value;
    }
}
