/*
 * Gson maps the scheme's four values from the named keys into Strings; the since-inception key
 * lacks the Scheme prefix its siblings carry.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class Invested10KValueScheme(
    @SerializedName("InvtValScheme1Year") val invtValScheme1Year: String,
    @SerializedName("InvtValScheme3Year") val invtValScheme3Year: String,
    @SerializedName("InvtValScheme5Year") val invtValScheme5Year: String,
    @SerializedName("InvtValSinceInception") val invtValSinceInception: String
)
