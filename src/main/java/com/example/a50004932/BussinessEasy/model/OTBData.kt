/*
 * Carries an amount, a registration value and a date from JSON, and @Expose keeps each field when
 * Gson filters by exposure.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OTBData(
        @Expose
        @SerializedName("OTBMAmountData")
        var OTBMAmountData: Double, @Expose
        @SerializedName("RegisteredOTBM")
        var registeredOTBM: String, @Expose
        @SerializedName("OTBMDate")
        var OTBMDate: String) {


}
