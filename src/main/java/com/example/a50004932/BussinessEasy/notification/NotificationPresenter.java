package com.example.a50004932.BussinessEasy.notification;

/**
 * Starts loading notifications; results are reported through NotificationView.
 */
public interface NotificationPresenter {

  void loadNotifications();
}
