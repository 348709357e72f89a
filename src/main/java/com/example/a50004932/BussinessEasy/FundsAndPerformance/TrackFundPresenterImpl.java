/*
 * Submits a fund tracking request and reports the reply to a TrackFundView. The constructor
 * registers this instance with the view and creates the ApiClient. submitTrackRequest builds a
 * JSON body from its arguments, posts it, and shows the first entry of the returned list, the same
 * flow as in FundStatsPresenterImpl.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrackFundPresenterImpl implements TrackFundPresenter {
    TrackFundView view;
    private ApiClient apiClient;



    /**
     * The view receives this presenter before apiClient is created, so no request may start inside
     * setPresenter.
     */
    public TrackFundPresenterImpl(TrackFundView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    /**
     * Sends the keys ARN, EmailID, PAN, SchemeCode, DOB and TrackStatus, and passes dob and
     * isAdding through unchanged as strings; only the first entry of the reply reaches the view.
     */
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
            // A JSONException is only printed, and the post still goes out.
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
                        view.showTrackResult(res.get(0));

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No error detail reaches the view.
                        view.showTrackError();

                    }
                });
    }
}
