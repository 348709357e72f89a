/*
 * Carries the result of a SIP restart call: a return code, a message and the restart transaction
 * entries. Gson fills it from JSON, and it can be sent through a Parcel. The constructor must read
 * the fields in the exact order writeToParcel writes them (int, string, list), or every later
 * value is read from the wrong position.
 */
package com.example.a50004932.BussinessEasy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RestartSipResponse(
    @field:SerializedName("ReturnCode")
    val returnCode: Int,
    @field:SerializedName("ReturnMsg")
    val returnMsg: String,
    @field:SerializedName("InitiateSIPRestartTransaction")
    val initiateSIPRestartTransaction: List<InitiateSIPRestartTransaction>
) : Parcelable {
    /**
     * If the stored message is null, toString() turns it into the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        ArrayList<InitiateSIPRestartTransaction>().apply {
            // Fills the empty list in place, using the entry class's loader to rebuild each entry.
            parcel.readList(this, InitiateSIPRestartTransaction::class.java.classLoader)
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(returnCode)
        parcel.writeString(returnMsg)
        parcel.writeList(initiateSIPRestartTransaction)

    }

    /**
     * Android calls this to rebuild a response, or to make an empty array of a given size.
     */
    companion object CREATOR : Parcelable.Creator<RestartSipResponse> {
        override fun createFromParcel(parcel: Parcel): RestartSipResponse {
            return RestartSipResponse(parcel)
        }

        override fun newArray(size: Int): Array<RestartSipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
