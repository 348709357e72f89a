package com.example.a50004932.BussinessEasy.BirthdayNotification;

public interface BirthdayMessageSender {
    /**
     * All six are plain strings, so their argument order is checked only by position.
     */
    void send(String emailId, String contactNo,String sendDate,String investorName, String investorEmail, String investorContact);
}
