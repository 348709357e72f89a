/*
 * Callbacks through which the amount presenter reports a loaded OtpAmountModel or a request
 * failure to its screen.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OtpAmountModel;

public interface OtpAmountView extends BaseView<AmountPresenter> {

    void onAmountLoaded(OtpAmountModel model);

    void onAmountError(Throwable e);
}
