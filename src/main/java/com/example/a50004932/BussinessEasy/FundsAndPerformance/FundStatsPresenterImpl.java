/*
 * Loads fund statistics for an ARN and product code and submits tracking requests, reporting the
 * results to a FundStatsView. The constructor registers this instance with the view and creates
 * the ApiClient that both calls share. loadFundStats shows one entry taken from a list response.
 * submitTrackRequest posts a JSON body built from its six arguments and shows the first entry of
 * the reply.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;
import com.example.a50004932.BussinessEasy.model.FundStatResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FundStatsPresenterImpl implements FundStatsPresenter {
    FundStatsView view;

    private ApiClient apiClient;

    /**
     * setPresenter runs before apiClient is assigned, so the view must not start a call inside it.
     */
    public FundStatsPresenterImpl(FundStatsView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadFundStats(String arn, String productCode) {
        // The endpoint returns a list but only its first entry is shown, and an empty list is
        // reported as an error.
        apiClient.getJsonList(ServiceUrls.buildFundStatsUrl(arn, productCode), FundStatResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FundStatResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<FundStatResponse> res) {
                        // A null response is treated the same as an empty one, and both are sent
                        // to the view as a fixed message instead of stats.
                        if (res == null || res.isEmpty()) {
                            view.showFundStatsError("No fund stats available");
                            return;
                        }
                        view.showFundStats(res.get(0));

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFundStatsError(e.toString());

                    }
                });
    }

    @Override
    public void submitTrackRequest(String arn, String schemeCode, String emailId, String pan, String dob, String isAdding) {
        JSONObject textDetails = new JSONObject();
        try {
            textDetails.put("ARN", arn);
            textDetails.put("EmailID", emailId);
            textDetails.put("PAN", pan);
            textDetails.put("SchemeCode", schemeCode);
            textDetails.put("DOB", dob);
            textDetails.put("TrackStatus", isAdding);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiClient.postFormList(ServiceUrls.buildTrackSchemeUpdateUrl(), AddRemoveTrackFund.class, textDetails)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<AddRemoveTrackFund>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<AddRemoveTrackFund> res) {
                        // Only the first entry of the reply is passed to the view.
                        view.showTrackResult(res.get(0));

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is dropped because showTrackError takes no details.
                        view.showTrackError();

                    }
                });
    }
}
