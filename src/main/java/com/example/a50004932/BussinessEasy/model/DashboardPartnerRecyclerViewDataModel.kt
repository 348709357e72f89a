package com.example.a50004932.BussinessEasy.model

/* iconResource means the icon resource, title means the heading,
   titleValue means the value for that heading,
   validity means the validity text */
data class DashboardPartnerRecyclerViewDataModel(var iconResource: Int,
                                                 var title: String,
                                                 var titleValue: String,
                                                 var validity: String)
