/*
 * Lists fund return rows from FundPerformanceReturnsModel items, one row per item. Each row shows
 * either only the value-invested section, when isIs10KValueInvest is true, or the scheme name with
 * its one-, three- and five-year and since-inception returns. When isReturnValue is true,
 * setReturnText colors those returns by sign. Other rows are reset to the text colors captured
 * from the layout when the holder was created, so a recycled holder does not keep a previous row's
 * green or red.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.FundPerformanceReturnsModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundReturnsAdapter extends RecyclerView.Adapter<FundReturnsAdapter.FundReturnsViewHolder> {

    Context context;
    /**
     * Read by position, and getItemCount returns its size, so it must not be null.
     */
    List<FundPerformanceReturnsModel> items;

    public class FundReturnsViewHolder extends RecyclerView.ViewHolder {

        TextView schemeName, oneYearReturn, threeYearReturn, fiveYearReturn, sinceInceptionReturn;
        LinearLayout returnValueLayout, valueInvestedLayout;
        /**
         * Text colors of the inflated layout, saved before any bind recolors the views.
         */
        ColorStateList oneYearDefault, threeYearDefault, fiveYearDefault, sinceInceptionDefault;


        public FundReturnsViewHolder(View v) {

            super(v);

            returnValueLayout = v.findViewById(R.id.lin_return_value);
            valueInvestedLayout = v.findViewById(R.id.lin_value_invested);

            schemeName = v.findViewById(R.id.txt_fund_scheme);
            oneYearReturn = v.findViewById(R.id.txt_one_yr_return);
            threeYearReturn = v.findViewById(R.id.txt_three_yr_return);
            fiveYearReturn = v.findViewById(R.id.txt_five_yr_return);
            sinceInceptionReturn = v.findViewById(R.id.txt_since_inception_return);

            // Captured in the constructor, before onBindViewHolder has changed any color, so these
            // hold the layout's own values.
            oneYearDefault = oneYearReturn.getTextColors();
            threeYearDefault = threeYearReturn.getTextColors();
            fiveYearDefault = fiveYearReturn.getTextColors();
            sinceInceptionDefault = sinceInceptionReturn.getTextColors();

            TextView valueInvested = v.findViewById(R.id.txt_value_invested);

        }

    }

    public FundReturnsAdapter(FragmentActivity context, List<FundPerformanceReturnsModel> modelList) {

        this.context = context;
        this.items = modelList;

    }

    /**
     * Sets the text as given, then picks a color by parsing it as a double: "12.5" is green,
     * "-3.1" red, "0" or "0.00" black. Text that does not parse, such as "N/A", "12.5%" or null,
     * throws and falls back to black; "NaN" parses but is neither above nor below zero, so it is
     * black too.
     */
    private void setReturnText(TextView textView, String returnValue){

        textView.setText(returnValue);

        try{

            double value = Double.parseDouble(returnValue);

            if(value > 0){

                textView.setTextColor(context.getResources().getColor(R.color.green_A800));

            } else if(value < 0) {

                textView.setTextColor(context.getResources().getColor(R.color.rebranding_red));

            } else {

                textView.setTextColor(context.getResources().getColor(R.color.black));

            }

        } catch (Exception ex){

            textView.setTextColor(context.getResources().getColor(R.color.black));

        }

    }

    @NonNull
    @Override
    public FundReturnsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_fund_returns_list_item, viewGroup, false);

        return new FundReturnsViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final FundReturnsViewHolder fundReturnsViewHolder, final int i) {

        // Value-invested rows only switch visibility; the name and return fields keep whatever
        // they were last given, since their section is hidden.
        if(items.get(i).isIs10KValueInvest()){

            fundReturnsViewHolder.returnValueLayout.setVisibility(View.GONE);
            fundReturnsViewHolder.valueInvestedLayout.setVisibility(View.VISIBLE);

        } else {

            fundReturnsViewHolder.returnValueLayout.setVisibility(View.VISIBLE);
            fundReturnsViewHolder.valueInvestedLayout.setVisibility(View.GONE);

            // Set for every row that is not value-invested, whichever coloring branch follows.
            fundReturnsViewHolder.schemeName.setText(items.get(i).getReturnsEntity());

            // The flag chooses only between colored and plain text; both branches read the same
            // four getters.
            if(items.get(i).isReturnValue()) {

                setReturnText(fundReturnsViewHolder.oneYearReturn, items.get(i).getOneYearReturn());
                setReturnText(fundReturnsViewHolder.threeYearReturn, items.get(i).getThreeYearReturn());
                setReturnText(fundReturnsViewHolder.fiveYearReturn, items.get(i).getFiveYearReturn());
                setReturnText(fundReturnsViewHolder.sinceInceptionReturn, items.get(i).getSinceInceptionReturn());

            } else {

                // Plain rows restore the layout's default text colors.
                fundReturnsViewHolder.oneYearReturn.setTextColor(fundReturnsViewHolder.oneYearDefault);
                fundReturnsViewHolder.threeYearReturn.setTextColor(fundReturnsViewHolder.threeYearDefault);
                fundReturnsViewHolder.fiveYearReturn.setTextColor(fundReturnsViewHolder.fiveYearDefault);
                fundReturnsViewHolder.sinceInceptionReturn.setTextColor(fundReturnsViewHolder.sinceInceptionDefault);
                fundReturnsViewHolder.oneYearReturn.setText(items.get(i).getOneYearReturn());
                fundReturnsViewHolder.threeYearReturn.setText(items.get(i).getThreeYearReturn());
                fundReturnsViewHolder.fiveYearReturn.setText(items.get(i).getFiveYearReturn());
                fundReturnsViewHolder.sinceInceptionReturn.setText(items.get(i).getSinceInceptionReturn());

            }

        }

    }

    @Override
    public int getItemCount() {

        return items.size();

    }

}
