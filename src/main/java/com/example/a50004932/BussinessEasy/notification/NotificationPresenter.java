package com.example.a50004932.BussinessEasy.notification;

/**
 * Starts loading notifications; results are reported through NotificationView, unless
 * unsubscribe has dropped the request first.
 */
public interface NotificationPresenter {

  void loadNotifications();

  void unsubscribe();
}
