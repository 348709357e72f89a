/*
 * Screen contract for redemption: it receives the presenter through BaseView and gets success and
 * error callbacks for the redemption NAV and NAV-value loads.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.NAVValueModel;
import com.example.a50004932.BussinessEasy.model.RedemptionNavModel;

public interface RedemptionView extends BaseView<RedemptionPresenter> {
    void showRedemptionNav(RedemptionNavModel navModel);
    void showNavValueError(Throwable t);
    void showNavValue(NAVValueModel navValueModel);
    void showRedemptionNavError(Throwable t);
}
