/*
 * Pairs a view and presenter for the minimum purchase amount. getMinimumAmount takes a scheme
 * code, and the answer comes back to amountSucess as an OtpAmountModel or to amountError as a
 * Throwable.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OtpAmountModel;

public class OtpAmountContractor {


    public static interface View extends BaseView<Presenter> {
        public void amountSucess(OtpAmountModel otpAmountModel);
        public void amountError(Throwable th);


    }

    public interface Presenter extends BasePresenter {
        public void getMinimumAmount(String  scheme);
    }
}
