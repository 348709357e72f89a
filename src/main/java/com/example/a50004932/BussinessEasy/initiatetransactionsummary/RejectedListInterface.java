/*
 * Callback that passes a list of transaction summary models to its implementer through count.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;

import java.util.List;

public interface RejectedListInterface {
    void count(List<TransactionSummaryUIDataModel> rejectedlist);

}
