/*
 * Holds a reply in which Gson fills a list of GetTrackfolioschemeJson entries from the
 * GetTrackfolioscheme_Json array, plus a return code and message. The setters replace these values
 * unchecked.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackfolioschemeModel {
    /**
     * The field name begins with get, which is why its getter is named getGetTrackfolioschemeJson.
     * The list stays null when the key is absent.
     */
    @SerializedName("GetTrackfolioscheme_Json")
    @Expose
    private List<GetTrackfolioschemeJson> getTrackfolioschemeJson = null;
    @SerializedName("RETURN_CODE")
    @Expose
    private String returnCode;
    @SerializedName("RETURN_MESSAGE")
    @Expose
    private String returnMessage;

    public List<GetTrackfolioschemeJson> getGetTrackfolioschemeJson() {
        return getTrackfolioschemeJson;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setGetTrackfolioschemeJson(List<GetTrackfolioschemeJson> getTrackfolioschemeJson) {
        this.getTrackfolioschemeJson = getTrackfolioschemeJson;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
