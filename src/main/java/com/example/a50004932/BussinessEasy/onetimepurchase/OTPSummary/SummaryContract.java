/*
 * Declares the summary screen contract. The presenter loads a summary for a debit date and
 * requests a SIP renewal. The view has success and error callbacks for each of those, plus a
 * renewal failure callback that carries the returned OTPSummary.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OTPSummary;

public interface SummaryContract {
    interface View extends BaseView<Presenter> {

        void summarySucess(OTPSummary value);

        void summaryError(Throwable e);

        void reNewSipSucess(OTPSummary status);

        void reNewSipError(Throwable e);

        void reNewSipFail(OTPSummary status);

    }

    interface Presenter extends BasePresenter {
        void ReNewSip(String Debit_dtm, String amount, String scheme, String euin, String decp_flag);

        void loadSummary(String Debit_dtm);
    }
}
