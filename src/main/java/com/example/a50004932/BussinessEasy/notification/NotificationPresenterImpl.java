package com.example.a50004932.BussinessEasy.notification;

import com.example.a50004932.BussinessEasy.model.NotificationModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

public class NotificationPresenterImpl implements NotificationPresenter {

  private ApiClient dataSource;
  private NotificationView view;

  /**
   * Registers itself on the view right away, so constructing it is enough to connect the pair.
   */
  public NotificationPresenterImpl(NotificationView view) {
    this.view = view;
    this.view.setPresenter(this);

    this.dataSource = new ApiClient();
  }

  @Override
  public void loadNotifications() {

    // On success the whole list goes to showNotifications; on failure the throwable goes to
    // showError. The other two callbacks do nothing.
    dataSource.getJsonList(ServiceUrls.buildNotificationUrl(), NotificationModel.class)
        .h(a_2.a())
        .a(new d_2<List<NotificationModel>>() {

          @Override
          public void c(b_2 d) {
          }

          @Override
          public void e(List<NotificationModel> items) {
            view.showNotifications(items);
          }

          @Override
          public void d(Throwable e) {
            view.showError(e);
          }

          @Override
          public void a() {
          }
        });
  }
}
