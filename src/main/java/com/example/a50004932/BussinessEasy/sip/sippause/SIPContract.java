/*
 * Declares the SIP pause contract. Presenter fetches a SIP list for a customer and sends
 * pause-initiate and pause-date requests built as JSONObjects, and View receives each result
 * through a matching success or error callback.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;

import org.json.JSONObject;

public class SIPContract {

    public interface Presenter extends BasePresenter {

        void getSIPData(String custarn);

        /**
         * Both pause requests declare a checked exception, so callers must handle failures raised
         * before the request starts.
         */
        void getSIPPauseInitiate(JSONObject jO) throws Exception;

        void getSIPPauseDate(JSONObject jO) throws Exception;

    }

    public interface View extends BaseView<Presenter> {

        void prpSuccess(SIPListModel sipListModel);

        /**
         * The list fetch reports failure through this general callback, not a list-specific one.
         */
        void error(Throwable throwable);

        void SipPauseInitaiteSuccess(SIPPauseInitiateModel sipPauseInitiateModel);
        void SipPauseInitiateError(Throwable throwable);

        void SipPauseDateSuccess(SIPPauseDateModel sipPauseDateModel);
        void SipPauseDateError(Throwable throwable);

    }
}
