package com.example.a50004932.BussinessEasy.main;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface StarInvestorPresenter
{

    void loadGoalsSummary();

    void loadGoalsDetail();

    void loadBestSellingFunds();

    void loadHomeSip(String arnNumber);

    void loadGoalsList();

    /**
     * The second argument is forwarded to the partner URL builder as its refresh flag.
     */
    void loadPartnerDetail(String arn, boolean mf_oltp);

    void loadErv(String arnNumber);

    void loadStarInvestor(String arnNumber);
}
