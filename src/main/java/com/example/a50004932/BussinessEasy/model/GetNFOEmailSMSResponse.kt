/*
 * Gson fills this from one JSON object carrying the email and SMS templates for a single scheme.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * IsActive is typed Int, so Gson expects a numeric flag rather than true or false.
 */
data class GetNFOEmailSMSResponse(@SerializedName("EmailTemplate") val emailTemplate: String, @SerializedName("ID") val iD: Int, @SerializedName("IsActive") val isActive: Int, @SerializedName("ResponseMessage") val responseMessage: String, @SerializedName("SMSTemplate") val sMSTemplate: String, @SerializedName("Scheme") val scheme: String, @SerializedName("SchemeCode") val schemeCode: String
)
