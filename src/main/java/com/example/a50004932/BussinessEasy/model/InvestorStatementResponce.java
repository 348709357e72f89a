/*
 * Receives a statement link plus two pairs of status fields, msg/code and
 * ReturnCode/ReturnMessage, as public Strings that Gson fills directly and callers read without
 * getters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestorStatementResponce {
    @SerializedName("StatementUrl")
    @Expose
    public String StatementUrl;

    @SerializedName("msg")
    @Expose
    public String msg;

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode;

    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage;

}
