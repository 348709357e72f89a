/*
 * Holds one scheme's returns snapshot decoded by Gson, with each @SerializedName giving the exact
 * JSON key a property is read from, so Kotlin names may change freely but the key strings must
 * match the payload. Scheme, benchmark and additional benchmark each pair a CAGR list with an
 * invested-10K value list.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class ReturnsEntity(
        @SerializedName("AdditionalBenchmark") val additionalBenchmark:String,
        @SerializedName("AdditionalBenchmarkCAGR") val additionalBenchmarkCAGR: List<AdditionalBenchmarkCAGR>,
        @SerializedName("AsOnDate") val asOnDate:String,
        @SerializedName("Benchmark")val benchmark:String,
        @SerializedName("BenchmarkCAGR")val benchmarkCAGR:List<BenchmarkCAGR>,
        @SerializedName("FundSize") val fundSize:String,
        @SerializedName("FundSizeUnit") val fundSizeUnit :String,
        @SerializedName("InceptionDate")  val inceptionDate:String,
        @SerializedName("Invested10KValueAdditionalBenchmark") val invested10KValueAdditionalBenchmark:List<Invested10KValueAdditionalBenchmark> ,
        @SerializedName("Invested10KValueBenchmark")val invested10KValueBenchmark:List<Invested10KValueBenchmark> ,
        @SerializedName("Invested10KValueScheme") val invested10KValueScheme:List<Invested10KValueScheme> ,
        @SerializedName("Nav") val nav:Double ,
        @SerializedName("NavDate")val navDate:String  ,
        @SerializedName("OptionCode")val optionCode:String ,
        @SerializedName("PlanCode")val planCode:String ,
        @SerializedName("PlanName") val planName:String ,
        @SerializedName("Scheme") val scheme:String ,
        @SerializedName("SchemeCAGR")val schemeCAGR: List<SchemeCAGR> ,
        @SerializedName("SchemeCode")val schemeCode:String )
