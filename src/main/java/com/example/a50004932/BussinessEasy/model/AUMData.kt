/*
 * Gson model for an AUM summary: the total and its date as strings, plus asset-class and
 * change-history lists.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class AUMData(
        @SerializedName("TotalAUMValue") var TotalAUMValue: String,
        @SerializedName("AUMValueDate") var AUMValueDate: String,
        @SerializedName("AssetClass") var AssetClass: List<AssetClass>,
        @SerializedName("ChangeHistory") var ChangeHistory: List<ChangeHistory>
)
