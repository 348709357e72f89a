package com.example.a50004932.BussinessEasy.newuser;

/**
 * The isValid checks and isAdult return at once. The other methods are asynchronous and report
 * through KycView.
 */
public interface KycPresenter {
    boolean isValidPan(String pan);
    boolean isValidAadhaar(String adhaar);
    boolean isValidEmail(String email);
    void validatePan(String pan);
    void reinitiateKyc(String pMobile, String pPan, String pCAFRefId, String pFNAME, String pMNAME, String pLNAME,
                       String pDOB, String pEMAIL, String pGross);
    void submitRequest(String otpNo, String key);
    void submitFatcaDetails(String pan1, String pan2, String pan3);
    void fetchUniformKyc(String mobile);
    void fetchReinitiateKyc(String ihno);
    void fetchInvesterInfo(String arnNo, String pageCount, String pageNum, String searchValue, String searchType);
    void fetchPanDetails(String panNo, String folioNo, String reginalCode, String pDashFromDate, String pDashToDate, String panalert);
    /**
     * Expects the date as dd/MM/yyyy.
     */
    boolean isAdult(String dob);
}
