/*
 * Lists investors by name, with initials in a caption and an avatar that opens the phone dialer
 * for the investor's mobile number. Items arrive through setItems, which also keeps a separate
 * copy in filteredItems. Until setItems is called the list is null, so the adapter must not be
 * laid out before then. A blank mobile number produces an alert through the owning BaseFragment
 * instead of a dial.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InvesterFilterAdapter extends RecyclerView.Adapter<InvesterFilterAdapter.InvesterViewHolder> {

    Activity activity;
    private List<InvesterFilterResponse> items, filteredItems;
    private Context context;
    private BaseFragment fragment;

    public InvesterFilterAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. When a
     * fragment is present, its startActivity launches the dialer; otherwise the stored context is
     * used.
     */
    private void dialMobile(InvesterFilterResponse item, View view) {
        String mobileno = item.getMobile();
        // A blank number never reaches the dialer; without a fragment nothing is shown at all.
        if (AppUtils.isBlank(mobileno)) {
            if (fragment != null) {
                fragment.showRoundedAlert("Message", "Mobile no. is Empty", activity);
            }
        } else {
            if (fragment != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileno, null));
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileno, null));
                context.startActivity(intent);
            }
        }


    }

    @Override
    public void onBindViewHolder(InvesterViewHolder holder, int position) {

        InvesterFilterResponse item = items.get(position);
        holder.nameView.setText(item.getName());
        // Trimming before the split matters: leading whitespace would otherwise give an empty
        // first word, and substring(0, 1) would throw.
        String name = item.getName().trim();
        // Splits on runs of whitespace, so two spaces between words still give two words. Names of
        // four or more words leave the caption blank.
        String[] Name = name.split("\\s+");
        // Initials: first letter for one word, first and last word's letters for two or three words
        holder.nameCaptionView.setText("");
        if (!name.equalsIgnoreCase("")) {
            if (Name.length == 1) {
                String firstLetter = Name[0].substring(0, 1);
                holder.nameCaptionView.setText(firstLetter);
            } else if (Name.length == 2) {
                String First = Name[0];
                String Last = Name[1];
                String firstLetter = First.substring(0, 1);
                String lastLetter = Last.substring(0, 1);
                holder.nameCaptionView.setText(firstLetter + lastLetter);
            } else if (Name.length == 3) {
                String First = Name[0];
                String Last = Name[2];
                String firstLetter = First.substring(0, 1);
                String lastLetter = Last.substring(0, 1);
                holder.nameCaptionView.setText(firstLetter + lastLetter);
            }
        }
        // The listener is replaced on each bind and captures this row's item, so a recycled holder
        // dials the number of the row it now shows.
        holder.avatarView.setOnClickListener(view -> {
            dialMobile(item,view);
        });
    }

    @Override
    public InvesterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_invester, parent, false);

        return new InvesterViewHolder(view);
    }

    /**
     * Keeps the given list by reference and fills filteredItems with a copy of its current
     * contents; the RecyclerView is not notified, so callers refresh it themselves.
     */
    public void setItems(List<InvesterFilterResponse> items) {
        this.items = items;
        filteredItems = new ArrayList<>();
        filteredItems.addAll(this.items);

    }

    @Override
    public int getItemCount() {
        // Counts items, not filteredItems.
        return items.size();
    }

    public class InvesterViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, nameCaptionView;
        public ImageView avatarView;

        /**
         * Only the name, caption and avatar views are stored in fields for binding.
         */
        public InvesterViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);

            TextView view_folio_no = itemView.findViewById(R.id.tv_folio_no);
            nameView = itemView.findViewById(R.id.tv_name);
            avatarView = itemView.findViewById(R.id.imageView);
            nameCaptionView = itemView.findViewById(R.id.tv_name_caption);
            LinearLayout const_search_list = itemView.findViewById(R.id.const_search_list);
            ImageView iv_blue_check = itemView.findViewById(R.id.iv_blue_check);
            LinearLayout ll_call_dailog = itemView.findViewById(R.id.ll_call_dailog);
            TextView view_details = itemView.findViewById(R.id.tv_view_details);
            TextView tv_date = itemView.findViewById(R.id.tv_date);


        }

    }
}
