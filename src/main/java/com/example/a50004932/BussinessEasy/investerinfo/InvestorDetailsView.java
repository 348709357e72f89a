/*
 * Callbacks through which InvestorDetailsPresenterImpl delivers results: one show method per
 * response model and one error method per request kind, with both statement requests sharing
 * showStatement and onStatementError.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;

interface InvestorDetailsView extends BaseView<InvestorDetailsPresenter> {
  void showOtbm(OTBMData otbm);

  void showScheme(TrackfolioschemeModel model);

  void showDetails(InvesterInfoDetailsModel model);

  void showStatement(InvestorStatementResponce statements);

  void onSchemeError(Throwable e);

  void onDetailsError(Throwable e);

  void onOtbmError(Throwable e);

  void onStatementError(Throwable e);
}
