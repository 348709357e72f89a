/*
 * Defines the presenter and view roles for brokerage services. The presenter fetches a statement
 * for a date range, or a PDF file for one date, and the view gets a success and a failure callback
 * for each request.
 */
package com.example.a50004932.BussinessEasy.services_section;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;

public class BrockerageContractor {
    /**
     * Both interfaces are package-private, so only classes in services_section can implement or
     * use them.
     */
    interface Presenter extends BasePresenter {
        void getBrockerageStatement(String fromDate,String toDate);
        void getBrockeragePDF(String date);

    }

    interface View extends BaseView<BrockerageContractor.Presenter>
    {
        void OnSuccess(BrockerageStatement statementResponce);
        void OnFailure(Throwable e );
        void downloadSuccess(BrockerageFile file);
        void downloadFail(Throwable e);
    }
}
