/*
 * Loads the schemes available for NAV tracking under an ARN, and the NAV records for one scheme
 * between two dates, passing each list to a TrackNavView. The constructor registers this instance
 * with the view and creates the ApiClient that both calls use. Both methods report failures
 * through showTrackNavError as exception text.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.model.GetTrackNAVsModel;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsSchemeModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrackNavPresenterImpl implements TrackNavPresenter {
    TrackNavView view;
    private ApiClient apiClient;

    /**
     * setPresenter runs before apiClient is set, so neither load may start inside it.
     */
    public TrackNavPresenterImpl(TrackNavView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadTrackNavSchemes(String arn) {
        apiClient.getJsonList(ServiceUrls.buildTrackNavsSchemeUrl(arn), GetTrackNAVsSchemeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetTrackNAVsSchemeModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<GetTrackNAVsSchemeModel> res) {
                        view.showTrackNavSchemes(res);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showTrackNavError(e.toString());
                    }
                });
    }

    @Override
    public void loadTrackNavs(String arn, String schemeCode, String fromDate, String toDate) {
        apiClient.getJsonList(ServiceUrls.buildTrackNavsUrl(arn, schemeCode, fromDate, toDate), GetTrackNAVsModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetTrackNAVsModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<GetTrackNAVsModel> res) {
                        view.showTrackNavs(res);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because this shares showTrackNavError with loadTrackNavSchemes, the view
                        // gets the same callback for either failure.
                        view.showTrackNavError(e.toString());
                    }
                });
    }
}
