package com.example.a50004932.BussinessEasy.BirthdayNotification;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;

/**
 * Implemented by both tab fragments. showBirthdayReminder may receive null, and each implementation
 * checks for it.
 */
public interface BirthdayReminderView extends BaseView<BirthdayPresenter>{
    void showBirthdayReminder(BirthdayReminderResponse birthdayReminderResponse);

    void showError(String message);
}
