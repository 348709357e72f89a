/*
 * View contract for the fund details screen, with one success callback and one error callback for
 * each of the two lists the presenter loads; errors arrive as plain strings.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.GetFundDetailsResponse;

import java.util.List;

public interface FundDetailsView extends BaseView<FundDetailsPresenter> {
    void showFundDetailsError(String message);

    void showFundDetails(List<GetFundDetailsResponse> getFundDetailsResponse);

    void showPerformanceDetailsError(String message);

    void showPerformanceDetails(List<FundPerformanceDetailResponse> fundPerformanceDetailResponse);
}
