/*
 * Binds each UpcomingFundsModel in the supplied list to a card showing title, description, button
 * label, a per-fund text color and a background image that Glide loads from the model's
 * card-background value. The view holder sends clicks on both the button and the info icon to one
 * handler. A button click reports the row's adapter position to the listener set through
 * setListener. An info-icon click shows a tooltip with that fund's tooltip text. The list is kept
 * by reference, so the row count and bound data follow whatever the list holds when the
 * RecyclerView asks.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.UpcomingFundsModel;
import com.reliance.businesseasy2.R;
import com.tooltip.Tooltip;

import java.util.List;
import com.bumptech.glide.Glide;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    List<UpcomingFundsModel> funds;
    Context context;
    private OnCarouselActionListener listener;

    public CarouselAdapter(FragmentActivity activity, List<UpcomingFundsModel> upcomingFunds) {
        this.context = activity;
        this.funds = upcomingFunds;
    }

    /**
     * Null text, or text that is empty after trimming, shows nothing. Otherwise the tooltip is
     * anchored above the given view and can be cancelled, but clicking the tooltip itself does not
     * dismiss it.
     */
    public static void showTooltip(Context context, View view, String text) {
        if (text != null && text.trim().length() > 0) {
            Tooltip.Builder toolTip = new Tooltip.Builder(view, R.style.style_tooltip);
            toolTip.setCancelable(true);
            toolTip.setDismissOnClick(false);
            toolTip.setCornerRadius(5f);
            toolTip.setGravity(Gravity.TOP);
            toolTip.setText(text);
            toolTip.show();
        }

    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        holder.title.setText(funds.get(position).getFundTitle());
        holder.description.setText(funds.get(position).getFundDescription());
        holder.button.setText(funds.get(position).getButtonTitle());
        holder.title.setTextColor(funds.get(position).getTextColor());
        holder.button.setTextColor(funds.get(position).getTextColor());
        // The cast requires the button's background in the layout to be a shape drawable; any
        // other drawable type throws ClassCastException here. Its fill is reset to the transparent
        // color on every bind, so a recycled holder carries no earlier fill.
        GradientDrawable drawable = (GradientDrawable) holder.button.getBackground();
        drawable.setColor(context.getResources().getColor(R.color.transparent));

        // Loading into the holder's ImageView on every bind replaces whatever request was attached
        // to that view for an earlier row.
        Glide.with(context)
                .load(funds.get(position).getStrCardBackground())
                .asBitmap()
                .into(holder.background);
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_fund_carousel_layout, parent, false);

        return new CarouselViewHolder(v);
    }

    public void setListener(OnCarouselActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }

    public interface OnCarouselActionListener {
        void onButtonClick(int position);
    }

    public class CarouselViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        CardView card;
        TextView title, description, button;
        ImageView infoIcon, background;

        public CarouselViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_carousel);
            title = itemView.findViewById(R.id.txt_title);
            description = itemView.findViewById(R.id.txt_desc);
            infoIcon = itemView.findViewById(R.id.img_info);
            button = itemView.findViewById(R.id.btn_view);
            background = itemView.findViewById(R.id.img_background);

            infoIcon.setOnClickListener(this);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click can arrive while the row is removed or not yet laid out; returning on
            // NO_POSITION keeps -1 from reaching the listener or funds.get.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.btn_view:
                    // setListener must have been called before any button click, because the
                    // listener is used without a check.
                    listener.onButtonClick(getAdapterPosition());
                    break;
                case R.id.img_info:
                    showTooltip(context, infoIcon, funds.get(getAdapterPosition()).getFundTooltipInfo());
                    break;
            }
        }
    }
}
