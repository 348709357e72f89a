/*
 * Shows hot-pick schemes as cards and connects their taps to the shared OtpSessionState. Each bind
 * splits the scheme name on "#" into a current and an old name. It decides whether the
 * star-investor button shows, based on login preferences and the session state, and registers
 * handlers for the card, the favourite star and that button. A card tap clears isStarInvestor and
 * asks InfoListener for scheme info. The button sets isStarInvestor together with the scheme code
 * and name. The favourite star flips isFav and reports the change through FavoriteListener.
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

import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDebtSchemeFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Lists hot-pick schemes. Every bind also appends an entry to the static
 * OTPDebtSchemeFragment.dataSchemeList.
 */
public class HotPickAdapter extends RecyclerView.Adapter<HotPickAdapter.HotPickViewHolder> {

    List<HotPickModel> hotPicks;
    Context context;
    private InfoListener infoListener;
    private FavoriteListener favoriteListener;
    private StarListener starListener;
    /**
     * Stored as oldScheme when the scheme name has no "#" part.
     */
    private String defaultOldScheme  = "NA";
    /**
     * Compared with "Redemption", ignoring case, to hide the favourite star and divider. It is set
     * only in the constructor, so all rows get the same choice.
     */
    String source = "otp";

    public interface InfoListener {
        void onInfoRequested(String schemeName, String fundCode);
    }

    public interface StarListener {
        void onStarred(String action);
    }

    public interface FavoriteListener {
        void onFavoriteChanged(HotPickModel hotPick);
    }

    public HotPickAdapter(Context context, List<HotPickModel> hotPicks, InfoListener infoListener, String source, FavoriteListener favoriteListener, StarListener starListener) {
        this.hotPicks = hotPicks;
        this.context = context;
        this.infoListener = infoListener;
        this.source = source;
        this.favoriteListener = favoriteListener;
        this.starListener = starListener;
    }

    @Override
    public HotPickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false);
        return new HotPickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotPickViewHolder holder, int position) {
        final HotPickModel hotPick = hotPicks.get(position);
        // For example, "Alpha Fund#Beta Fund" gives the title "Alpha Fund" and "Beta Fund" as
        // oldScheme. The model's oldScheme is overwritten on every bind.
        if (hotPick.SchemeName.contains("#")) {
            String[] list = hotPick.SchemeName.split("#");
            holder.title.setText(list[0]);
            holder.subtitle.setText("Old Scheme Name: " + list[1]);
            hotPick.oldScheme = list[1];
        } else {
            holder.title.setText(hotPick.SchemeName);
            holder.subtitle.setText("Old Scheme Name: ");
            hotPick.oldScheme = defaultOldScheme;
        }

        // The star button is hidden for employee or EUIN logins, for Switch or STP transactions,
        // or for a new-folio transaction. OtpSessionState.transactionType must be non-null here.
        if(PreferenceHelper.getBoolean(context, "pref_loginAsEMPLOYEE")
                || PreferenceHelper.getBoolean(context, "pref_loginAsEUIN")
                        || OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.Switch))
                        || OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.STP))||
                        !OtpSessionState.newFolioOption.isEmpty()){
            holder.starButton.setVisibility(View.GONE);
        }else {
            holder.starButton.setVisibility(View.VISIBLE);
        }



        // RxView emits once per click on the card, and each emission goes to onInfoResult with the
        // model captured for this bind.
        RxView.clicks(holder.card).subscribe(unit -> {
            onInfoResult(hotPick, unit);
        });

        if (source.equalsIgnoreCase("Redemption")) {
            holder.starIcon.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // Summary entry holding the full scheme name, the description as its code, an empty
        // subtitle and the id "1".
        DataSchemeListModel dataSchemeListModel = new DataSchemeListModel();
        dataSchemeListModel.setTitle(hotPick.SchemeName);
        dataSchemeListModel.setCode(hotPick.SchemeDescription);
        dataSchemeListModel.setSubtitle("");
        dataSchemeListModel.setId("1");

        OTPDebtSchemeFragment.dataSchemeList.add(dataSchemeListModel);

        holder.starIcon.setOnClickListener(v -> toggleFavorite(hotPick, holder, v));
        holder.starButton.setOnClickListener(v -> onStarInvestor(hotPick, v));
        // The subtitle is hidden on every row, so the old-name text set above is never visible.
        holder.subtitle.setVisibility(View.GONE);
    }

    private void onInfoResult(HotPickModel hotPick, Object unit) throws Exception {
        // Clears the flag that onStarInvestor sets, then reports the scheme name with its
        // description, which serves as the fund code.
        OtpSessionState.isStarInvestor = false;
        infoListener.onInfoRequested(hotPick.SchemeName, hotPick.SchemeDescription);
    }

    private void toggleFavorite(HotPickModel hotPick, HotPickViewHolder holder, View v) {
        // Prefixes oldScheme with the visible title and "00" on every toggle. Title "Alpha Fund"
        // with oldScheme "NA" gives "Alpha Fund00NA", and a second toggle gives "Alpha Fund00Alpha
        // Fund00NA".
        hotPick.oldScheme = holder.title.getText().toString()+"00"+hotPick.oldScheme;
        // Only marking a favourite adds a summary entry to dataSchemeList; unmarking changes just
        // the flag and the icon.
        if (!hotPick.isFav) {
            hotPick.isFav = true;
            holder.starIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_filled));
            DataSchemeListModel dataSchemeListModel = new DataSchemeListModel();
            dataSchemeListModel.setTitle(hotPick.SchemeName);
            dataSchemeListModel.setCode(hotPick.SchemeDescription);
            OTPDebtSchemeFragment.dataSchemeList.add(dataSchemeListModel);
        } else {
            hotPick.isFav = false;
            holder.starIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal));
        }
        favoriteListener.onFavoriteChanged(hotPick);
    }

    private void onStarInvestor(HotPickModel hotPick, View v) {
        // starListener may be null; favoriteListener and infoListener are called without a null
        // check.
        if (starListener != null) {
            starListener.onStarred("STAR_INVESTER");
        }
        OtpSessionState.isStarInvestor = true;
        // The description serves as the scheme code; the name is stored with a "Scheme Name: "
        // label already attached.
        OtpSessionState.schemeCode = hotPick.SchemeDescription;
        OtpSessionState.schemeName = "Scheme Name: " + hotPick.SchemeName;
    }

    @Override
    public int getItemCount() {
        return hotPicks.size();
    }

    public class HotPickViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        ImageView starIcon;
        LinearLayout card;
        View divider;
        Button starButton;

        public HotPickViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txt_title);
            subtitle = (TextView) itemView.findViewById(R.id.txt_subtitle);
            starIcon = (ImageView) itemView.findViewById(R.id.img_star);
            card = (LinearLayout) itemView.findViewById(R.id.card);
            divider = itemView.findViewById(R.id.v_hr);
            starButton = (Button) itemView.findViewById(R.id.btn_star_investor);
        }

    }

    /**
     * Clears and refills the held list in place, so the constructor's list must be mutable, and
     * its owner sees the new contents too.
     */
    public void replaceItems(List<HotPickModel> models) {
        hotPicks.clear();
        hotPicks.addAll(models);
        notifyDataSetChanged();
    }
}
