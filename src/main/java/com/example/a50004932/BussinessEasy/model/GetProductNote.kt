/*
 * Gson maps a JSON response carrying a list of product notes with a message and a string
 * StatusCode.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class GetProductNote(@SerializedName("ProductNote") val productNote: List<ProductNote>, @SerializedName("ResponseMessage") val responseMessage: String, @SerializedName("StatusCode") val statusCode: String
)
