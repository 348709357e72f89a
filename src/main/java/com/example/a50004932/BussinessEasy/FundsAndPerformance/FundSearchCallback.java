/*
 * Single callback that starts a fund search from a parameter, a generic category and a keyword.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FundSearchCallback {
    void searchFunds(String param, String genericCategory, String keyword);

}
