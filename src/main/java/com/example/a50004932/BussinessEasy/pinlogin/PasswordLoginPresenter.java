package com.example.a50004932.BussinessEasy.pinlogin;

public interface PasswordLoginPresenter {
    void fetchEuins(String arnNo);
    void loginWithPassword(String mobileNo, String password);
    void registerUser(String arnNo, String nameArn, String mobileNo);

    void checkSuspendedArn(String arnNo);
    void fetchRegistrationStatus(String username,  String password);
    void checkSubArn(String arnNo, String nameArn, String mobileNo);
    void loginAsEuin(String arnNo, String mobileNo, String euinNo);
}
