/*
 * Shows the "solution" campaigns returned by a top-campaigns request. When one is picked, it
 * records that campaign in the shared campaign flow and opens the campaign creation screen.
 * onCreateView inflates and caches the view once, resets the flow fields and calls loadHotPicks.
 * That response is split by option code: "service" entries go into the static serviceList that
 * MyFavoriteFragment reads, and "solution" entries go into solutionList, which feeds the adapter.
 * A tapped row reaches onCampaignSelected through the adapter listener, and the subscription
 * handle is kept so onDestroy can dispose of it.
 */
package com.example.a50004932.BussinessEasy.campaigns.selectcampaign;

import api.endpoints.ApiClient;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CampaignSelectAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.CampaignCreateARNHardCodedLinkActivity;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.SolutionandService;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickPresenter2;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.HotPickView;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public class HotPickFragment extends BaseFragment implements CampaignSelectAdapter.CampaignSelectListener,
        HotPickView {

    /**
     * Assigned only through setPresenter; nothing else in this class reads it.
     */
    HotPickPresenter presenter;
    @BindView(R.id.rv_hotpick)
    RecyclerView rv_productlist;
    /**
     * Cached inflated view. It is non-null after the first onCreateView, so later calls skip
     * inflation, binding and the request.
     */
    View rootView = null;
    /**
     * Static, so it is shared across instances and outlives this fragment; MyFavoriteFragment
     * reads it directly. It is emptied at the start of each successful response and then refilled.
     */
    public static List<SolutionandService> serviceList = new ArrayList<>();
    /**
     * Filled in onNext and handed to CampaignSelectAdapter as the list it shows.
     */
    List<SolutionandService> solutionList=new ArrayList<>();
    List<HotPickModel> hotPickModelList=new ArrayList<>();
    /**
     * Set in onSubscribe so onDestroy can dispose of the request while it is still running.
     */
    private Disposable hotPicksDisposable;


    /**
     * Called by CampaignSelectAdapter when a solution row is chosen. It sends a tap event keyed by
     * campaign name, then stores name, plan, option and code in the shared flow with type "S"
     * before starting CampaignCreateARNHardCodedLinkActivity. For a campaign named Growth, the
     * event and prevPageName are both "app:BE:campaign:hot pic:Growth".
     */
    @Override
    public void onCampaignSelected(SolutionandService solutionandService) {
        Map<String, Object> fav_analytics = new HashMap();
        fav_analytics.put("app.appname", "business easy app");
        fav_analytics.put("app.platform", "android");
        fav_analytics.put("app.channel", "campaign");
        fav_analytics.put("app.subsection1", "BE:campaign:Solution: "+solutionandService.getCampaignName());
        fav_analytics.put("app.subsection2", "BE:campaign:Solution:"+solutionandService.getCampaignName());
        fav_analytics.put("app.linkname", "app:BE:campaign:Solution:"+solutionandService.getCampaignName());
        fav_analytics.put("app.campaignName",solutionandService.getCampaignName());
        fav_analytics.put("app.event.linkname", "1");
        AnalyticsTracker.trackEvent("app:BE:campaign:hot pic:"+solutionandService.getCampaignName(), fav_analytics);
        AppState.getInstance().prevPageName="app:BE:campaign:hot pic:"+solutionandService.getCampaignName();
        AppState.getInstance().campaignFlow.camp_type = "S";
        AppState.getInstance().campaignFlow.setcamp_name(solutionandService.getCampaignName());
        AppState.getInstance().campaignFlow.setcamp_plan(solutionandService.getCampaignPlan());
        AppState.getInstance().campaignFlow.setcamp_option(solutionandService.getCampaignOption());
        // A null campaign code is stored as an empty string; any other code object is stored
        // through toString.
        AppState.getInstance().campaignFlow.setCamp_code(solutionandService.getCampaignCode() == null ? "" : solutionandService.getCampaignCode().toString());
        startActivity(new Intent(getActivity(),
                CampaignCreateARNHardCodedLinkActivity.class));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view. Returning the cached rootView keeps the adapter and
        // list from the earlier creation, with no new request.
        if (rootView == null) {
            getContext();

            rootView = inflater.inflate(R.layout.fragment_hot_pick, container, false);
            ButterKnife.bind(this, rootView);
            // The instance is not kept here; the presenter field is set only by setPresenter.
            new HotPickPresenter2(this);
            // Clears type, option, plan and camp_type left in the shared flow by an earlier
            // selection; camp_name and the code are not reset here.
            AppState.getInstance().campaignFlow.setType("");
            AppState.getInstance().campaignFlow.setcamp_option("");
            AppState.getInstance().campaignFlow.setcamp_plan("");
            AppState.getInstance().campaignFlow.camp_type = "";
            // The request starts before the layout manager is set; the adapter is attached only
            // when onNext runs.
            loadHotPicks();
            rv_productlist.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Turns off nested scrolling, so the list takes no part in a nested-scroll chain with
            // its parent.
            rv_productlist.setNestedScrollingEnabled(false);
        }

        // Runs on every onCreateView, including when the cached view is reused, so the page event
        // and prevPageName are refreshed each time.
        Map<String, Object> analyticsMap = new HashMap();
        analyticsMap.put("app.appname", "business easy app");
        analyticsMap.put("app.platform", "android");
        analyticsMap.put("app.channel", "campaign");
        analyticsMap.put("app.subsection1", "BE:select campaign:Solution");
        analyticsMap.put("app.subsection2", "BE:select campaign:Solution");
        analyticsMap.put("app.linkname", "app:BE:select campaign:Solution");
        analyticsMap.put("app.event.linkname", "1");
        AnalyticsTracker.trackEvent("app:BE:select campaign:solutions", analyticsMap);
        AppState.getInstance().prevPageName = "app:BE:select campaign:solutions";
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposes of the request, if one was started, before teardown so its callbacks no longer
        // run against this fragment.
        if (hotPicksDisposable != null) {
            hotPicksDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * An empty list, or a first element whose Code equals "-100" ignoring case, is treated as no
     * data and shows an alert. Any other result only hides the loading dialog.
     */
    @Override
    public void onHotPicksLoaded(List<HotPickModel> hotPickModels) {
        hideLoading();
        if(hotPickModels.size()==0||hotPickModels.get(0).Code.equalsIgnoreCase("-100"))
            AppUtils.showSimpleDialog(getActivity(),"Alert !","No Data Found");
    }

    @Override
    public void onHotPicksError(Throwable cause) {
        hideLoading();
        showError(cause,getActivity());
    }

    /**
     * Empty: pick fetch errors produce no message here.
     */
    @Override
    public void onPicksFetchError(Throwable cause) {
    }


    @Override
    public void onFavoriteLoaded(MyFavModel activities) {

    }

    @Override
    public void onFavoriteUpdated(MyFavModel activities) {

    }


    /**
     * Shows a loading dialog, then requests the top campaigns as a list of SolutionandService on
     * the io scheduler. Each response closes the dialog and splits the list into serviceList and
     * solutionList, while an error closes it and shows the error.
     */
    public void loadHotPicks() {
        showLoadingDialogWithMessage("Loading");
            new ApiClient().getJsonList("https://api.fundservices.example/v1.0/be/services/web/BEGetTopFiveCampaigns/Service", SolutionandService.class)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<SolutionandService>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(List<SolutionandService> responseObj) {
                            dismissLoadingDialog();
                            // serviceList is static, so it is emptied first; otherwise entries
                            // from an earlier response would appear twice.
                            if(!serviceList.isEmpty())
                                serviceList.clear();
                            new ArrayList<>();

                        // Services are kept for MyFavoriteFragment, solutions are listed here
                        for(int i=0;responseObj.size()>i;i++){
                            // Matching ignores case, and entries whose option code is neither
                            // "service" nor "solution" are dropped.
                            if(responseObj.get(i).getCampaignOptionCode().toLowerCase().equalsIgnoreCase("service")) {

                                serviceList.add(responseObj.get(i));

                        }
                            else if(responseObj.get(i).getCampaignOptionCode().toLowerCase().equalsIgnoreCase("Solution")) {
                                solutionList.add(responseObj.get(i));


                            }

                    }
                                // With no solutions the recycler keeps whatever adapter it had,
                                // and no empty-state message is shown from here.
                                if(!solutionList.isEmpty()) {
                                    CampaignSelectAdapter mAdapter = new CampaignSelectAdapter(HotPickFragment.this, solutionList);
                                    rv_productlist.setAdapter(mAdapter);

                                 }
                            }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            hotPicksDisposable = disposable;
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissLoadingDialog();
                            showError(t, getActivity());

                        }
                    });
        }



    @Override
    public void setPresenter(HotPickPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

}
