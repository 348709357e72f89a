/*
 * Gson reads a return code, a message and one SIPBookData object from the annotated JSON keys.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class SipBookDataResponse(
    @SerializedName("ReturnCode") val returnCode: Int,
    @SerializedName("ReturnMsg") val returnMsg: String,
    @SerializedName("SIPBookData") val sIPBookData: SIPBookData
)
