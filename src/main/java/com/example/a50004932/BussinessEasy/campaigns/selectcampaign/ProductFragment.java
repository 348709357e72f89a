/*
 * Lists campaign products and, when one is picked, stores its fields in AppState.campaignFlow and
 * opens the transaction type screen. Products come from the "campaignProducts" parcelable list in
 * the arguments. If that list is absent, they come from presenter.loadCampaignProducts, whose
 * result arrives in showCampaignProducts. Both paths end in showProducts, which sets camp_type to
 * "P" and attaches a new CampaignAdapter. The view is inflated once and cached, but the page event
 * is sent on every onCreateView.
 */
package com.example.a50004932.BussinessEasy.campaigns.selectcampaign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CampaignAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignPresenter;
import com.example.a50004932.BussinessEasy.campaigns.CampaignPresenterImpl;
import com.example.a50004932.BussinessEasy.campaigns.CampaignSelectTrasantionTypeARNHardlinkActivity1;
import com.example.a50004932.BussinessEasy.campaigns.CampaignView;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends BaseFragment implements CampaignAdapter.CampaignSelectListener, CampaignView {
    @BindView(R.id.rv_productlist)
    RecyclerView rv_productlist;
    /**
     * Cached view; later onCreateView calls reuse it without reloading products.
     */
    View rootView = null;
    /**
     * Replaced each time showProducts runs.
     */
    CampaignAdapter adapter;
    /**
     * Read by loadProducts, so it has to be set by then; it is assigned only through setPresenter.
     */
    CampaignPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_product, container, false);
            ButterKnife.bind(this, rootView);

            // Created before the branch below, which may call loadProducts and so use the
            // presenter field.
            new CampaignPresenterImpl(this);
            // Cleared here; showProducts sets it to "P" once products are shown.
            AppState.getInstance().campaignFlow.camp_type = "";
            // The fragment must be created with arguments, since b is used without a null check.
            Bundle b = getArguments();

            // Products passed in by the caller are shown directly, otherwise they are fetched
            ArrayList<CampaignProduct> campaignProducts = b.getParcelableArrayList("campaignProducts");
            if (campaignProducts != null)
                showProducts(campaignProducts);
            else
                loadProducts();

        }

        Map<String, Object> analyticsMap = new HashMap();
        analyticsMap.put("app.appname", "business easy app");
        analyticsMap.put("app.platform", "android");
        analyticsMap.put("app.pagename", "app:BE:select campaign");
        // Reads prevPageName before it is overwritten below, so prevpagename holds the page the user
        // came from.
        analyticsMap.put("app.prevpagename", AppState.getInstance().prevPageName);
        analyticsMap.put("app.channel", "campaign");
        analyticsMap.put("app.subsection1", "BE:select campaign");
        analyticsMap.put("app.subsection2", "BE:select campaign");
      
        AnalyticsTracker.trackEvent("app:BE:select campaign", analyticsMap);
         AppState.getInstance().prevPageName = "app:BE:select campaign";
        return rootView;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Shows the loading dialog, then asks the presenter; the dialog is closed in
     * showCampaignProducts or showLoadError.
     */
    private void loadProducts() {
        showLoading();
        presenter.loadCampaignProducts();
    }

    /**
     * A null list shows a "No Data Found" alert. An empty non-null list is still passed to
     * showProducts and gives an empty list.
     */
    @Override
    public void showCampaignProducts(List<CampaignProduct> products) {
        hideLoading();
        if(products!=null) {
            showProducts(products);
        }else
            AppUtils.showAlertDialog(getActivity(),"Alert !","No Data Found");
    }

    /**
     * Shared by both product sources. Each call sets camp_type to "P", builds a new adapter and
     * layout manager, and turns off nested scrolling.
     */
    private void showProducts(List<CampaignProduct> products) {
        AppState.getInstance().campaignFlow.camp_type = "P";
        adapter = new CampaignAdapter(this, products);
        rv_productlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_productlist.setAdapter(adapter);
        rv_productlist.setNestedScrollingEnabled(false);
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void setPresenter(CampaignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadError(Throwable ex) {
        hideLoading();
      showError(ex,getActivity());
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Adapter callback for a picked product. It logs "app:BE:campaign:products:" plus the name and
     * sets prevPageName. It then copies eight flow fields, each null mapped to "", and opens
     * CampaignSelectTrasantionTypeARNHardlinkActivity1, which sees the updated flow.
     */
    @Override
    public void onSelect(CampaignProduct campaignProduct) {

        Map<String, Object> fav_analytics = new HashMap();
        fav_analytics.put("app.appname", "business easy app");
        fav_analytics.put("app.platform", "android");
        fav_analytics.put("app.channel", "campaign");
        fav_analytics.put("app.subsection1", "BE:campaign:products: "+campaignProduct.getCampaignName());
        fav_analytics.put("app.subsection2", "BE:campaign:products:"+campaignProduct.getCampaignName());
        fav_analytics.put("app.linkname", "app:BE:campaign:products:"+campaignProduct.getCampaignName());
        fav_analytics.put("app.campaignName", campaignProduct.getCampaignName());
        fav_analytics.put("app.event.linkname", "1");
        AnalyticsTracker.trackEvent("app:BE:campaign:products:"+campaignProduct.getCampaignName(), fav_analytics);
        // Unlike the event name, this value has no "app:" prefix and has a space after the last
        // colon, e.g. "BE:campaign:products: Growth".
        AppState.getInstance().prevPageName = "BE:campaign:products: "+campaignProduct.getCampaignName();


        AppState.getInstance().campaignFlow.setCamp_code(campaignProduct.getCampaignCode() == null ? "" : campaignProduct.getCampaignCode().toString());
        AppState.getInstance().campaignFlow.setcamp_name(campaignProduct.getCampaignName() == null ? "" : campaignProduct.getCampaignName().toString());
        AppState.getInstance().campaignFlow.setcamp_option(campaignProduct.getCampaignOption() == null ? "" : campaignProduct.getCampaignOption().toString());
        AppState.getInstance().campaignFlow.setcamp_plan(campaignProduct.getCampaignPlan() == null ? "" : campaignProduct.getCampaignPlan().toString());
        AppState.getInstance().campaignFlow.setCampCat(campaignProduct.getCampaignCategory() == null ? "" : campaignProduct.getCampaignCategory().toString());
        // getSchemeCode feeds both camp_scheme and schemeCode, while schemeName comes from
        // getCampaignScheme.
        AppState.getInstance().campaignFlow.setCamp_scheme(campaignProduct.getSchemeCode() == null ? "" : campaignProduct.getSchemeCode().toString());
        AppState.getInstance().campaignFlow.setSchemeName(campaignProduct.getCampaignScheme() == null ? "" : campaignProduct.getCampaignScheme().toString());
        AppState.getInstance().campaignFlow.setSchemeCode(campaignProduct.getSchemeCode() == null ? "" : campaignProduct.getSchemeCode().toString());
            Intent in = new Intent(getActivity(), CampaignSelectTrasantionTypeARNHardlinkActivity1.class);
            startActivity(in);
    }


    @Override
    public void showSendResult(List<BESendCampaign> result) {
    }

    @Override
    public void showSendError(Throwable cause) {
    }
}
