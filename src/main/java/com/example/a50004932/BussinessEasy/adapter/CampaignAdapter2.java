/*
 * Lists REV campaign entries using the life-stage item layout. Each row shows the campaign name, a
 * description with the investor count filled in, and the raw count. When the count text is "0",
 * the send button is greyed out and ignores taps. Otherwise a tap goes to the CampaignListener
 * with the entry and its bind-time position. Each holder saves the button's original background,
 * so a recycled row that was greyed can get it back.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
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

public class CampaignAdapter2 extends RecyclerView.Adapter<CampaignAdapter2.CampaignViewHolder> {

    List<ERVModel.REVCampaignData1> campaigns;
    Context ctx;
    private CampaignListener listener;
    public final int[] indices;

    public interface CampaignListener {
        void onSendClick(View v, ERVModel.REVCampaignData1 obj, int position);
    }


    /**
     * The trailing String parameter is never read. The context is kept only to look up the grey
     * colour.
     */
    public CampaignAdapter2(Context context, List<ERVModel.REVCampaignData1> campaigns,
                            CampaignAdapter2.CampaignListener listener, String s) {
        this.ctx = context;
        this.campaigns = campaigns;
        this.listener = listener;
        indices = new int[campaigns.size()];
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, int position) {
        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);
        ERVModel.REVCampaignData1 obj = campaigns.get(position);
        holder.campaignName.setText(obj.getCampaignName());
        String inititalText = obj.getCampaignDescription();
        // The description carries a #Count# placeholder that is replaced with the bold investor count
        String investorCount = obj.getInvestorCount().isEmpty() ? "<b>0</b>" : "<b>" + obj.getInvestorCount() + "</b>";
        // For a count of "25", "#Count#" becomes "<b>25</b>" and Html.fromHtml renders it in bold.
        // An empty count is shown as a bold 0.
        holder.description.setText(Html.fromHtml(inititalText
                .replace("#Count#",
                        investorCount)));
        // The count is shown exactly as received. An empty count leaves this view blank.
        holder.investorCount.setText(obj.getInvestorCount());

        holder.sendButton.setText("Send Campaign NOW");
        holder.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped when the count text equals "0" or when there is no listener. An
                // empty count does not equal "0" here, so its button stays active.
                if (!obj.getInvestorCount().equalsIgnoreCase("0") && listener != null) {

                    listener.onSendClick(v, obj, position);
                }
            }
        });
        // Both branches are needed because holders are reused. Without the else branch, a button
        // greyed for a "0" row would stay grey after being rebound to a row with investors.
        if (obj.getInvestorCount().equalsIgnoreCase("0")) {
            holder.sendButton.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_400));
        } else {
            holder.sendButton.setBackgroundDrawable(holder.defaultSendBackground);
        }
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("!!!!!!!!!", "onCreateViewHolder");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_lifestage, parent, false);
        return new CampaignViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        public TextView campaignName, description, investorCount;
        public Button sendButton;
        /**
         * This is saved when the holder is created, before any bind can replace it with the grey
         * colour.
         */
        private android.graphics.drawable.Drawable defaultSendBackground;

        public CampaignViewHolder(View v) {
            super(v);
            campaignName = (TextView) v.findViewById(R.id.plan_name);
            description = (TextView) v.findViewById(R.id.scheme_desc);
            investorCount = (TextView) v.findViewById(R.id.scheme_name);
            sendButton = (Button) v.findViewById(R.id.btn_know_more);
            defaultSendBackground = sendButton.getBackground();
            v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
