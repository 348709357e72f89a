/*
 * Gson maps a JSON response listing tracked NAV schemes; it matches GetTrackNAVsModel except for
 * the list key and element type.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class GetTrackNAVsSchemeModel(@SerializedName("ResponseMessage") val responseMessage: String,@SerializedName("StatusCode") val statusCode: Int,@SerializedName("TrackNAVsScheme") val trackNAVsScheme: List<TrackNAVsScheme>)
