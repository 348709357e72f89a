/*
 * Fills thirty-one view fields of FundDetailsFragment from a root view and clears them again, in
 * the manner of a ButterKnife binding. The constructor resolves each field by id with
 * Utils.findRequiredViewAsType, so construction fails on the first id that is missing or of the
 * wrong class, and the fields before it stay set. unbind nulls the same fields in the same order
 * and can run once per binding; after that the fragment holds no references into the view tree.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks a binding that has already been
     * cleared.
     */
    private FundDetailsFragment target;

    /**
     * source is the root searched by id for every view; the quoted string is only the label shown
     * in the exception when a lookup fails.
     */
    public FundDetailsFragment_ViewBinding(FundDetailsFragment target, View source) {
        this.target = target;

        // The lin_main_ and lin_child_ fields come in pairs with matching suffixes, and each one
        // is bound to its own id.
        target.lin_fund_detail_main = Utils.findRequiredViewAsType(source, R.id.lin_fund_detail_main, "field 'lin_fund_detail_main'", LinearLayout.class);
        target.card_fund_performance = Utils.findRequiredViewAsType(source, R.id.card_fund_performance, "field 'card_fund_performance'", CardView.class);
        target.lin_main_fund_performance = Utils.findRequiredViewAsType(source, R.id.lin_main_fund_performance, "field 'lin_main_fund_performance'", LinearLayout.class);
        target.lin_child_fund_performance = Utils.findRequiredViewAsType(source, R.id.lin_child_fund_performance, "field 'lin_child_fund_performance'", LinearLayout.class);
        target.lin_main_fund_details = Utils.findRequiredViewAsType(source, R.id.lin_main_fund_details, "field 'lin_main_fund_details'", LinearLayout.class);
        target.lin_child_fund_details = Utils.findRequiredViewAsType(source, R.id.lin_child_fund_details, "field 'lin_child_fund_details'", LinearLayout.class);
        target.lin_main_related_download_tools = Utils.findRequiredViewAsType(source, R.id.lin_main_related_download_tools, "field 'lin_main_related_download_tools'", LinearLayout.class);
        target.lin_child_related_download_tools = Utils.findRequiredViewAsType(source, R.id.lin_child_related_download_tools, "field 'lin_child_related_download_tools'", LinearLayout.class);
        target.lin_main_productLbl_RiskCat = Utils.findRequiredViewAsType(source, R.id.lin_main_productLbl_RiskCat, "field 'lin_main_productLbl_RiskCat'", LinearLayout.class);
        target.lin_child_productLbl_RiskCat = Utils.findRequiredViewAsType(source, R.id.lin_child_productLbl_RiskCat, "field 'lin_child_productLbl_RiskCat'", LinearLayout.class);
        target.lin_main_portfolio = Utils.findRequiredViewAsType(source, R.id.lin_main_portfolio, "field 'lin_main_portfolio'", LinearLayout.class);
        target.lin_child_portfolio = Utils.findRequiredViewAsType(source, R.id.lin_child_portfolio, "field 'lin_child_portfolio'", LinearLayout.class);
        target.img_fund_next = Utils.findRequiredViewAsType(source, R.id.img_fund_next, "field 'img_fund_next'", ImageView.class);
        target.img_fundDtls_next = Utils.findRequiredViewAsType(source, R.id.img_fundDtls_next, "field 'img_fundDtls_next'", ImageView.class);
        target.img_relDownload_next = Utils.findRequiredViewAsType(source, R.id.img_relDownload_next, "field 'img_relDownload_next'", ImageView.class);
        target.img_prodLblRisk_next = Utils.findRequiredViewAsType(source, R.id.img_prodLblRisk_next, "field 'img_prodLblRisk_next'", ImageView.class);
        // Here the field name and the id differ (viewPager from R.id.viewpager), and the view is
        // cast to WrapContentViewPager, so the layout must declare that class or a subclass at
        // this id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", WrapContentViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_performance, "field 'tabLayout'", TabLayout.class);
        // portFolio_viewPager is bound as a plain ViewPager from R.id.portfolio_viewPager, and the
        // two TabLayouts come from tabs_performance and tabs_portfolio; renaming a field does not
        // change which id it reads.
        target.portFolio_viewPager = Utils.findRequiredViewAsType(source, R.id.portfolio_viewPager, "field 'portFolio_viewPager'", ViewPager.class);
        target.tabPortFolio = Utils.findRequiredViewAsType(source, R.id.tabs_portfolio, "field 'tabPortFolio'", TabLayout.class);
        target.txt_fund_dtls = Utils.findRequiredViewAsType(source, R.id.txt_fund_dtls, "field 'txt_fund_dtls'", TextView.class);
        target.txt_fund_name = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'", TextView.class);
        target.txt_nav_details = Utils.findRequiredViewAsType(source, R.id.txt_nav_details, "field 'txt_nav_details'", TextView.class);
        target.txt_nav_value = Utils.findRequiredViewAsType(source, R.id.txt_nav_value, "field 'txt_nav_value'", TextView.class);
        target.txt_inceptionDt = Utils.findRequiredViewAsType(source, R.id.txt_inceptionDt, "field 'txt_inceptionDt'", TextView.class);
        target.txt_fund_manager = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager, "field 'txt_fund_manager'", TextView.class);
        target.txt_dtl_as_onDt = Utils.findRequiredViewAsType(source, R.id.txt_dtl_as_onDt, "field 'txt_dtl_as_onDt'", TextView.class);
        // The id is img_portfolio_next with a lower-case f, while the field is img_portFolio_next;
        // error messages name the field, not the id.
        target.img_portFolio_next = Utils.findRequiredViewAsType(source, R.id.img_portfolio_next, "field 'img_portFolio_next'", ImageView.class);
        target.card_portfolio = Utils.findRequiredViewAsType(source, R.id.card_portfolio, "field 'card_portfolio'", CardView.class);
        target.card_relDownload = Utils.findRequiredViewAsType(source, R.id.card_relDownload, "field 'card_relDownload'", CardView.class);
        // mScrollView reads R.id.sv_details, and as with every lookup here, the view in the layout
        // must be a ScrollView or a subclass.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_details, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        FundDetailsFragment target = this.target;
        // Reading target into a local first lets the check and the clearing below use one value; a
        // second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views after its layout is gone; any
        // field added to the constructor needs a matching line here.
        target.lin_fund_detail_main = null;
        target.card_fund_performance = null;
        target.lin_main_fund_performance = null;
        target.lin_child_fund_performance = null;
        target.lin_main_fund_details = null;
        target.lin_child_fund_details = null;
        target.lin_main_related_download_tools = null;
        target.lin_child_related_download_tools = null;
        target.lin_main_productLbl_RiskCat = null;
        target.lin_child_productLbl_RiskCat = null;
        target.lin_main_portfolio = null;
        target.lin_child_portfolio = null;
        target.img_fund_next = null;
        target.img_fundDtls_next = null;
        target.img_relDownload_next = null;
        target.img_prodLblRisk_next = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.portFolio_viewPager = null;
        target.tabPortFolio = null;
        target.txt_fund_dtls = null;
        target.txt_fund_name = null;
        target.txt_nav_details = null;
        target.txt_nav_value = null;
        target.txt_inceptionDt = null;
        target.txt_fund_manager = null;
        target.txt_dtl_as_onDt = null;
        target.img_portFolio_next = null;
        target.card_portfolio = null;
        target.card_relDownload = null;
        target.mScrollView = null;
    }
}
