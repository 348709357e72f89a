/*
 * Lists campaign cards. Each description has "#Count#" filled with the investor count in bold and
 * is rendered as HTML. A card whose count is "0" gets a grey, inert button. Other cards forward a
 * button tap with the campaign and its position to OnItemClickListener, which the constructor or
 * setOnItemClickListener supplies.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class ERVAdapter extends RecyclerView.Adapter<ERVAdapter.TestViewHolder> {
    /**
     * Sized to the list at construction and never resized, so it does not follow later changes to
     * the list's length.
     */
    public final int[] mPosition;
    Context context;
    List<ERVModel.REVCampaignData1> list;
    String type;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ERVAdapter(Context context, List<ERVModel.REVCampaignData1> list, OnItemClickListener mOnItemClickListener,String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.mOnItemClickListener = mOnItemClickListener;
        mPosition = new int[list.size()];
    }

    @Override
    public ERVAdapter.TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.e("!!!!!!!!!", "onCreateViewHolder");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_lifestage, parent, false);
        return new ERVAdapter.TestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ERVAdapter.TestViewHolder holder, final int position) {
        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);
        ERVModel.REVCampaignData1 campaign = list.get(position);

        holder.planname.setText(campaign.getCampaignName());
        // With description "Reach #Count# investors" and count "12" this gives "Reach <b>12</b>
        // investors". An empty count gives "<b>0</b>".
        String desc= campaign.getCampaignDescription().replace("#Count#", campaign.getInvestorCount().isEmpty()? "<b>0</b>":"<b>"+campaign.getInvestorCount()+"</b>");
        holder.schemedescription.setText(Html.fromHtml(desc));
        // Shows the raw count, so an empty count leaves this blank.
        holder.schemename.setText(campaign.getInvestorCount());
        holder.btn_know_more.setText("Send Campaign NOW");

        holder.btn_know_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" disables the tap. An empty count still reaches the
                // listener while the description shows 0.
                if (!campaign.getInvestorCount().equalsIgnoreCase("0") && mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v, campaign, position);
                }
            }
        });
        // Both branches set a background because holders are recycled. Without the else branch, a
        // reused row would keep the grey from a zero-count campaign.
        if(campaign.getInvestorCount().equalsIgnoreCase("0")){
            holder.btn_know_more.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.grey_400)));
        } else {
            holder.btn_know_more.setBackground(holder.defaultBackground);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift when rows move.
        return position;

    }


    public class TestViewHolder extends RecyclerView.ViewHolder {

        public TextView planname, schemedescription, schemename;
        public Button btn_know_more;
        public View lyt_parent;
        private final Drawable defaultBackground;

        public TestViewHolder(View view) {
            super(view);
            planname = (TextView) view.findViewById(R.id.plan_name);
            schemedescription = (TextView) view.findViewById(R.id.scheme_desc);
            schemename = (TextView) view.findViewById(R.id.scheme_name);
            btn_know_more = (Button) view.findViewById(R.id.btn_know_more);
            // Captured before any bind changes it, so onBindViewHolder can restore the button's
            // original look.
            defaultBackground = btn_know_more.getBackground();

            lyt_parent = view.findViewById(R.id.lyt_parent);

        }
    }

    /**
     * Receives the tapped view, the campaign and its adapter position. It is only called for
     * campaigns whose count is not "0".
     */
    public interface OnItemClickListener {
        void onItemClick(final View view, final ERVModel.REVCampaignData1 campaign, final int position);
    }

}
