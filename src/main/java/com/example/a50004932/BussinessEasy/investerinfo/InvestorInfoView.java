/*
 * Callbacks that InvestorInfoPresenterImpl uses to deliver a folio page or an account statement,
 * each with its own error method.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

interface InvestorInfoView extends BaseView<InvestorInfoPresenter> {
  void showFolio(FolioUIDataModel model);

  void showStatement(InvestorStatementResponce responce);

  void onFolioError(Throwable e);

  void onStatementError(Throwable e);
}
