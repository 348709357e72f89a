/*
 * Maps a nested reply to deleting a watchlist entry. The one value open to callers is the status
 * string, reached through MESSAGE, PAYLOAD, DELETE_WATCHLIST and TABLE in turn. Each level is null
 * when its key is missing, so a reader must check every step.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveFavModel {

    @SerializedName("MESSAGE")
    @Expose
    public MESSAGE MESSAGE;

    public static class MESSAGE {

        /**
         * SESSION and HEADER are private with no getters, so code outside this class cannot read
         * them even though Gson fills them.
         */
        @SerializedName("SESSION")
        @Expose
        private SESSION SESSION;
        @SerializedName("HEADER")
        @Expose
        private HEADER HEADER;
        @SerializedName("PAYLOAD")
        @Expose
        public PAYLOAD PAYLOAD;

        public static class PAYLOAD {

            @SerializedName("DELETE_WATCHLIST")
            @Expose
            public DELETE_WATCHLIST DELETE_WATCHLIST;

            public static class DELETE_WATCHLIST {

                @SerializedName("TABLE")
                @Expose
                public TABLE TABLE;

                public static class TABLE {

                    @SerializedName("STATUS")
                    @Expose
                    public String STATUS;
                }
            }
        }
    }
    public static class SESSION {
        @SerializedName("APP")
        @Expose
        private APP APP;
        @SerializedName("KEY")
        @Expose
        private String KEY;
        @SerializedName("LATITUDE")
        @Expose
        private String LATITUDE;
        @SerializedName("LONGITUDE")
        @Expose
        private String LONGITUDE;
        @SerializedName("TRANSACTION")
        @Expose
        private String TRANSACTION;
        @SerializedName("TYPE")
        @Expose
        private String TYPE;
    }

    public static class HEADER {
        @SerializedName("LOGIN")
        @Expose
        private String LOGIN;
    }

    /**
     * APP declares no fields, so whatever the reply holds under APP is read into an empty
     * instance.
     */
    public static class APP {
    }
}
