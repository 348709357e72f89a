/*
 * Shows each scheme as a card titled with scheme name, plan and option, with the older scheme name
 * underneath. A tap on a card is reported through SchemeClickListener with the scheme and its
 * adapter position. The source string passed as From, together with the STP type in AppState's
 * onboarding flow, decides whether a card's star, divider and investor button are hidden.
 * RxBinding turns card clicks into a stream, and each click is routed through onSchemeSelected.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.reliance.businesseasy2.R;

import java.util.List;

import com.jakewharton.rxbinding2.view.RxView;

public class SchemeListAdapter3
        extends RecyclerView.Adapter<SchemeListAdapter3.SchemeViewHolder> {

    List<RedemtionSchemeNameModel.SchemesUnderFolioDetails> schemes;
    private SchemeClickListener listener;
    /**
     * Starts as "otp" but the constructor always overwrites it with From; only "Redemption",
     * compared ignoring case, changes the card layout here.
     */
    String source="otp";

    public SchemeListAdapter3(Context context, List<RedemtionSchemeNameModel.SchemesUnderFolioDetails> schemes, SchemeClickListener listener,String From) {
        this.schemes = schemes;
        this.listener = listener;
        this.source=From;
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {

        TextView title, subtitle;
        ImageView star;
        View divider;
        LinearLayout card;
        Button investorButton;

        public SchemeViewHolder(View view) {

            super(view);
            title = view.findViewById(R.id.txt_title);
            subtitle = view.findViewById(R.id.txt_subtitle);
            star = view.findViewById(R.id.img_star);
            card=view.findViewById(R.id.card);
            divider=view.findViewById(R.id.v_hr);
            investorButton=view.findViewById(R.id.btn_star_investor);
        }
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer used for the click subscription;
     * the click event object is not used.
     */
    private void onSchemeSelected(RedemtionSchemeNameModel.SchemesUnderFolioDetails scheme, int position, Object o) throws Exception {

        listener.onSchemeClick(scheme, position);
    }


    @Override
    public void onBindViewHolder(@NonNull SchemeViewHolder schemaHolder, final int position) {
        final RedemtionSchemeNameModel.SchemesUnderFolioDetails scheme = schemes.get(position);
        schemaHolder.card.setVisibility(View.VISIBLE);
        schemaHolder.title.setText(scheme.Scheme_name + " | "+scheme.Plan_desc+" | "+scheme.option_desc);
        // An empty old name shows just the label "Old SchemeName:", and a non-empty one is
        // appended after it.
        schemaHolder.subtitle.setText(scheme.Scheme_Oldname.isEmpty() ? "Old SchemeName:" : "Old SchemeName:" + scheme.Scheme_Oldname);

        // Each emitted click passes the scheme and position captured for this bind.
        RxView.clicks(schemaHolder.card)
                .subscribe(o -> onSchemeSelected(scheme, position, o));

        // Hides the star, divider and investor button for a redemption source, or when the
        // onboarding STP type is "Capital Appreciation" or "Fixed". All three checks ignore case.
        if (source.equalsIgnoreCase("Redemption") ||
                AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation") ||
                AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Fixed")) {
            schemaHolder.star.setVisibility(View.GONE);
            schemaHolder.divider.setVisibility(View.GONE);
            schemaHolder.investorButton.setVisibility(View.GONE);
        }
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View scheme = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false);

        return new SchemeViewHolder(scheme);
    }

    @Override
    public int getItemCount() {

        return schemes.size();
    }

    /**
     * Receives the tapped scheme and the adapter position it was bound at.
     */
    public interface SchemeClickListener {
        void onSchemeClick(RedemtionSchemeNameModel.SchemesUnderFolioDetails schemeName, int position);
    }
}
