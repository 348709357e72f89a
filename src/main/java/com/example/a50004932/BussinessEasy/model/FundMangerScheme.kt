/*
 * Holds one scheme row of a fund manager's performance table, read by Gson from T-prefixed JSON
 * keys; every figure is kept as a String, so any arithmetic on it needs parsing first.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Each scheme return period (1, 3 and 5 years, and since inception) has a matching benchmark
 * field, and each key must match the JSON's casing exactly for Gson to fill it.
 */
data class FundMangerScheme(
    @SerializedName("TBenchmark1Year")
    val tBenchmark1Year: String,
    @SerializedName("TBenchmark3Year")
    val tBenchmark3Year: String,
    @SerializedName("TBenchmark5Year")
    val tBenchmark5Year: String,
    @SerializedName("TBenchmarkSinceInception")
    val tBenchmarkSinceInception: String,
    @SerializedName("TFundManagerHeader")
    val tFundManagerHeader: String,
    @SerializedName("TPastPerformanceNote")
    val tPastPerformanceNote: String,
    @SerializedName("TScheme")
    val tScheme: String,
    @SerializedName("TScheme1Year")
    val tScheme1Year: String,
    @SerializedName("TScheme3Year")
    val tScheme3Year: String,
    @SerializedName("TScheme5Year")
    val tScheme5Year: String,
    @SerializedName("TSchemeCode")
    val tSchemeCode: String,
    @SerializedName("TSinceInception")
    val tSinceInception: String
)
