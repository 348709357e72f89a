/*
 * Lists investor folios in a RecyclerView, each row showing the folio number and initials built
 * from the investor's name. A tap on a row passes that folio number to the OnFolioClickListener
 * given to the constructor, a listener type shared with SwpFolioListAdapter.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class STPFolioAdapter extends RecyclerView.Adapter<STPFolioAdapter.KycListHolder> {

    private Context context;
    /**
     * This list may be null, in which case getItemCount reports no rows.
     */
    private List<InvesterUIDataModel> folios;
    private SwpFolioListAdapter.OnFolioClickListener folioClickListener;

    public STPFolioAdapter(Context context, List<InvesterUIDataModel> folios, SwpFolioListAdapter.OnFolioClickListener folioClickListener) {
        this.context = context;
        this.folios = folios;
        // A row tap calls this listener without checking it, so it must not be null.
        this.folioClickListener = folioClickListener;
    }

    @Override
    public void onBindViewHolder(KycListHolder holder, int position) {
        InvesterUIDataModel folio = folios.get(position);
        holder.tvName.setText(folio.getFolioNumber());

        // Initials of the investor name: first word, or first and last of up to three words
        String s = folio.getName();
        // For example, "Ravi Kumar Shah" gives "RS". With four or more words the caption is left
        // empty.
        s = s.trim();
        // Trimming first matters. A leading space would make split return an empty first part, and
        // substring(0, 1) on that part would throw. After trimming, every part has at least one
        // character. getName must not return null.
        String[] nameParts = s.split("\\s+");
        // The caption is cleared before the branches because holders are recycled. Without this, a
        // name that matches no branch would keep a previous row's initials.
        holder.tvNameCaption.setText("");

        // An empty name splits into one empty part, so this check keeps substring(0, 1) from
        // running on it.
        if(!s.equalsIgnoreCase("")) {
            int slength = nameParts.length;
            if (slength == 1) {
                String firstname = nameParts[0];
                String fn = firstname.substring(0, 1);
                holder.tvNameCaption.setText(fn);
            } else if (slength == 2) {
                String firstname = nameParts[0];
                String lastname = nameParts[1];
                String fn = firstname.substring(0, 1);
                String ln = lastname.substring(0, 1);
                holder.tvNameCaption.setText(fn + ln);
            } else if (slength == 3) {
                String firstname = nameParts[0];
                String lastname = nameParts[2];

                String fn = firstname.substring(0, 1);
                String ln = lastname.substring(0, 1);

                holder.tvNameCaption.setText(fn + ln);
            }
        }

        // Every bind replaces this handler, and it captures this row's folio.
        holder.constSearchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folioClickListener.onFolioClicked(folio.getFolioNumber());
            }
        });
    }

    @Override
    public KycListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take the parent's layout params while RecyclerView adds
        // the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.itemlist_folio, parent, false);
        return new KycListHolder(view);
    }

    @Override
    public int getItemCount() {
        return folios == null ? 0 : folios.size();
    }

    class KycListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.folio_investerlist)
        LinearLayout folioInvesterlist;
        @BindView(R.id.const_search_list)
        LinearLayout constSearchList;
        @BindView(R.id.tv_name_caption)
        TextView tvNameCaption;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view3)
        View view3;

        public KycListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
