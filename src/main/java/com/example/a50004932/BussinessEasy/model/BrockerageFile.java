/*
 * Holds a Gson-parsed result with three text values under the keys "Code", "Status" and
 * "StatusDetails", read and written as public fields with no accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrockerageFile {
    @SerializedName("Code")
        @Expose
        public  String Code;
        @SerializedName("Status")
        @Expose
        public  String Status;
        @SerializedName("StatusDetails")
        @Expose
        public String StatusDetails;

    }
