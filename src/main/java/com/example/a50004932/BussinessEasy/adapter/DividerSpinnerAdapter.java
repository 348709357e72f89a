/*
 * Shows each string of a spinner through one row layout, used both for the closed spinner and for
 * its drop-down list, so both look the same. Each row shows the text with its words capitalised,
 * keeps the raw string as the text view's tag, and draws a divider under every row except the
 * last.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class DividerSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> items;

    public DividerSpinnerAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, textViewResourceId, items);
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getDividerView(position, convertView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDividerView(position, convertView);
    }

    /**
     * Reuses convertView when the spinner passes one back and inflates the layout only on first
     * use; because views are recycled, the divider's visibility is set in both branches below.
     */
    private View getDividerView(int position, View convertView) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.spinner_item_divider_layout, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.txt_spinner_title);
        View divider = convertView.findViewById(R.id.view);
        textView.setText(CommonUtils.capitalizeWords(items.get(position)));
        textView.setTag(items.get(position));
        if (position == items.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
