/*
 * Declares the SIP requests a screen can make. Some load data: plans, monthly options, SIP detail,
 * renew dates, pause dates and step-up counts. Others validate amounts, renewals, modifications
 * and step-ups, and the rest restart, renew, modify, cancel, pause or step up a SIP. Every
 * parameter is a String, so amounts, dates, flags and codes arrive as text and any parsing is left
 * to the implementer. Arguments bind by position only, so callers must follow each declared order
 * exactly.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

/**
 * Requests of the SIP corner screens; SipCornerPresenter2 sends them and answers through
 * SipCornerView.
 */
public interface SipCornerPresenter {
    /**
     * Takes no arguments, so whatever it loads does not depend on caller input.
     */
    void loadPlans();
    void loadMonthlyOptions(String arnNo, String userInvestorId, String frequency);
    /**
     * All four values, including the flag, are passed as text; comparing them as numbers needs
     * parsing first.
     */
    void checkMaxInvestment(String maxSipFinalAmount, String todaysFinalAmount, String perDayInvest, String fundTypeFlag);
    /**
     * Its first four parameters match those of initiateStepUp (pan, scheme, sipAmount, txn_allow),
     * in the same order.
     */
    void validateOtbmAmount(String pan, String scheme, String sipAmount, String txn_allow);
    void restartSip(String fundCode, String schemeCode, String amount, String informaionNumber, String pan, String hlderId, String txn_allow, String fundId, String ruaCode, String transType, String tenureType, String tenure, String arnNo, String frequency, String userSIPID, String orderNumber);
    /**
     * It has the same ten names as validateModifySip but in a different order: amount comes first
     * here and last there, and pan_no moves, so reusing one call's argument list for the other
     * misplaces values.
     */
    void validateRenewSip(String amount, String order_no, String pan_no, String plan_type, String sub_order_no, String sip_amount, String sub_sip_reg_no, String sip_renewal_count, String sip_end_date, String client_id);
    /**
     * It shares many names with cancelSip, in different positions: amount is 8th here and 2nd in
     * cancelSip, fund_code 3rd in both. Since every type is String, the compiler cannot catch a
     * mix-up.
     */
    void modifySip(String email, String scheme_code, String fund_code, String send_mail, String trxn_type, String internal_ref, String trxn_status, String amount, String buy_sell_type, String cheque_no, String fund_name, String folio_cheque_ref_num, String bnk_cons_nm, String ban_branch, String bank_acc_typ, String bank_acc_num, String rrn_utrn_num, String amc_id, String arn_no, String bank_acc_nm, String ban_micr_no);
    void cancelSip(String ban_acc_typ, String amount, String fund_code, String fund_name, String internal_ref, String cheque_no, String txn_type, String bnk_cons_nm, String ban_branch, String clnt_id, String arn_no, String amc_id, String buy_sell_type, String rrn_utrn_num, String trxn_status, String bank_acc_num, String ban_micr_no, String folio_cheque_ref_num, String send_mail);
    void pauseSip(String pauseDate, String amount, String fundCode, String fundDesc, String internaRef, String orderNumber, String transType, String fileContent, String arnNo, String ipaddress, String macaddress, String email, String userorderid, String regnumber, String fundid, String pienno, String subStatus, String folioNo, String frequencyType);
    void initiateStepUp(String pan, String scheme, String sipAmount, String txn_allow, String fundid, String frequency, String sipStartDate, String sipEndeDate, String sipRenewalDate, String transType, String transXML, String userId, String taxStatus, String taxstatusunverified, String formType, String taxstatusregtype, String clientid, String stepUpSIP, String stepUpValue, String stepupPeriod);
    void validateModifySip(String pan_no, String order_no, String plan_type, String sub_order_no, String sip_amount, String sub_sip_reg_no, String sip_renewal_count, String sip_end_date, String client_id, String amount);
    /**
     * Twelve positional strings, ending with a flag.
     */
    void loadSipDetail(String ubin, String folioNumber, String searchCriteria, String searchParam, String schemeType, String userId, String windowType, String package_type, String arnNumber, String invCategory, String clientId, String flag);
    void loadRenewDate(String amount, String startDate, String fundId, String day);
    void loadStepUpCountFrequency(String frequency, String tenure, String orderNumber);
    void renewSip(String amount, String startDate, String fundCode, String fudnDesc, String is_fresh_sub, String schemeCode, String miat, String sipDay, String sipEndDate, String sipFrequency, String sipRegistrationNo, String orderId, String orderType, String time, String taxStatus, String uBin);
    void loadPauseDates(String clientId, String schemeCode);
    /**
     * Takes the SIP amount and a base amount as separate strings beside the start date.
     */
    void validateStepUpAmount(String sip_amount, String sipStartDate, String amount, String base_amount);
}
