/*
 * Draws top holdings as horizontal bars: each row shows the stock name, a ProgressBar filled to
 * its allocation and the allocation with a "%" suffix. The bar's fill layer is tinted with a
 * colour taken from a fixed table by row position, so neighbouring rows get different colours.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.Top10HoldingModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class PortfolioChartAdapter2 extends RecyclerView.Adapter<PortfolioChartAdapter2.ChartViewHolder> {
    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public TextView stockNameView;
        public ProgressBar progressBar;
        public TextView percentageView;
        public ChartViewHolder(View v) {
            super(v);
            stockNameView = v.findViewById(R.id.b_title);
            progressBar = v.findViewById(R.id.p_bar);
            percentageView = v.findViewById(R.id.b_percentage);
        }
    }
    private List<Top10HoldingModel> items;
    /**
     * Twenty colour strings indexed by row position, so row n uses colors[n] for positions 0 to
     * 19.
     */
    private String[] colors = { "#00A19D", "#f8aaad", "#009d7d", "#ff9396", "#1DB9C3", "#FFADAD", "#FFFEB7", "#150050", "#FFDAC7", "#6D8299", "#4cddce", "#ff8d23",
            "#ed464c", "#97cd3e", "#00a3ff", "#028bc5", "#6ECB63" ,"#CAB8FF", "#345B63", "#FEC260"};

    public PortfolioChartAdapter2(List<Top10HoldingModel> data) {
        items = data;
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.port_folio_chart_list_item, parent, false);
        return new ChartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        holder.stockNameView.setText(items.get(position).getStocks());
        // The allocation is cast to int, so 12.7 fills 12 units of the bar while the label still
        // shows 12.7%.
        holder.progressBar.setProgress((int) items.get(position).getStockAllocation());
        // The cast requires the bar's progress drawable to be a LayerDrawable; index 1 is the
        // layer that gets tinted.
        LayerDrawable progressLayer = (LayerDrawable) holder.progressBar.getProgressDrawable();
        Drawable progressColor = progressLayer.getDrawable(1);
        // SRC_IN replaces the layer's colour with the chosen one while keeping its shape.
        progressColor.setColorFilter(Color.parseColor(colors[position]), PorterDuff.Mode.SRC_IN);
        holder.percentageView.setText(items.get(position).getStockAllocation() + "%");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
