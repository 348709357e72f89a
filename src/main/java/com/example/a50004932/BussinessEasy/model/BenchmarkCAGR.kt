/*
 * Holds a benchmark's growth rates for one to twenty-five years and since inception, with the same
 * layout as AdditionalBenchmarkCAGR.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without calling this constructor, so a missing JSON key can leave
 * a non-null String null.
 */
data class BenchmarkCAGR (


    @SerializedName("Benchmark10Year")
    val benchmark10Year:String,

    @SerializedName("Benchmark15Year")
    val benchmark15Year:String,

    @SerializedName("Benchmark1Year")
    val benchmark1Year:String,

    @SerializedName("Benchmark20Year")
    val benchmark20Year:String,

    @SerializedName("Benchmark25Year")
    val benchmark25Year:String,

    @SerializedName("Benchmark3Year")
    val benchmark3Year:String,

    @SerializedName("Benchmark5Year")
    val benchmark5Year:String,

    @SerializedName("BenchmarkSinceInception")
    val benchmarkSinceInception:String

    )
