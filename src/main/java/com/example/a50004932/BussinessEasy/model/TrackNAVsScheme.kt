/*
 * Holds one mutual fund scheme record for Gson, with each SerializedName mapping a JSON key such
 * as "SchemeID" onto its Kotlin property.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class TrackNAVsScheme(
        @SerializedName("AMFICode")
        val aMFICode: String,
        @SerializedName("Category")
        val category: String,
        @SerializedName("CategoryID")
        val categoryID: Int,
        @SerializedName("Scheme")
        val scheme: String,
        @SerializedName("SchemeCode")
        val schemeCode: String,
        @SerializedName("SchemeID")
        val schemeID: Int
)
