/*
 * Shows pending transaction summaries as rows of investor name, date and an initials badge, with a
 * name filter, and implements SectionIndexer. setTransactionPendingList must run before the list
 * is bound, since the displayed list is null until then. It keeps the caller's list as the
 * displayed one and copies it into filterlist, from which filter rebuilds the displayed list in
 * place. Tapping the phone icon opens the dialer through the host fragment, and tapping a row
 * opens TransactionSummaryTabActivity.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionSummaryTabActivity;
import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PendingSummaryAdapter extends RecyclerView.Adapter<PendingSummaryAdapter.MyViewHolder> implements SectionIndexer {
    OnReplaceFragment onReplaceFragment;
    private List<TransactionSummaryUIDataModel> investerDataList;
    private List<TransactionSummaryUIDataModel> filterlist;
    private ArrayList<Integer> mSectionPositions;

    private Boolean isVisible;
    private Boolean isClickable;

    private BaseFragment mContext;
    Activity mActivity;
    String flow;

    /**
     * Each distinct upper-cased String.valueOf of a list item becomes one section, paired in
     * mSectionPositions with the index where it first appears; this also rebuilds
     * mSectionPositions, so it must run before getPositionForSection.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = investerDataList.size(); i < size; i++) {
            String section = String.valueOf(investerDataList.get(i)).toUpperCase();

            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Throws if i is outside the sections found by the last getSections call.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position maps to the first section.
        return 0;
    }



    public interface OnReplaceFragment {
        void callFragement(String flow);
    }

    public PendingSummaryAdapter(BaseFragment fragment) {
        this.mContext=fragment;
    }


    public void setTransactionPendingList(List<TransactionSummaryUIDataModel> dataList) {
        // The list is kept by reference, and filter later clears and refills it, which changes the
        // caller's list.
        this.investerDataList = dataList;
        this.filterlist = new ArrayList<>();
        // filterlist is a separate copy holding every row, so filtering can always bring back the
        // full set.
        this.filterlist.addAll(this.investerDataList);

    }


    @Override
    public PendingSummaryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new PendingSummaryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final TransactionSummaryUIDataModel data = investerDataList.get(position);
        holder.name.setText(data.getInvestorName());
        holder.tv_date.setText(data.getTransactionDate());



        String name = data.getInvestorName().trim();
        // Splitting the trimmed name on runs of whitespace gives no empty words for a non-empty
        // name, so each substring(0, 1) has a character; initials keep the name's own case.
        String[] parts = name.split("\\s+");

        // Initials come from the first word and, for two or three words, the last one: "Alpha Beta
        // Gamma" shows "AG". Empty names and names of four or more words leave the caption blank.
        holder.nameCaption.setText("");
        if (!name.equalsIgnoreCase("")) {
            if (parts.length == 1) {
                String first = parts[0].substring(0, 1);
                holder.nameCaption.setText(first);

            } else if (parts.length == 2) {
                String first = parts[0];
                String last = parts[1];
                String firstCapital = first.substring(0, 1);
                String lastCapital = last.substring(0, 1);
                holder.nameCaption.setText(firstCapital + lastCapital);
            } else if (parts.length == 3) {
                String first = parts[0];
                String last = parts[2];
                String firstCapital = first.substring(0, 1);
                String lastCapital = last.substring(0, 1);
                holder.nameCaption.setText(firstCapital + lastCapital);

            }

        }
        holder.mobileNo.setOnClickListener(view -> {
            String mobileno = data.getPhone();
            if (!AppUtils.isBlank(mobileno)) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileno, null));
                mContext.startActivity(intent);
            } else {
                mContext.showRoundedAlert("Message", "Mobile no. is Empty", mActivity);

            }

        });
        holder.const_search_list.setOnClickListener(view -> {
            // No extras are added, so the opened screen receives nothing about the tapped row.
            Intent intent =new Intent((mContext.getActivity()), TransactionSummaryTabActivity.class);
            mContext.startActivity(intent);
        });
    }



    @Override
    public int getItemCount() {
        return investerDataList.size();
    }

    public void filter(String charText) {
        // Matching is a case-insensitive substring test on the investor name in the default
        // locale: "an" keeps "Dana" and "ANITA"; an empty query restores every row from
        // filterlist.
        charText = charText.toLowerCase(Locale.getDefault());
        investerDataList.clear();
        if (charText.length() == 0) {
            investerDataList.addAll(filterlist);
        } else {
            for (TransactionSummaryUIDataModel wp : filterlist) {
                if (wp.getInvestorName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    investerDataList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameCaption;
        public TextView tv_folio_no,tv_date;
        public ImageView iv_blue_check;
        public LinearLayout ll_call_dailog;
        public TextView tv_view_details;
        public ImageView mobileNo;
        public TextView name;


        public LinearLayout const_search_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            tv_folio_no = itemView.findViewById(R.id.tv_folio_no);
            name = itemView.findViewById(R.id.tv_name);
            mobileNo = itemView.findViewById(R.id.imageView);

            nameCaption = itemView.findViewById(R.id.tv_name_caption);
            const_search_list = itemView.findViewById(R.id.const_search_list);
            iv_blue_check = itemView.findViewById(R.id.iv_blue_check);
            ll_call_dailog = itemView.findViewById(R.id.ll_call_dailog);
            tv_view_details = itemView.findViewById(R.id.tv_view_details);
            tv_date = itemView.findViewById(R.id.tv_date);


        }
    }
}
