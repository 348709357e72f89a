/*
 * Callbacks through which the summary screen receives loaded or renewed summaries and errors.
 * BaseView is parameterized with OTPSummaryPresenter.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OTPSummary;

public interface OTPSummaryView extends BaseView<OTPSummaryPresenter> {
    void onSummaryLoaded(OTPSummary item);

    void onRenewSuccess(OTPSummary summary);

    void showNetworkError(Throwable error);

    void showError(Throwable content);
}
