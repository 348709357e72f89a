/*
 * Holds one scheme's category-level figures and implements Parcelable, so an instance can be
 * written to a Parcel and rebuilt from it.
 */
package com.example.a50004932.BussinessEasy.model

import android.os.Parcel
import android.os.Parcelable

data class SchemeCategoryWise(
    val BrokerageMonth: String,
    val CAGR: String,
    val NavDate: String,
    val TotalAUM: Double,
    val TotalBrokerage: String,
    val TotalInvestors: String,
    val TotalNAV: String,
    val SchCategory: String,
    val Scheme: String,
    val SchName: String

) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them: nine strings, with one double
     * in fourth place. Changing the order on only one side shifts every later value. A null string
     * becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readDouble(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BrokerageMonth)
        parcel.writeString(CAGR)
        parcel.writeString(NavDate)
        parcel.writeDouble(TotalAUM)
        parcel.writeString(TotalBrokerage)
        parcel.writeString(TotalInvestors)
        parcel.writeString(TotalNAV)
        parcel.writeString(SchCategory)
        parcel.writeString(Scheme)
        parcel.writeString(SchName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator by the name CREATOR, and newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<SchemeCategoryWise> {
        override fun createFromParcel(parcel: Parcel): SchemeCategoryWise {
            return SchemeCategoryWise(parcel)
        }

        override fun newArray(size: Int): Array<SchemeCategoryWise?> {
            return arrayOfNulls(size)
        }
    }
}
