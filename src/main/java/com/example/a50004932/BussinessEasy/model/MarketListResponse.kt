/*
 * Top-level response wrapping the file list together with a numeric Code and a text Status, each
 * read from its named key.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

 data class MarketListResponse(
    @SerializedName("Code") val code: Int,
    @SerializedName("MarketForYouListFiles") val marketForYouListFiles: List<MarketForYouListFiles>,
    @SerializedName("Status") val status: String
)
