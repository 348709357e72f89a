/*
 * Requests the login screen asks its presenter for; PasswordLoginPresenterImpl answers each one
 * through a matching pair of PasswordLoginView callbacks.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

public interface PasswordLoginPresenter {
    void fetchEuins(String arnNo);
    void loginWithPassword(String loginId, String password);
    void registerUser(String arnNo, String mpin, String euinNo);

    void checkSuspendedArn(String arnNo);
    void fetchRegistrationStatus(String arnNo,  String mpin);
    void checkSubArn(String arnNo, String subArnCode, String euinNo);
    void loginAsEuin(String arnNo, String password, String euinNo);
}
