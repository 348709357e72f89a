/*
 * Gson maps a JSON response holding a list of NFO entries plus a status message.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * StatusCode is typed String here, so Gson expects the code as text.
 */
data class GetNFODetailsModel(@SerializedName("NFOEntity") val nFOEntity: List<NFOEntity>, @SerializedName("ResponseMessage") val responseMessage: String, @SerializedName("StatusCode") val statusCode: String
)
