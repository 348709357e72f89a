/*
 * Gson maps a JSON object holding a single pause start date, kept as raw text.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class GetSIPPauseDateInfo(
    @SerializedName("PauseStartDate") val pauseStartDate: String
)
