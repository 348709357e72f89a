/*
 * Binds the nine views of CampaignSelectInvestorsFragment to its fields from an inflated layout
 * and clears them again on unbind. The constructor fills every field at once, and unbind nulls the
 * same fields and drops the target so that a second unbind fails.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectInvestorsFragment_ViewBinding implements Unbinder {
    private CampaignSelectInvestorsFragment target;

    /**
     * Each lookup is required: a missing view or one of the wrong type throws at once and names
     * the field in the message, so the fragment never runs with a half-filled set of views.
     */
    public CampaignSelectInvestorsFragment_ViewBinding(CampaignSelectInvestorsFragment target, View source) {
        this.target = target;

        target.rv_campaign_mode = Utils.findRequiredViewAsType(source, R.id.rv_campaign_mode, "field 'rv_campaign_mode'", RecyclerView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.ll_select_list = Utils.findRequiredViewAsType(source, R.id.ll_select_list, "field 'll_select_list'", LinearLayout.class);
        target.ll_otbm = Utils.findRequiredViewAsType(source, R.id.ll_otbm, "field 'll_otbm'", LinearLayout.class);
        target.ll_nri = Utils.findRequiredViewAsType(source, R.id.ll_nri, "field 'll_nri'", LinearLayout.class);
        target.ll_new_investor = Utils.findRequiredViewAsType(source, R.id.ll_new_investor, "field 'll_new_investor'", LinearLayout.class);
        target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        CampaignSelectInvestorsFragment target = this.target;
        // Unbinding twice is an error, because the target is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the fragment stops holding the old view tree once its view is
        // destroyed.
        target.rv_campaign_mode = null;
        target.ll_all = null;
        target.ll_select_list = null;
        target.ll_otbm = null;
        target.ll_nri = null;
        target.ll_new_investor = null;
        target.spSearch = null;
        target.et_search = null;
        target.btnSearch = null;
    }
}
