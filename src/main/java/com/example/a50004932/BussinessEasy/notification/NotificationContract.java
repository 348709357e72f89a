/*
 * Declares the view and presenter pair for notifications. Notification() on the presenter starts a
 * load, and the view gets either the list of NotificationModel items or the Throwable.
 */
package com.example.a50004932.BussinessEasy.notification;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.NotificationModel;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseView<Presenter> {
        void NotificationSucess(List<NotificationModel> notificationModel);
        void NotificationError(Throwable th);
    }
    interface Presenter extends BasePresenter {
        void Notification();
    }
}
