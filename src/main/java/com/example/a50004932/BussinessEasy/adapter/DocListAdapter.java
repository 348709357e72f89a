/*
 * Lists documents by title, each row with a download icon and a share icon. The adapter keeps the
 * list it is given, so the row count and the item passed to a click follow later changes to that
 * list once the adapter is notified. Clicks on either icon go to the single DocActionListener with
 * the row's current adapter position and the document at that position, so setListener has to run
 * before the first click.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.DocViewHolder> {

    /**
     * Holds the caller's list itself; binding, counting and click lookups all read it.
     */
    List<SubDocListDownloadModel> docs;

    public DocListAdapter(FragmentActivity activity, List<SubDocListDownloadModel> subDoclist) {

        docs = subDoclist;
    }

    @Override
    public void onBindViewHolder(DocViewHolder holder, int position) {
        holder.nameText.setText(docs.get(position).getTitle());
    }

    @Override
    public DocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.custom_inside_list_generic_doc_download_list_layout, parent, false);
        return new DocViewHolder(view);
    }

    public interface DocActionListener
    {
        void onDownload(int adapterPosition, SubDocListDownloadModel subDocListDownloadModel);
        void onShare(int adapterPosition, SubDocListDownloadModel subDocListDownloadModel);
    }

    private DocActionListener listener;
    public void setListener(DocActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    public class DocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView nameText;
        ImageView downloadImage;
        ImageView shareImage;

        public DocViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.txt_doc_name);
            downloadImage = itemView.findViewById(R.id.img_download);
            shareImage = itemView.findViewById(R.id.img_share);

            // Only the two icons listen for taps; the holder serves as listener for both and tells
            // them apart by view id.
            downloadImage.setOnClickListener(this);
            shareImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // A holder that has been removed or whose position is pending an update reports
            // NO_POSITION (-1); returning here keeps docs.get from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId())
            {
                case R.id.img_download:
                    listener.onDownload(getAdapterPosition(), docs.get(getAdapterPosition()));
                    break;
                case R.id.img_share:
                    listener.onShare(getAdapterPosition(), docs.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
