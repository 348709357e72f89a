/*
 * View contract for equity fund statistics: receives either the parsed response or an error
 * message string from the presenter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.EquityFundStatsResponse;

public interface EquityStatsView extends BaseView<EquityStatsPresenter> {
    void showEquityStatsError(String message);

    void showEquityFundStats(EquityFundStatsResponse equityFundStatsResponse);
}
