/*
 * Describes one fund manager as read by Gson: each @SerializedName key maps a JSON field onto a
 * property, and the manager's schemes arrive nested as a list of FundMangerScheme entries.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so a key missing
 * from the JSON can leave a non-null property holding null.
 */
data class FundManger(
    @SerializedName("Description")
    val description: String,
    @SerializedName("FMTitle")
    val fMTitle: String,
    @SerializedName("FMType")
    val fMType: String,
    @SerializedName("FundManager")
    val fundManager: String,
    @SerializedName("FundManagerID")
    val fundManagerID: Int,
    @SerializedName("FundMangerScheme")
    val fundMangerScheme: List<FundMangerScheme>,
    @SerializedName("Summary")
    val summary: String,
    @SerializedName("_a_NOTE")
    val _a_NOTE: String,
    @SerializedName("_b_NOTE")
    val _b_NOTE: String,
    @SerializedName("_c_NOTE")
    val _c_NOTE: String,
    @SerializedName("_d_NOTE")
    val _d_NOTE: String
)
