/*
 * Shows free-amount unit entries as checkbox rows in which at most one row is selected and
 * highlighted at a time. selectedPosition sets the checked state and background during binding.
 * selectedLayouts and selectedCheckBoxes hold the highlighted row's views, so a tap can clear that
 * row directly before marking the new one. Every tap is reported to the UnitSelectionListener with
 * its position.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SwpSchemeAdapter extends RecyclerView.Adapter<SwpSchemeAdapter.SwpViewHolder> {

    private List<SWPSchemeList.FreeAmountUnitsList> units;
    private Context context;
    private UnitSelectionListener selectionListener;
    /**
     * Each list holds at most one view, the currently highlighted row's, and the two are emptied
     * and refilled together.
     */
    List<LinearLayout> selectedLayouts = new ArrayList<>();
    List<CheckBox> selectedCheckBoxes = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so no row binds as checked.
     */
    private int selectedPosition = -1;

    public SwpSchemeAdapter(Context context, List<SWPSchemeList.FreeAmountUnitsList> units,
                            UnitSelectionListener selectionListener) {
        this.context = context;
        this.units = units;
        this.selectionListener = selectionListener;
    }

    @Override
    public SwpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scheme_name_card, parent, false);
        return new SwpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SwpViewHolder holder, final int position) {
        final SWPSchemeList.FreeAmountUnitsList unit = units.get(position);
        // Joins scheme, plan and option with " | "; a null field shows as the text null.
        holder.checkBox.setText(unit.Scheme + " | " + unit.Plan_desc + " | " + unit.option_desc);
        boolean selected = position == selectedPosition;
        // Checked state and background come from selectedPosition on every bind, so a recycled
        // view never keeps another row's selection.
        holder.checkBox.setChecked(selected);
        holder.layout.setBackground(context.getResources().getDrawable(
                selected ? R.color.item_selection_highlight : R.color.white));
        if (selected) {
            // When the bound row is the selected one, its current views replace any stored ones.
            selectedLayouts.clear();
            selectedCheckBoxes.clear();
            selectedLayouts.add(holder.layout);
            selectedCheckBoxes.add(holder.checkBox);
        }
        RxView.clicks(holder.checkBox).subscribe(object -> this.onItemSelected(position, holder, object));
    }

    private void onItemSelected(int position, SwpViewHolder holder, Object object) throws Exception {
        // The listener is told before any view changes. For example, with row 2 selected, tapping
        // row 5 unchecks row 2's stored checkbox, whitens its background, stores row 5's views and
        // sets selectedPosition to 5. Tapping the selected row again forces it back to checked
        // after its own toggle, so a tap never deselects.
        selectionListener.onUnitSelected(position);
        if (selectedLayouts.size() != 0) {
            LinearLayout layout = selectedLayouts.get(0);
            selectedCheckBoxes.get(0).setChecked(false);
            layout.setBackground(context.getResources().getDrawable(R.color.white));
            selectedLayouts.clear();
            selectedCheckBoxes.clear();
        }
        holder.checkBox.setChecked(true);
        selectedPosition = position;
        selectedLayouts.add(holder.layout);
        selectedCheckBoxes.add(holder.checkBox);
        holder.layout.setBackground(context.getResources().getDrawable(R.color.item_selection_highlight));
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public interface UnitSelectionListener {

        @SuppressWarnings("EmptyMethod")
        void onUnitSelected(int position);
    }

    public class SwpViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        LinearLayout layout;

        public SwpViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_schemename);
            layout = itemView.findViewById(R.id.ln_background);
        }
    }
}
