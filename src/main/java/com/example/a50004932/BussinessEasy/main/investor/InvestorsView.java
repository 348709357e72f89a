/*
 * Callbacks a presenter uses to hand results to the screen. Each of the three requests has a
 * success method and an error method that receives the Throwable.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetInvestorsUnderARNBySchemeResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;

import java.util.List;

public interface InvestorsView extends BaseView<InvestorsPresenter> {
    void showInvestorList(InvesterListResponse response);
    void showInvestorListError(Throwable throwable);

    /**
     * Receives one element, because the presenter passes only the first item of the list response.
     */
    void showInvestorsUnderScheme(GetInvestorsUnderARNBySchemeResponse schemeResponse);
    void showInvestorsUnderSchemeError(Throwable throwable);

    void showFilterResults(List<InvesterFilterResponse> response);
    void showFilterError(Throwable throwable);
}
