/*
 * View contract for NAV performance: receives the full list of performance rows, or an error
 * message string when loading fails.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetNAVPerformanceResponse;

import java.util.List;

public interface NavPerformanceView extends BaseView<NavPerformancePresenter> {
    void showNavPerformanceError(String message);

    void showNavPerformance(List<GetNAVPerformanceResponse> getNAVPerformanceResponse);
}
