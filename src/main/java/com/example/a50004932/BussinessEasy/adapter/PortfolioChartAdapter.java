/*
 * Draws one horizontal bar per sector allocation: the sector name, a ProgressBar filled to the
 * allocation and the percent text, with each bar tinted from a fixed palette by its position. The
 * sector list is given once in the constructor and kept by reference.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class PortfolioChartAdapter extends RecyclerView.Adapter<PortfolioChartAdapter.SectorViewHolder> {


    private List<SectionAllocationModel> sectors;
    /**
     * Bar colours indexed by position; the palette holds 18 entries, so the sector list must have
     * at most 18 items or colors[i] runs out of range. Some colours repeat, such as "#f8aaad" at
     * positions 6 and 13.
     */
    private String colors[] = {
            "#4cddce", "#ff8d23", "#ed464c", "#97cd3e", "#00a3ff", "#028bc5", "#f8aaad",
            "#009d7d", "#ff9396", "#1DB9C3", "#FFADAD", "#FFFEB7", "#00A19D", "#f8aaad",
            "#CAB8FF", "#345B63", "#FEC260", "#009d7d"
    };


    public PortfolioChartAdapter(List<SectionAllocationModel> sectors) {
        this.sectors = sectors;

    }

    @Override
    public SectorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.port_folio_chart_list_item, viewGroup, false);
        return new PortfolioChartAdapter.SectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectorViewHolder holder, int i) {
        holder.sectorText.setText(sectors.get(i).getSector());
        // The cast drops the fraction, so 42.7 sets progress 42 while the label shows "42.7%". The
        // next line tints layer 1 of the progress drawable, which must be a LayerDrawable with at
        // least two layers, and SRC_IN keeps that layer's shape while replacing its colour.
        holder.progressBar.setProgress((int) sectors.get(i).getSectorAllocation());
        ((LayerDrawable) holder.progressBar.getProgressDrawable()).getDrawable(1).setColorFilter(Color.parseColor(colors[i]), PorterDuff.Mode.SRC_IN);
        holder.percentageText.setText(sectors.get(i).getSectorAllocation() + "%");
    }


    @Override
    public int getItemCount() {
        return sectors.size();
    }

    public static class SectorViewHolder extends RecyclerView.ViewHolder {

        public TextView sectorText;
        public ProgressBar progressBar;
        public TextView percentageText;

        public SectorViewHolder(View view) {
            super(view);
            sectorText = (TextView) view.findViewById(R.id.b_title);
            progressBar = (ProgressBar) view.findViewById(R.id.p_bar);
            percentageText = (TextView) view.findViewById(R.id.b_percentage);
        }
    }
}
