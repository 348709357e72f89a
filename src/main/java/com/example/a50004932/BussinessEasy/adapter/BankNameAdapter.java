/*
 * Displays bank names in a RecyclerView: each row is inflated from otbm_bank_name_list and shows,
 * in txtBankName, the bankname of the model at its position. The backing list is held by reference
 * and can be swapped through setBanks, which redraws every row.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class BankNameAdapter extends RecyclerView.Adapter<BankNameAdapter.BankViewHolder> {
    /**
     * Held by reference, not copied, so changes made to it elsewhere appear only after a notify
     * call such as the one in setBanks.
     */
    List<OTBMBankListModel> banks;
    public BankNameAdapter(FragmentActivity context, PopupWindow popupWindow, List<OTBMBankListModel> banks){
        this.banks = banks;
    }


    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otbm_bank_name_list,parent,false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.nameView.setText(banks.get(position).getBankname());
    }

    public void setBanks(List<OTBMBankListModel> banks) {
        this.banks = banks;
        // Redraws all rows, because after the whole list is swapped no single-item change is
        // known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        public BankViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txtBankName);
        }
    }
}
