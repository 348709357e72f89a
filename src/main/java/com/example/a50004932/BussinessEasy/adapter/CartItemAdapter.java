/*
 * Feeds a ListView one inflated cart row for each element of cartItems, with the row count taken
 * from that list's size.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.CartItemModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class CartItemAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<CartItemModel> cartItems;

    public CartItemAdapter(Context context, ArrayList<CartItemModel> cartItems) {
        context = context;
        this.cartItems = cartItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so items the caller adds or removes show up after the
        // view refreshes.
        return cartItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView. Because it inflates with
        // no parent, the layout root's layout parameters are not applied.
        View listView = inflater.inflate(R.layout.custom_cart_item, null);
        TextView fundNameTextView = listView.findViewById(R.id.txt_fund_name);
        TextView fundValueTextView = listView.findViewById(R.id.txt_fund_value);
        ImageView deleteBtn = listView.findViewById(R.id.img_delete);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return listView;
    }
}
