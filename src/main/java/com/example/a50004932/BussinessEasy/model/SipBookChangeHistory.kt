/*
 * Gson fills one change record from the capitalised JSON keys named in each annotation.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Percentage and date stay unparsed strings.
 */
data class SipBookChangeHistory(
    @SerializedName("ChangePeriod") val changePeriod: String,
    @SerializedName("ChangeAmount") val changeAmount: Int,
    @SerializedName("ChangePercentage") val changePercentage: String,
    @SerializedName("PastSIPBookValue") val pastSIPBookValue: Long,
    @SerializedName("PastSIPBookDate") val pastSIPBookDate: String,
)
