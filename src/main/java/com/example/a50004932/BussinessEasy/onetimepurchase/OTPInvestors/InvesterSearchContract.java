/*
 * The one action an investor search view can ask of its presenter.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

public interface InvesterSearchContract {

    void searchInvesters(String arnId, String key, String value, String flowtype);

}
