/*
 * Binds scheme models into tappable cards. Each card shows the title with "&" written as "AND" and
 * a favourite star that flips the model's isFavourite and passes the model to addToFavorite. A
 * star-investor button is shown or hidden from login prefs and the static OtpSummaryPojo state.
 * Tapping the card clears or keeps the investor folio, then hands the title, code, amount and SIP
 * start date to OnReplaceFragment. Binding reads static OtpSummaryPojo fields and the click
 * handlers write them, so a card tap and a star-investor tap change state that later screens read.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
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
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.DataSchemeListModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.example.a50004932.BussinessEasy.utils.PrefUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class DataSchemeListRecycleAdapter extends RecyclerView.Adapter<DataSchemeListRecycleAdapter.ViewHolder> {
    /**
     * The constructors replace this default with the caller's list reference, so updatelist clears
     * and refills that same list object.
     */
    List<DataSchemeListModel> mList = new ArrayList<>();
  private OnReplaceFragment onReplaceFragment;
  private ItemClickedListner clickedListner;
  addToFavorite favorite;

    Context context;
    BaseActivity baseActivity;
    BaseFragment baseFragment;
    /**
     * When it equals "Redemption" (case ignored), the star and the divider line are hidden on
     * every card.
     */
    String flow="otp";

    public interface OnReplaceFragment {
        void callFragement(String schemeName, String schemeCode, String transactionAmount,String sipStartDate);
    }
    public interface addToFavorite {
        void addFav(DataSchemeListModel listModel);
    }



  /**
   * This constructor leaves clickedListner null, so a star-investor tap only sets the static
   * OtpSummaryPojo fields.
   */
  public DataSchemeListRecycleAdapter(Context context, List<DataSchemeListModel> mList, OnReplaceFragment onReplaceFragment,String flow,addToFavorite favorite) {
        this.mList = mList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
        this.flow=flow;
        this.favorite=favorite;
    }
    public DataSchemeListRecycleAdapter(Context context, List<DataSchemeListModel> mList, OnReplaceFragment onReplaceFragment, String flow, addToFavorite favorite, ItemClickedListner clickedListner) {
        this.mList = mList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
        this.flow=flow;
        this.favorite=favorite;
        this.clickedListner=clickedListner;
    }


    /**
     * Empties the held list, copies every element of list into it, then redraws every row.
     */
    public void updatelist(List<DataSchemeListModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Two drawables match when they share an equal ConstantState. Any exception, such as from a
     * null drawable, is swallowed and reported as no match.
     */
    public boolean compareDrawable(Drawable drawable1, Drawable drawable2) {
        try {
            if (drawable1.getConstantState().equals(drawable2.getConstantState())) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "NewApi"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Taken before the try so the catch block can still show the title.
        final DataSchemeListModel model = mList.get(position);
        // Any exception in this block is printed and the rest of the binding is skipped. The row
        // then shows the model's title with no click listeners, and the subtitle hide after the
        // catch still runs.
        try {
            // Every "&" is shown as "AND", e.g. "Debt & Equity" shows "Debt AND Equity" and
            // "A&B&C" shows "AANDBANDC".
            if(model.getTitle().contains("&")){
                holder.title.setText(model.getTitle().replace("&", "AND"));
            }else {
                holder.title.setText(model.getTitle());
            }
            // The "Old Scheme Name: " prefix is part of the displayed text that the star handler
            // reads back into the model.
            if(model.getSubtitle().contains("&")){
                holder.subtitle.setText("Old Scheme Name: "+model.getSubtitle().replace("&", "AND"));
            }else {
                holder.subtitle.setText("Old Scheme Name: "+model.getSubtitle());
            }

        // The star drawable follows isFavourite here. The button hidden in the else branch is
        // shown or hidden again by the next check.
        if (model.isFavourite()) {
            holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.star_select));

        }else {
            holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.blue_star));
            holder.btn_star_investor.setVisibility(View.GONE);
        }
        // Shown only when neither the employee nor the EUIN login pref is set, the transaction
        // type is neither the Switch nor the STP string, and folio_creation is empty; otherwise
        // hidden.
        if(!PrefUtils.getBoolean(context,"pref_loginAsEMPLOYEE")&&
                !PrefUtils.getBoolean(context,"pref_loginAsEUIN")&&
                !OtpSummaryPojo.transactiontype.equalsIgnoreCase(context.getString(R.string.Switch))&&
                !OtpSummaryPojo.transactiontype.equalsIgnoreCase(context.getString(R.string.STP))&&
                OtpSummaryPojo.folio_creation.isEmpty()){
            holder.btn_star_investor.setVisibility(View.VISIBLE);
        }else {
            holder.btn_star_investor.setVisibility(View.GONE);
        }

        // The card tap clears isstarinvetor. It keeps investor_folio_no when the type is "Switch"
        // or any of the three flags is set, and blanks it otherwise. Only then does it open the
        // next screen with this model's values.
        RxView.clicks(holder.card)
                .subscribe(aBoolean -> {
                    OtpSummaryPojo.isstarinvetor = false;
                    if(OtpSummaryPojo.transactiontype.equalsIgnoreCase("Switch")||
                        OtpSummaryPojo.ishomestarinvetor||OtpSummaryPojo.isinvetorcorner||AppState.getInstance().no_active_sip){

                    }else {
                        OtpSummaryPojo.investor_folio_no="";
                    }
                    onReplaceFragment.callFragement(model.getTitle(), model.getCode(),model.getAmount(),model.getSipStartDate());
                });
        if (flow.equalsIgnoreCase("Redemption")) {
            holder.img_star.setVisibility(View.GONE);
            holder.v_hr.setVisibility(View.GONE);
        }
        // The model is first refreshed from the displayed text, so the stored title holds "AND" in
        // place of "&". The tap then flips the flag and swaps the icon. addFav runs on both add
        // and remove, and the model carries the new flag.
        holder.img_star.setOnClickListener((v) -> {
            model.setTitle(holder.title.getText().toString());
            model.setSubtitle(ServiceUrls.extractValueAfterColon(holder.subtitle.getText().toString()));
            if (!model.isFavourite()) {
                holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.star_select));
                model.setFavourite(true);
                favorite.addFav(model);

            } else {
                model.setFavourite(false);
                holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.blue_star));
                favorite.addFav(model);
            }

        });
        // The listener runs before debtschemecode and sname are set. A listener that reads them
        // sees the previous tap's values. sname becomes e.g. "Scheme Name: Debt AND Equity".
        holder.btn_star_investor.setOnClickListener((v) -> {
            if (clickedListner != null) {
                //callback
                clickedListner.OnClicked("STAR_INVESTER");
            }
            OtpSummaryPojo.isstarinvetor = true;
            OtpSummaryPojo.debtschemecode=model.getCode();
            OtpSummaryPojo.sname = "Scheme Name: " + model.getTitle();

        });


    }catch (Exception e){
        e.printStackTrace();
        holder.title.setText(model.getTitle());
        holder.card.setOnClickListener(null);
        holder.img_star.setOnClickListener(null);
        holder.btn_star_investor.setOnClickListener(null);
    }
    // Runs whether or not binding failed, so the subtitle is never visible.
    holder.subtitle.setVisibility(View.GONE);

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once so each rebind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView title,subtitle;
        LinearLayout card;
        ImageView img_star;
        View v_hr;
        Button btn_star_investor;
        public ViewHolder(View view) {
            super(view);
            title =(TextView) view.findViewById(R.id.txt_title);
            subtitle = (TextView) view.findViewById(R.id.txt_subtitle);
            img_star = (ImageView) view.findViewById(R.id.img_star);
            card = view.findViewById(R.id.card);
            v_hr = view.findViewById(R.id.v_hr);
            btn_star_investor = view.findViewById(R.id.btn_star_investor);

        }
    }
    /**
     * In this adapter it only ever receives "STAR_INVESTER".
     */
    public interface ItemClickedListner {

        void OnClicked(String replaceFragment);

    }

}
