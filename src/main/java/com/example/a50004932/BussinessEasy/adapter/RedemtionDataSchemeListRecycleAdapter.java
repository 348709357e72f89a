/*
 * Recycler adapter that lists the schemes under a folio as cards, each titled "scheme | plan |
 * option" and subtitled with the old scheme name. A tap on a card hands its
 * SchemesUnderFolioDetails and position to the OnReplaceFragment callback given at construction.
 * The flow argument, together with the STP type held in the shared AppState onboarding flow,
 * decides whether a card's star image, divider and star-investor button are hidden.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class RedemtionDataSchemeListRecycleAdapter extends RecyclerView.Adapter<RedemtionDataSchemeListRecycleAdapter.ViewHolder> {
    Context context;
    List<RedemtionSchemeNameModel.SchemesUnderFolioDetails> mList;
    private OnReplaceFragment onReplaceFragment;
    BaseActivity baseActivity;
    /**
     * The constructor always replaces this value with its flow argument.
     */
    String flow="otp";


    public RedemtionDataSchemeListRecycleAdapter(Context context,  List<RedemtionSchemeNameModel.SchemesUnderFolioDetails> mList, OnReplaceFragment onReplaceFragment,String flow) {

        this.mList = mList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
        this.flow = flow;
    }

    /**
     * Treats two drawables as equal when their constant states are equal, as happens for drawables
     * loaded from the same resource. Any exception, such as a null drawable or a null constant
     * state, makes it return false.
     */
    public boolean compareDrawable(Drawable a, Drawable b) {
        try {

            Drawable.ConstantState stateA = a.getConstantState();
            Drawable.ConstantState stateB = b.getConstantState();

            if (stateA.equals(stateB))
                return true;
            else
                return false;

        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dataschemelist_allcard, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RedemtionSchemeNameModel.SchemesUnderFolioDetails data = mList.get(position);
        holder.card.setVisibility(View.VISIBLE);
        holder.title.setText(data.Scheme_name + " | " + data.Plan_desc + " | " + data.option_desc);
        // Scheme_Oldname must not be null for isEmpty to run; an empty name leaves only the "Old
        // SchemeName:" label.
        holder.subtitle.setText(!data.Scheme_Oldname.isEmpty() ? "Old SchemeName:" + data.Scheme_Oldname : "Old SchemeName:");

        // The callback receives the item and position captured at this bind.
        RxView.clicks(holder.card).subscribe(o -> {
            onReplaceFragment.callFragement(data, position);
        });
        // Flow is compared ignoring case, and the STP type is read only when flow is not
        // "Redemption". For example, flow "redemption" hides the three views without touching
        // AppState, and flow "otp" with STP type "Fixed" hides them as well.
        if(flow.equalsIgnoreCase("Redemption")||  AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation")
        ||  AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Fixed")){
            holder.img_star.setVisibility(View.GONE);
            holder.v_hr.setVisibility(View.GONE);
            holder.btn_star_investor.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle;
        ImageView img_star;
        LinearLayout card;
        View v_hr;
        Button btn_star_investor;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.txt_title);
            subtitle = v.findViewById(R.id.txt_subtitle);
            img_star = v.findViewById(R.id.img_star);
            card = v.findViewById(R.id.card);
            v_hr = v.findViewById(R.id.v_hr);
            btn_star_investor = v.findViewById(R.id.btn_star_investor);
        }
    }

    public interface OnReplaceFragment {
        void callFragement(RedemtionSchemeNameModel.SchemesUnderFolioDetails data, int position);

    }

}
