/*
 * Describes one carousel entry as Gson reads it from JSON. Each @SerializedName string is the JSON
 * key, so the property names can differ from the keys.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class CarouselResponseModel(
    @SerializedName("CarouselDescription") val carouselDescription: String,
    @SerializedName("CarouselType") val carouselType: String,
    @SerializedName("Created") val created: String,
    @SerializedName("EncodedAbsUrl") val encodedAbsUrl: String,
    @SerializedName("ID") val iD: Int,
    @SerializedName("IsActive") val isActive: Int,
    @SerializedName("Modified") val modified: String,
    @SerializedName("Notes") val notes: String,
    @SerializedName("SchemeCode") val schemeCode: String,
    @SerializedName("SequenceNo") val sequenceNo: Int,
    @SerializedName("Title") val title: String
)
