/*
 * Gson maps one JSON response holding two lists, fund managers and returns entries, plus status
 * fields.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * StatusCode is an Int here, unlike the string codes in the NFO and product-note models.
 */
data class GetReturnsDataResponseModel(@SerializedName("FundManger") val fundManger: List<FundManger>, @SerializedName("ResponseMessage") val responseMessage: String, @SerializedName("ReturnsEntity") val returnsEntity: List<ReturnsEntity>, @SerializedName("StatusCode") val statusCode: Int
)
