/*
 * Binds the fragment's eleven annotated view fields to views found by id in its inflated layout,
 * and clears them again on unbind. Lookups use ButterKnife's required-view helper, which fails at
 * once when an id is missing or has the wrong type.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundDetailsSectionFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which marks the bindings as cleared.
     */
    private FundDetailsSectionFragment target;

    /**
     * Runs when ButterKnife.bind(this, view) is called in onCreateView. Each field name string
     * appears in the error message when its view cannot be found or cast.
     */
    public FundDetailsSectionFragment_ViewBinding(FundDetailsSectionFragment target, View source) {
        this.target = target;

        target.rv_manager_list = Utils
                .findRequiredViewAsType(source, R.id.rv_manager_list, "field 'rv_manager_list'",
                        RecyclerView.class);
        target.lin_prod_lable_list = Utils
                .findRequiredViewAsType(source, R.id.lin_prod_lable_list, "field 'lin_prod_lable_list'",
                        LinearLayout.class);
        target.img_risk_meter = Utils
                .findRequiredViewAsType(source, R.id.img_risk_meter, "field 'img_risk_meter'",
                        ImageView.class);
        target.txt_fund_name = Utils
                .findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'",
                        TextView.class);
        target.txt_fund_meterDesc = Utils
                .findRequiredViewAsType(source, R.id.txt_fund_meterDesc, "field 'txt_fund_meterDesc'",
                        TextView.class);

        target.txtMinimumInvestment =Utils.findRequiredViewAsType(source, R.id.txt_minimum_investment, "field 'txtMinimumInvestment'",TextView.class);
        target.txtMinimumInvestmentNote = Utils.findRequiredViewAsType(source, R.id.txt_minimum_investment_note, "field 'txtMinimumInvestmentNote'", TextView.class);
        target.txtEntryLoadDesc = Utils.findRequiredViewAsType(source, R.id.txt_entry_load_description, "field 'txtEntryLoadDesc'", TextView.class);
        target.txtExitLoadDesc = Utils.findRequiredViewAsType(source, R.id.txt_exit_load_description, "field 'txtExitLoadDesc'", TextView.class);
        target.txtCurrentInvestmentPhilosophy = Utils.findRequiredViewAsType(source, R.id.txt_current_investment_philosophy_desc, "field 'txtCurrentInvestmentPhilosophy'", TextView.class);
        target.lin_current_investment_philosophy = Utils.findRequiredViewAsType(source, R.id.lin_current_investment_philosophy, "field 'lin_current_investment_philosophy'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        FundDetailsSectionFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field releases the fragment's references to the old view tree.
        target.rv_manager_list = null;
        target.lin_prod_lable_list = null;
        target.img_risk_meter = null;
        target.txt_fund_name = null;
        target.txt_fund_meterDesc = null;
        target.txtMinimumInvestment = null;
        target.txtMinimumInvestmentNote = null;
        target.txtEntryLoadDesc = null;
        target.txtExitLoadDesc = null;
        target.txtCurrentInvestmentPhilosophy = null;
        target.lin_current_investment_philosophy = null;
    }
}
