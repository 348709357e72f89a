/*
 * Fetches a birthday reminder response from a service URL built from the ARN and filter, then
 * hands either the response or the error text to its view. The constructor links the presenter and
 * the view both ways, and each fetch starts a new subscription on RxJava's io scheduler.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BirthdayReminderPresenter implements BirthdayPresenter {
    BirthdayReminderView view;
    private ApiClient api;

    public BirthdayReminderPresenter(BirthdayReminderView view) {
        this.view = view;
        // Registers itself with the given view, so each side holds a reference to the other.
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void fetchBirthdayReminder(String arn, String filter) {
        // The ARN and filter go to the URL builder unchecked.
        api.getJson(ServiceUrls.buildBirthdayReminderUrl(arn, filter), BirthdayReminderResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BirthdayReminderResponse>() {
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onNext(BirthdayReminderResponse response) {
                        // Each emitted response is handed to the view unchanged.
                        view.showBirthdayReminder(response);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The view gets the throwable's toString, which is the exception class
                        // name followed by its message.
                        view.showError(e.toString());
                    }
                });
    }
}
