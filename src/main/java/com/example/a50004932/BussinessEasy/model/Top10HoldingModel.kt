/*
 * Gson maps one holding, with the stock allocation as a Double and the date and stock text as
 * strings.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class Top10HoldingModel(
    @SerializedName("AsOnDate") val asOnDate: String,
    @SerializedName("StockAllocation") val stockAllocation: Double,
    @SerializedName("Stocks") val stocks: String,
)
