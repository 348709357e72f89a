/*
 * Shows one expandable header row whose body lists documents through a nested FundListAdapter3.
 * Tapping the header toggles the body, swaps the arrow icon and records the row in
 * expandedPosition. Expanding also builds a fresh nested adapter and wires its callbacks to
 * schemeCallback. schemeCallback turns each nested action into a DocActionListener call tagged
 * with expandedPosition, so setListener must be called before any nested action fires. The row
 * count is fixed at one and onBindViewHolder sets nothing, so the header text comes from the
 * layout.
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

import com.example.a50004932.BussinessEasy.model.DownloadProductDocModel;
import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadProductAdapter extends RecyclerView.Adapter<DownloadProductAdapter.DownloadViewHolder> {

    Context context;
    List<DownloadProductDocModel> schemes = new ArrayList<>();

    private DocActionListener listener;
    /**
     * Adapter position of the expanded row, or -1 while collapsed. schemeCallback passes it as the
     * first argument of every listener call.
     */
    int expandedPosition = -1;

    public DownloadProductAdapter(Activity context, List<DownloadProductDocModel> schemes) {
        this.context = context;
        this.schemes = schemes;
    }

    /**
     * Each callback gets the expanded header position first and the tapped nested item position
     * second.
     */
    public interface DocActionListener {

        void onDocClicked(int id, int position, String action);

        void onDocDetails(int id, int position, DocSelection docSelection);

        void onDocShare(int id, int position, FundListAdapter3.ActionCallback actionCallback);
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_combo_pack_list_layout, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {

    }

    public void setListener(DocActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports a single header row; the size of the schemes list does not change the count.
        return 1;
    }


    public class DownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView textName;
        CustomTextView schemeCount;
        ImageView arrow;
        LinearLayout head;
        LinearLayout schemesLayout;
        RecyclerView recyclerView;


        public DownloadViewHolder(View itemView) {
            super(itemView);
            textName = (CustomTextView) itemView.findViewById(R.id.txt_combo_pack_name);
            schemeCount = (CustomTextView) itemView.findViewById(R.id.txt_scheme_count);
            arrow = (ImageView) itemView.findViewById(R.id.img_arrow);
            head = (LinearLayout) itemView.findViewById(R.id.lin_title_head);
            schemesLayout = (LinearLayout) itemView.findViewById(R.id.lin_recyclerview);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview_scheme_list);
            head.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lin_title_head:
                    // The body's visibility is the toggle state: visible means this tap collapses
                    // it, anything else means it expands.
                    if (schemesLayout.getVisibility() == View.VISIBLE) {
                        schemesLayout.setVisibility(View.GONE);
                        arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_arrow_right_red));
                        expandedPosition = -1;
                    } else {
                        // With only one row this is normally 0. It is RecyclerView.NO_POSITION
                        // (-1) if the row is awaiting layout.
                        expandedPosition = getAdapterPosition();
                        schemesLayout.setVisibility(View.VISIBLE);
                        arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_download_down_arrow_red));
                        List<SubDocListDownloadModel> mSchemes = new ArrayList<>();
                        loadSchemes(mSchemes);

                    }
                    break;
            }
        }

        /**
         * Each expansion installs a new FundListAdapter3 over an empty list with a vertical
         * LinearLayoutManager, replacing any earlier one. The context cast needs the constructor's
         * Activity to be a FragmentActivity, or it throws ClassCastException.
         */
        void loadSchemes(List<SubDocListDownloadModel> subDocLists) {
            final FundListAdapter3 adapter = new FundListAdapter3((FragmentActivity) context, new ArrayList<>());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter.setListener(schemeCallback);
        }
    }

    // Forwards document actions together with the currently expanded row
    FundListAdapter3.FundActionListener schemeCallback = new FundListAdapter3.FundActionListener() {

        @Override
        public void onMenuItemSelected(int position, String action) {
            listener.onDocClicked(expandedPosition, position, action);
        }

        @Override
        public void onAddToCart(int position, FundListAdapter3.ActionCallback actionCallback) {
            // Add-to-cart from the nested list is reported as a share, and the nested adapter's
            // ActionCallback is passed through unchanged.
            listener.onDocShare(expandedPosition, position, actionCallback);
        }

        @Override
        public void onTrackFund(int position) {
            // Tracking a fund is reported as a details request carrying a new empty DocSelection.
            listener.onDocDetails(expandedPosition, position, new DocSelection() {
            });
        }
    };

    /**
     * Marker interface with no methods; it exists only as the argument type of onDocDetails.
     */
    public interface DocSelection<T> {
    }
}
