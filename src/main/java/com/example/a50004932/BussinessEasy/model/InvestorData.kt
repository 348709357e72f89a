/*
 * Gson maps the investor counts from the named keys into Doubles held in vars; @Expose matters
 * only when Gson excludes unexposed fields.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvestorData(
    @Expose
    @SerializedName("TotalInvestors") var TotalInvestors: Double,
    @Expose
    @SerializedName("ActiveInvestors") var ActiveInvestors: Double,
    @Expose
    @SerializedName("InActiveInvestors") var InActiveInvestors: Double
)
