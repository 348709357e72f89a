/*
 * Drives a two-pane filter menu: this adapter lists the filter headings, and choosing one fills a
 * second RecyclerView with that heading's options. A tap records the heading index and repaints
 * every heading so only the chosen one is white with red text. It then builds the option list from
 * the static SipFilterOptions.performanceFilterResponse. The options are wrapped in a new
 * CategoryFilterAdapter when fundType is "Lumsum_fund" and in a FundFactSIPFilterMenuOptionAdapter
 * otherwise. That adapter is set on the RecyclerView given through setRecyclerView, which must
 * therefore be set before the first tap.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.CategoryMaster;
import com.example.a50004932.BussinessEasy.model.FundFactSIPFilterMenuOptionAdapter;
import com.example.a50004932.BussinessEasy.model.MinimumInvestmentMaster;
import com.example.a50004932.BussinessEasy.model.RiskCategoryMaster;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FilterMenuAdapter3 extends RecyclerView.Adapter<FilterMenuAdapter3.FilterViewHolder> {

    /**
     * Index 0 starts highlighted, but its options are only loaded once a heading is tapped or
     * setOptions is called from outside.
     */
    private int selectedIndex=0;
    private Context context;
    private List<String> items;
    private String fundType;
    private RecyclerView recyclerView;
    private CategoryFilterAdapter lumsumAdapter;
    private FundFactSIPFilterMenuOptionAdapter sipAdapter;

    public static class FilterViewHolder extends RecyclerView.ViewHolder{
        public CustomTextView label;

        public FilterViewHolder(View itemView)
        {
            super(itemView);
            label = (CustomTextView)itemView.findViewById(R.id.filter_menu_item);
        }
    }

    public FilterMenuAdapter3(Context context, List<String> filterMenuItems, String fundType)
    {
        this.context = context;
        items = filterMenuItems;
        this.fundType = fundType;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter_menu,parent,false);
        return new FilterViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {

        // Both branches set background and text colour, so a recycled label never keeps another
        // row's highlight.
        if (selectedIndex == position) {
            holder.label.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.label.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        } else {
            holder.label.setBackgroundColor(Color.TRANSPARENT);
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.label.setText(items.get(position));
        // The listener captures the position bound at this time; every tap calls
        // notifyDataSetChanged, so all rows are rebound and their captured positions stay current.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex=position;
                notifyDataSetChanged();
                loadOptions();
            }
        });
    }

    private void loadOptions() {

        List<String> list=new ArrayList<String>();
        String heading="";

        // The mapping depends on menu order: index 0 lists asset classes, 1 risk categories and 2
        // minimum investments, and any other index returns without touching the options pane.
        switch (selectedIndex){
            case 0:
                for (CategoryMaster item : SipFilterOptions.performanceFilterResponse.getCategoryMaster()){
                    list.add(item.getCategory());
                }
                heading="Asset Class";
                break;
            case 1:
                for (RiskCategoryMaster item : SipFilterOptions.performanceFilterResponse.getRiskCategoryMaster()){
                    list.add(item.getRiskType());
                }
                heading="Risk Category";
                break;
            case 2:
                for (MinimumInvestmentMaster item : SipFilterOptions.performanceFilterResponse.getMinimumInvestmentMaster()){
                    list.add(item.getMinimumInvestment());
                }
                heading="Minimum investment";
                break;
            default:
                return;
        }

        setOptions(list, heading);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOptions(List<String> list, String heading) {

        RecyclerView.Adapter adapter;

        // Each call builds a fresh options adapter and stores it in the field matching fundType,
        // which is the same field refreshAdapter later notifies.
        if(fundType.equals("Lumsum_fund")){
            lumsumAdapter = new CategoryFilterAdapter(context,list,heading);
            adapter = lumsumAdapter;
        }
        else {
            sipAdapter = new FundFactSIPFilterMenuOptionAdapter(context,list,heading);
            adapter = sipAdapter;
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * Only valid after setOptions has created the adapter for the current fundType; before that
     * the matching field is still null.
     */
    public void refreshAdapter() {
        if(fundType.equals("Lumsum_fund")){
            lumsumAdapter.notifyDataSetChanged();
        }
        else {
            sipAdapter.notifyDataSetChanged();
        }
    }
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }
}
