/*
 * Gson fills these benchmark values from the named JSON keys; each stays a String, so turning them
 * into numbers is left to whoever reads them.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class Invested10KValueBenchmark(
    @SerializedName("InvtValBenchmark1Year") val invtValBenchmark1Year: String,
    @SerializedName("InvtValBenchmark3Year") val invtValBenchmark3Year: String,
    @SerializedName("InvtValBenchmark5Year") val invtValBenchmark5Year: String,
    @SerializedName("InvtValBenchmarkSinceInception") val invtValBenchmarkSinceInception: String
)
