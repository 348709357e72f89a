/*
 * Holds one partner record read from JSON by Gson. Each property maps to a capitalised JSON key
 * through SerializedName, and Expose keeps it when Gson is set to handle only exposed fields.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable, non-null Strings, so callers may edit a record after it is parsed.
 */
data class PartnersDataObject(
    @field:SerializedName("PartnerValidityDate")
    @field:Expose
    var partnerValidityDate: String,

    @field:SerializedName("PartnerName")
    @field:Expose
    var partnerName: String,

    @field:SerializedName("PartnerEmailId")
    @field:Expose
    var partnerEmailId: String,

    @field:SerializedName("PartnerMobileNumber")
    @field:Expose
    var partpartnerMobileNumber: String,

    @field:SerializedName("PartnerProfileImage")
    @field:Expose
    var partnerProfileImage: String,

    @field:SerializedName("LoginType")
    @field:Expose
    var LoginType: String,

    @field:SerializedName("Status")
    @field:Expose
    var Status: String,
)
