package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

/**
 * The type FolioClickAdapter.
 */
public class FolioClickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Call back listener to callback click events from the items shown in the recycler view
     */
    private OnItemClickListener listener;

    /**
     * Instantiates a new Folio click adapter.
     *
     * @param context the context
     */
    public FolioClickAdapter(Context context) {

    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemClick(View view, int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as SwpFolioListAdapter.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_folio, parent, false);
        return new FolioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns FolioViewHolder, so this check always passes.
        if (holder instanceof FolioViewHolder) {
            FolioViewHolder folioViewHolder = (FolioViewHolder) holder;
            folioViewHolder.folioList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the clicked view and the position given to this bind. Nothing
                        // happens while no listener is set.
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows; no data is bound to them, only a click handler.
        return 3;
    }

    public class FolioViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Folio list.
         */
        public LinearLayout folioList;

        /**
         * Instantiates a new Folio view holder.
         *
         * @param itemView the item view
         */
        public FolioViewHolder(View itemView) {
            super(itemView);
            ImageView img = (ImageView) itemView.findViewById(R.id.image);
            TextView name = (TextView) itemView.findViewById(R.id.name);
            // Only the row container is kept; onBindViewHolder attaches the click handler to it.
            folioList = (LinearLayout) itemView.findViewById(R.id.folio_investerlist);

        }

    }


}
