/*
 * Shows transaction summary rows for investors and filters them by a search text. setData must run
 * first: it keeps the given list as the displayed list and a separate copy as the full list, and
 * filter rebuilds the displayed list from that copy. Tapping the avatar dials the investor's
 * phone, and tapping the row opens TransactionSummaryTabActivity with the investor's details.
 * getSections scans the displayed list for distinct initials and records where each one starts,
 * and getPositionForSection then reads those starts.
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

public class TransactionSummaryAdapter extends RecyclerView.Adapter<TransactionSummaryAdapter.TransactionViewHolder> implements SectionIndexer {

    /**
     * Copy of the data given to setData; filter never changes it, so clearing the displayed list
     * loses no rows.
     */
    private List<TransactionSummaryUIDataModel> originalList;
    /**
     * The very list passed to setData, so filter clears and refills the caller's list as well.
     */
    private List<TransactionSummaryUIDataModel> displayList;
    private BaseFragment fragment;
    Activity activity;
    /**
     * Filled by getSections with one start row per section; null until getSections has run.
     */
    private ArrayList<Integer> sectionStarts;
    String transactionType;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a view holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the offsets from the last getSections call, e.g. starts [0, 2] make section 1
        // return 2.
        return sectionStarts.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView name,caption,date,folioNo;
        public ImageView blueCheck,avatar;
        public LinearLayout container,callDialog;
        public TextView viewDetails;
        public TransactionViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            folioNo = (TextView) view.findViewById(R.id.tv_folio_no);
            name = (TextView) view.findViewById(R.id.tv_name);
            avatar = (ImageView)view.findViewById(R.id.imageView);
            caption = (TextView) view.findViewById(R.id.tv_name_caption);
            container = (LinearLayout) view.findViewById(R.id.const_search_list);
            blueCheck = (ImageView) view.findViewById(R.id.iv_blue_check);
            callDialog = (LinearLayout) view.findViewById(R.id.ll_call_dailog);
            viewDetails = (TextView) view.findViewById(R.id.tv_view_details);
            date =  (TextView) view.findViewById(R.id.tv_date);
        }
    }

    public TransactionSummaryAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    private void callInvestor(TransactionSummaryUIDataModel model, View view){
        String phone = model.getPhone();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; a
        // blank phone shows an alert instead.
        if (!AppUtils.isBlank(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
            fragment.startActivity(intent);
        } else
            fragment.showRoundedAlert("Message", "Mobile no. is Empty", activity);
    }

    private void openTransactionSummary(TransactionSummaryUIDataModel model, View view){
        // The target activity gets the name, folio, PAN and the adapter's transactionType as
        // string extras under these keys.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(fragment.getActivity(), TransactionSummaryTabActivity.class);
        bundle.putString("InvesterName",model.getInvestorName());
        bundle.putString("InvesterFolioNumber",model.getFolioNo());
        bundle.putString("transactionType",transactionType);
        bundle.putString("panNumber", model.getPanNumber());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    public void filter(String searchText) {
        try {
            // A null searchText throws here, before the clear, and the catch leaves the list as it
            // was.
            searchText = searchText.toLowerCase(Locale.getDefault());
            if (displayList.size() != 0) {
                displayList.clear();
            }
            // Empty text restores every row. Otherwise a row stays when its lower-cased name or
            // folio contains the text, e.g. "ra" keeps Ravi and a folio 12RA34.
            if (searchText.length() == 0) {
                displayList.addAll(originalList);
            }
            else {
                for (TransactionSummaryUIDataModel investorUIDataModel: originalList) {
                    if (investorUIDataModel.getInvestorName().toLowerCase(Locale.getDefault()).contains(searchText) || investorUIDataModel.getFolioNo().toLowerCase(Locale.getDefault()).contains(searchText)) {
                        displayList.add(investorUIDataModel);
                    }
                }
            }
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        final TransactionSummaryUIDataModel model = displayList.get(position);
        holder.name.setText(model.getInvestorName());
        holder.date.setText(model.getTransactionDate());
        String name = model.getInvestorName();
        // One word gives its first letter, two words give both initials, and three give first and
        // last, e.g. Ravi Kumar Shah gives RS; four or more words set no caption.
        String[] arrayOfString=name.trim().split("\\s+");
        // For a blank name no caption is set and the folio and date visibility is left unchanged.
        if(!name.trim().equalsIgnoreCase("")) {
            if (arrayOfString.length == 1) {
                String captionText = arrayOfString[0].substring(0, 1);
                holder.caption.setText(captionText);
            }else if(arrayOfString.length == 2){
                String instring = arrayOfString[0];
                String lastString = arrayOfString[1];
                String first = instring.substring(0, 1);
                String last = lastString.substring(0, 1);
                holder.caption.setText(first + last);
            }else if(arrayOfString.length == 3){
                String instring = arrayOfString[0];
                String lastString = arrayOfString[2];
                String first = instring.substring(0, 1);
                String last = lastString.substring(0, 1);
                holder.caption.setText(first + last);
            }
            holder.folioNo.setVisibility(View.GONE);
            holder.date.setVisibility(View.VISIBLE);
        }
        holder.avatar.setOnClickListener(view -> callInvestor(model,view));
        holder.container.setOnClickListener(view -> openTransactionSummary(model,view));
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester, parent, false);
        return new TransactionViewHolder(itemView);
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<String>(26);
        sectionStarts = new ArrayList<Integer>(26);
        int startsSize = displayList.size();
        for (int i = 0; i < startsSize; i++) {
            // Rows with an empty name are skipped, and each new upper-cased initial becomes a
            // section whose start is the row where it first appears. Names Amit, Anil, Bina give
            // sections A and B with starts 0 and 2.
            if (!displayList.get(i).getInvestorName().isEmpty()) {
                String section = String.valueOf(displayList.get(i).getInvestorName().toString().charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    sectionStarts.add(i);
                }
            }
        }
        return sections.toArray(new String[0]);
    }
    /**
     * Must be called before the adapter is shown, since displayList is null until then.
     */
    public void setData (List<TransactionSummaryUIDataModel> data,String transactionType){
        this.displayList = data;
        this.originalList = new ArrayList<>();
        this.originalList.addAll(displayList);
        this.transactionType = transactionType;
    }
}
