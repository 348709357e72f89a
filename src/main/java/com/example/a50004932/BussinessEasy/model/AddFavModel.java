/*
 * Gson mapping for a MESSAGE envelope with HEADER, SESSION and PAYLOAD parts. HEADER and SESSION
 * fields are private with no accessors, so outside code can reach only
 * MESSAGE.PAYLOAD.SAVE_WATCHLIST.TABLE.STATUS.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFavModel {


   /**
    * Has no fields, so anything under the APP key is dropped on parsing.
    */
   public static class APP {
    }

    public static class HEADER {

        @SerializedName("LOGIN")
        @Expose
        private String LOGIN;
    }

    /**
     * Six keys are read from the SESSION object, but only into private fields that no code here
     * reads back.
     */
    public static class SESSION {

        @SerializedName("TYPE")
        @Expose
        private String TYPE;
        @SerializedName("KEY")
        @Expose
        private String KEY;
        @SerializedName("TRANSACTION")
        @Expose
        private String TRANSACTION;
        @SerializedName("APP")
        @Expose
        private APP APP;
        @SerializedName("LATITUDE")
        @Expose
        private String LATITUDE;
        @SerializedName("LONGITUDE")
        @Expose
        private String LONGITUDE;

    }

    public static class MESSAGE {


       public static class PAYLOAD {

            public static class SAVE_WATCHLIST {

                public static class TABLE {

                    /**
                     * Reading STATUS means walking through MESSAGE, PAYLOAD, SAVE_WATCHLIST and
                     * TABLE, and each of these is null when its key is absent.
                     */
                    @SerializedName("STATUS")
                    @Expose
                    public String STATUS;

                }

                @SerializedName("TABLE")
                @Expose
                public TABLE TABLE;

            }

            @SerializedName("SAVE_WATCHLIST")
            @Expose
            public SAVE_WATCHLIST SAVE_WATCHLIST;
        }

        @SerializedName("HEADER")
        @Expose
        private HEADER HEADER;
        @SerializedName("SESSION")
        @Expose
        private SESSION SESSION;
        @SerializedName("PAYLOAD")
        @Expose
        public PAYLOAD PAYLOAD;

    }

    @SerializedName("MESSAGE")
    @Expose
    public MESSAGE MESSAGE;
}
