/*
 * Describes one listed file, with category, dates, synopsis, name and URL read as Strings from the
 * named JSON keys.
 */
package com.example.a50004932.BussinessEasy.model

import com.google.gson.annotations.SerializedName

 data class MarketForYouListFiles(
    @SerializedName("Category")val category: String,
    @SerializedName("CreatedDate")val createdDate: String,
    @SerializedName("DocumentSynopsis")val documentSynopsis: String,
    @SerializedName("ExpiryDate")val expiryDate: String,
    @SerializedName("FileName")val fileName: String,
    @SerializedName("FileUrl")val fileUrl: String,
    val itemViewType: Int = 0,
    val subItemArraylist:List<Any>,
)
