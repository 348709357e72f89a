/*
 * Holds a brokerage amount and its value date, parsed from JSON by Gson.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave 0.0 and empty text.
 */
data class BrokerageDataObject (
    @SerializedName("BrokerageData")
    @Expose
    var brokerageData: Double = 0.0,
    @SerializedName("BokerageValueDate")
    @Expose
    var brokerageValueDate: String = ""
)
