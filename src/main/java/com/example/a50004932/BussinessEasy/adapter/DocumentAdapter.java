/*
 * Lists downloadable documents by name. Each row has a download icon and a share icon. Taps on
 * either icon go to the DocumentActionListener as the row's current adapter position, so the
 * listener looks up the document in its own data. The listener comes from setListener, not from
 * the constructor.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.DocumentDownloadList;
import com.reliance.businesseasy2.R;

import java.util.List;

public class DocumentAdapter  extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>
{
    /**
     * This is the caller's list reference. Only the document name is read from each entry.
     */
    List<DocumentDownloadList> documents;
    private DocumentActionListener listener;

    public interface DocumentActionListener {
        void onDownloadClick(int position);

        void onShareClick(int position);
    }

    public void setListener(DocumentActionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is not stored. Only the list is kept.
     */
    public DocumentAdapter(FragmentActivity context, List<DocumentDownloadList> response)
    {

        this.documents = response;
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;
        ImageView downloadButton,shareButton;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_doc_name);
            downloadButton =(ImageView)itemView.findViewById(R.id.img_download);
            shareButton =(ImageView)itemView.findViewById(R.id.img_share);

            // Click handlers are set once per holder, not on each bind. This works because onClick
            // looks up the row position at the moment of the tap.
            downloadButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            // listener is called without a null check, so setListener must run before clicks.
            // getAdapterPosition returns NO_POSITION (-1) for a row that is being removed, and
            // such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Taps on any other view id fall through and do nothing.
            switch (v.getId()) {
                case R.id.img_download:
                    listener.onDownloadClick(getAdapterPosition());
                    break;
                case R.id.img_share:
                    listener.onShareClick(getAdapterPosition());
                    break;
            }
        }


    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_generic_doc_download_list_layout, parent, false);

        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {

        DocumentDownloadList tempDetails = documents.get(position);
        // Only the name is bound. The two icons need no per-row state, because their handlers
        // resolve the position themselves.
        holder.nameView.setText(tempDetails.getDocumentName());


    }

    @Override
    public int getItemCount() {
        return documents.size();
    }
}
