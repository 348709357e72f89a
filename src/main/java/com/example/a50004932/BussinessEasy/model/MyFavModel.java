/*
 * Carries a watch-list response in public fields that Gson fills from the WatchListCollection
 * array and the Status, Code and Details keys, with each array element decoded into the nested
 * static class.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFavModel {

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("WatchListCollection")
    public List<WatchListCollection> WatchListCollection;

    @SerializedName("Status")
    public String Status;

    @SerializedName("Code")
    public String Code;


    @SerializedName("Details")
    public String Details;


    static public class WatchListCollection {
        @SerializedName("WatchListId")
        public String WatchListId;

        @SerializedName("Description")
        private String Description;

        @SerializedName("SchemeCode")
        public String SchemeCode;

        @SerializedName("SchemeName")
        public String SchemeName;

        public String oldSchemeName;

        @SerializedName("CreatedDate")
        private String CreatedDate;

        @SerializedName("ARNCode")
        private String ARNCode;

        @SerializedName("Status")
        private String Status;
    }
}
