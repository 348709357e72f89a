package com.example.a50004932.BussinessEasy.investerlistfilter;

/**
 * A MVP part of investor filter presenter
 */
public interface InvesterFilterPresenter {
    void applyFilter(String arnNo, String otbmStatus, String sipStatus, String fatcaStatus, String kycStatus, String removeNbFolio, String sortBy, String schemeCategory, String schemeInvested);
}
