/*
 * Lists "service" campaigns from HotPickFragment's static serviceList. On a tap, it records the
 * chosen campaign in AppState.campaignFlow and opens the campaign creation screen. It fetches
 * nothing itself: onCreateView attaches the adapter only if the list is already filled, and
 * onResume attaches it later once it is. Each onCreateView also sends a page analytics event, and
 * most FavoriteView callbacks only hide the loading dialog or show an error.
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

import com.example.a50004932.BussinessEasy.adapter.FavoriteCampaignAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignCreateARNHardCodedLinkActivity;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.SolutionandService;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.FavoriteActions;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.FavoriteView;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.FavoriteActionsImpl;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

public class MyFavoriteFragment extends BaseFragment implements FavoriteCampaignAdapter.CampaignSelectListener, FavoriteView {

    @BindView(R.id.rv_favorite)
    RecyclerView rv_productlist;
    /**
     * Set only through setPresenter; the FavoriteActionsImpl built in onCreateView is not stored
     * here directly.
     */
    FavoriteActions presenter;

    /**
     * Non-null after the first onCreateView; later calls reuse it and skip the setup block.
     */
    View rootView = null;


    /**
     * Adapter callback for a tapped service row. It logs "app:BE:campaign:my favorite:" plus the
     * campaign name and copies name, plan, option and code into the shared flow with type "SO". It
     * then starts CampaignCreateARNHardCodedLinkActivity, which reads these values.
     */
    @Override
    public void selectCampaign(SolutionandService solutionandService) {
        Map<String, Object> fav_analytics = new HashMap();
        fav_analytics.put("app.appname", "business easy app");
        fav_analytics.put("app.platform", "android");
        fav_analytics.put("app.channel", "campaign");
        fav_analytics.put("app.subsection1", "BE:campaign:Service: "+solutionandService.getCampaignName());
        fav_analytics.put("app.subsection2", "BE:campaign:Service:"+solutionandService.getCampaignName());
        fav_analytics.put("app.linkname", "app:BE:campaign:Service:"+solutionandService.getCampaignName());
        fav_analytics.put("app.campaignName", solutionandService.getCampaignName());
        fav_analytics.put("app.event.linkname", "1");
        AnalyticsTracker.trackEvent("app:BE:campaign:my favorite:"+solutionandService.getCampaignName(), fav_analytics);
        AppState.getInstance().prevPageName = "app:BE:campaign:my favorite:"+solutionandService.getCampaignName();

        AppState.getInstance().campaignFlow.setcamp_name(solutionandService.getCampaignName());
        AppState.getInstance().campaignFlow.setcamp_plan(solutionandService.getCampaignPlan());
        AppState.getInstance().campaignFlow.setcamp_option(solutionandService.getCampaignOption());
        AppState.getInstance().campaignFlow.camp_type = "SO";
        // A null code becomes "", so the flow receives no null code from this path.
        AppState.getInstance().campaignFlow.setCamp_code(solutionandService.getCampaignCode() == null ? "" : solutionandService.getCampaignCode().toString());
        startActivity(new Intent(getActivity(),
                CampaignCreateARNHardCodedLinkActivity.class));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_my_favorite, container, false);
            ButterKnife.bind(this, rootView);
            // The result is discarded; the presenter reaches this fragment through setPresenter.
            new FavoriteActionsImpl(this);
            // Resets fields left by a prior selection in the shared flow; name and code keep their
            // old values.
            AppState.getInstance().campaignFlow.setType("");
            AppState.getInstance().campaignFlow.setcamp_option("");
            AppState.getInstance().campaignFlow.setcamp_plan("");
            AppState.getInstance().campaignFlow.camp_type = "";
            // Services are filled in by HotPickFragment's campaign request
            if(!HotPickFragment.serviceList.isEmpty())
            {
                // If serviceList is still empty at first creation, no layout manager or adapter is
                // set here; onResume sets them once the list has been filled.
                FavoriteCampaignAdapter mAdapter = new FavoriteCampaignAdapter(this, HotPickFragment.serviceList);
                rv_productlist.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_productlist.setAdapter(mAdapter);
            }

        }

        // Sent on every call, including when the cached view is returned, so the services page
        // event and prevPageName are refreshed each time.
        Map<String, Object> analyticsMap = new HashMap();
        analyticsMap.put("app.appname", "business easy app");
        analyticsMap.put("app.platform", "android");
        analyticsMap.put("app.channel", "campaign");
        analyticsMap.put("app.subsection1", "BE:select campaign:Service");
        analyticsMap.put("app.subsection2", "BE:select campaign:Service");
        analyticsMap.put("app.linkname", "app:BE:select campaign:Service");
        analyticsMap.put("app.event.linkname", "1");
        AnalyticsTracker.trackEvent("app:BE:select campaign:services", analyticsMap);
        AppState.getInstance().prevPageName = "app:BE:select campaign:services";
        return rootView;
    }


    /**
     * Attaches the list only when the view exists, has no adapter yet and serviceList is filled.
     * After that, later resumes change nothing, while the adapter keeps reading the shared static
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rv_productlist != null && rv_productlist.getAdapter() == null
                && !HotPickFragment.serviceList.isEmpty()) {
            rv_productlist.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_productlist.setAdapter(new FavoriteCampaignAdapter(this, HotPickFragment.serviceList));
        }
    }


    /**
     * The refreshed favourite is not displayed; only the loading dialog is hidden.
     */
    @Override
    public void showRefreshedFavorite(MyFavModel favourite) {
        hideLoading();
    }

    /**
     * Empty: fetch errors produce no message.
     */
    @Override
    public void showFetchError(Throwable e) {
    }

    /**
     * Hides the dialog, then reports the error through BaseFragment.showError.
     */
    @Override
    public void showRefreshError(Throwable e) {
        hideLoading();
        showError(e,getActivity());
    }

    @Override
    public void setPresenter(FavoriteActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFavorite(MyFavModel myFavModel) {

    }
}
