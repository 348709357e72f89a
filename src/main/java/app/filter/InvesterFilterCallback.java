/*
 * Receives a list of filtered InvesterFilterResponse items together with the filtering month and a
 * basic-info verification flag.
 */
package app.filter;

import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

/**
 * Invester filter callback interface.
 */
public interface InvesterFilterCallback {
    void onInvestersFiltered(List<InvesterFilterResponse> filteredInvesters, String mFilteringMonth, boolean isVerifyBasicInfo);
}
