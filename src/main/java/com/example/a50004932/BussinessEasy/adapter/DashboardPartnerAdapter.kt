/*
 * Shows dashboard partner rows in a RecyclerView and opens MyDashboardActivity when a row is
 * tapped. onCreateViewHolder inflates item_dashboard_row, and onBindViewHolder fills it through
 * PartnerRowViewHolder.bindRow and attaches a click listener. A tap reads the title back from the
 * row and sends an analytics action through the companion handleRowClick, which calls the private
 * trackDashboardClick. It then builds the intent, and only the "OTBM" title adds extras and clears
 * AppState.sessionFlag.
 */
package com.example.a50004932.BussinessEasy.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.a50004932.BussinessEasy.app.AppState
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity
import com.example.a50004932.BussinessEasy.model.DashboardPartnerRecyclerViewDataModel
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker
import com.reliance.businesseasy2.R

class DashboardPartnerAdapter(private val partners: ArrayList<DashboardPartnerRecyclerViewDataModel>, private var context: Context) :
    RecyclerView.Adapter<DashboardPartnerAdapter.PartnerRowViewHolder>() {

    fun getContext(): Context {
        return this.context
    }

    override fun onBindViewHolder(holder: PartnerRowViewHolder, position: Int) {

        holder.bindRow(partners[position])
        // A listener is set on every bind and replaces the one left from the row's previous
        // position, so a recycled row never keeps a stale handler.
        holder.itemView.setOnClickListener {
            val txtRowTitle = holder.itemView.findViewById<TextView>(R.id.txt_row_title)
            // The title comes from the bound TextView, so it equals the title that bindRow copied
            // from partners[position].
            DashboardPartnerAdapter.handleRowClick(this, txtRowTitle.text.toString())
            val intent: Intent = Intent(context, MyDashboardActivity::class.java)
            when {
                // The match is exact and case-sensitive. Any other title, such as "OTBM " with a
                // trailing space, starts MyDashboardActivity with no extras.
                txtRowTitle.text.toString().contentEquals("OTBM") ->
                {
                    intent.putExtra("fragmentName","OTBM")
                    intent.putExtra("isNavigationDrawer",true)
                    AppState.sessionFlag=false
                }

            }
            context.startActivity(intent)
        }
    }

    private fun trackDashboardClick(title: String) {
        val contextData: MutableMap<String, Any> = mutableMapOf(
            AnalyticsTracker.linkPageNameKey to "home",
            AnalyticsTracker.linkNameEventKey to "1"
        )
        // For the title "OTBM", the link name becomes "home:OTBM". The page name and event keys
        // stay the same for every row.
        contextData[AnalyticsTracker.linkNameKey] = "home:$title"
        contextData[AnalyticsTracker.ctaNameKey] = title
        contextData[AnalyticsTracker.channelKey] = "dashboard"
        AnalyticsTracker.trackActionWithDefaults("home:$title", contextData)
    }

    override fun getItemCount(): Int {
        return partners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerRowViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_row, parent, false)
        return PartnerRowViewHolder(view)

    }

    class PartnerRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The four views are looked up on each bind. iconResource must be a drawable resource id.
         */
        fun bindRow(value:DashboardPartnerRecyclerViewDataModel) {
            val imgIconRow = itemView.findViewById<ImageView>(R.id.img_icon_row)
            val txtRowTitle = itemView.findViewById<TextView>(R.id.txt_row_title)
            val txtRowAmount = itemView.findViewById<TextView>(R.id.txt_amount)
            val txtRowValidity = itemView.findViewById<TextView>(R.id.txt_validity)

            imgIconRow.setImageResource(value.iconResource)
            txtRowTitle.text = value.title
            txtRowAmount.text = value.titleValue
            txtRowValidity.text = value.validity

        }
    }

    companion object {
        @JvmStatic
        fun handleRowClick(adapter: DashboardPartnerAdapter, title: String) {
            adapter.trackDashboardClick(title)
        }

    }
}
