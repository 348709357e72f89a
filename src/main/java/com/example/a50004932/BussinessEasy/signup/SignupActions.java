/*
 * Signup operations the screens can request, implemented by SignupPresenter, which reports each
 * outcome through the matching SignupView callbacks.
 */
package com.example.a50004932.BussinessEasy.signup;

import java.util.Map;

public interface SignupActions {

    public void login(String loginId, String appId, String srcType, String passwd);
    public void registerEmpanelment(Map<String, String> map);
    public void registerEuin(String partnerCd, String bse, String euin);
    public void validateMpin(String partnerCd, String partnerNm, String mpin);
    public void updateMpin(String partnerCd, String partnerNm, String mpin);
}
