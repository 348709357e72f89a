/*
 * View contract for returns data: receives the full list of return rows, or an error message
 * string when the request fails.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetReturnsDataResponseModel;

import java.util.List;

public interface ReturnsDataView extends BaseView<ReturnsDataPresenter> {
    void showReturnsData(List<GetReturnsDataResponseModel> getNAVPerformanceResponse);

    void showReturnsDataError(String message);
}
