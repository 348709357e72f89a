/*
 * Lists the screen callbacks the AUM presenter drives: one show method for each result type and an
 * error method for each, with the presenter supplied through BaseView. showAumDetail may throw
 * ParseException, which its caller must catch.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.AUMDetailResponse;
import com.example.a50004932.BussinessEasy.model.AUMSchemeCategoryWiseResponse;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.fetchAUMSchemePercentageWiseResponse;

import java.text.ParseException;
import java.util.List;

public interface AumView extends BaseView<AumPresenter> {
  void showPercentageWise(fetchAUMSchemePercentageWiseResponse percentageWiseResponse);

  /**
   * Receives the raw Throwable, unlike the category and detail errors, which take text.
   */
  void showPercentageWiseError(Throwable throwable);

  void showCategoryWise(AUMSchemeCategoryWiseResponse categoryWiseResponse);

  void showCategoryWiseError(String error);

  void showAumDetail(AUMDetailResponse aumDetailResponse) throws ParseException;

  void showAumDetailError(String error);

  void showCampaignProducts(List<CampaignProduct> products);

  void showCampaignProductsError(Throwable throwable);
}
