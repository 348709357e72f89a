/*
 * Declares the loads a dashboard screen can ask for: AUM data by percentage, by category and in
 * detail, plus campaign products for a scheme.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.PopupMenu;

public interface AumPresenter {
  void loadPercentageWise(String arnCode, String month);

  void loadCategoryWise(String arnCode, String month, String category);

  void loadAumDetail(String arnCode);

  void loadCampaignProducts(String schemeCode, PopupMenu menu);
}
