package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

/**
 * Presenter for the birthday reminder screen. It sends the server response or the error text to
 * the view.
 */
public class BirthdayReminderPresenter implements BirthdayPresenter {
    BirthdayReminderView view;
    private ApiClient api;

    public BirthdayReminderPresenter(BirthdayReminderView view) {
        this.view = view;
        view.setPresenter(this);
        // The client is created only after setPresenter returns, so a fetch started inside
        // setPresenter would find api null.
        api = new ApiClient();
    }

    @Override
    public void fetchBirthdayReminder(String day, String month) {
        // Day and month go to the URL builder unchecked.
        api.getJson(ServiceUrls.buildBirthdayReminderUrl(day, month), BirthdayReminderResponse.class)
                .h(a_2.a())
                .a(new d_2<BirthdayReminderResponse>() {
                    @Override
                    public void a() {
                    }
                    @Override
                    public void e(BirthdayReminderResponse response) {
                        view.showBirthdayReminder(response);
                    }
                    @Override
                    public void c(b_2 d) {
                    }
                    @Override
                    public void d(Throwable e) {
                        // Throwable.toString() gives the class name plus the message, so the text
                        // is never empty even when the message is null.
                        view.showError(e.toString());
                    }
                });
    }
}
