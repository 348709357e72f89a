/*
 * MVP contract pairing a View, which receives results, with a Presenter, which starts requests.
 * The Presenter methods take the login or lookup keys as strings. The View's callbacks come in
 * groups whose names parallel those requests: a Sucess callback takes a result model, an Error
 * callback takes a Throwable, and a Fail callback takes a model.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.EUINActiveModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;

public interface ARNContract {
    interface View extends BaseView<Presenter> {
        /**
         * The ARN group has only Sucess and Error callbacks and no Fail callback that takes a
         * model.
         */
        void arnSucess(ARNModel model);

        void arnError(Throwable t);

        void partnerDetailsSucess(BEPartnerDetail model);

        void partnerDetailsError(Throwable t);

        /**
         * Fail callbacks take the same model type as Sucess, so a failure is reported with a
         * response object rather than with a Throwable.
         */
        void partnerDetailsFail(BEPartnerDetail model);

        void registrationSucess(EuinRegistrationModel model);

        void registrationError(Throwable t);

        void registrationFail(EuinRegistrationModel model);

        void empLoginSucess(EuinRegistrationModel model);

        void empLoginError(Throwable t);

        void empLoginFail(EuinRegistrationModel model);

        void subBrokerDetailSucess(SubBrokerLoginModel model);

        void subBrokerDetailError(Throwable t);

        void subBrokerDetailFail(SubBrokerLoginModel model);

        void euinActiveSucess(EUINActiveModel model);

        void euinActiveError(Throwable t);

        void euinActiveFail(EUINActiveModel model);
    }
    interface Presenter extends BasePresenter{
        void arnLogin(String arn);
        void partnerDetails(String arn);
        void registration(String flag, String clientcode);
        /**
         * The password reaches the presenter as a plain String.
         */
        void EmpLogin(String empid, String pass);
        void SubBrokerDetail(String subBroker, String arn);

        /**
         * Despite the type-like name, this is a presenter request taking an ARN and a EUIN number.
         */
        void EUINActiveModel(String arn, String euinno);
    }


}
