/*
 * One-method contract the amount screen calls to request its amount data.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

public interface AmountPresenter {

    void loadAmount(String fundcode, String amount);
}
