package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

/**
 * loadSchemeCategories reports its result or failure through CustomerTransactionEIView, unless
 * unsubscribe has dropped the request first.
 */
public interface CustomerTransactionEIPresenter {

    void loadSchemeCategories(String transactionCode, String sipInsureFlag);

    void unsubscribe();
}
