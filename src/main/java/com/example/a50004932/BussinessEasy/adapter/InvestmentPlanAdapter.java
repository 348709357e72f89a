/*
 * Shows a row of selectable plan names and drives a second RecyclerView that lists the options for
 * the selected plan. The constructor sets selectedPosition to 0, so the first plan starts
 * highlighted in red. Tapping a plan moves the highlight, rebinds every row and tells the
 * listener. It then replaces the option list's adapter with a fresh SchemeOptionAdapter for that
 * plan. The option list is first filled during the first bind, guarded by the needsSetup flag set
 * in the constructor. A plan name ending in "*" is shown with that star in red through HTML.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class InvestmentPlanAdapter extends RecyclerView.Adapter<InvestmentPlanAdapter.PlanViewHolder> {
    public interface OnPlanClickListener {
        void onPlanClick(int position);
    }
    Context context;
    ArrayList<String> plans;
    /**
     * The constructor overwrites -1 with 0, so the first plan starts selected.
     */
    int selectedPosition = -1;
    RecyclerView recyclerView;
    /**
     * Set true in the constructor and cleared on the first bind, so the option list is built once
     * from binding and afterwards only from plan taps.
     */
    boolean needsSetup = false;

    /**
     * Attached to every option adapter built in setupOptions; because its body is empty, an option
     * tap changes only the option highlight.
     */
    SchemeOptionAdapter.OnOptionClickListener optionClickListener = new SchemeOptionAdapter.OnOptionClickListener() {
        @Override
        public void onOptionClick(int position) {
        }
    };

    private OnPlanClickListener listener;

    public InvestmentPlanAdapter(Context context, ArrayList<String> plans, RecyclerView recyclerView) {
        this.context = context;
        this.plans = plans;
        this.recyclerView = recyclerView;
        this.selectedPosition = 0;
        needsSetup = true;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cart_investment_plan, parent, false);
        return new PlanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        String planItem = plans.get(position);
        // Example: "Direct*" becomes "Direct<font color='red'>*</font>", so only the star renders
        // red; text without a trailing star is set as plain text with no HTML parsing.
        if (planItem != null && planItem.endsWith("*")) {
            String s = planItem.substring(0, planItem.length() - 1);
            s += "<font color='red'>*</font>";
            // The fromHtml overload that takes flags exists from API 24 (N); older versions use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.planText.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.planText.setText(Html.fromHtml(s));
            }
        } else {
            holder.planText.setText(planItem);
        }
        // Both branches set the background and the text colour, because a recycled holder may
        // still show the other state.
        if (position == selectedPosition) {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red_filled));
            holder.planText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_white_filled));
            holder.planText.setTextColor(context.getResources().getColor(R.color.black));
        }
        // on the first bind, fill the option list for the first plan
        if (needsSetup) {
            needsSetup = false;
            try {
                // The first plan is used rather than the bound position because the first plan is
                // the selected one at construction; any exception is printed and the bind carries
                // on.
                setupOptions(recyclerView, optionsFor(plans.get(0)));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Maps a plan name to its option labels. "Growth" in any case gives ["Growth"]; any other
     * name, such as "Dividend", gives ["Payout", "Reinvestment"]. A null plan throws, and both
     * callers catch the exception.
     */
    ArrayList<String> optionsFor(String plan) {
        ArrayList<String> options = new ArrayList<>();
        if (plan.equalsIgnoreCase("Growth")) {
            options.add("Growth");
        } else {
            options.add("Payout");
            options.add("Reinvestment");
        }
        return options;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public void setListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout cardLayout;
        CustomTextView planText;

        public PlanViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.lin_main_card);
            planText = itemView.findViewById(R.id.txt_scheme_plan);
            // The whole card is the tap target, so a tap anywhere on a plan selects it.
            cardLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lin_main_card:
                    // The highlight is moved and all rows are rebound before the listener and
                    // option list are updated, so the red card follows the tap at once.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    listener.onPlanClick(getAdapterPosition());
                    try {
                        // Each tap builds a new option adapter, so the option selection goes back
                        // to its first entry.
                        setupOptions(recyclerView, optionsFor(plans.get(selectedPosition)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Reconfigures the given RecyclerView as a horizontal list backed by a new SchemeOptionAdapter
     * for optionList. Calling it again replaces the layout manager and the adapter rather than
     * updating them.
     */
    private void setupOptions(RecyclerView recyclerView, ArrayList<String> optionList) {
        SchemeOptionAdapter optionAdapter = new SchemeOptionAdapter(context, optionList);
        RecyclerView.LayoutManager optionLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Auto-measure lets the horizontal list size itself to its children, so it takes only the
        // height its cards need.
        optionLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the option row does not pass its scroll gestures to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(optionLayoutManager);
        recyclerView.setAdapter(optionAdapter);
        optionAdapter.setOnOptionClickListener(optionClickListener);
    }
}
