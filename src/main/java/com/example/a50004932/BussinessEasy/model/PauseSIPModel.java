/*
 * Holds a reply made of a list of InitiateSIPPause entries, a numeric return code and a message,
 * each filled by Gson from its annotated key.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PauseSIPModel {

    @SerializedName("InitiateSIPPause")
    @Expose
    private List<InitiateSIPPause> initiateSIPPause = null;
    /**
     * A boxed Integer that is null when the key is absent. Comparing it with an int unboxes it,
     * which throws NullPointerException in that case.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public List<InitiateSIPPause> getInitiateSIPPause() {
        return initiateSIPPause;
    }

    public void setInitiateSIPPause(List<InitiateSIPPause> initiateSIPPause) {
        this.initiateSIPPause = initiateSIPPause;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
