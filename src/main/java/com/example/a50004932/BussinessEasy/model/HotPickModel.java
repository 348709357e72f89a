/*
 * Gson model for one hot pick entry, with public string fields for campaign, scheme, plan, option,
 * amount, ordering and status values. Callers read and write the fields directly, since there are
 * no accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotPickModel {

    @SerializedName("Amount")
    @Expose
    public String Amount;

    @SerializedName("Category")
    @Expose
    public String Category;

    @SerializedName("CampaignCode")
    @Expose
    public String CampaignCode;

    @SerializedName("CampaignName")
    @Expose
    public String CampaignName;

    @SerializedName("Code")
    @Expose
    public String Code;

    /**
     * DisplayOrder is a string, so sorting on it directly puts "10" before "2". Parse it to an int
     * first to get numeric order.
     */
    @SerializedName("DisplayOrder")
    @Expose
    public String DisplayOrder;

    @SerializedName("IsStatus")
    @Expose
    public String IsStatus;

    @SerializedName("KnowMore")
    @Expose
    public String KnowMore;

    @SerializedName("Mode")
    @Expose
    public String Mode;

    @SerializedName("Option")
    @Expose
    public String Option;

    @SerializedName("PlanCode")
    @Expose
    public String PlanCode;

    @SerializedName("PlanName")
    @Expose
    public String PlanName;

    @SerializedName("SchemeCode")
    @Expose
    public String SchemeCode;

    @SerializedName("SchemeDescription")
    @Expose
    public String SchemeDescription;

    @SerializedName("SchemeName")
    @Expose
    public String SchemeName;

    @SerializedName("Status")
    @Expose
    public String Status;

    public String oldScheme;

    //by default this will be false
    public boolean isFav = false;
}
