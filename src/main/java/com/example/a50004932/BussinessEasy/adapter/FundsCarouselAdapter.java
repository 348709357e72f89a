/*
 * Binds FundsCarousalModel entries to fund cards showing the title, the objective as HTML, the
 * asset class, the tenure and formatted start and close dates. The start date decides which action
 * row is visible. A start date at or before the current time shows the initiate-transaction row,
 * and anything else, including a date that fails to parse, shows the notify-me row. Taps on the
 * cart and download icons and on both action rows go through the holder's onClick to an
 * OnFundItemActionListener, which must be set with setListener before any of those taps arrive.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.FundsCarousalModel;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FundsCarouselAdapter extends RecyclerView.Adapter<FundsCarouselAdapter.FundsCarouselViewHolder> {

    /**
     * Kept by reference from the constructor; the activity argument is not stored.
     */
    List<FundsCarousalModel> items;
    private OnFundItemActionListener listener;

    public FundsCarouselAdapter(FragmentActivity homeBaseActivity, List<FundsCarousalModel> items) {
        this.items = items;
    }

    /**
     * Converts a timestamp in the 12-hour MM/dd/yyyy hh:mm:ss a form into a short form of
     * three-letter month, day and year. Null, blank or unparsable input yields an empty string,
     * since the parse exception is caught and printed. Both formats use the device default locale,
     * so the AM/PM marker and the month names depend on it.
     */
    String formatDisplayDate(String date) {
        try {
            if (date != null && date.trim().length() > 0) {
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                SimpleDateFormat sdfout = new SimpleDateFormat("MMM dd, yyyy");
                Date d = sdf1.parse(date);
                return sdfout.format(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // True when the given date is now or already past; false if it cannot be parsed.
    boolean isBeforeNow(String closedate) {
        boolean isBefore = false;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
        // Formatting and then reparsing the current time drops its milliseconds, so the equality
        // check compares at whole-second precision with the parsed close date, which carries none.
        String currentTime = sdf.format(cal.getTime());
        try {
            Date close = sdf.parse(closedate);
            Date current = sdf.parse(currentTime);
            if (close != null) {
                isBefore = close.equals(current) || close.before(current);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBefore;
    }

    @Override
    public void onBindViewHolder(FundsCarouselViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // The objective is treated as HTML, so tags in it are rendered rather than shown as text.
        holder.descriptionView.setText(Html.fromHtml(items.get(position).getObjective()));
        holder.assetClassView.setText(items.get(position).getAssetClass());
        holder.tenureView.setText(items.get(position).getTenure());
        holder.startDateView.setText(formatDisplayDate(items.get(position).getStartDate()));
        holder.endDateView.setText(formatDisplayDate(items.get(position).getCloseDate()));
        // The visibility of both rows is set on every bind because holders are recycled and may
        // still show the other row from an earlier position.
        if (isBeforeNow(items.get(position).getStartDate())) {
            holder.initiateLayout.setVisibility(View.VISIBLE);
            holder.notifyLayout.setVisibility(View.GONE);
        } else {
            holder.initiateLayout.setVisibility(View.GONE);
            holder.notifyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FundsCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fund_list_carousal, parent, false);
        return new FundsCarouselViewHolder(view);
    }

    /**
     * Replaces the single listener used by all holders; holders read the field at click time, so a
     * listener set after binding still applies.
     */
    public void setListener(OnFundItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FundsCarouselViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView, descriptionView, assetClassView, tenureView, startDateView, endDateView;
        LinearLayout initiateLayout, notifyLayout;
        ImageView cartImage, downloadImage;

        public FundsCarouselViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_fund_title);
            descriptionView = itemView.findViewById(R.id.txt_fund_description);
            assetClassView = itemView.findViewById(R.id.txt_asset_type);
            tenureView = itemView.findViewById(R.id.txt_tenures);
            startDateView = itemView.findViewById(R.id.txt_start_date);
            endDateView = itemView.findViewById(R.id.txt_end_date);
            LinearLayout cartLayout = itemView.findViewById(R.id.lin_cart);
            LinearLayout downloadLayout = itemView.findViewById(R.id.lin_download_menu);
            initiateLayout = itemView.findViewById(R.id.lin_initiate_transaction);
            notifyLayout = itemView.findViewById(R.id.lin_notify_me);
            cartImage = itemView.findViewById(R.id.img_cart_menu);
            downloadImage = itemView.findViewById(R.id.img_download_menu);
            cartImage.setOnClickListener(this);
            downloadImage.setOnClickListener(this);
            initiateLayout.setOnClickListener(this);
            notifyLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to an item, for example while it is
            // being removed, so the tap is dropped instead of reporting a stale index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.img_cart_menu:
                    listener.onCartClicked(getAdapterPosition());
                    break;
                case R.id.img_download_menu:
                    listener.onDownloadClicked(getAdapterPosition());
                    break;
                case R.id.lin_initiate_transaction:
                    listener.onInitiateClicked(getAdapterPosition());
                    break;
                case R.id.lin_notify_me:
                    listener.onNotifyClicked(getAdapterPosition());
                    break;
            }
        }
    }

    public interface OnFundItemActionListener {
        void onCartClicked(int adapterPosition);

        void onDownloadClicked(int adapterPosition);

        void onInitiateClicked(int adapterPosition);

        void onNotifyClicked(int adapterPosition);
    }
}
