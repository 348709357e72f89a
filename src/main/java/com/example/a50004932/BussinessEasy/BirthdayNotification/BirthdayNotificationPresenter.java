package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.model.SentBirthdayMessage;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

/**
 * Sends one birthday message per send() call and reports the result to the view.
 */
public class BirthdayNotificationPresenter implements BirthdayMessageSender {
   BirthdayNotificationCallback view;
   private ApiClient apiService;

    public BirthdayNotificationPresenter(BirthdayNotificationCallback view) {
        this.view = view;
        // The view gets this presenter before apiService is assigned, so send() must not be called
        // from inside onSuccess.
        view.onSuccess(this);
        apiService = new ApiClient();
    }

    @Override
    public void send(String emailId, String contactNo,String sendDate,String investorName, String investorEmail, String investorContact) {
        String url=ServiceUrls.sendBirthdayMessageUrl(emailId, contactNo, sendDate, investorName, investorEmail, investorContact);
        apiService.getRequest(url, SentBirthdayMessage.class).h(d.a.l.a_2.a()).a(new d.a.d_2<SentBirthdayMessage>() {
            @Override
            public void a() {

            }

            @Override
            public void e(SentBirthdayMessage sentBirthdayMessage) {
                // The response object is passed to the view as is.
                view.onMessageSent(sentBirthdayMessage);
            }

            @Override
            public void c(d.a.g.b_2 disposable) {

            }

            @Override
            public void d(Throwable e) {
                // Throwable.toString() gives the exception class name followed by its message, not
                // the message alone.
                view.onMessageError(e.toString());
            }
        });

    }
}
