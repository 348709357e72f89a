/*
 * View side of the send-wish flow: it receives the presenter through setPresenter, then either the
 * sent result or an error text.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SentBirthdayMessage;

public interface BirthdayNotificationCallback extends BaseView<BirthdayMessageSender> {
    void onMessageSent(SentBirthdayMessage sentBirthdayMessage);
    void onMessageError(String errorMessage);
}
