/*
 * Fetches the campaign list from the URL built by ServiceUrls and passes the first entry, if there
 * is one, to the CampaignView it was built with. The constructor links view and presenter both
 * ways, so the view can call loadCampaigns right after construction. Results and errors return
 * through the view's callbacks.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

import com.example.a50004932.BussinessEasy.model.CampaignData;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CampaignPresenterImpl implements CampaignPresenter {

    CampaignView view;
    ApiClient service;

    public CampaignPresenterImpl(CampaignView view) {

        this.view = view;
        view.setPresenter(this);

        // new ApiClient instance.
        service = new ApiClient();
    }

    @Override
    public void loadCampaigns() {

        String url = ServiceUrls.buildAllCampaignsUrl();

        service.<CampaignData>getJsonList(url, CampaignData.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CampaignData>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<CampaignData> campaignDataList) {

                        // Pass the first item of the list to the view.
                        if (campaignDataList.isEmpty()) {
                            // With an empty list the method stops here, so get(0) cannot throw and
                            // the view receives no call at all.
                            return;
                        }
                        view.showCampaign(campaignDataList.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The view gets the Throwable's toString, which is the exception class
                        // name followed by its message, not a user-facing text.
                        view.showError(e.toString());


                    }
                });
    }
}
