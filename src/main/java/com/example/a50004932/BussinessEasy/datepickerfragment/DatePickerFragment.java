/*
 * Shows a date-picker dialog whose start date comes from the fragment's arguments or else today,
 * and which refuses dates after the current moment. The host must call setListener before the pick
 * is made; onDateSet then passes the chosen date and the stored requestCode to it and closes the
 * dialog.
 */
package com.example.a50004932.BussinessEasy.datepickerfragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    public interface DateSelectionListener {

        void onDateSelected(DatePicker datePicker, int year, int month, int day, int requestCode);
    }

    private DateSelectionListener listener;
    /**
     * Echoed back unchanged, so one listener serving several pickers can tell which one answered.
     */
    private int requestCode;

    public void setListener(DateSelectionListener listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Use current date as the default date in the picker
        final Calendar calendar = Calendar.getInstance();

        int year;
        int month;
        int day;

        Bundle extras = getArguments();
        // If arguments exist but lack a key, getInt yields 0 for it; MONTH is zero-based like
        // Calendar.MONTH, so March is 2.
        if (extras != null) {
            year = extras.getInt("YEAR");
            month = extras.getInt("MONTH");
            day = extras.getInt("DAY");
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Caps the picker at the current time, so no later day can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Forward the chosen date to the listener
        if (listener != null) {
            listener.onDateSelected(view, year, month, day, requestCode);
        }

        dismiss();
    }
}
