/*
 * Binds a list of initiated-transaction models to RecyclerView rows and passes row taps back to
 * the caller through three callback interfaces. The caller gives the list, an investor name and
 * one implementation of each callback at construction. The adapter keeps the caller's list
 * reference and reads it on each count and bind call. Each bind fills one row's text views from
 * one model, shows a link panel only for rows whose status is Pending, and wires the reinitiate
 * button on every row.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.InvesterInitiatedUIDataModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class InvesterInitiatedAdapter extends RecyclerView.Adapter<InvesterInitiatedAdapter.MyViewHolder> {
    public OnItemClickListener on;
    private Context mContext;
    private List<InvesterInitiatedUIDataModel> initiateModelList;
    public String investorName;
    /**
     * Receives the row position and transaction link when the link text of a Pending row is
     * tapped.
     */
    public OnItemClickListener onItemClicked;
    /**
     * Receives the transaction type and link when any row's reinitiate button is tapped.
     */
    public OnReinitiateTrasaction reinitiateTrasaction;
    /**
     * Called with type "OPEN" and the link when the open text of a Pending row is tapped.
     */
    public openURLInterface openURlOpen;

    public InvesterInitiatedAdapter(Context mContext, List<InvesterInitiatedUIDataModel> initiateModelList,String investorName, OnItemClickListener onItemClicked,
                                    OnReinitiateTrasaction reinitiateTrasaction, openURLInterface openURlOpen) {
        this.mContext = mContext;
        this.initiateModelList = initiateModelList;
        this.investorName = investorName;
        this.onItemClicked  = onItemClicked;
        this.reinitiateTrasaction  = reinitiateTrasaction;
        this.openURlOpen  = openURlOpen;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position,String path);
    }
    public interface OnReinitiateTrasaction{
        void onInitiatedTransaction(String trasationtype,String link);
    }
    public interface openURLInterface{
        void urlOpenBrowser(String typeOpen,String url);
    }

    @Override
    public InvesterInitiatedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester_initiated, parent, false);

        return new InvesterInitiatedAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InvesterInitiatedAdapter.MyViewHolder holder, int position) {

        InvesterInitiatedUIDataModel data=initiateModelList.get(position);

        // The date is concatenated to a string first, so a null date reaches the converter as the
        // text "null".
        holder.tv_date.setText(CommonUtils.convertMMddyyyyToDMy(""+data.getTransactionDate()));
        holder.tv_folio.setText(""+ data.getFolioNo());
        // An empty description falls back to the transaction type. A null description throws a
        // NullPointerException here.
        if(data.getTrasactionDescription().isEmpty()){
            holder.tv_trasation.setText(data.getTransactionType());
        }else{
            holder.tv_trasation.setText(""+data.getTrasactionDescription());
        }

        holder.tv_scheme_name.setText(""+ data.getSchemeName());
        holder.tv_amount.setText(""+data.getAmount());
        holder.tv_trasaction_status.setText(data.getTrasactionStatus());


        // The communication code is compared case-insensitively: B shows email and SMS, S shows
        // SMS, E shows email, and an empty code shows NA. Any other code sets no text, so the view
        // keeps whatever text it already had.
        if(!data.getModeofcommunication().equalsIgnoreCase("")){

            if (data.getModeofcommunication().equalsIgnoreCase("B")) {
                holder.tv_mode_communication.setText(" EMAIL & SMS");
            }else if(data.getModeofcommunication().equalsIgnoreCase("S")){
                holder.tv_mode_communication.setText(" SMS ");
            }else if(data.getModeofcommunication().equalsIgnoreCase("E")){
                holder.tv_mode_communication.setText(" EMAIL ");
            }

        }else {
            holder.tv_mode_communication.setText("NA");
        }

        // The status is trimmed and compared ignoring case, so " pending " also shows the panel.
        // Listeners are set only in this branch. A panel that is GONE keeps its earlier listeners
        // but cannot be tapped.
        if(data.getTrasactionStatus().trim().equalsIgnoreCase("Pending")) {
            holder.ll_transactionlink.setVisibility(View.VISIBLE);

            holder.tv_trasaction_link.setOnClickListener(view -> {

                // The lambda captures the position and model from this bind, so the callback gets
                // those values.
                onItemClicked.onItemClicked(position, data.getTrasactionLink());

            });
            holder.tv_linkopen.setOnClickListener(view -> {

                openURlOpen.urlOpenBrowser("OPEN", data.getTrasactionLink());
            });
        }else {
            holder.ll_transactionlink.setVisibility(View.GONE);
        }


        // This listener is set on every row whatever its status, replacing any listener left from
        // the holder's previous binding.
        holder.btn_initiated.setOnClickListener(view -> {

            reinitiateTrasaction.onInitiatedTransaction(data.getTransactionType(),data.getTrasactionLink());
        });

    }


    @Override
    public int getItemCount() {
        return initiateModelList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type. Holders are then
        // reused only for the same position, so one holder is created per distinct position shown.
        return position;
    }

    /**
     * Looks up each row view once when the holder is created, so binding avoids repeated
     * findViewById calls. tv_linkopen is bound to the tv_open id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date,tv_folio,tv_trasation,tv_scheme_name,tv_amount,tv_trasaction_status,tv_mode_communication,tv_trasaction_link,tv_linkopen;
        Button btn_initiated;
        LinearLayout ll_transactionlink;
        public MyViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_folio = view.findViewById(R.id.tv_folio);
            tv_trasation = view.findViewById(R.id.tv_trasation);
            tv_scheme_name = view.findViewById(R.id.tv_scheme_name);
            tv_amount = view.findViewById(R.id.tv_amount);
            tv_trasaction_status = view.findViewById(R.id.tv_trasaction_status);
            tv_mode_communication = view.findViewById(R.id.tv_mode_communication);
            tv_trasaction_link = view.findViewById(R.id.tv_trasaction_link);
            btn_initiated = view.findViewById(R.id.btn_initiated);
            ll_transactionlink = view.findViewById(R.id.ll_transactionlink);
            tv_linkopen = view.findViewById(R.id.tv_open);

        }

    }
}
