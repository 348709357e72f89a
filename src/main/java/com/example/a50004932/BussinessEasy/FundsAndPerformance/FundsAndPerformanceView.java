/*
 * View for fund search results: it takes the matched scheme list or an error text and receives its
 * FundSearchCallback presenter through setPresenter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetAllSchemeBusinessEasyResponse;

import java.util.List;

public interface FundsAndPerformanceView extends BaseView<FundSearchCallback> {

    void showSchemes(List<GetAllSchemeBusinessEasyResponse> schemes);

    void showError(String error);
}
