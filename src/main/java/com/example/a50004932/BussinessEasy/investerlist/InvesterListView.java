/*
 * Callbacks a screen implements to receive investor-list replies and failures, with one success
 * method per reply model plus error methods. Extending BaseView ties the screen to an
 * InvesterListPresenter. Errors arrive as the raw Throwable, so the screen decides what to
 * display.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;

import java.util.List;

public interface InvesterListView extends BaseView<InvesterListPresenter> {

    void showInvesterList(InvesterListResponse investerListResponse);

    /**
     * Generic error sink. The presenter routes the investor-list, statement and renew-SIP failures
     * all here.
     */
    void showError(Throwable throwable);
    /**
     * Receives name-search results only, kept apart from filtered lists that carry the same
     * element type.
     */
    void showFilterResults(List<InvesterFilterResponse> filterResponse);
    /**
     * Receives the output of both filter variants, so one handler must cope with either.
     */
    void showFilteredInvesters(List<InvesterFilterResponse> filterResponse);
    void showAdvancedFilterError(Throwable throwable);

    void showFilterError(Throwable throwable);

    void showTransactions(TransactionLisResponse transactionLisResponse);

    void showTransactionsError(Throwable throwable);

    void showInvestorStatement(InvestorStatementResponce statementResponce);

    void showRenewSip(RENEWSIPModel renewSipModel);

    /**
     * StarInvestorResponse is in this package, so it needs no import.
     */
    void showStarInvestors(StarInvestorResponse starInvestorResponse);

    void showStarInvestorsError(Throwable throwable);

    void showInvestorsByPan(List<InvesterFilterResponse> filterResponse);

    void showInvestorsByPanError(Throwable throwable);

    void showLumsum(Lumsum lumsum);

    void showLumsumError(Throwable throwable);

    void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails);

    void showMaxInvValueCheckError(Throwable throwable);

    void showTrackfolio(TrackfolioschemeModel trackfolioschemeModel);

    void showTrackfolioError(Throwable throwable);
}
