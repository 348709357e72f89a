/*
 * Gson fills one per-plan NAV record from the capitalised JSON keys: identifiers, current and
 * previous NAV, sale and redemption prices, and the change since the last NAV.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * NAVDate stays an unparsed string, and both SinceLastNAV values come from the JSON; nothing here
 * derives them from nAV and prevNAV.
 */
data class TrackNAVs(
    @SerializedName("AMFICode") val aMFICode: Int,
    @SerializedName("Category") val category: String,
    @SerializedName("NAV") val nAV: Double,
    @SerializedName("NAVDate") val nAVDate: String,
    @SerializedName("PlanCode") val planCode: String,
    @SerializedName("PlanID") val planID: Int,
    @SerializedName("PlanName") val planName: String,
    @SerializedName("PrevNAV") val prevNAV: Double,
    @SerializedName("RedemptionPrice") val redemptionPrice: Double,
    @SerializedName("SalesPrice") val salesPrice: Double,
    @SerializedName("Scheme") val scheme: String,
    @SerializedName("SchemeCode") val schemeCode: String,
    @SerializedName("SchemeID") val schemeID: Int,
    @SerializedName("SinceLastNAV") val sinceLastNAV: Double,
    @SerializedName("SinceLastNAVPercent") val sinceLastNAVPercent: Double
)
