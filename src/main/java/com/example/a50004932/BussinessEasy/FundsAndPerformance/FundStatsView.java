/*
 * Callbacks for FundStatsPresenterImpl: a single stats entry or an error message, and a single
 * tracking reply or a tracking error with no details.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;
import com.example.a50004932.BussinessEasy.model.FundStatResponse;

public interface FundStatsView extends BaseView<FundStatsPresenter> {
    void showFundStatsError(String e);
    void showFundStats(FundStatResponse data);
    void showTrackResult(AddRemoveTrackFund addRemoveTrackFund);

    void showTrackError();
}
