/*
 * Gson maps scheme CAGR figures for several periods, from one year to twenty-five plus since
 * inception, into one object by their JSON key names.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

/**
 * Each figure is kept as a String exactly as received, so it must be parsed before any arithmetic.
 */
data class SchemeCAGR (
    @field:SerializedName("Scheme10Year")
    val scheme10Year: String,

    @field:SerializedName("Scheme15Year")
    val scheme15Year: String,

    @field:SerializedName("Scheme1Year")
    val scheme1Year: String,

    @field:SerializedName("Scheme20Year")
    val scheme20Year: String,

    @field:SerializedName("Scheme25Year")
    val scheme25Year: String,

    @field:SerializedName("Scheme3Year")
    val scheme3Year: String,

    @field:SerializedName("Scheme5Year")
    val scheme5Year: String,

    @field:SerializedName("SinceInception")
    val sinceInception: String
)
