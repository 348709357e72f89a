/*
 * Contract for sending a birthday message; BirthdayNotificationPresenter implements it.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

public interface BirthdayMessageSender {
    void send(String message, String distributorName,String distributorPhone,String investorPhone, String investorEmail, String sendType);
}
