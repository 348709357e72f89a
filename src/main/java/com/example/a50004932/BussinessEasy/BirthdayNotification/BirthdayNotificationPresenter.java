/*
 * Sends a birthday wish over the network. send builds a request URL from the six values and
 * subscribes to the JSON call, handing the parsed result or the error text back to the view. The
 * constructor registers this presenter with the view through setPresenter, so the view can call
 * send.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.model.SentBirthdayMessage;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class BirthdayNotificationPresenter implements BirthdayMessageSender {
   BirthdayNotificationCallback view;
   private ApiClient apiService;

    public BirthdayNotificationPresenter(BirthdayNotificationCallback view) {
        this.view = view;
        view.setPresenter(this);
        apiService = new ApiClient();
    }

    @Override
    public void send(String message, String distributorName,String distributorPhone,String investorPhone, String investorEmail, String sendType) {
        String url=ServiceUrls.buildSendWishesUrl(message, distributorName, distributorPhone, investorPhone, investorEmail, sendType);
        // subscribeOn moves the request onto the IO scheduler; no observeOn is applied here, so
        // the view callbacks arrive on whatever thread the source emits on.
        apiService.getJson(url, SentBirthdayMessage.class).subscribeOn(Schedulers.io()).subscribe(new Observer<SentBirthdayMessage>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(SentBirthdayMessage sentBirthdayMessage) {
                view.onMessageSent(sentBirthdayMessage);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                view.onMessageError(e.toString());
            }
        });

    }
}
