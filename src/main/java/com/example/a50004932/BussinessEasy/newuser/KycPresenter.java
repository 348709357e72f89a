/*
 * Declares what a KYC screen asks of its presenter. Four checks return booleans at once. The void
 * requests return nothing; their results come back later through the paired callbacks of KycView.
 */
package com.example.a50004932.BussinessEasy.newuser;

public interface KycPresenter {
    boolean isValidPan(String pan);
    boolean isValidAadhaar(String adhaar);
    boolean isValidEmail(String email);
    void validatePan(String pan);
    /**
     * Takes three PAN, email and mobile triples in that order, one triple per holder position.
     */
    void reinitiateKyc(String pan1, String email1, String mobile1, String pan2, String email2, String mobile2,
                       String pan3, String email3, String mobile3);
    void submitRequest(String otpNo, String key);
    void submitFatcaDetails(String pan1, String pan2, String pan3);
    void fetchUniformKyc(String pan);
    void fetchReinitiateKyc(String ihno);
    void fetchInvesterInfo(String arnNo, String pageNum, String pageCount, String folio, String pan);
    void fetchPanDetails(String pan1, String dob1, String pan2, String dob2, String pan3, String dob3);
    /**
     * KycPresenterImpl reads dob as dd/MM/yyyy and answers false for any date it cannot parse.
     */
    boolean isAdult(String dob);
}
