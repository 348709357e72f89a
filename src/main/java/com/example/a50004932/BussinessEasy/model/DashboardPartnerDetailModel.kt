/*
 * Dashboard response that Gson fills from JSON: a return code and message plus nested models, each
 * read under its @SerializedName key.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashboardPartnerDetailModel (
    @SerializedName("ReturnCode")
    @Expose
    var returnCode: Int,
    @SerializedName("ReturnMessage")
    @Expose
    var returnMessage: String,
    @SerializedName("AUMData")
    @Expose
    var aumData: AUMData1,
    @SerializedName("SIPData")
    @Expose
    var sipData: SIPData,
    @SerializedName("OTBMData")
    @Expose
    var otbmData: OTBData,
    @SerializedName("InvestorData")
    @Expose
    var investorData: InvestorData,
    @SerializedName("BrokerageData")
    @Expose
    var brokerageDataObject: BrokerageDataObject,
    @SerializedName("PartnersData")
    @Expose
    var partnersData: PartnersDataObject
)
