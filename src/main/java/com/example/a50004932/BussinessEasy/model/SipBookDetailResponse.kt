/*
 * Gson reads a return code, a message and a list of BEAPPSIPBookdatadetailwiseResponse entries
 * from the annotated JSON keys.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class SipBookDetailResponse(
    @SerializedName("ReturnCode") val returnCode: Int,
    @SerializedName("ReturnMsg") val returnMsg: String,
    @SerializedName("BEAPPSIPBookdatadetailwiseResponse") val bEAPPSIPBookdatadetailwiseResponse: List<BEAPPSIPBookdatadetailwiseResponse>,
)
