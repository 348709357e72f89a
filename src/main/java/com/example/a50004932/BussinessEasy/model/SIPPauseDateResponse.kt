/*
 * Gson fills this model from a JSON reply holding a return code, a message and a list of SIP pause
 * date entries.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class SIPPauseDateResponse(

	@field:SerializedName("Return_code")
	val return_code: Int,

	@field:SerializedName("Return_Message")
	val return_Message: String,

	@field:SerializedName("GetSIPPauseDateInfo")
	val getSIPPauseDateInfo: List<GetSIPPauseDateInfo>
)
