/*
 * Holds a title, file URL and flag for one downloadable document, set through setters rather than
 * JSON annotations.
 */
package com.example.a50004932.BussinessEasy.model;

public class SubDocListDownloadModel {
    /**
     * These fields are package-private and start as "", so getters return empty text, not null,
     * until a setter stores null.
     */
    String Title = "";
    String FileURL = "";
    String Flag = "";

    public String getFileURL() {
        return FileURL;
    }

    public String getFlag() {
        return Flag;
    }

    public String getTitle() {
        return Title;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
