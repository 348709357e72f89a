/*
 * Shows rows of one inflated layout in a RecyclerView and reports taps on each row's delete icon
 * to a CartDeleteListener. Each holder registers itself as the delete image's click listener, and
 * its onClick passes the row's current adapter position to the listener stored by setListener.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.a50004932.BussinessEasy.model.CheckoutCartModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CheckoutCartAdapter extends RecyclerView.Adapter<CheckoutCartAdapter.CartViewHolder> {
    /**
     * Set only through setListener, and onClick uses it without a null check, so setListener must
     * be called before the first delete tap can arrive.
     */
    private CartDeleteListener listener;

    public CheckoutCartAdapter(FragmentActivity activity, List<CheckoutCartModel> checkoutCartModelList) {
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_checkout_cart_list_layout,parent,false);
        return new CartViewHolder(view);
    }
    public class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView deleteImage;

        public CartViewHolder(View itemView) {
            super(itemView);
            CustomTextView titlteText =itemView.findViewById(R.id.txt_fund_title);
            deleteImage =itemView.findViewById(R.id.img_delete);
            CustomTextView durationText =itemView.findViewById(R.id.txt_duration);
            CustomTextView fundTypeText =itemView.findViewById(R.id.txt_fund_type);
            CustomTextView investmentAmountText =itemView.findViewById(R.id.txt_investment_amount);
            CustomTextView schemeText =itemView.findViewById(R.id.txt_fund_scheme);
            deleteImage.setOnClickListener(CartViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_delete:
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // adapter is being updated, and that value is passed on unchanged, so the
                    // receiver must handle it.
                    listener.onItemDelete(getAdapterPosition());
                    break;
            }
        }
    }
    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return 1;
    }
    public void setListener(CartDeleteListener listener) {
        this.listener = listener;
    }
        /**
         * Callback for delete taps, where position is the holder's adapter position at the moment
         * of the tap.
         */
        public interface CartDeleteListener {
            void onItemDelete(int position);
        }
    }
