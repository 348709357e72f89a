/*
 * Adds a Return_Message string to what GenericResponseModel holds, and Gson fills inherited fields
 * too, so one parse populates both levels. The accessors are final, so subclasses cannot override
 * them.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonResponseModel extends GenericResponseModel {
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;

    public final String getReturnMessage() {
        return returnMessage;
    }

    public final void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
