/*
 * Binds a list of favourite schemes into cards and turns taps into callbacks. A scheme name
 * holding "00" is split into a title and an old name. A card tap sends the model to
 * OnReplaceFragment with an empty action, and a star tap sends it with "removed". The
 * star-investor button notifies ItemClickedListner and writes the choice into static fields of
 * OtpSummaryPojo. Whether that button shows depends on login preferences and on OtpSummaryPojo's
 * static transaction state as read at bind time, and a "Redemption" flow hides the star.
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

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.example.a50004932.BussinessEasy.utils.PrefUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class MyFavAdapter extends RecyclerView.Adapter<MyFavAdapter.ViewHolder> {
    List<MyFavModel.WatchListCollection> mList;
    Context context;
    private OnReplaceFragment onReplaceFragment;
    private ItemClickedListner clickedListner;
    String flow = "otp";
    BaseActivity baseActivity;

    public MyFavAdapter(Context context, List<MyFavModel.WatchListCollection> watchList, OnReplaceFragment onReplaceFragment, String flow, ItemClickedListner clickedListner) {
        this.mList = watchList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
        this.flow = flow;
        this.clickedListner = clickedListner;
    }


    /**
     * mList is the list given to the constructor, so this clears and refills the caller's list
     * too; the argument must be a different list object, since the clear runs before the copy.
     */
    public void updatelist(List<MyFavModel.WatchListCollection> hotpickresponse) {
        mList.clear();
        mList.addAll(hotpickresponse);
        notifyDataSetChanged();
    }

    public boolean compareDrawable(Drawable imgViewDrawable, Drawable otherDrawable) {
        //compare two instances of the same drawable class
        try {
            // Drawables loaded from the same resource share a constant state, so this compares
            // their source image; a null drawable or constant state throws and the catch returns
            // false.
            return imgViewDrawable.getConstantState().equals(otherDrawable.getConstantState());
        } catch (Exception e) {
            return false;
        }
    }

    public interface OnReplaceFragment {
        public void callFragement(MyFavModel.WatchListCollection data, String action);
    }
    public interface ItemClickedListner {
        public void OnClicked(String tag);
    }

    @Override
    public MyFavAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dataschemelist_allcard, parent, false); // Inflating card layout
        return new MyFavAdapter.ViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(MyFavAdapter.ViewHolder holder, int position) {
        MyFavModel.WatchListCollection data = mList.get(position);
        if (data.SchemeName.contains("00")) {
            // With limit -1 trailing empty parts are kept, so "Alpha00" gives ["Alpha", ""] and
            // titles[1] always exists; "Alpha00Beta" shows Alpha with old name Beta, and a second
            // "00" leaves only the middle piece as the old name.
            String[] titles = data.SchemeName.split("00", -1);
            holder.title.setText(titles[0]);
            holder.subtitle.setText("Old Scheme Name: " + titles[1]);
        } else {
            holder.title.setText(data.SchemeName);
            holder.subtitle.setText("Old Scheme Name: ");
        }
        // The star-investor button shows only when the user is neither an employee nor an EUIN
        // login, the transaction type is neither Switch nor STP (ignoring case), and
        // folio_creation is empty.
        if (!PrefUtils.getBoolean(context, "pref_loginAsEMPLOYEE") &&
                !PrefUtils.getBoolean(context, "pref_loginAsEUIN") &&
                !OtpSummaryPojo.transactiontype.equalsIgnoreCase(context.getString(R.string.Switch)) &&
                !OtpSummaryPojo.transactiontype.equalsIgnoreCase(context.getString(R.string.STP)) &&
                OtpSummaryPojo.folio_creation.isEmpty()) {
            holder.btn_star_investor.setVisibility(View.VISIBLE);

        } else {
            holder.btn_star_investor.setVisibility(View.GONE);
        }
        if (flow.equalsIgnoreCase("Redemption")) {
            holder.img_star.setVisibility(View.GONE);
            holder.v_hr.setVisibility(View.GONE);
        }
        // Each bind resets the star to star_select; a star tap swaps it to blue_star before the
        // removal callback runs.
        holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.star_select));

        RxView.clicks(holder.card).subscribe(aVoid -> {
            OtpSummaryPojo.isstarinvetor = false;


            // The model is overwritten with the displayed text, so after a split SchemeName keeps
            // only the part before "00" and oldSchemeName includes the "Old Scheme Name: " prefix.
            data.SchemeName = holder.title.getText().toString();
            data.oldSchemeName = holder.subtitle.getText().toString();
            onReplaceFragment.callFragement(data, "");
        });
        holder.img_star.setOnClickListener(aVoid -> {
            holder.img_star.setImageDrawable(context.getResources().getDrawable(R.drawable.blue_star));
            data.oldSchemeName = holder.subtitle.getText().toString();
            OtpSummaryPojo.sname = holder.title.getText().toString();
            onReplaceFragment.callFragement(data, "removed");
        });
        holder.btn_star_investor.setOnClickListener(aVoid -> {
            // The listener runs before the static fields below are set, so it still sees their
            // earlier values.
            if (clickedListner != null)
                clickedListner.OnClicked("STAR_INVESTER");
            OtpSummaryPojo.isstarinvetor = true;
            OtpSummaryPojo.debtschemecode = data.SchemeCode;
            OtpSummaryPojo.sname = "Scheme Name: " + holder.title.getText().toString();
        });
        // The subtitle is never shown, but its text still feeds oldSchemeName on card and star
        // taps.
        holder.subtitle.setVisibility(View.GONE);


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

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);

            title = (TextView) itemView.findViewById(R.id.txt_title);

            subtitle = (TextView) (itemView.findViewById(R.id.txt_subtitle));
            img_star = (ImageView) (itemView.findViewById(R.id.img_star));
            v_hr = itemView.findViewById(R.id.v_hr);
            btn_star_investor = itemView.findViewById(R.id.btn_star_investor);
        }
    }
}
