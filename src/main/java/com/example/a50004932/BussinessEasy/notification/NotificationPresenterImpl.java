/*
 * Fetches the notification list from the service through ApiClient on the io scheduler and passes
 * the result or the error to the view. Each subscription is kept in a CompositeDisposable, so
 * unsubscribe can cancel requests still running.
 */
package com.example.a50004932.BussinessEasy.notification;

import com.example.a50004932.BussinessEasy.model.NotificationModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotificationPresenterImpl implements NotificationPresenter {

  private ApiClient dataSource;
  private NotificationView view;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public NotificationPresenterImpl(NotificationView view) {
    this.view = view;
    this.view.setPresenter(this);

    this.dataSource = new ApiClient();
  }

  @Override
  public void loadNotifications() {

    dataSource.getJsonList(ServiceUrls.buildNotificationUrl(), NotificationModel.class)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<List<NotificationModel>>() {

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(List<NotificationModel> items) {
            view.showNotifications(items);
          }

          @Override
          public void onError(Throwable e) {
            view.showError(e);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public void unsubscribe() {
    // clear, unlike dispose, leaves the composite usable, so a later loadNotifications still
    // tracks its new request.
    disposables.clear();
  }
}
