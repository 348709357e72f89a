/*
 * Shows product groups as collapsible rows in a document download list. Each bound row shows the
 * product name with its item count and starts collapsed. Tapping the header expands the row,
 * builds sub-document models from each item's URL and attaches a new DocListAdapter to the row's
 * nested RecyclerView. Share and download events from every nested adapter pass through the single
 * subListener to the DocDownloadListener given to setListener, which must be set before those
 * events arrive.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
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

import com.example.a50004932.BussinessEasy.model.DownloadProductDocModel;
import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDocAdapter extends RecyclerView.Adapter<ProductDocAdapter.ProductDocViewHolder> {

    List<DownloadProductDocModel> products = new ArrayList<>();
    Context context;
    private DocDownloadListener listener;

    /**
     * context must be a FragmentActivity, because bindSubDocs casts it when a row expands;
     * products is kept by reference, not copied.
     */
    public ProductDocAdapter(Activity context, List<DownloadProductDocModel> products) {
        this.context = context;
        this.products = products;

    }

    @Override
    public ProductDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_product_doc_download_list_layout, parent, false);
        return new ProductDocViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductDocViewHolder holder, int position) {
        // For example, a product "Equity" with three items shows "Equity (3)". Collapsing on every
        // bind keeps a recycled row from showing another product's expanded list.
        holder.productNameText.setText(products.get(position).getProductName() + " (" + products.get(position).getArrProdListItem().size() + ")");
        holder.subListLayout.setVisibility(View.GONE);
        holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_arrow_right_red));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Holds one product row and handles taps on its header to expand or collapse it.
     */
    public class ProductDocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView productNameText;
        ImageView arrowImage;
        LinearLayout titleHead;
        LinearLayout subListLayout;
        RecyclerView subRecycler;


        public ProductDocViewHolder(View v) {
            super(v);
            productNameText = (TextView) v.findViewById(R.id.txt_doc_name);
            arrowImage = (ImageView) v.findViewById(R.id.img_arrow);
            titleHead = (LinearLayout) v.findViewById(R.id.lin_title_head);
            subListLayout = (LinearLayout) v.findViewById(R.id.lin_recyclerview);
            subRecycler = (RecyclerView) v.findViewById(R.id.recyclerview_prod_sub);

            titleHead.setOnClickListener(this);
        }

        /**
         * Creates a new adapter and layout manager on each expand, so the nested list always shows
         * the freshly built models.
         */
        void bindSubDocs(List<SubDocListDownloadModel> subDocs) {
            DocListAdapter adapter = new DocListAdapter((FragmentActivity) context, subDocs);
            subRecycler.setAdapter(adapter);
            subRecycler.setLayoutManager(new LinearLayoutManager(context));
            adapter.setListener(subListener);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v.getId() == R.id.lin_title_head) {
                // Collapsing only hides the nested list and swaps the arrow; the old sub adapter
                // stays until the next expand replaces it.
                if (subListLayout.getVisibility() == View.VISIBLE) {
                    subListLayout.setVisibility(View.GONE);
                    arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_arrow_right_red));
                } else {
                    subListLayout.setVisibility(View.VISIBLE);
                    arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_down_arrow_red));

                    List<SubDocListDownloadModel> subDocListDownloadModelList = new ArrayList<>();
                    // getAdapterPosition() returns -1 while the row is not bound to a position,
                    // and onClick returns early then.
                    DownloadProductDocModel downloadProductDocModel = products.get(getAdapterPosition());
                    for (int i = 0; i < downloadProductDocModel.getArrProdListItem().size(); i++) {

                        // Each item's scheme URL becomes one sub-document row in the order the
                        // items are stored.
                        String url = downloadProductDocModel.getArrProdListItem().get(i).getSchemeURL();
                        // The title is the last URL path segment, cut at its first dot. For
                        // example, ".../docs/fact.sheet.pdf" gives "fact".
                        String fileNameWithOutExt = url.substring(url.lastIndexOf('/') + 1).split("\\.")[0];

                        SubDocListDownloadModel subDocListDownloadModel = new SubDocListDownloadModel();
                        // Each model stores the derived title, the full URL and, as its flag, the
                        // name of the product it belongs to.
                        subDocListDownloadModel.setTitle("" + fileNameWithOutExt);
                        subDocListDownloadModel.setFileURL("" + url);
                        subDocListDownloadModel.setFlag("" + products.get(getAdapterPosition()).getProductName());
                        subDocListDownloadModelList.add(subDocListDownloadModel);
                    }
                    bindSubDocs(subDocListDownloadModelList);
                }

            }
        }
    }

    /**
     * Must be called before any nested share or download event, since subListener calls this
     * listener directly.
     */
    public void setListener(DocDownloadListener listener) {
        this.listener = listener;
    }

    public interface DocDownloadListener {


        void onSubDocClick(int index, SubDocListDownloadModel subDocListDownloadModel);

        void onSubDocDownload(int index, SubDocListDownloadModel subDocListDownloadModel);

    }


    /**
     * Shared by every nested adapter: onShare maps to onSubDocClick and onDownload maps to
     * onSubDocDownload, passing along the index within that product's sub list.
     */
    DocListAdapter.DocActionListener subListener = new DocListAdapter.DocActionListener() {

        @Override
        public void onShare(int index, SubDocListDownloadModel subDocListDownloadModel) {
            listener.onSubDocClick(index, subDocListDownloadModel);
        }

        @Override
        public void onDownload(int index, SubDocListDownloadModel subDocListDownloadModel) {
            listener.onSubDocDownload(index, subDocListDownloadModel);
        }


    };


}
