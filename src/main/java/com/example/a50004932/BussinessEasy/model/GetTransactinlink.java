/*
 * Gson model holding one string read from the JSON key "Shorturl", which is null when the key is
 * missing.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTransactinlink {

    @SerializedName("Shorturl")
    @Expose
    private String shorturl;

    public String getShorturl() {
        return shorturl;
    }

    public void setShorturl(String shorturl) {
        this.shorturl = shorturl;
    }

}
