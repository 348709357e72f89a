/*
 * Binds scheme rows that show a title, a favourite star and a star-investor button, and turns taps
 * into updates of the static OtpSessionState and calls on the host's listeners. Binding reads
 * login flags through PreferenceHelper and session fields from OtpSessionState to decide whether
 * the investor button shows. A card tap resets the star-investor flag and may clear the folio
 * label. It then calls one of two SchemeActionListener methods, chosen by the session's asset
 * class. A star tap flips the model's favourite flag and reports it, and an investor-button tap
 * stores the scheme's code and name in the session. updateSchemes replaces the list contents in
 * place.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.endpoints.ServiceUrls;
import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeListAdapter4 extends RecyclerView.Adapter<SchemeListAdapter4.SchemeViewHolder> {

    /**
     * Set only by the second constructor and null otherwise, which the investor-button handler
     * checks before calling it.
     */
    private SchemeActionListener actionListener;
    private StarClickListener starListener;
    /**
     * Shared by all rows and overwritten by each bind and click, so it holds only the most
     * recently touched model; the click handlers fetch their own item from schemes again.
     */
    DataSchemeListModel selectedModel;
    List<DataSchemeListModel> schemes = new ArrayList<>();
    /**
     * Both constructors overwrite this default; during binding only the value Redemption changes
     * anything.
     */
    String screenType = "otp";

    Context context;
    FavouriteListener favouriteListener;

    public SchemeListAdapter4(Context context, List<DataSchemeListModel> schemes,
                              SchemeActionListener actionListener, String screenType, FavouriteListener favouriteListener) {
        // The caller's list is kept by reference, so updateSchemes below also empties and refills
        // the caller's list.
        this.schemes = schemes;
        this.context = context;
        this.actionListener = actionListener;
        this.screenType = screenType;
        this.favouriteListener = favouriteListener;
    }

    public SchemeListAdapter4(Context context, List<DataSchemeListModel> schemes,
                              SchemeActionListener actionListener, String screenType, FavouriteListener favouriteListener, StarClickListener starListener) {
        this.schemes = schemes;
        this.context = context;
        this.actionListener = actionListener;
        this.screenType = screenType;
        this.favouriteListener = favouriteListener;
        this.starListener = starListener;
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("unused")
    @Override
    public void onBindViewHolder(SchemeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        selectedModel = schemes.get(position);
        // An exception here, such as a null title or subtitle, is printed and skips the rest of
        // the block for this row.
        try {
            // Only the first two pieces around "&" are kept and joined by "AND": "Equity & Debt"
            // becomes "Equity AND Debt", and "A&B&C" becomes "AANDB". A title ending in "&" keeps
            // an empty second piece, so it becomes the title followed by "AND".
            if (selectedModel.getTitle().contains("&")) {
                String secondTitle = selectedModel.getTitle();
                String[] split = secondTitle.split("&", -1);
                holder.title.setText((split[0] + "AND" + split[1]));
            } else {
                holder.title.setText(selectedModel.getTitle());
            }
            if (selectedModel.getSubtitle().contains("&")) {
                String secondTitle = selectedModel.getSubtitle();
                String[] split = secondTitle.split("&", -1);
                holder.subtitle.setText("Old Scheme Name: " + (split[0] + "AND" + split[1]));
            } else {
                holder.subtitle.setText("Old Scheme Name: " + selectedModel.getSubtitle());
            }

            // Non-favourites show the empty star and favourites the filled one.
            if (!selectedModel.isFavourite()) {
                holder.investorButton.setVisibility(View.GONE);
                holder.starIcon.setImageDrawable(context.getResources().
                        getDrawable(R.drawable.ic_star_normal));
            } else {
                holder.starIcon.setImageDrawable(context.getResources().
                        getDrawable(R.drawable.ic_star_filled));
            }


            // This sets the final button visibility, replacing whatever the favourite check above
            // set. The button is hidden for employee or EUIN logins, Switch or STP sessions, or a
            // non-empty newFolioOption.
            if (PreferenceHelper.getBoolean(context, "pref_loginAsEMPLOYEE") || PreferenceHelper.getBoolean(context, "pref_loginAsEUIN") || OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.Switch)) || OtpSessionState.transactionType.equalsIgnoreCase(context.getString(R.string.STP)) || !OtpSessionState.newFolioOption.isEmpty()) {
                holder.investorButton.setVisibility(View.GONE);
            } else {
                holder.investorButton.setVisibility(View.VISIBLE);
            }

            // The card handler reads the holder's current adapter position at tap time instead of
            // the position bound here.
            RxView.clicks(holder.card).subscribe(object -> onCardClicked(holder, object));

            // Only the Redemption screen type, compared ignoring case, hides the star and divider.
            if (screenType.equalsIgnoreCase("Redemption")) {
                holder.starIcon.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
            holder.starIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the item at the position captured at bind time and rewrites its title
                    // from the displayed text, so "Equity & Debt" is stored as "Equity AND Debt".
                    selectedModel = schemes.get(position);
                    selectedModel.setTitle(holder.title.getText().toString());
                    // extractValueAfterColon is static, so the null reference is never dereferenced
                    ServiceUrls serviceUrls = null;
                    // The displayed subtitle still carries the "Old Scheme Name: " prefix added
                    // during binding, and that whole text is passed to extractValueAfterColon.
                    selectedModel.setSubtitle(serviceUrls.extractValueAfterColon(holder.subtitle.getText().toString()));
                    selectedModel.setCode(schemes.get(position).getCode());
                    // The flag and the icon flip together. The model is the list's own element, so
                    // the change is already in schemes when the listener is told.
                    if (!selectedModel.isFavourite()) {
                        holder.starIcon.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.ic_star_filled));
                        selectedModel.setFavourite(true);
                    } else {
                        selectedModel.setFavourite(false);
                        holder.starIcon.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.ic_star_normal));
                    }
                    favouriteListener.onFavouriteToggled(selectedModel);
                }
            });
            holder.investorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called only when the adapter was built with the second constructor;
                    // otherwise the tap just updates the session.
                    if (starListener != null) {
                        starListener.onStarInvestor("STAR_INVESTER");
                    }

                    // Marks the session as a star-investor flow; a later card tap sets the flag
                    // back to false.
                    OtpSessionState.isStarInvestor = true;
                    OtpSessionState.schemeCode = schemes.get(position).getCode();
                    OtpSessionState.schemeName = "Scheme Name: " + schemes.get(position).getTitle();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so the subtitle is hidden even when binding failed; its text is
        // still read by the star handler.
        holder.subtitle.setVisibility(View.GONE);
    }

    @SuppressWarnings("unlikely-arg-type")
    private void onCardClicked(SchemeViewHolder holder, Object object) throws Exception {
        // Uses the holder's current position, since items may have moved since binding;
        // NO_POSITION means the holder is not tied to an item in the data set, and the tap is
        // ignored.
        int selectedPosition = holder.getAdapterPosition();
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        selectedModel = schemes.get(selectedPosition);

        OtpSessionState.isStarInvestor = false;

        // investorFolioLabel is cleared only when otpFlagE0, isHomeStarInvestor and isInvestorCorner are all false, the
        // session is not Switch and no nominee was added.
        if (!OtpSessionState.otpFlagE0 && !OtpSessionState.transactionType.equalsIgnoreCase("Switch") && !OtpSessionState.isHomeStarInvestor && !OtpSessionState.isInvestorCorner) {
            if (!AppState.getInstance().isNomineeAdded) {
                OtpSessionState.investorFolioLabel = "";
            }
        }
        // Three exact spellings of the NFO category are accepted, including a "To" prefix and a
        // leading space; any other value takes the regular path.
        if (OtpSessionState.assetClass.equalsIgnoreCase("Scheme Category: NFO") ||
                OtpSessionState.assetClass.equalsIgnoreCase("To Scheme Category: NFO") ||
                OtpSessionState.assetClass.equalsIgnoreCase(" Scheme Category: NFO")) {

            // Argument order differs between the two callbacks: the SIP one gets code then title,
            // while onSchemeClicked below gets title then code.
            actionListener.onSipSchemeClicked(selectedModel.getCode(),
                    selectedModel.getTitle(), selectedModel.getAmount(), selectedModel.getSipStartDate());
        } else {
            actionListener.onSchemeClicked(selectedModel.getTitle(),
                    selectedModel.getCode(), selectedModel.getAmount(), selectedModel.getSipStartDate());
        }

    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false);
        return new SchemeViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateSchemes(List<DataSchemeListModel> sortedSchemes) {
        schemes.clear();
        schemes.addAll(sortedSchemes);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return schemes.size();
    }

    public interface SchemeActionListener {
        @SuppressWarnings("EmptyMethod")
        void onSchemeClicked(String amcName, String amcCode, String schemeAmount,
                             String startDate);

        @SuppressWarnings("EmptyMethod")
        void onSipSchemeClicked(String code, String title, String amount,
                                String sipStartDate);
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {

        TextView title, subtitle;
        ImageView starIcon;
        LinearLayout card;
        View divider;
        Button investorButton;

        public SchemeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            subtitle = itemView.findViewById(R.id.txt_subtitle);
            starIcon = itemView.findViewById(R.id.img_star);
            card = itemView.findViewById(R.id.card);
            divider = itemView.findViewById(R.id.v_hr);
            investorButton = itemView.findViewById(R.id.btn_star_investor);
        }
    }

    public interface FavouriteListener {
        @SuppressWarnings("EmptyMethod")
        void onFavouriteToggled(DataSchemeListModel selectedModel);
    }

    public interface StarClickListener {
        void onStarInvestor(String starInvestorText);
    }
}
