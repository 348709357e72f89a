package com.example.a50004932.BussinessEasy.BirthdayNotification;

public interface BirthdayPresenter{
 /**
  * The two tab fragments pass filter as "Today" or "Upcoming".
  */
 void fetchBirthdayReminder(String arn, String filter);
}
