/*
 * Declares a smaller presenter and view pair for the star-investor list. Its view callbacks have
 * the same signatures as the ones in InvesterContract.View.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;

public interface StarInvesterContract {
    interface View extends BaseView<Presenter>
    {
        void onSucessResponse(StarInvesterResponse starInvesterResponse);

        void onFailureResponse(Throwable e);
    }
    interface Presenter extends BasePresenter
    {
        /**
         * InverterPresenter also implements a method with this signature.
         */
        void getStartInvesterList(String arn);
    }
}
