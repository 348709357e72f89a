/*
 * Holds one product note read from JSON: a note URL with the scheme name and code it belongs to.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

data class ProductNote (
    @field:SerializedName("ProductNoteURL")
    val productNoteURL:String,
    @field:SerializedName("Scheme")
    val scheme:String,
    @field:SerializedName("SchemeCode")
    val schemeCode:String
        )
