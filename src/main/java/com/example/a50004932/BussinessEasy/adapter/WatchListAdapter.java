/*
 * Shows the user's watch-list schemes, one card per item, and hands user actions back through two
 * callback interfaces. Binding splits a stored scheme name into a title and an old-name subtitle,
 * then shows or hides the star-investor button from login preferences and OtpSessionState. Tapping
 * a card selects the scheme, tapping the star asks for it to be removed, and the star-investor
 * button starts that flow; each of these writes shared OtpSessionState fields that other screens
 * use. The item's displayed text is written back into the model on click, so model and view can
 * change each other.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.WatchListViewHolder> {


    List<MyFavModel.WatchListCollection> watchList;
    Context context;
    private OnWatchListChangeListener listener;

    /**
     * The default is replaced by the constructor argument. It only affects whether Redemption
     * hides the star and divider.
     */
    String transactionType = "otp";

    private OnStarFlowListener starListener;
    public WatchListAdapter(Context context, List<MyFavModel.WatchListCollection> watchList, OnWatchListChangeListener listener,String tTpye, OnStarFlowListener starListener) {

        this.watchList = watchList;
        this.context = context;
        this.listener = listener;
        this.transactionType = tTpye;
        this.starListener = starListener;
    }

    @Override
    public WatchListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false);

        return new WatchListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return watchList.size();
    }

    @Override
    public void onBindViewHolder(final WatchListViewHolder holder, int i) {

        final MyFavModel.WatchListCollection watchListCollection = watchList.get(i);

        // Example: "Alpha Fund00Beta Fund" gives the title "Alpha Fund" and the subtitle "Old
        // Scheme Name: Beta Fund". With limit -1 a trailing "00" still yields an empty second
        // element, so array[1] always exists. With more than one "00", only the first two pieces
        // are used.
        if (watchListCollection.SchemeName.contains("00")) {
            String[] array = watchListCollection.SchemeName.split("00", -1);
            holder.title.setText(array[0]);
            holder.subtitle.setText("Old Scheme Name: " + array[1]);
        } else {
            holder.title.setText(watchListCollection.SchemeName);
            holder.subtitle.setText("Old Scheme Name: ");
        }


        // The star investor button is hidden for employee or EUIN logins, during Switch or STP
        // transactions, and for a new-folio transaction.
        if ((PreferenceHelper.getBoolean(context, "pref_loginAsEMPLOYEE") || PreferenceHelper.getBoolean(context, "pref_loginAsEUIN") ||
                OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.STP)) ||
                !OtpSessionState.newFolioOption.isEmpty())) {

            holder.starInvestorButton.setVisibility(View.GONE);
        } else {
            holder.starInvestorButton.setVisibility(View.VISIBLE);
        }

        // Only Redemption changes these two views here; this bind sets neither back to visible.
        if (transactionType.equalsIgnoreCase("Redemption")) {
            holder.starIcon.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // Resets the icon to filled on every bind, so the normal icon set by a star click lasts
        // only until the row is bound again.
        holder.starIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_filled));

        // Writes the displayed title back into SchemeName. After that the name holds no "00", so a
        // later bind of this item shows the whole name and an empty old-name subtitle.
        // oldSchemeName gets the prefixed subtitle text. The empty message marks a selection.
        RxView.clicks(holder.card)
                .subscribe(bool -> {
                    OtpSessionState.isStarInvestor = false;
                    watchListCollection.SchemeName = holder.title.getText().toString();
                    watchListCollection.oldSchemeName = holder.subtitle.getText().toString();
                    listener.onWatchListChanged(watchListCollection, "");
                });

        // Stores the plain title in OtpSessionState.schemeName and reports "removed". The list
        // itself is left for the listener to change.
        holder.starIcon.setOnClickListener(view -> {
            holder.starIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal));
            watchListCollection.oldSchemeName = holder.subtitle.getText().toString();
            OtpSessionState.schemeName = holder.title.getText().toString();
            listener.onWatchListChanged(watchListCollection, "removed");
        });


        // onFlowSelected runs before isStarInvestor, schemeCode and schemeName are written, so a
        // listener that reads them at once sees the previous values. This handler stores
        // schemeName with a "Scheme Name: " prefix, unlike the star handler.
        holder.starInvestorButton.setOnClickListener(view -> {
            if (starListener != null){
                starListener.onFlowSelected("STAR_INVESTER");
            }

            OtpSessionState.isStarInvestor = true;
            OtpSessionState.schemeCode = watchListCollection.SchemeCode;
            OtpSessionState.schemeName = "Scheme Name: " + holder.title.getText().toString();
        });

        // The subtitle is hidden after being filled, but the click handlers above still read its
        // text.
        holder.subtitle.setVisibility(View.GONE);
    }



    /**
     * Clears and refills the list passed to the constructor in place. If list is that same object,
     * clear() empties it before addAll, and the adapter ends up empty.
     */
    public void replaceItems(List<MyFavModel.WatchListCollection> list) {
        watchList.clear();
        watchList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnWatchListChangeListener {
        void onWatchListChanged(MyFavModel.WatchListCollection item, String message);
    }

    public interface OnStarFlowListener {
        void onFlowSelected(String flowType);
    }


    public class WatchListViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle;
        ImageView starIcon;
        LinearLayout card;
        View divider;
        Button starInvestorButton;

        public WatchListViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txt_title);
            subtitle = (TextView) itemView.findViewById(R.id.txt_subtitle);
            starIcon = (ImageView) itemView.findViewById(R.id.img_star);
            card = (LinearLayout) itemView.findViewById(R.id.card);
            divider = itemView.findViewById(R.id.v_hr);
            starInvestorButton = (Button) itemView.findViewById(R.id.btn_star_investor);
        }
    }


}
