/*
 * Lists NAV rows from GetNAVPerformanceResponse items, one per item, with a column header shown
 * only above the first row. Each value is turned into text by concatenating it with an empty
 * string. The NAV date goes through formatNavDate, which pulls a millisecond count out of the raw
 * date string and prints it as dd/MM/yyyy.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.GetNAVPerformanceResponse;
import com.reliance.businesseasy2.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavDetailsAdapter extends RecyclerView.Adapter<NavDetailsAdapter.NavDetailsViewHolder>{

    /**
     * Read by position; its size is the row count.
     */
    List<GetNAVPerformanceResponse> items;

    public class NavDetailsViewHolder extends RecyclerView.ViewHolder {

        TextView navDate, nav, changeSinceLastNav, changeSinceLastNavPercent, purchasePrice, salesPrice, planName;

        /**
         * Header shown only on row 0.
         */
        LinearLayout headerLayout;

        public NavDetailsViewHolder(View view) {

            super(view);

            headerLayout = view.findViewById(R.id.lin_list_header);
            LinearLayout dataLayout = view.findViewById(R.id.lin_data);

            planName = view.findViewById(R.id.txt_plan_name);
            nav = view.findViewById(R.id.txt_nav);
            navDate = view.findViewById(R.id.txt_nav_date);
            changeSinceLastNav = view.findViewById(R.id.txt_change_since_last_nav);
            changeSinceLastNavPercent = view.findViewById(R.id.txt_change_since_last_nav_percntg);
            purchasePrice = view.findViewById(R.id.txt_purchase_price);
            salesPrice = view.findViewById(R.id.txt_sale_price);

        }

    }


    /**
     * Returns "" for null, blank or unreadable input; the exception is printed and swallowed.
     */
    public String formatNavDate(String mDate){
        String formatedDate = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try{
            if(mDate != null && mDate.trim().length() > 0) {
                // Keeps the text before the first '+', so any offset after it is dropped. Input
                // with no '+' makes indexOf return -1, substring throws, and the result is "". For
                // "/Date(1000+0530)/" this keeps "/Date(1000".
                String totalDate = mDate.substring(0, mDate.indexOf("+"));
                Pattern pattern = Pattern.compile("\\D"); // matches every non-digit character
                Matcher matcher = pattern.matcher(totalDate);
                // Removes every non-digit, leaving "1000" in that example; if no digits remain,
                // parseLong throws and the result is "".
                String onlyNumber = matcher.replaceAll("");

                // The digits are read as milliseconds since the epoch.
                Timestamp timestamp = new Timestamp(Long.parseLong(onlyNumber));
                java.util.Date date = new Date(timestamp.getTime());
                // Formatted in the device's default time zone; the offset cut off above plays no
                // part.
                formatedDate = dateFormat.format(date);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return formatedDate;
    }


    /**
     * Only the list is kept; the activity is not stored.
     */
    public NavDetailsAdapter(FragmentActivity activity, List<GetNAVPerformanceResponse> mList) {

        this.items=mList;
    }

    @Override
    public void onBindViewHolder(@NonNull NavDetailsViewHolder holder, final int position) {

        // Set on every bind, because a recycled holder that showed row 0 would otherwise keep its
        // header.
        holder.headerLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns a null value into the text "null" rather than failing.
        holder.planName.setText(""+items.get(position).getPlanName());
        holder.nav.setText(""+items.get(position).getNav());
        holder.navDate.setText(""+formatNavDate(items.get(position).getNavDate()));
        holder.changeSinceLastNav.setText(""+items.get(position).getSinceLastNav());
        holder.changeSinceLastNavPercent.setText(""+items.get(position).getSinceLastNavPercent());
        holder.purchasePrice.setText(""+items.get(position).getPurchasePrice());
        holder.salesPrice.setText(""+items.get(position).getSalesPrice());

    }

    @NonNull
    @Override
    public NavDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fund_nav_dtls_list_item, parent, false);

        return new NavDetailsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {

        return items.size();

    }

}
