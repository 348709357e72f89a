/*
 * Holds one change-history row: a period, the change amount and percentage, and a past AUM value
 * and date, all kept as strings.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class ChangeHistory(
    @SerializedName("ChangePeriod")
    var ChangePeriod: String,
    @SerializedName("ChangeAmount")
    var ChangeAmount: String,
    @SerializedName("ChangePercentage")
    var ChangePercentage: String,
    @SerializedName("PastAUMValue")
    var PastAUMValue: String,
    @SerializedName("PastAUMDate")
    var PastAUMDate: String
)
