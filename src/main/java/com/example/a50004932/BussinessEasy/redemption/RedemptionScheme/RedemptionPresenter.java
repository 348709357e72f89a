/*
 * Contract for a presenter that starts the redemption NAV and NAV-value loads.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

public interface RedemptionPresenter {
    void loadRedemptionNav();
    void loadNavValue();
}
