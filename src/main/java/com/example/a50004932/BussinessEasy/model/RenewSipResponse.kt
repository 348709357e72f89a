/*
 * Carries the result of a SIP renew call: a return code, a message and a list of transaction
 * entries. Gson fills it from JSON, and Parcelable lets it be passed through a Parcel.
 * writeToParcel writes code, message and list in that order, and the Parcel constructor reads them
 * back in that same order, so both must change together.
 */
package com.example.a50004932.BussinessEasy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RenewSipResponse(
    @field:SerializedName("ReturnCode")
    val returnCode: Int,

    @field:SerializedName("ReturnMsg")
    val returnMsg: String,

    @field:SerializedName("InititateSIPRenewTransaction")
    val initiateSIPNewTransaction: List<InitiateSIPRestartTransaction>
) : Parcelable {
    /**
     * A null message read from the Parcel becomes the text "null" through toString() rather than
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        ArrayList<InitiateSIPRestartTransaction>().apply {
            // The element class's loader is needed to rebuild each entry in the list.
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
        parcel.writeList(initiateSIPNewTransaction)
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RenewSipResponse> {
        override fun createFromParcel(parcel: Parcel): RenewSipResponse {
            return RenewSipResponse(parcel)
        }

        override fun newArray(size: Int): Array<RenewSipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
