/*
 * Gson model for the AUM detail reply, which wraps one AUMData payload with a return code and
 * message.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class AUMDetailResponse(
    @SerializedName("Return_Code") var ReturnCode: Int,
    @SerializedName("Return_Msg") var ReturnMsg: String,
    @SerializedName("AUMData") var AUMData: AUMData
)
