/*
 * Callbacks for TrackFundPresenterImpl: a single tracking reply, or an error with no details.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;

public interface TrackFundView extends BaseView<TrackFundPresenter> {
    void showTrackError();
    void showTrackResult(AddRemoveTrackFund addRemoveTrackFund);
}
