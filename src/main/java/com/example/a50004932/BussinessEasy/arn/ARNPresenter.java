/*
 * Declares the requests the login screen can start; each one reports back later through a matching
 * ARNView callback instead of returning a value.
 */
package com.example.a50004932.BussinessEasy.arn;

public interface ARNPresenter {
    void loadDownTime(String source, String applicationType);

    void loadEmployeeLogin(String employeeId, String password);

    void loginSubBroker(String arn, String euin);

    void fetchArnDetails(String ARNNo);

    void fetchPartnerDetail(String ARNNo);
}
