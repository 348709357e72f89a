/*
 * Callbacks for FundPerformancePresenterImpl: the performance details list and the sector
 * allocation list, each with its own error method taking a message string.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;

import java.util.List;

public interface FundPerformanceView extends BaseView<FundPerformancePresenter> {
    void showSectionError(String toString);

    void showSectionAllocation(List<SectionAllocationModel> sectionAllocation);

    void showError(String toString);

    void showFundPerformance(List<FundPerformanceDetailResponse> fundPerformance);

}
