/*
 * Provides cart list rows inflated from the custom_view_cart_list_item_layout layout, each with a
 * delete area that reports its adapter position to an OnDeleteListener. The constructor stores
 * neither its activity nor its list, bind sets no row content, and the row count is fixed at five
 * whatever data is passed.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.model.ViewCartModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class ViewCartAdapter extends RecyclerView.Adapter<ViewCartAdapter.ViewCartViewHolder> {

    private OnDeleteListener listener;

    public ViewCartAdapter(FragmentActivity homeBaseActivity, List<ViewCartModel> items) {
    }

    @Override
    public void onBindViewHolder(ViewCartViewHolder holder, int position) {
    }

    @Override
    public ViewCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_view_cart_list_item_layout, parent, false);
        return new ViewCartViewHolder(view);
    }

    /**
     * Must be set before any delete tap arrives; onClick calls this listener directly.
     */
    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A constant, so exactly five rows are laid out whatever list was passed in.
        return 5;
    }

    public interface OnDeleteListener {
        void onDeleteClicked(int adapterPosition);
    }

    public class ViewCartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CustomTextView  schemeTypeTxtView, fundtypeTxtView;
        LinearLayout deleteLayout;

        public ViewCartViewHolder(View itemView) {
            super(itemView);
            CustomTextView titleTxtView=itemView.findViewById(R.id.txt_fund_title);
            deleteLayout=itemView.findViewById(R.id.lin_delete);
            schemeTypeTxtView=itemView.findViewById(R.id.txt_market_type);
            fundtypeTxtView=itemView.findViewById(R.id.txt_fund_type);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the delete area has this holder as its click listener, so the id check matches
            // every click it receives.
            if (v.getId() == R.id.lin_delete) {
                listener.onDeleteClicked(getAdapterPosition());
            }
        }
    }
}
