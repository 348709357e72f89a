/*
 * Registers this instance as the presenter of a TrackFundsView; the ApiClient it creates is not
 * kept.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;

public class TrackFundsControllerImpl implements TrackFundsController {

    public TrackFundsControllerImpl(TrackFundsView view) {
        view.setPresenter(this);

        new ApiClient();
    }
}
