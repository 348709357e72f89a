/*
 * Carries SIP book totals read by Gson: integer book value and active count, the value's date as
 * text, and its change history.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class SIPBookData (

	@SerializedName("TotalSIPBookValue") val totalSIPBookValue : Int,
	@SerializedName("ActiveSIP") val activeSIP : Int,
	@SerializedName("SIPBookValueDate") val sIPBookValueDate : String,
	@SerializedName("ChangeHistory") val changeHistory : List<SipBookChangeHistory>
)
