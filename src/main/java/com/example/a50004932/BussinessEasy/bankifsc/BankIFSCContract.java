/*
 * Declares the presenter-view pair for an IFSC code lookup that also sends latitude and longitude.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BankIFSCModel;

public interface BankIFSCContract {
    interface Presenter extends BasePresenter {
        void sendIFSC(String code,String latitude,String longitude);
    }
    interface View extends BaseView<Presenter> {
        /**
         * Success carries a BankIFSCModel, while failure carries a Throwable.
         */
        void bankIFSCSucess(BankIFSCModel bankIFSCModel);
        void bankIFSCError(Throwable e);
    }

}
