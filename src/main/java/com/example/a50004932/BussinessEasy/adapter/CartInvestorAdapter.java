/*
 * Shows a fixed list of five cart rows, each an expandable card for choosing how to invest in one
 * scheme. The holder looks up its views once and wires only the delete area, which reports the
 * row's position to a CartDeleteListener. onBindViewHolder sets the title and attaches the expand,
 * tab, switch and preset-amount listeners. Three tabs (lumpsum, SIP, both) choose which detail
 * sections are shown, and highlightTab restyles the tab titles so the chosen one stands out.
 * Because getItemViewType gives each position its own type, recycling never moves the UI state
 * held in one row's views onto another row.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CartInvestorAdapter extends RecyclerView.Adapter<CartInvestorAdapter.CartInvestorViewHolder> {

    /**
     * Used to load fonts, colors and drawables; the constructor fills it with the hosting
     * FragmentActivity.
     */
    Context context;
    /**
     * Only getScheme is read from each entry, and the list may hold fewer or more entries than the
     * five rows shown.
     */
    List<BusinessEasySchemeList> schemes;
    /**
     * Null until setListener is called; the delete click calls it without a check, so it must be
     * set before the first delete tap.
     */
    private CartDeleteListener listener;

    /**
     * Holds the views of one cart row. Only the delete area gets its click handler here; every
     * other listener is attached in onBindViewHolder on each bind.
     */
    public class CartInvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView fundTitle;
        LinearLayout expandLayout, deleteLayout, noteLayout, detailsLayout,
                lumpsumLayout, sipLayout, lumpsumSipLayout, lumpsumDetailsLayout,
                sipDetailsLayout, sipDobLayout;

        EditText lumpsumAmount, sipAmount;
        TextView amount5k, amount10k, amount15k, amount500, amount1000, amount1500;

        ImageView arrowIcon;

        TextView lumpsumTitle;
        TextView sipTitle;
        TextView lumpsumSipTitle;
        SwitchCompat switchSip;

        /**
         * Fields keep the views that onBindViewHolder and onClick use later; the other views are
         * looked up into locals that are not kept after the constructor.
         */
        public CartInvestorViewHolder(View itemView) {

            super(itemView);

            // Views
            // --------------------------------------------------------------------------------------
            expandLayout = itemView.findViewById(R.id.lin_expand);
            deleteLayout = itemView.findViewById(R.id.lin_delete);
            noteLayout = itemView.findViewById(R.id.lin_note);
            detailsLayout = itemView.findViewById(R.id.lin_details_section);

            lumpsumLayout = itemView.findViewById(R.id.lin_lumpsum);
            sipLayout = itemView.findViewById(R.id.lin_sip);
            lumpsumSipLayout = itemView.findViewById(R.id.lin_lumpsum_sip);

            lumpsumDetailsLayout = itemView.findViewById(R.id.lin_lumpsum_details);
            sipDetailsLayout = itemView.findViewById(R.id.lin_sip_details);
            LinearLayout additionalSipLayout = itemView.findViewById(R.id.lin_additional_sip_details);
            sipDobLayout = itemView.findViewById(R.id.lin_sip_dob_details);

            fundTitle = itemView.findViewById(R.id.txt_fund_title);
            lumpsumAmount = itemView.findViewById(R.id.edt_lumpsumAmt);
            sipAmount = itemView.findViewById(R.id.edt_sipAmt);
            EditText dob = itemView.findViewById(R.id.edt_dob);

            amount5k = itemView.findViewById(R.id.txt_5kAmt);
            amount10k = itemView.findViewById(R.id.txt_10kAmt);
            amount15k = itemView.findViewById(R.id.txt_15kAmt);
            amount500 = itemView.findViewById(R.id.txt_5HundredAmt);
            amount1000 = itemView.findViewById(R.id.txt_1ThousandAmt);
            amount1500 = itemView.findViewById(R.id.txt_1Thousand5HundredAmt);

            TextView frequency = itemView.findViewById(R.id.txt_sip_frequency);
            TextView duration = itemView.findViewById(R.id.txt_sip_duration);
            TextView dueDay = itemView.findViewById(R.id.txt_sip_due_day);
            TextView note = itemView.findViewById(R.id.txt_note);

            lumpsumTitle = itemView.findViewById(R.id.txt_lumpsum_title);
            sipTitle = itemView.findViewById(R.id.txt_sip_title);
            lumpsumSipTitle = itemView.findViewById(R.id.txt_lumpsum_sip_title);

            switchSip = itemView.findViewById(R.id.switch_sip);
            Button btnAdditionalSip = itemView.findViewById(R.id.btn_additional_details);

            arrowIcon = itemView.findViewById(R.id.img_arrow);
            ImageView calendarIcon = itemView.findViewById(R.id.img_calendar);

            // Attach listener
            // ---------------------------------------------------------------------------------
            deleteLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Switches on the clicked view's id; only the delete area is registered with this
            // handler, so it is the only case.
            switch (v.getId()) {

                case R.id.lin_delete:

                    // The position is read at tap time, so it reflects moves since binding; it is
                    // RecyclerView.NO_POSITION (-1) when the row is not laid out, and that value
                    // is passed on unchanged.
                    listener.onDeleteClick(getAdapterPosition());

                    break;
            }

        }
    }

    /**
     * Stores the list reference as given, so changes the caller makes to it are seen on the next
     * bind.
     */
    public CartInvestorAdapter(FragmentActivity context, List<BusinessEasySchemeList> schemeList) {

        this.context = context;
        this.schemes = schemeList;

    }

    /**
     * Styles three tab titles: the first argument becomes the selected one (green, 12 sp, bold),
     * and the other two are reset to grey, 11 sp, regular. Resetting both others on each call
     * keeps one title highlighted, whichever tab was chosen before. Fonts are loaded from
     * resources on every call.
     */
    private void highlightTab(TextView txtSelctedTab, TextView txtDeselectedTab, TextView txtDeselectedTab1){

        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold);
        Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_regular);

        txtSelctedTab.setTextColor(context.getResources().getColor(R.color.green_A800));
        txtSelctedTab.setTextSize(12);
        txtSelctedTab.setTypeface(boldTypeface);

        txtDeselectedTab.setTextColor(context.getResources().getColor(R.color.grey_70));
        txtDeselectedTab.setTextSize(11);
        txtDeselectedTab.setTypeface(regularTypeface);

        txtDeselectedTab1.setTextColor(context.getResources().getColor(R.color.grey_70));
        txtDeselectedTab1.setTextSize(11);
        txtDeselectedTab1.setTypeface(regularTypeface);

    }

    @NonNull
    @Override
    public CartInvestorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView attaches it itself; the view type argument is ignored, so every
        // type gets this same layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_cart_investor_type_item, viewGroup, false);

        return new CartInvestorViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final CartInvestorViewHolder cartInvestorViewHolder, int i) {

        // Only the title comes from data. Rows past the end of schemes keep the layout's text,
        // because getItemCount is
        // fixed.
        if (i < schemes.size()) {

            cartInvestorViewHolder.fundTitle.setText(schemes.get(i).getScheme());

        }

        // Listeners are set again on each bind and capture this holder, not the position. Expanded
        // state, tab choice and typed amounts live only in the holder's views, which stay with
        // their row (see getItemViewType).
        cartInvestorViewHolder.expandLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The current visibility is the only expanded flag: a visible section is collapsed
                // and gets the down arrow, otherwise it is expanded and gets the up arrow.
                if (cartInvestorViewHolder.detailsLayout.getVisibility() == View.VISIBLE) {

                    cartInvestorViewHolder.detailsLayout.setVisibility(View.GONE);
                    cartInvestorViewHolder.arrowIcon.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.icn_cart_collapse_down_arrow));

                } else {

                    cartInvestorViewHolder.detailsLayout.setVisibility(View.VISIBLE);
                    cartInvestorViewHolder.arrowIcon.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.icn_cart_collapse_up_arrow));

                }

            }

        });

        cartInvestorViewHolder.lumpsumLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Lumpsum tab shows only the lumpsum section. The note is made INVISIBLE rather
                // than GONE, so it still takes up its space in the layout.
                cartInvestorViewHolder.lumpsumDetailsLayout.setVisibility(View.VISIBLE);
                cartInvestorViewHolder.sipDetailsLayout.setVisibility(View.GONE);
                cartInvestorViewHolder.noteLayout.setVisibility(View.INVISIBLE);

                cartInvestorViewHolder.lumpsumLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_white_filled_roundedcorener));
                cartInvestorViewHolder.sipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));
                cartInvestorViewHolder.lumpsumSipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));

                highlightTab(cartInvestorViewHolder.lumpsumTitle, cartInvestorViewHolder.sipTitle, cartInvestorViewHolder.lumpsumSipTitle);

            }

        });

        cartInvestorViewHolder.sipLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // SIP tab hides the lumpsum section and shows the SIP section and the note.
                cartInvestorViewHolder.lumpsumDetailsLayout.setVisibility(View.GONE);
                cartInvestorViewHolder.sipDetailsLayout.setVisibility(View.VISIBLE);
                cartInvestorViewHolder.noteLayout.setVisibility(View.VISIBLE);

                cartInvestorViewHolder.lumpsumLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));
                cartInvestorViewHolder.sipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_white_filled_roundedcorener));
                cartInvestorViewHolder.lumpsumSipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));

                highlightTab(cartInvestorViewHolder.sipTitle, cartInvestorViewHolder.lumpsumTitle, cartInvestorViewHolder.lumpsumSipTitle);

            }

        });

        cartInvestorViewHolder.lumpsumSipLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Combined tab shows both sections and the note together.
                cartInvestorViewHolder.lumpsumDetailsLayout.setVisibility(View.VISIBLE);
                cartInvestorViewHolder.sipDetailsLayout.setVisibility(View.VISIBLE);
                cartInvestorViewHolder.noteLayout.setVisibility(View.VISIBLE);

                cartInvestorViewHolder.lumpsumLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));
                cartInvestorViewHolder.sipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_filled_roundedcorener));
                cartInvestorViewHolder.lumpsumSipLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_white_filled_roundedcorener));

                // Both unselected titles get the same style, so their order in this call does not
                // matter.
                highlightTab(cartInvestorViewHolder.lumpsumSipTitle, cartInvestorViewHolder.sipTitle, cartInvestorViewHolder.lumpsumTitle);

            }

        });

        // Setting the listener does not fire it for the current checked state, so the date section
        // only changes when the switch is toggled after this bind.
        cartInvestorViewHolder.switchSip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    cartInvestorViewHolder.sipDobLayout.setVisibility(View.VISIBLE);

                } else {

                    cartInvestorViewHolder.sipDobLayout.setVisibility(View.GONE);

                }

            }

        });

        cartInvestorViewHolder.amount5k.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Preset chip replaces whatever was typed with the rupee sign plus digits, so the
                // field then holds text like "₹5000", not a bare number.
                cartInvestorViewHolder.lumpsumAmount.setText("₹5000");

            }

        });

        cartInvestorViewHolder.amount10k.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                cartInvestorViewHolder.lumpsumAmount.setText("₹10000");

            }

        });

        cartInvestorViewHolder.amount15k.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                cartInvestorViewHolder.lumpsumAmount.setText("₹15000");

            }

        });

        cartInvestorViewHolder.amount500.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // SIP chips fill the SIP amount field the same way, for example "₹500".
                cartInvestorViewHolder.sipAmount.setText("₹500");

            }

        });

        cartInvestorViewHolder.amount1000.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                cartInvestorViewHolder.sipAmount.setText("₹1000");

            }

        });

        cartInvestorViewHolder.amount1500.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                cartInvestorViewHolder.sipAmount.setText("₹1500");

            }

        });

    }

    /**
     * Each row has its own view type, so a holder is only ever bound again to the row it showed.
     */
    @Override
    public int getItemViewType(int position) {

        // For example, position 3 returns type 3, so rows 0 to 4 use five separate types and
        // RecyclerView pools holders separately for each.
        return position;

    }

    @Override
    public int getItemCount() {

        // Row count does not follow schemes: with 2 schemes, rows 2 to 4 keep the layout's default
        // title; with 7, the last two schemes never appear.
        return 5;

    }

    /**
     * Replaces any previous listener; call it before the user can tap delete.
     */
    public void setListener(CartDeleteListener listener) {

        this.listener = listener;
    }

    /**
     * Callback for the delete area; the adapter only reports the position and removes nothing from
     * its own list.
     */
    public interface CartDeleteListener {

        void onDeleteClick(int position);

    }

}
