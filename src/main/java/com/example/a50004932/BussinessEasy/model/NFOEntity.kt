/*
 * Holds one record parsed from JSON with one property per key. Each key is spelled exactly as in
 * its @field:SerializedName annotation, which puts the annotation on the backing field where Gson
 * reads it. Dates, flags and sequence numbers are kept as strings, and only SchemeID, CategoryID
 * and NAV are numeric.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all 28 properties, so records that differ in any
 * field, NAV included, are distinct. Gson writes the fields directly instead of calling this
 * constructor, so a key missing from the JSON can leave a non-null String property null.
 */
data class NFOEntity(
        @field:SerializedName("Action") val Action: String,

        @field:SerializedName("AssetClass") val AssetClass: String,

        @field:SerializedName("CloseDate") val CloseDate: String,

        @field:SerializedName("ID")
        val ID: String,

        @field:SerializedName("IsActive") val IsActive: String,

        @field:SerializedName("KIM") val KIM: String,


        @field:SerializedName("LoadApplicability") val LoadApplicability: String,

        @field:SerializedName("NFOType") val NFOType: String,
        @field:SerializedName("Objective") val Objective: String,

        @field:SerializedName("OnePager") val OnePager: String,


        @field:SerializedName("Presentation") val Presentation: String,

        @field:SerializedName("ProductNote") val ProductNote: String,
        @field:SerializedName("RiskCategory") val RiskCategory: String,
        @field:SerializedName("SID")
        val SID: String,
        @field:SerializedName("SchemeCode")
        val SchemeCode: String,

        @field:SerializedName("SchemeType") val SchemeType: String,

        @field:SerializedName("SequenceNo") val SequenceNo: String,


        @field:SerializedName("StartDate") val StartDate: String,

        @field:SerializedName("Tenure") val Tenure: String,
        @field:SerializedName("Title") val Title: String,

        @field:SerializedName("SchemeID") val SchemeID: Int,
        @field:SerializedName("NAVDate") val NAVDate: String,

        @field:SerializedName("NAV") val NAV: Double,

        @field:SerializedName("Category") val Category: String,


        @field:SerializedName("CategoryID") val CategoryID: Int,

        @field:SerializedName("Scheme") val Scheme: String,
        @field:SerializedName("PlanCode") val PlanCode: String,

        @field:SerializedName("PlanName") val PlanName: String
)
