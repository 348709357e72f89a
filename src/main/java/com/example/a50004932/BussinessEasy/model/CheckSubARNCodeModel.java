/*
 * Wraps the single JSON key ValidateEUINResult, whose object Gson maps onto a ValidateEUINResult
 * instance. The getter returns null when the key is absent.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSubARNCodeModel {
    @SerializedName("ValidateEUINResult")
    @Expose
    private ValidateEUINResult validateEUINResult;

    public ValidateEUINResult getValidateEUINResult() {
        return validateEUINResult;
    }

    public void setValidateEUINResult(ValidateEUINResult validateEUINResult) {
        this.validateEUINResult = validateEUINResult;
    }
}
