/*
 * Renders summary rows for a one-time-purchase flow; each row has a title and an edit icon that
 * reports the row's id to OnEditListener. The mode string picks the look: "card" shows the card
 * view, and any other value shows the flat background with a divider under every row except the
 * last. Only "underline" mode wires the flat edit icon. Whether the edit icons show depends on the
 * global OtpSessionState. After reinitiation only an amount row can be edited, and only when
 * AppState's otpRequired is set. Otherwise rows are editable unless the journey type is
 * "Solutions".
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.reliance.businesseasy2.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class OtpSummaryAdapter extends RecyclerView.Adapter<OtpSummaryAdapter.SummaryViewHolder> {
    public interface OnEditListener {
        void onEdit(String id);
    }

    private List<OtpSummaryModel> models;
    private String mode;
    private OnEditListener editListener;

    /**
     * The context argument is not stored.
     */
    public OtpSummaryAdapter(Context context, List<OtpSummaryModel> models, String mode, OnEditListener editListener) {
        this.models = models;
        this.mode = mode;
        this.editListener = editListener;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.otp_summary_card, parent, false);
        return new SummaryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        OtpSummaryModel model = models.get(position);
        holder.titleView.setText(model.getName());
        holder.cardTitleView.setText(model.getName());

        // The mode is compared ignoring case, so "Card" also picks the card look.
        if (mode.equalsIgnoreCase("card")) {
            holder.cardBackground.setVisibility(View.GONE);
            holder.card.setVisibility(View.VISIBLE);
        } else {
            holder.cardBackground.setVisibility(View.VISIBLE);
            holder.card.setVisibility(View.GONE);
            // Example: with three models, only position 2 hides its divider.
            if ((models.size() - 1) == position) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        if (OtpSessionState.isReinitiated) {
            // only the amount row stays editable, and only when the app flag allows it
            if (!(AppState.getInstance().otpRequired & model.getName().toLowerCase().contains("amount"))) {
                // Both editIcon and editCardIcon are hidden here.
                holder.editIcon.setVisibility(View.GONE);
                holder.editCardIcon.setVisibility(View.GONE);
            } else {
                holder.editIcon.setVisibility(View.VISIBLE);
                holder.editCardIcon.setVisibility(View.VISIBLE);
                // RxView.clicks installs a click listener on the view when subscribed, so
                // rebinding a recycled holder replaces the earlier listener and the tap reports
                // the newly bound model.
                RxView.clicks(holder.editCardIcon).subscribe(o -> onEditAmountClick(model, o));
                if (mode.equalsIgnoreCase("underline")) {
                    RxView.clicks(holder.editIcon).subscribe(o -> onUnderlineAmountClick(model, o));
                }
            }
        } else {
            if (OtpSessionState.journeyType.equalsIgnoreCase("Solutions")) {
                holder.editIcon.setVisibility(View.GONE);
                holder.editCardIcon.setVisibility(View.GONE);
            } else {
                holder.editIcon.setVisibility(View.VISIBLE);
                holder.editCardIcon.setVisibility(View.VISIBLE);
            }
            // The click is wired even when the icons are hidden for "Solutions", but a GONE view
            // receives no taps.
            RxView.clicks(holder.editCardIcon).subscribe(o -> onEditClick(model, o));
            if (mode.equalsIgnoreCase("underline")) {
                RxView.clicks(holder.editIcon).subscribe(o -> onUnderlineClick(model, o));
            }
        }

    }

    /**
     * All four handlers report model.getId() to the edit listener and ignore the click event; they
     * differ only in which subscription calls them.
     */
    private void onUnderlineClick(OtpSummaryModel model, Object o) throws Exception {
        editListener.onEdit(model.getId());
    }

    private void onEditClick(OtpSummaryModel model, Object o) throws Exception {
        editListener.onEdit(model.getId());
    }

    private void onUnderlineAmountClick(OtpSummaryModel model, Object o) throws Exception {
        editListener.onEdit(model.getId());
    }

    private void onEditAmountClick(OtpSummaryModel model, Object o) throws Exception {
        editListener.onEdit(model.getId());
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, cardTitleView;
        View divider;
        ImageView editIcon, editCardIcon;
        RelativeLayout cardBackground;
        CardView card;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_summarylabel);
            cardTitleView = itemView.findViewById(R.id.txt_summarylabel_card);
            divider = itemView.findViewById(R.id.v_hr);
            editIcon = itemView.findViewById(R.id.img_edit);
            editCardIcon = itemView.findViewById(R.id.img_edit_card);
            cardBackground = itemView.findViewById(R.id.rl_card_background);
            card = itemView.findViewById(R.id.cardview);
        }
    }
}
