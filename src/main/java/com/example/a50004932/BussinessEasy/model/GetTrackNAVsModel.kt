/*
 * Gson maps a JSON response listing tracked NAV entries with a message and an integer status code.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class GetTrackNAVsModel(@SerializedName("ResponseMessage") val responseMessage: String,@SerializedName("StatusCode") val statusCode: Int,@SerializedName("TrackNAVs") val trackNAVs: List<TrackNAVs>)
