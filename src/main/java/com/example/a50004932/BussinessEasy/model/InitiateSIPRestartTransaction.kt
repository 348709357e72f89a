/*
 * Holds one SIP restart transaction record that Gson fills from JSON, using the keys in the
 * SerializedName annotations (some contain spaces, such as "Scheme Name"). It can be passed
 * between Android components as a Parcelable. writeToParcel writes the eighteen fields in
 * declaration order, and CREATOR rebuilds an instance through the Parcel constructor, which reads
 * them back in that same order. The two sides share no state, but they must stay aligned field by
 * field and type by type.
 */
package com.example.a50004932.BussinessEasy.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InitiateSIPRestartTransaction(
    @SerializedName("Scheme Name")
    val schemeName: String,
    @SerializedName("Plan Name")
    val planName: String,
    @SerializedName("Option Name")
    val optionName: String,
    @SerializedName("TypeofTransaction")
    val typeOfTransaction: String,
    @SerializedName("SIPAmount")
    val sipAmount: Int,
    @SerializedName("SIPFrequency")
    val sipFrequency: String,
    @SerializedName("SIPStartDate")
    val sipStartDate: String,
    @SerializedName("SIPDueDate")
    val sipDueDate: String,
    @SerializedName("SIPTenure")
    val sipTenure: String,
    @SerializedName("SIPEndDate")
    val sipEndDate: String,
    @SerializedName("TransactionDateAndTime")
    val transactionDateAndTime: String,
    @SerializedName("TransactionValidDate")
    val transactionValidDate: String,
    @SerializedName("DistributorDetails")
    val distributorDetails: String,
    @SerializedName("InvestorName")
    val investorName: String,
    @SerializedName("FolioNo")
    val folioNumber: String,
    @SerializedName("ReferenceNo")
    val referenceNo: String,
    @SerializedName("EmailID")
    val emailId: String,
    @SerializedName("MobileNo")
    val mobileNo: String
) : Parcelable {
    /**
     * Reads seventeen strings and one Int in writeToParcel's order, with the Int fifth for
     * sipAmount. Any null string read comes back as the text "null" through toString, so every
     * field is non-null afterwards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readInt(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),
        parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString(),
        parcel.readString().toString(),parcel.readString().toString(),parcel.readString().toString()
    ) {
    }

    /**
     * Zero means none of the contents are flagged as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeName)
        parcel.writeString(planName)
        parcel.writeString(optionName)
        parcel.writeString(typeOfTransaction)
        // sipAmount is the only Int and is written with writeInt, so the constructor must read it
        // with readInt at this same position.
        parcel.writeInt(sipAmount)
        parcel.writeString(sipFrequency)
        parcel.writeString(sipStartDate)
        parcel.writeString(sipDueDate)
        parcel.writeString(sipTenure)
        parcel.writeString(sipEndDate)
        parcel.writeString(transactionDateAndTime)
        parcel.writeString(transactionValidDate)
        parcel.writeString(distributorDetails)
        parcel.writeString(investorName)
        parcel.writeString(folioNumber)
        parcel.writeString(referenceNo)
        parcel.writeString(emailId)
        parcel.writeString(mobileNo)
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances, for example from an
     * Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<InitiateSIPRestartTransaction> {
        override fun createFromParcel(parcel: Parcel): InitiateSIPRestartTransaction {
            return InitiateSIPRestartTransaction(parcel)
        }

        override fun newArray(size: Int): Array<InitiateSIPRestartTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
