/*
 * Shows a document list with two kinds of rows: plain rows with download and share icons, and
 * expandable rows that open a nested list of sub-documents. Taps on plain rows and on nested rows
 * all go to one DocActionListener, which must be set before any tap. Opening an expandable row
 * does one of two things. It can turn the row's existing factsheet or product-note sub items into
 * SubDocListDownloadModel entries and bind them to a new DocListAdapter. Otherwise it asks the
 * listener to load them and continues through DataCallback. Binding always resets an expandable
 * row to collapsed.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.FactsheetOtherPortfolio;
import com.example.a50004932.BussinessEasy.model.MarketForYouListFiles;
import com.example.a50004932.BussinessEasy.model.ProductNote;
import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class DocDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used without null checks by both holder types and by subDocListener, so it must be
     * registered before the list can be tapped.
     */
    private DocActionListener listener;
    Context context;
    /**
     * Backing rows: each element's getItemViewType picks the row kind, and for expandable rows
     * getSubItemArraylist holds the children once they are present.
     */
    List<MarketForYouListFiles> categories;
    public DocDownloadAdapter(FragmentActivity activity, List<MarketForYouListFiles> categories) {
        this.context = activity;
        this.categories = categories;
    }

    public void setListener(DocActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a model value of exactly 1 gives the expandable row. Any other value, such as 0 or
        // 2, falls back to the plain row, so the adapter only ever reports view types 0 and 1.
        return categories.get(position).getItemViewType() == 1 ? 1 : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Rebinding always collapses an expandable row and resets its arrow, because holders are
        // recycled and the expanded state is not kept per position. The header count is the size
        // of the sub-item list, so three children show as "Factsheet (3)".
        if (viewType == 0) {
            ((GenericDocViewHolder) holder).nameText.setText(categories.get(position).getCategory());

        } else if (viewType == 1) {
            ((ProductDocViewHolder) holder).nameText.setText(categories.get(position).getCategory() + " (" + categories.get(position).getSubItemArraylist().size() + ")");
            ((ProductDocViewHolder) holder).subItemsLayout.setVisibility(View.GONE);
            ((ProductDocViewHolder) holder).arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_arrow_right_red));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder class chosen here must match the cast that onBindViewHolder applies for the
        // same view type, or binding throws ClassCastException.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_product_doc_download_list_layout, parent, false);
            return new ProductDocViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_generic_doc_download_list_layout, parent, false);
            return new GenericDocViewHolder(view);
        }
    }

    /**
     * One instance is shared by every nested DocListAdapter. A nested share tap is forwarded as
     * onSubDocOpen and a nested download tap as onSubDocDownload, each with the position inside
     * the nested list.
     */
    DocListAdapter.DocActionListener subDocListener = new DocListAdapter.DocActionListener() {

        @Override
        public void onShare(int position, SubDocListDownloadModel item) {
         listener.onSubDocOpen(position,item);
        }

        @Override
        public void onDownload(int position, SubDocListDownloadModel item) {
         listener.onSubDocDownload(position,item);
        }
    };

    public class ProductDocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        LinearLayout titleLayout;
        LinearLayout subItemsLayout;
        ImageView arrowImage;
        RecyclerView subItemsRecycler;
        public ProductDocViewHolder(View itemView) {
            super(itemView);
            nameText =itemView.findViewById(R.id.txt_doc_name);
            arrowImage =itemView.findViewById(R.id.img_arrow);
            titleLayout =itemView.findViewById(R.id.lin_title_head);
            subItemsLayout =itemView.findViewById(R.id.lin_recyclerview);
            subItemsRecycler =itemView.findViewById(R.id.recyclerview_prod_sub);
            titleLayout.setOnClickListener(ProductDocViewHolder.this);
        }
        /**
         * Skips notes whose scheme is null or blank, so three notes with one blank scheme give two
         * entries. Concatenating with "" turns a null URL into the text "null". Every entry's flag
         * is the parent row's category name.
         */
        private void addProductNoteItems(List<ProductNote> productNotes,int position){
            List<SubDocListDownloadModel> downloadModels = new ArrayList<>();
            for(int i=0;i<productNotes.size();i++){
                if(productNotes.get(i).getScheme()!=null && productNotes.get(i).getScheme().trim().length()>0){
                    SubDocListDownloadModel subDocListDownloadModel= new SubDocListDownloadModel();
                    subDocListDownloadModel.setTitle(""+productNotes.get(i).getScheme());
                    subDocListDownloadModel.setFileURL(""+productNotes.get(i).getProductNoteURL());
                    subDocListDownloadModel.setFlag(""+categories.get(position).getCategory());
                    downloadModels.add(subDocListDownloadModel);
                }
            }
            bindSubItems(downloadModels);
        }

        /**
         * Same conversion as addProductNoteItems, but keyed on the factsheet title, with
         * getEncodedAbsUrl as the file URL.
         */
        private void addFactsheetItems(List<FactsheetOtherPortfolio> factsheetOtherPortfolios,int position){
            List<SubDocListDownloadModel> downloadModels = new ArrayList<>();
            for(int i=0;i<factsheetOtherPortfolios.size();i++){
                if(factsheetOtherPortfolios.get(i).getTitle()!=null && factsheetOtherPortfolios.get(i).getTitle().trim().length()>0){
                    SubDocListDownloadModel subDocListDownloadModel= new SubDocListDownloadModel();
                    subDocListDownloadModel.setTitle(""+factsheetOtherPortfolios.get(i).getTitle());
                    subDocListDownloadModel.setFileURL(""+factsheetOtherPortfolios.get(i).getEncodedAbsUrl());
                    subDocListDownloadModel.setFlag(""+categories.get(position).getCategory());
                    downloadModels.add(subDocListDownloadModel);
                }
            }
            bindSubItems(downloadModels);
        }

        /**
         * A new nested adapter is built on every expand. The cast holds because context is the
         * FragmentActivity given to the constructor.
         */
        void bindSubItems(List<SubDocListDownloadModel> downloadModels) {
            DocListAdapter docListAdapter = new DocListAdapter((FragmentActivity) context, downloadModels);
            subItemsRecycler.setAdapter(docListAdapter);

            subItemsRecycler.setLayoutManager(new LinearLayoutManager(context));
            docListAdapter.setListener(subDocListener);

        }

        @Override
        public void onClick(View v) {
            // Ignores taps while the row is being removed or the list is mid-layout, when the
            // position would be -1 and categories.get would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()){
                case R.id.lin_title_head:
                    // Three cases follow. An open panel collapses. A row whose sub items are
                    // already present opens at once with them. Otherwise the listener is asked to
                    // load them.
                    if(subItemsLayout.getVisibility()== View.VISIBLE){
                        subItemsLayout.setVisibility(View.GONE);
                        arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_arrow_right_red));
                    }
                    else if(categories.get(getAdapterPosition()).getSubItemArraylist()!=null && categories.get(getAdapterPosition()).getSubItemArraylist().size()>0){
                        subItemsLayout.setVisibility(View.VISIBLE);
                        arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_down_arrow_red));
                        List<?> subItems = categories.get(getAdapterPosition()).getSubItemArraylist();
                        // The category name, matched case-insensitively, decides the element type
                        // of the unchecked cast. Any other category opens the panel without
                        // binding new sub items.
                        if (categories.get(getAdapterPosition()).getCategory().equalsIgnoreCase("Factsheet")) {
                            addFactsheetItems((List<FactsheetOtherPortfolio>) subItems, getAdapterPosition());
                        } else if (categories.get(getAdapterPosition()).getCategory().equalsIgnoreCase("Product Note")) {
                            addProductNoteItems((List<ProductNote>) subItems, getAdapterPosition());
                        }
                    }else{
                        // The listener must call onLoaded with a list whose element type matches
                        // the category, and with the same position it was given, because the
                        // callback reads categories at that position. Loaded data is not written
                        // back into categories here, so unless the listener stores it, the next
                        // expand asks again.
                        listener.onLoadSubItems(getAdapterPosition(),categories.get(getAdapterPosition()).getCategory(),
                                new DataCallback() {
                                    @Override
                                    public void onLoaded(Object data, int position) {
                                        subItemsLayout.setVisibility(View.VISIBLE);
                                        arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_down_arrow_red));
                                        if (categories.get(position).getCategory().equalsIgnoreCase("Factsheet")) {
                                            addFactsheetItems((List<FactsheetOtherPortfolio>) data, position);
                                        } else if (categories.get(position).getCategory().equalsIgnoreCase("Product Note")) {
                                            addProductNoteItems((List<ProductNote>) data, position);
                                        }
                                    }
                                });
                    }
                    break;
            }
        }
    }
    public class GenericDocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
       TextView nameText;
        ImageView downloadImage;
        ImageView shareImage;
        public GenericDocViewHolder(View itemView) {
            super(itemView);
            nameText =itemView.findViewById(R.id.txt_doc_name);
            downloadImage =itemView.findViewById(R.id.img_download);
            shareImage =itemView.findViewById(R.id.img_share);
            downloadImage.setOnClickListener(GenericDocViewHolder.this);
            shareImage.setOnClickListener(GenericDocViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Same guard as the expandable row: a tap during removal or layout would otherwise
            // pass -1 to categories.get.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()){
                case R.id.img_download:
                    listener.onDownload(getAdapterPosition(),categories.get(getAdapterPosition()));
                    break;
                case R.id.img_share:
                    listener.onShare(getAdapterPosition(),categories.get(getAdapterPosition()));
                    break;
            }

        }
    }

    public interface DocActionListener {
        /**
         * Called when an expandable row opens with no sub items. The receiver loads them for the
         * given category and replies through callback.
         */
        void onLoadSubItems(int position, String category, DataCallback<?> callback);
        void onSubDocOpen(int position,SubDocListDownloadModel item);
        void onSubDocDownload(int position,SubDocListDownloadModel item);
        void onShare(int position,MarketForYouListFiles item);
        void onDownload(int position,MarketForYouListFiles item);
    }

    /**
     * Delivers loaded sub items together with the row position they belong to.
     */
    public interface DataCallback<T> {
        void onLoaded(T data, int position);
    }
}
