/*
 * Callbacks through which the presenter hands the screen the loaded notification models, or the
 * error that ended the load.
 */
package com.example.a50004932.BussinessEasy.notification;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.NotificationModel;

import java.util.List;

public interface NotificationView extends BaseView<NotificationPresenter> {

  void showNotifications(List<NotificationModel> items);
  void showError(Throwable error);
}
