/*
 * Shows CAGR return figures per scheme in a RecyclerView: each row holds a scheme name plus the 1,
 * 3 and 5 year returns for the scheme and for its benchmark. onBindViewHolder copies the model's
 * strings into the row. It passes every return figure through colorReturn, which colours the text
 * by its sign using the context given to the constructor.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.FundPerformanceCAGRReturnsModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CagrReturnsAdapter extends RecyclerView.Adapter<CagrReturnsAdapter.CagrViewHolder> {
    List<FundPerformanceCAGRReturnsModel> models;
    /**
     * Used only to look up the colour resources in colorReturn.
     */
    Context context;

    public CagrReturnsAdapter(FragmentActivity context, List<FundPerformanceCAGRReturnsModel> models){
        this.context = context;
        this.models = models;
    }

    @Override
    public CagrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fund_cagr_returns_dtls_list_item,parent,false);
        return new CagrViewHolder(view);
    }

    /**
     * Sets the text first, then colours it by parsing it as a double: above zero is green_A800,
     * below zero is rebranding_red, and exactly zero is black. For example "12.5" turns green and
     * "-3.1" red. Text that is not a number, such as "NA", or a null value makes parseDouble
     * throw, and the catch leaves the text black.
     */
    private void colorReturn(TextView view, String value){
        view.setText(value);
        try{
            double returnValue = Double.parseDouble(value);
            if (returnValue > 0.0){
                view.setTextColor(context.getResources().getColor(R.color.green_A800));
            } else if (returnValue < 0.0){
                view.setTextColor(context.getResources().getColor(R.color.rebranding_red));
            } else view.setTextColor(context.getResources().getColor(R.color.black));
        } catch (Exception e){
            view.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onBindViewHolder(CagrViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, which is models.size(), so this
        // check holds whenever a bind happens.
        if (models.size() > 0){
            holder.schemeNameView.setText(models.get(position).getSchemeName());
            colorReturn(holder.oneYearSchemeView, models.get(position).getScheme1Year());
            colorReturn(holder.threeYearSchemeView, models.get(position).getScheme3Year());
            colorReturn(holder.fiveYearSchemeView, models.get(position).getScheme5Year());
            colorReturn(holder.oneYearBenchmarkView, models.get(position).getBenchmark1Year());
            colorReturn(holder.threeYearBenchmarkView, models.get(position).getBenchmark3Year());
            colorReturn(holder.fiveYearBenchmarkView, models.get(position).getBenchmark5Year());
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up the seven text views once per inflated row, so rebinding does not search the view
     * tree again.
     */
    public class CagrViewHolder extends RecyclerView.ViewHolder{
        TextView schemeNameView;
        TextView oneYearSchemeView;
        TextView  oneYearBenchmarkView;
        TextView threeYearSchemeView;
        TextView  threeYearBenchmarkView;
        TextView fiveYearSchemeView;
        TextView  fiveYearBenchmarkView;

        public CagrViewHolder(View itemView) {
            super(itemView);
            schemeNameView = (TextView) itemView.findViewById(R.id.txt_cagr_scheme_name);
            oneYearSchemeView = (TextView) itemView.findViewById(R.id.txt_one_yr_scheme_cagr);
            oneYearBenchmarkView = (TextView) itemView.findViewById(R.id.txt_one_yr_benchmark_cagr);
            threeYearSchemeView = (TextView) itemView.findViewById(R.id.txt_three_yr_scheme_cagr);
            threeYearBenchmarkView = (TextView) itemView.findViewById(R.id.txt_three_yr_benchmark_cagr);
            fiveYearSchemeView = (TextView) itemView.findViewById(R.id.txt_five_yr_scheme_cagr);
            fiveYearBenchmarkView = (TextView) itemView.findViewById(R.id.txt_five_yr_benchmark_cagr);
        }
    }
}
