/*
 * Carries one asset class's AUM allocation and value, brokerage value and date, and investor
 * count, read by Gson from matching JSON keys.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so they can change after parsing; TotalInvestors is the only Int.
 */
data class AssetClass (

    @SerializedName("AssetClassType")
    var AssetClassType:String,

    @SerializedName("AumAllocation")
    var AumAllocation:String,

    @SerializedName("AUMValue")
    var AUMValue:String,

    @SerializedName("BrokerageValue")
    var BrokerageValue:String,

    @SerializedName("BrokerageDate")
    var BrokerageDate:String,
    @SerializedName("TotalInvestors")
    var TotalInvestors:Int

    )
