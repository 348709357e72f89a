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

/**
 * the type Swp Folio List adapter
 */


public class SwpFolioListAdapter extends RecyclerView.Adapter<SwpFolioListAdapter.KycListHolder> {
    private Context context;
    private List<InvesterUIDataModel> folios;
    private OnFolioClickListener listener;

    /**
     * Constructor to initialize the adapter with context, folios, and a listener.
     */

    public SwpFolioListAdapter(Context context, List<InvesterUIDataModel> folios, OnFolioClickListener listener) {
        this.context = context;
        this.folios = folios;
        // listener is called on click without a null check, so it must be non-null.
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final KycListHolder holder, int position) {
        final InvesterUIDataModel folio = folios.get(position);

        /**
         * Set the folio number
         */
        holder.tvName.setText(folio.getFolioNumber());
        String folioName = folio.getName().trim();
        // The name must be non-null. Splitting on runs of whitespace gives the parts the initials
        // come from.
        String[] namePartsSplit = folioName.split("\\s+");

        // For the caption, one part gives its first letter and two parts give both initials. Three
        // parts give the first and third initials, so "A B C" gives "AC". An empty name or four or
        // more parts leaves the caption empty.
        holder.tvNameCaption.setText("");
        if (!folioName.equalsIgnoreCase("")) {
            if (namePartsSplit.length == 1) {
                String firstInitial = namePartsSplit[0].substring(0, 1);
                holder.tvNameCaption.setText(firstInitial);
            } else if (namePartsSplit.length == 2) {
                String firstPartName = namePartsSplit[0];
                String secondPartName = namePartsSplit[1];
                String firstInitial = firstPartName.substring(0, 1);
                String secondInitial = secondPartName.substring(0, 1);
                holder.tvNameCaption.setText(firstInitial + secondInitial);
            } else if (namePartsSplit.length == 3) {
                String firstPart = namePartsSplit[0];
                String thirdPart = namePartsSplit[2];
                String firstInitial = firstPart.substring(0, 1);
                String thirdInitial = thirdPart.substring(0, 1);
                holder.tvNameCaption.setText(firstInitial + thirdInitial);
            }
        }

        holder.constSearchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the folio number captured when this row was bound.
                listener.onFolioClicked(folio.getFolioNumber());

            }
        });

    }


    @Override
    public KycListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor context, so that context's theme applies to the
        // row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.itemlist_folio, parent, false);
        return new KycListHolder(v);
    }

    /**
     * getItemcount method is to get item count.
     */

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return folios == null ? 0 : folios.size();
    }

    class KycListHolder extends RecyclerView.ViewHolder {
        /**
         * The Folio investerlist.
         */
        @BindView(R.id.folio_investerlist)
        LinearLayout folioInvesterlist;
        /**
         * View 3.
         */
        @BindView(R.id.view3)
        View view3;
        /**
         * The Const search list.
         */
        @BindView(R.id.const_search_list)
        LinearLayout constSearchList;
        /**
         * The Tv name caption.
         */
        @BindView(R.id.tv_name_caption)
        TextView tvNameCaption;
        /**
         * The Tv name.
         */
        @BindView(R.id.tv_name)
        TextView tvName;

        /**
         * Instantiates a new Kyc list holder.
         *
         * @param v the v
         */
        public KycListHolder(View v) {
            super(v);
            // A missing or mistyped view in itemlist_folio throws here.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The interface On folio click listener.
     */
    public interface OnFolioClickListener {
        /**
         * Handle folio click
         *
         * @param folioNumber the folio number
         */
        void onFolioClicked(String folioNumber);
    }
}
