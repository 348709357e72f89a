/*
 * Callbacks through which InvesterSearchPresenter delivers a parsed result list or a failure. The
 * setPresenter method inherited from BaseView receives the presenter.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

public interface InvesterSearchView extends BaseView<InvesterSearchContract> {
    void showInvesterResults(List<InvesterFilterResponse> investorDatalistDatas);

    void showSearchError(Throwable error);
}
