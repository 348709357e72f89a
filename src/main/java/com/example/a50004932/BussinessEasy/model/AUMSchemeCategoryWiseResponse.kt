/*
 * One reply's return code, message and category-wise scheme list.
 */
package com.example.a50004932.BussinessEasy.model

data class AUMSchemeCategoryWiseResponse(
    val Return_Code: Int,
    val Return_Msg: String,
    val SchemeList: List<SchemeCategoryWise>
)
