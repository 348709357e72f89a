/*
 * Shows a searchable list of transaction-summary investors in a RecyclerView, and gives
 * fast-scroll letter sections through SectionIndexer. Each row shows a name, a date and a caption
 * of initials. The working list is the caller's own list object, while filterlist holds a copy
 * taken in the constructor or in setTransactionData; filter and updatelist rewrite the working
 * list in place and refresh the view. Tapping the phone icon opens the dialer, and tapping the row
 * opens TransactionSummaryTabActivity with the investor's details. getSections must run before
 * getPositionForSection, because it builds the section-to-row table.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

public class AllSummaryAdapter extends RecyclerView.Adapter<AllSummaryAdapter.MyViewHolder> implements SectionIndexer {
    /**
     * Rows are drawn from this list; it is the same object the caller passed in, so filter and
     * updatelist change the caller's list too.
     */
    private List<TransactionSummaryUIDataModel> investerDataList;
    /**
     * Unfiltered snapshot that filter restores from; only the constructor and setTransactionData
     * refresh it.
     */
    private List<TransactionSummaryUIDataModel> filterlist;
    private BaseFragment mContext;
    private Boolean isVisible;
    String flow, transactionType;
    private Boolean isClickable;
    Activity mActivity;
    /**
     * First row index for each section letter, in the same order as the array getSections returns.
     */
    private ArrayList<Integer> mSectionPositions;
    OnReplaceFragment onReplaceFragment;

    public interface OnReplaceFragment {

        void callFragement(String fundName);
    }

    @Override
    public int getPositionForSection(int index) {
        // Throws if getSections has not run yet, since the table is null until then.
        return mSectionPositions.get(index);
    }

    @Override
    public Object[] getSections() {
        // Walks rows in list order and keeps the first uppercased initial of each non-empty name,
        // so sections follow data order rather than the alphabet; for example apple, Avocado,
        // banana give sections A and B at rows 0 and 2.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        int positionval;
        for (int i = 0, size = investerDataList.size(); i < size; i++) {
            if (investerDataList.get(i).getInvestorName().isEmpty() == false) {
                positionval = i;
                String section = String.valueOf(investerDataList.get(i).getInvestorName().toString().charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(positionval);
                }
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getSectionForPosition(int index) {
        // Every row is reported as belonging to the first section.
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_blue_check, mobileNo;
        public TextView nameCaption;
        public TextView name, tv_folio_no, tv_view_details, tv_date;
        public LinearLayout const_search_list, ll_call_dailog;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            tv_folio_no = view.findViewById(R.id.tv_folio_no);
            name = view.findViewById(R.id.tv_name);
            mobileNo = view.findViewById(R.id.imageView);
            nameCaption = view.findViewById(R.id.tv_name_caption);
            const_search_list = view.findViewById(R.id.const_search_list);
            iv_blue_check = view.findViewById(R.id.iv_blue_check);
            ll_call_dailog = view.findViewById(R.id.ll_call_dailog);
            tv_view_details = view.findViewById(R.id.tv_view_details);
            tv_date = view.findViewById(R.id.tv_date);
        }
    }

    /**
     * transactionType stays null until setTransactionData runs, and that null is what row taps
     * pass on.
     */
    public AllSummaryAdapter(BaseFragment mContext, List<TransactionSummaryUIDataModel> investerDataList, Boolean isVisible, Boolean isClickable, String flow, OnReplaceFragment onReplaceFragment) {
        this.mContext = mContext;
        this.investerDataList = investerDataList;
        this.isVisible = isVisible;
        this.flow = flow;
        this.isClickable = isClickable;
        this.onReplaceFragment = onReplaceFragment;
        this.filterlist = new ArrayList<>();
        this.filterlist.addAll(investerDataList);

    }

    /**
     * Leaves both lists null, so setTransactionData must be called before the adapter is counted
     * or bound.
     */
    public AllSummaryAdapter(BaseFragment mContext) {
        this.mContext = mContext;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder across positions.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Replaces both lists without notifying the view; the caller has to request the refresh.
     */
    public void setTransactionData(List<TransactionSummaryUIDataModel> investerDataList, String transactionType) {
        this.investerDataList = investerDataList;
        this.filterlist = new ArrayList<>();
        this.filterlist.addAll(investerDataList);
        this.transactionType = transactionType;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TransactionSummaryUIDataModel data = investerDataList.get(position);
        holder.name.setText(data.getInvestorName());
        holder.tv_date.setText(data.getTransactionDate());
        String name = data.getInvestorName().trim();
        // The name is trimmed and split on whitespace runs, so Alpha Beta Gamma gives AG and a
        // single word gives one letter; a blank name leaves the caption and visibility as the
        // holder last had them.
        String[] arrSplit = name.split("\\s+");
        // Caption shows the initials of the first and last word of the name
        if (!name.equalsIgnoreCase("")) {
            if (arrSplit.length == 1) {

                String first = arrSplit[0];
                first = first.substring(0, 1);
                holder.nameCaption.setText(first);

            } else if (arrSplit.length == 2) {
                String first = arrSplit[0];
                String second = arrSplit[1];
                first = first.substring(0, 1);
                second = second.substring(0, 1);
                holder.nameCaption.setText(first + second);

            } else {
                String first = arrSplit[0];
                String second = arrSplit[arrSplit.length - 1];
                first = first.substring(0, 1);
                second = second.substring(0, 1);
                holder.nameCaption.setText(first + second);
            }
            // Folio is hidden and date shown only on rows that have a name.
            holder.tv_folio_no.setVisibility(View.GONE);
            holder.tv_date.setVisibility(View.VISIBLE);
        }

        holder.mobileNo.setOnClickListener(v -> {

            String newNo = data.getPhone();
            if (!AppUtils.isBlank(newNo)) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", newNo, null));
                mContext.startActivity(intent);
            } else {
                mContext.showRoundedAlert("Message", "Mobile no. is Empty", mActivity);
            }

        });

        holder.const_search_list.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // These extras keys are what the tab activity receives; transactionType is whatever
            // setTransactionData last stored.
            Intent i = new Intent(mContext.getActivity(), TransactionSummaryTabActivity.class);

            bundle.putString("InvesterName", data.getInvestorName());
            bundle.putString("InvesterFolioNumber", data.getFolioNo());
            bundle.putString("transactionType", transactionType);
            bundle.putString("panNumber", data.getPanNumber());
            i.putExtras(bundle);
            mContext.startActivity(i);

        });
    }


    @Override
    public int getItemCount() {
        return investerDataList.size();
    }

    public void filter(String charText) {
        try {
            // Matching is case-insensitive in the device locale against name or folio number, so
            // ab matches a folio containing AB12; an empty query restores the whole snapshot.
            charText = charText.toLowerCase(Locale.getDefault());
            if (investerDataList.size() != 0) {
                investerDataList.clear();
            }
            if (charText.length() == 0) {
                investerDataList.addAll(filterlist);
            } else {
                for (final TransactionSummaryUIDataModel bline : filterlist) {
                    if (bline.getInvestorName().toLowerCase(Locale.getDefault()).contains(charText) || bline.getFolioNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                        investerDataList.add(bline);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Swaps the working list contents without touching filterlist, so a later filter works from
     * the older snapshot.
     */
    public void updatelist(List<TransactionSummaryUIDataModel> olineslist) {
        investerDataList.clear();
        investerDataList.addAll(olineslist);
        notifyDataSetChanged();

    }

}
