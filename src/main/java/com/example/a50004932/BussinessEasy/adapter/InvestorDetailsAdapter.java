/*
 * Shows a fixed set of three expandable cart rows, each titled with a scheme name when one exists
 * at that position. Every bind wires the row's arrow area to show or hide its details section.
 * Every bind also fills the row's horizontal plan list with a new InvestmentPlanAdapter, built
 * from six fixed plan labels and the row's scheme list. Touch listeners that keep the parent from
 * taking gestures inside the two nested lists are added once per holder, tracked by a flag on the
 * holder. Deleting a row is reported through OnDeleteListener, which must be set with setListener
 * first.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InvestorDetailsAdapter extends RecyclerView.Adapter<InvestorDetailsAdapter.DetailsViewHolder> {
    /**
     * May be shorter than the three rows shown; rows past its end keep the layout's default title.
     */
    List<BusinessEasySchemeList> schemes;
    Context context;
    private OnDeleteListener listener;

    public InvestorDetailsAdapter(FragmentActivity context, List<BusinessEasySchemeList> schemes){
        this.context = context;
        this.schemes = schemes;
    }

    @Override
    public DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cart_investor_details_item,parent,false);
        return new DetailsViewHolder(view);
    }

    /**
     * Shared by every plan adapter that setupNestedLists creates.
     */
    InvestmentPlanAdapter.OnPlanClickListener planSelectionListener = new InvestmentPlanAdapter.OnPlanClickListener() {
        @Override
        public void onPlanClick(int position) {
        }
    };

    @Override
    public void onBindViewHolder(final DetailsViewHolder holder, int position) {
        // The title is set only for rows that have a scheme.
        if (position < schemes.size())holder.titleView.setText(schemes.get(position).getScheme());
        // Runs on every bind, so each bind replaces the plan list's adapter with a new one.
        setupNestedLists(holder.planList, holder.schemeList);
        // A new listener replaces the one left by an earlier bind of this holder, so handlers do
        // not pile up. Each tap reads the details section's current visibility, so the arrow
        // follows it: collapsed shows the down arrow and expanded the up arrow.
        holder.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.detailsLayout.getVisibility() == View.VISIBLE){
                    holder.detailsLayout.setVisibility(View.GONE);
                    holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_cart_collapse_down_arrow));
                } else {
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                    holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_cart_collapse_up_arrow));
                }
            }
        });

//        --------------- prevents nested scrolling of the child recycler views--------------//

        if (!holder.touchListenersAdded) {
        // addOnItemTouchListener adds to a list rather than replacing, so without this flag every
        // rebind would stack another pair of listeners on the same nested lists.
        holder.touchListenersAdded = true;
        holder.planList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // On press and drag the parent is asked not to intercept, so a gesture
                        // that starts inside the nested list stays with it. Returning false lets
                        // the nested list still handle the event itself.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same handling as for the plan list, applied to the scheme option list.
        holder.schemeList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        }
    }

    /**
     * Lays the plan list out horizontally with nested scrolling off, so its scrolling is not
     * passed on to the parent. Auto measure lets the LinearLayoutManager size the list to its
     * items.
     */
    private void setupNestedLists(RecyclerView planList, RecyclerView schemeList) {
        InvestmentPlanAdapter planAdapter = new InvestmentPlanAdapter(context, getPlanOptions(), schemeList);
        LinearLayoutManager planLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        planLayoutManager.setAutoMeasureEnabled(true);
        planList.setHasFixedSize(true);
        planList.setNestedScrollingEnabled(false);
        planList.setLayoutManager(planLayoutManager);
        planList.setAdapter(planAdapter);
        planAdapter.setListener(planSelectionListener);

    }

    /**
     * Builds a new list on every call, so each plan adapter gets its own list of the six labels in
     * this display order.
     */
    ArrayList<String> getPlanOptions(){
        ArrayList<String> options = new ArrayList<>();
        options.add("Growth");
        options.add("IDCW Plan*");
        options.add("Daily IDCW Plan*");
        options.add("Weekly IDCW Plan*");
        options.add("Quarterly IDCW Plan*");
        options.add("Monthly IDCW Plan*");
        return options;
    }


    /**
     * Each row has its own view type, so a holder, whose views keep the expanded state, is only
     * ever bound again to the row it showed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the size of schemes; onBindViewHolder reads schemes only for
        // positions inside it.
        return 3;
    }

    /**
     * Handles taps on the delete area itself; the other row views get their listeners in
     * onBindViewHolder.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        LinearLayout expandLayout, deleteLayout, detailsLayout;
        CustomTextView titleView;
        RecyclerView planList, schemeList;
        ImageView arrowView;
        boolean touchListenersAdded;
        public DetailsViewHolder(View itemView) {
            super(itemView);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.lin_expand);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.lin_delete);
            LinearLayout noteAlertLayout = (LinearLayout) itemView.findViewById(R.id.lin_note_alert);
            detailsLayout = (LinearLayout) itemView.findViewById(R.id.lin_details_section);
            LinearLayout plan_optionNoteLayout = (LinearLayout) itemView.findViewById(R.id.lin_plan_option_note);
            titleView = (CustomTextView) itemView.findViewById(R.id.txt_fund_title);
            TextView alertNoteView = (TextView) itemView.findViewById(R.id.txt_alert_note);
            TextView plan_optionNoteView = (TextView) itemView.findViewById(R.id.txt_plan_option_note);
            planList = (RecyclerView) itemView.findViewById(R.id.rv_plan);
            schemeList = (RecyclerView) itemView.findViewById(R.id.rv_scheme_option);
            arrowView = (ImageView) itemView.findViewById(R.id.img_arrow);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.lin_delete){
                // listener is null until setListener is called, so a tap before then throws.
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an adapter
                // change is still waiting for layout.
                listener.onDelete(getAdapterPosition());
            }
        }
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    public void setListener(OnDeleteListener listener){
        this.listener = listener;
    }
}
