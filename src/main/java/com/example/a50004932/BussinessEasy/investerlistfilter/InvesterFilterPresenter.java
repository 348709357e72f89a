package com.example.a50004932.BussinessEasy.investerlistfilter;

/**
 * A MVP part of investor filter presenter
 */
public interface InvesterFilterPresenter {
    void applyFilter(String nrExist, String otmbval, String sipVal, String fataca, String kycval, String nillbal, String query, String pageno, String pageSize);
}
