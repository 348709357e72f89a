/*
 * Pairs one SIP value with its date; @Expose matters only when Gson excludes unannotated fields.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SIPData(
    @SerializedName("SIPValue")  @Expose
    var SIPValue: Double,
    @SerializedName("SIPValueDate") @Expose
    var SIPValueDate: String
)
