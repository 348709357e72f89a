/*
 * Declares the callbacks through which SipBookPresenterImpl delivers results. There is one show
 * method and one error method for the summary request, and the same pair for the detail request,
 * with errors passed as text.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SipBookDataResponse;
import com.example.a50004932.BussinessEasy.model.SipBookDetailResponse;

public interface SipBookView extends BaseView<SipBookPresenter> {
    void showSipBookData(SipBookDataResponse sipBookData);
    void showSipBookDetail(SipBookDetailResponse sipBookDetail);
    void showDataError(String errorMessage);
    void showDetailError(String errorMessage);
}
