/*
 * Callback that hands a list of investor UI models, the result of a search, back to its listener.
 */
package com.example.a50004932.BussinessEasy.searchinterface;

import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;

import java.util.List;

public interface SearchResultInterface {
    public void getSearchlistResult( List<InvesterUIDataModel> investerDataModels);
}
