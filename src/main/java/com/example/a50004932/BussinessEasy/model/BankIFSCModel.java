/*
 * Gson fills five read-only fields from the reply's keys. There are no setters, so the values stay
 * as parsed.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bank branch found for an IFSC; a return code of 0 means found.
 */
public class BankIFSCModel {
    /**
     * Being an int, a reply without ReturnCode leaves 0, which reads the same as a found branch. A
     * non-numeric value makes Gson fail the parse.
     */
    @SerializedName("ReturnCode")
    @Expose
    private int returnCode;
    @SerializedName("Ifsccode")
    @Expose
    private String ifsccode;
    @SerializedName("NameBank")
    @Expose
    private String nameBank;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Branchname")
    @Expose
    private String branchname;

    public int getReturnCode() {
        return returnCode;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getNameBank() {
        return nameBank;
    }

    public String getCity() {
        return city;
    }

    public String getBranchname() {
        return branchname;
    }
}
