/*
 * Maps a reply listing the schemes under a folio, each with scheme, plan and option codes and
 * names, plus a return code and message. Gson fills these public fields by key.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedemtionSchemeNameModel {

    @SerializedName("SchemesUnderFolioDetails")
    @Expose
    public List<SchemesUnderFolioDetails> SchemesUnderFolioDetails;
    /**
     * Keys here use a lower-case c and m (Returncode, Returnmessage), and Gson matches them
     * exactly by case.
     */
    @SerializedName("Returncode")
    @Expose
    public String Returncode;
    @SerializedName("Returnmessage")
    @Expose
    public String Returnmessage;

    public static class SchemesUnderFolioDetails {

        @SerializedName("Scheme_name")
        @Expose
        public String Scheme_name;
        @SerializedName("Scheme_Code")
        @Expose
        public String Scheme_Code;
        @SerializedName("Scheme_Oldname")
        @Expose
        public String Scheme_Oldname;
        @SerializedName("Plan_code")
        @Expose
        public String Plan_code;
        @SerializedName("Plan_desc")
        public String Plan_desc;
        @SerializedName("Option_Code")
        @Expose
        public String Option_Code;
        @SerializedName("Option_desc")
        @Expose
        public String option_desc;
        /**
         * Unclaimed_Flag is read into a field named unclaimedScheme, so search by the key, not the
         * field name.
         */
        @SerializedName("Unclaimed_Flag")
        @Expose
        public String unclaimedScheme;
    }
}
