/*
 * Holds an additional benchmark's compound annual growth rates for one to twenty-five years and
 * since inception. Gson fills each property from the JSON key named in its @SerializedName.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Every rate is a String, so callers must parse it before doing arithmetic.
 */
data class AdditionalBenchmarkCAGR(

    @SerializedName("AdditionalBenchmark10Year")
    val additionalBenchmark10Year:String,

    @SerializedName("AdditionalBenchmark15Year")
    val additionalBenchmark15Year:String,

    @SerializedName("AdditionalBenchmark1Year")
    val additionalBenchmark1Year:String,

    @SerializedName("AdditionalBenchmark20Year")
    val additionalBenchmark20Year:String,

    @SerializedName("AdditionalBenchmark25Year")
    val additionalBenchmark25Year:String,

    @SerializedName("AdditionalBenchmark3Year")
    val additionalBenchmark3Year:String,

    @SerializedName("AdditionalBenchmark5Year")
    val additionalBenchmark5Year:String,

    @SerializedName("AdditionalBenchmarkSinceInception")
    val additionalBenchmarkSinceInception:String

)
