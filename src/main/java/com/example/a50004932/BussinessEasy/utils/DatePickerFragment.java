package com.example.a50004932.BussinessEasy.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Calendar;

/**
 * The date picker of the STP and SWP date screens. Their start and end dates lie ahead (the end
 * date at least a week to a month after the start), so unlike the birth-date picker it extends,
 * it does not stop at today; the platform's own last date (31 December 2100) stays.
 */
public class DatePickerFragment extends com.example.a50004932.BussinessEasy.datepickerfragment.DatePickerFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = (DatePickerDialog) super.onCreateDialog(savedInstanceState);
        Calendar last = Calendar.getInstance();
        last.set(2100, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMaxDate(last.getTimeInMillis());
        return dialog;
    }
}
