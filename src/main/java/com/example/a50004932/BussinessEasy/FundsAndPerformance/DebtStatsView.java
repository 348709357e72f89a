/*
 * View contract for debt fund statistics: receives either the parsed response or an error message
 * string from the presenter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.DebtFundStatsResponse;

public interface DebtStatsView extends BaseView<DebtStatsPresenter> {
    void showDebtStatsError(String message);

    void showDebtFundStats(DebtFundStatsResponse debtFundStatsResponse);
}
