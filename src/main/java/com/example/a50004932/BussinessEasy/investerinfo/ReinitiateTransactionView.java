/*
 * Callbacks for ReinitiateTransactionPresenterImpl: one show method per request and two error
 * methods, where onInitiateError also receives failures of the transaction link request.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;

import java.util.List;

public interface ReinitiateTransactionView extends BaseView<ReinitiateTransactionPresenter> {
  void showInitiate(InvestersInitiateModel model);

  void showReinitiateList(List<ReinitiateTransactionModel> list);

  void showTransactionLink(GetTransactinlink link);

  void onInitiateError(Throwable e);

  void onReinitiateError(Throwable e);
}
