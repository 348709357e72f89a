/*
 * Holds one read-only BannerImage string, exactly as the reply sends it.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomepageBannerModel {
    @SerializedName("BannerImage")
    @Expose
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }
}
