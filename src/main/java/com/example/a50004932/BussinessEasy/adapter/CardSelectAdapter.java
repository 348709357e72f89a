/*
 * Shows a fixed set of selectable cards in a RecyclerView and keeps at most one of them
 * highlighted. A tap on a card's main layout stores its adapter position in selectedPosition,
 * reports it through SelectionListener, and then rebinds every row. onBindViewHolder then paints
 * the tapped card with the red background, white text and white arrow, and returns every other
 * card to the white style. Binding sets no text; it only switches these styles. setListener must
 * be called before the first tap, because the click handler calls the listener without a null
 * check.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.model.UpcomingFundsModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CardSelectAdapter extends RecyclerView.Adapter<CardSelectAdapter.CardViewHolder> {


    /**
     * Only the activity is kept, as the Context used to load drawables and colours while binding.
     */
    public CardSelectAdapter(FragmentActivity activity, List<UpcomingFundsModel> fundsModels) {
        context = activity;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.custom_cart_schemes_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        // Each branch sets all four style properties, so a recycled view never keeps the previous
        // row's highlight.
        if(position == selectedPosition)
        {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red_filled));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
            holder.descText.setTextColor(context.getResources().getColor(R.color.white));
            holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_white_arrow_right_cart));
        }
        else
        {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_white_filled));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.black));
            holder.descText.setTextColor(context.getResources().getColor(R.color.black));
            holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_red_arrow_right_cart));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is a fixed 12, independent of any data.
        return 12;
    }

    private SelectionListener listener;
    Context context;
    public interface SelectionListener
    {
        void onCardSelected(int position);
    }

    public void setListener(SelectionListener listener)
    {
        this.listener = listener;
    }

    /**
     * -1 matches no adapter position, so no card starts highlighted.
     */
    int selectedPosition = -1;


    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        CustomTextView titleText;
        CustomTextView descText;
        ImageView arrowImage;
        LinearLayout cardLayout;
        public CardViewHolder(View itemView)
        {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.lin_main_card);
            titleText = itemView.findViewById(R.id.txt_scheme_title);
            descText = itemView.findViewById(R.id.txt_scheme_desc);
            arrowImage = itemView.findViewById(R.id.img_arrow);

            cardLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.lin_main_card:
                    selectedPosition = getAdapterPosition();
                    listener.onCardSelected(getAdapterPosition());
                    // A full rebind is needed rather than a single item update, because the card
                    // highlighted before, at a position not tracked here, must also be redrawn in
                    // the plain style.
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
