/*
 * Shows a date picker dialog that starts on the date given in the arguments, or on today when
 * there are no arguments, and that cannot be moved past the current moment. When a date is picked,
 * the date and the caller's request code go to the registered callback, and the dialog then
 * closes. If setOnDateSetListener was not called before a date is picked, the date is dropped and
 * the dialog still closes.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DateSetCallback listener;
    /**
     * Passed back unchanged with each picked date, so that one callback can tell several pickers
     * apart.
     */
    private int requestCode;

    public void setOnDateSetListener(DateSetCallback listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the date from the arguments, or the current date if there are none

        Calendar c = Calendar.getInstance();
        int year;
        int month;
        int day;

        Bundle bundle = getArguments();
        if (bundle != null) {

            // A key missing from the arguments reads as 0 through getInt. The month is zero-based,
            // the same as Calendar.MONTH, so 0 means January.
            year = bundle.getInt("YEAR");
            month = bundle.getInt("MONTH");
            day = bundle.getInt("DAY");

        } else {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        return datePickerDialog;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener != null) {
            listener.onDateChosen(view, year, month, day, requestCode);
        }

        dismiss();
    }

    public interface DateSetCallback {
        public void onDateChosen(DatePicker view, int year, int month, int day, int requestCode);
    }
}
