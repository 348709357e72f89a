/*
 * Lists NAV history rows: plan name, NAV, NAV date, and the change since the previous NAV in
 * absolute and percent form. Only the first row shows the column header layout. The adapter reads
 * the list it was given directly, and formatNavDate turns a millisecond string into day/month/year
 * text.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.TrackNAVs;
import com.reliance.businesseasy2.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrackNavAdapter extends RecyclerView.Adapter<TrackNavAdapter.NavViewHolder> {

    List<TrackNAVs> navs;

    public TrackNavAdapter(FragmentActivity activity, List<TrackNAVs> trackNAVs) {
        navs = trackNAVs;
    }

    @Override
    public void onBindViewHolder(NavViewHolder holder, int position) {
        // Visibility is set on every bind, not just at position 0, so a recycled first-row view
        // does not carry its header into another position.
        holder.headerLayout.setVisibility(position == 0? View.VISIBLE:View.GONE);

        // Concatenating with "" turns any value into text, so a null field shows as the word
        // "null".
        holder.planNameText.setText("" + navs.get(position).getPlanName());
        holder.navText.setText("" + navs.get(position).getNAV());
        holder.navDateText.setText("" + formatNavDate(navs.get(position).getNAVDate()));
        holder.changeText.setText("" + navs.get(position).getSinceLastNAV());
        holder.changePercentText.setText("" + navs.get(position).getSinceLastNAVPercent());
    }

    @Override
    public NavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.custom_nav_history_list_item, parent, false);
        return new NavViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return navs.size();
    }

    /**
     * Takes the text before the first '+', strips every non-digit and reads the rest as epoch
     * milliseconds, formatted as dd/MM/yyyy in the device's default time zone. For example,
     * "X86400000+0000" gives 86400000 ms, one day after the epoch. Null, blank, no '+' or no
     * digits yield an empty string.
     */
    public String formatNavDate(String strDate)
    {
        SimpleDateFormat sdfr = new SimpleDateFormat("dd/MM/yyyy");
        try
        {
            if(strDate != null && strDate.trim().length() >0)
            {
                // milliseconds are the digits before the time zone offset
                String ticks = strDate.substring(0, strDate.indexOf("+"));
                ticks = ticks.replaceAll("\\D", "");
                Timestamp ts = new Timestamp(Long.parseLong(ticks));
                Date date = new Date(ts.getTime());
                return sdfr.format(date);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return "";
    }

    public class NavViewHolder extends RecyclerView.ViewHolder
    {
        TextView planNameText;
        LinearLayout headerLayout;
        TextView navText;
        TextView navDateText;
        TextView changeText;
        TextView changePercentText;

        public NavViewHolder(View itemView) {
            super(itemView);
            // Header and data views come from the same row layout; onBindViewHolder decides per
            // position whether the header shows.
            headerLayout = itemView.findViewById(R.id.lin_list_header);

            LinearLayout dataLayout = itemView.findViewById(R.id.lin_data);
            planNameText = itemView.findViewById(R.id.txt_plan_name);
            navText = itemView.findViewById(R.id.txt_nav);
            navDateText = itemView.findViewById(R.id.txt_nav_date);
            changeText = itemView.findViewById(R.id.txt_change_from_prev_nav);
            changePercentText = itemView.findViewById(R.id.txt_change_from_prev_nav_percntg);

        }
    }
}
