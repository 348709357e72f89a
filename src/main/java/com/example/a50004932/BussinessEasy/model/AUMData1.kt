package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * AUM value for a single date.
 */
data class AUMData1(
    @SerializedName("AUMValueDate")
    @Expose
    var AUMValueDate: String,
    @SerializedName("AUMValue")
    @Expose
    var AUMValue: Double

)
