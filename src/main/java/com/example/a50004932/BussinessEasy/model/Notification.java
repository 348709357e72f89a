/*
 * Holds one notification's message, title, id and time as plain strings, filled and read only
 * through the accessors below; no field is checked or converted.
 */
package com.example.a50004932.BussinessEasy.model;

/**
 * No serialization annotations are present, so a Gson mapping would use the Java field names,
 * spellings included, as keys; the time is a string, so parsing or ordering it is up to callers.
 */
public class Notification {
    private String notifiactionMsg;
    private String notifiactionTitle;
    private String notificationId;
    private String notificationTime;

    public String getNotifiactionMsg() {
        return notifiactionMsg;
    }

    public String getNotifiactionTitle() {
        return notifiactionTitle;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotifiactionMsg(String notifiactionMsg) {
        this.notifiactionMsg = notifiactionMsg;
    }

    public void setNotifiactionTitle(String notifiactionTitle) {
        this.notifiactionTitle = notifiactionTitle;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }
}
