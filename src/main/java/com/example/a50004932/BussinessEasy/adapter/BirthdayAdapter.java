/*
 * Shows investor names with their dates of birth in a RecyclerView, one row per InvestorsBirthday
 * entry. onCreateViewHolder inflates the upcoming-birthday row, BirthdayViewHolder looks up the
 * name and date views once, and onBindViewHolder fills them from the entry at the bound position.
 * The list given to the constructor is held by reference, and its current size is the row count.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BirthdayAdapter extends RecyclerView.Adapter<BirthdayAdapter.BirthdayViewHolder> {

    List<InvestorsBirthday> investors;

    public BirthdayAdapter(FragmentActivity mActivity, List<InvestorsBirthday> investorsBirthday) {
        investors = investorsBirthday;
    }

    @Override
    public BirthdayViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_upcoming_birthday_layout, parent, false);
        return new BirthdayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BirthdayViewHolder holder, int position) {
        holder.nameText.setText(investors.get(position).getInvestorName());
        String date = investors.get(position).getDob();
        // Reads the stored date as year-month-day and rewrites it as day, short month name, year.
        // For example, "1985-07-04" becomes "04 Jul 1985", with the month name in the default
        // locale. Both formatters are created again on every bind.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
        Date date1 = null;
        try {
            // Text that does not match the input pattern throws ParseException, which is printed
            // and leaves date1 null.
            date1 = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Falls back to the raw value when it could not be parsed
        String output = date1 != null ? outputFormat.format(date1) : date;

        holder.birthDateText.setText(output);
    }

    public class BirthdayViewHolder extends RecyclerView.ViewHolder {

        CustomTextView nameText;
        TextView birthDateText;

        public BirthdayViewHolder(View itemView) {
            super(itemView);
            nameText = (CustomTextView) itemView.findViewById(R.id.investor_name);
            birthDateText = (TextView) itemView.findViewById(R.id.txt_birth_date);
        }
    }

    @Override
    public int getItemCount() {
        return investors.size();
    }
}
