/*
 * Holds a parsed server reply that pairs three SIP counts and a duration string with a list of
 * per-SIP detail records. Gson fills the private fields by reflection, matching each
 * @SerializedName key exactly and case-sensitively, and the accessors only pass values through. A
 * key missing from the JSON leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIPCountDetailsResponse {

    /**
     * The counts are boxed Integers, so a missing key gives null, and unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("ExpringSipCount")
    @Expose
    private Integer expringSipCount;
    @SerializedName("LiveSipCount")
    @Expose
    private Integer liveSipCount;
    @SerializedName("SIPDetailsResponse")
    @Expose
    private List<SIPDetailResponse> sIPDetailResponse = null;
    @SerializedName("TerminatedSipCount")
    @Expose
    private Integer terminatedSipCount;
    @SerializedName("TimeDuration")
    @Expose
    private String TimeDuration;

    public Integer getExpringSipCount() {
        return expringSipCount;
    }

    public Integer getLiveSipCount() {
        return liveSipCount;
    }

    public List<SIPDetailResponse> getSIPDetailsResponse() {
        return sIPDetailResponse;
    }

    public Integer getTerminatedSipCount() {
        return terminatedSipCount;
    }

    public String getTimeDuration() {
        return TimeDuration;
    }

    public void setExpringSipCount(Integer expringSipCount) {
        this.expringSipCount = expringSipCount;
    }

    public void setLiveSipCount(Integer liveSipCount) {
        this.liveSipCount = liveSipCount;
    }

    public void setSIPDetailsResponse(List<SIPDetailResponse> sIPDetailResponse) {
        this.sIPDetailResponse = sIPDetailResponse;
    }

    public void setTerminatedSipCount(Integer terminatedSipCount) {
        this.terminatedSipCount = terminatedSipCount;
    }

    public void setTimeDuration(String timeDuration) {
        // Java names are case-sensitive, so this bare name refers to the capitalised field,
        // because the parameter differs from it only in its first letter.
        TimeDuration = timeDuration;
    }
}
