package com.example.a50004932.BussinessEasy.investerlist;

/**
 * Contract between the investor list view and its presenter. Every call returns at once, and
 * results come back later through InvesterListView.
 */
public interface InvesterListPresenter{

    void getInvesterList( String Arn_No,String mfc, String filter);

    void filterInvestors(String Arn_No, String contributor, String holderName, String noOfFolios, String occupation, String pan, String schemeName, String mfc, String folioNo, String inception, String startDate);

    void getTransactions(String arnNo,String code,String param);

    /**
     * These names do not match the implementation's parameters (ism, contributor, loginId, …). The
     * implementation reads the values by position.
     */
    void getInvestorStatement(String arnNo, String Cur_dt, String ism, String investorcode, String FromDate, String TOdate);

    void getRenewSip(String arnNo,String sipMonth,String sipYear);

    /**
     * The implementation sends this value as the ARN.
     */
    void getStarInvestors(String ism);

    void getInvestorsByPan(String pan,String fromdate,String arnNo);

    void filterInvestorsExtended(String arn_no,
                                 String pan,
                                 String fromDate,
                                 String toDate,
                                 String name,
                                 String impno,
                                 String folioNo,
                                 String email,
                                 String mfc,
                                 String minNbFolios,
                                 String maxNbfolios,
                                 String mfcCode);

    void getLumsum(String arn_no, String lumpsumDate, String lumpsumType);

    void searchInvestorsByName(String arnNo, String searchBy, String query, String mfc);

    void getTrackfolioScheme(String arnNo);

    void getMaxInvValueCheck(String amount,String pan,String arnNo,String mfc);
}
