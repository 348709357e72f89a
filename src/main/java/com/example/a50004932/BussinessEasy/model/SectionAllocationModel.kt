/*
 * Gson maps one sector's allocation share and its as-on date, with the share read as a Double.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class SectionAllocationModel(
    @field:SerializedName("Asondate")
	val asondate: String,

    @field:SerializedName("Sector")
	val sector: String,

    @field:SerializedName("sectorAllocation")
	val sectorAllocation: Double
)
