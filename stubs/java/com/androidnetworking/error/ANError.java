// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), written for this project.
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * errorDetail is "connectionError" (no answer), "responseFromServerError" (HTTP status of 400 or more,
 * with errorCode and errorBody set) or "parseError" (the answer could not be read as asked).
 */
public class ANError extends Exception {

    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public Response getResponse() {
        return response;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
