/*
 * Mirrors a nested JSON envelope that Gson walks from MESSAGE to PAYLOAD to MARKETS_AND_ECONOMY
 * and then to a TABLE list of document rows, with SESSION and HEADER blocks beside PAYLOAD. Each
 * nested class is static, so Gson can build it without an enclosing instance. Callers reach the
 * rows through the public chain MESSAGE.PAYLOAD.MARKETS_AND_ECONOMY.TABLE. From each row they can
 * read only DOC_URL and ME_HEADER, the two public row fields.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketStatement {
    /**
     * Null when the JSON lacks a MESSAGE key, and each level below can be null the same way, so a
     * caller must check every step of the chain before reading TABLE.
     */
    @SerializedName("MESSAGE")
    @Expose
    public MESSAGE MESSAGE;

    public static class HEADER {
        @SerializedName("LOGIN")
        @Expose
        private String LOGIN;
    }

    /**
     * SESSION and HEADER are private with no getters, so Gson fills them by reflection but no code
     * outside MarketStatement can read them.
     */
    public static class MESSAGE {
        @SerializedName("SESSION")
        @Expose
        private SESSION SESSION;
        @SerializedName("HEADER")
        @Expose
        private HEADER HEADER;

        public static class PAYLOAD {
            @SerializedName("MARKETS_AND_ECONOMY")
            @Expose
            public MARKETS_AND_ECONOMY MARKETS_AND_ECONOMY;

            public static class MARKETS_AND_ECONOMY {
                @SerializedName("TABLE")
                @Expose
                public ArrayList<TABLE> TABLE;

                public static class TABLE {
                    @Expose
                    @SerializedName("EXPIRY_DATE")
                    private String EXPIRY_DATE;
                    @Expose
                    @SerializedName("DOC_SIZE")
                    private String DOC_SIZE;
                    @Expose
                    @SerializedName("ME_CONTENT")
                    private String ME_CONTENT;
                    @Expose
                    @SerializedName("ME_ID")
                    private String ME_ID;
                    @Expose
                    @SerializedName("ME_UPLOAD_DATE")
                    private String ME_UPLOAD_DATE;
                    @Expose
                    @SerializedName("DOC_URL")
                    public String DOC_URL;
                    @Expose
                    @SerializedName("SUBTYPE")
                    private String SUBTYPE;
                    @Expose
                    @SerializedName("ME_HEADER")
                    public String ME_HEADER;
                }
            }

        }

        @SerializedName("PAYLOAD")
        @Expose
        public PAYLOAD PAYLOAD;
    }

    public static class SESSION {
        @Expose
        @SerializedName("LONGITUDE")
        private String LONGITUDE;
        @Expose
        @SerializedName("KEY")
        private String KEY;
        @Expose
        @SerializedName("APP")
        private String APP;
        @Expose
        @SerializedName("LATITUDE")
        private String LATITUDE;
        @Expose
        @SerializedName("TYPE")
        private String TYPE;
        @Expose
        @SerializedName("TRANSACTION")
        private String TRANSACTION;
    }


}
