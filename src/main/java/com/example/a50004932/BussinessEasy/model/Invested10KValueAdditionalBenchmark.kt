/*
 * Holds four String values, for 1, 3 and 5 years and since inception, that Gson fills from JSON
 * keys of the same names; none are parsed into numbers here.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class Invested10KValueAdditionalBenchmark(
    @SerializedName("InvtValAdditionalBenchmark1Year")
    val invtValAdditionalBenchmark1Year: String,
    @SerializedName("InvtValAdditionalBenchmark3Year")
    val invtValAdditionalBenchmark3Year: String,
    @SerializedName("InvtValAdditionalBenchmark5Year")
    val invtValAdditionalBenchmark5Year: String,
    @SerializedName("InvtValAdditionalBenchmarkSinceInception")
    val invtValAdditionalBenchmarkSinceInception: String
)
