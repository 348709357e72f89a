/*
 * Callback that hands a sorted list of investor UI models back to its implementer.
 */
package com.example.a50004932.BussinessEasy.filterinterface;

import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;

import java.util.List;

public interface FilterDataInterface {

    void sortedData(List<InvesterUIDataModel> sortedListInvestors);
}
