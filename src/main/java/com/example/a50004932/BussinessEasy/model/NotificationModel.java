/*
 * Gson fills a list of notification items, each with a title, a description and an upload date,
 * all read-only.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {
    @SerializedName("NotificationItems")
    @Expose
    private List<NotificationItem> notificationItems;

    public List<NotificationItem> getNotificationItems() {
        return notificationItems;
    }

    public static class NotificationItem {
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * The date stays the string the service sent; nothing here parses or formats it.
         */
        @SerializedName("UploadDate")
        @Expose
        private String uploadDate;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUploadDate() {
            return uploadDate;
        }
    }
}
