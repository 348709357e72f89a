/*
 * Holds a single url string read from the JSON key "url".
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.SerializedName;

public class GenerateUrl {

    @SerializedName("url")
    public String url;
}
