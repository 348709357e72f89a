/*
 * A reply carrying Code, Status and StatusDetails strings in public fields without accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPassword {

    @SerializedName("Code")
    @Expose
    public String Code;
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("StatusDetails")
    @Expose
    public String StatusDetails;


}
