/*
 * Callbacks for Top10PresenterImpl: the holdings list and the sector allocation list, plus one
 * error method that both requests share.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.example.a50004932.BussinessEasy.model.Top10HoldingModel;

import java.util.List;

public interface Top10View extends BaseView<Top10Presenter> {
    void showTop10Error(String toString);
    void showTop10Holdings(List<Top10HoldingModel> top10Holdings);
    void showSectionAllocation(List<SectionAllocationModel> sectionAllocation);
}
