// Stand-in for MonthPickerDialog (com.whiteelephant:monthandyearpicker), written for this project: only the
// members the app calls.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * A dialog with the year between two arrows and the twelve months in a grid; OK hands the chosen month
 * (0 = January) and year to the OnDateSetListener. Months and years outside the ranges set cannot be chosen.
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private final Builder builder;
    private final TextView yearView;
    private final TextView[] monthViews = new TextView[12];
    private int month;
    private int year;

    private MonthPickerDialog(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        month = builder.activatedMonth;
        year = builder.activatedYear;
        Context context = builder.context;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout yearRow = new LinearLayout(context);
        yearRow.setGravity(Gravity.CENTER);
        TextView previous = cell(context, "<", pad);
        yearView = cell(context, "", pad);
        yearView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell(context, ">", pad);
        previous.setOnClickListener(v -> changeYear(year - 1));
        next.setOnClickListener(v -> changeYear(year + 1));
        yearRow.addView(previous);
        yearRow.addView(yearView);
        yearRow.addView(next);
        root.addView(yearRow);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        String[] names = new DateFormatSymbols().getShortMonths();
        for (int i = 0; i < 12; i++) {
            final int m = i;
            monthViews[i] = cell(context, names[i], pad);
            monthViews[i].setOnClickListener(v -> {
                month = m;
                refresh();
                if (builder.monthChangedListener != null) {
                    builder.monthChangedListener.onMonthChanged(m);
                }
            });
            grid.addView(monthViews[i]);
        }
        root.addView(grid);
        setView(root);
        if (builder.title != null) {
            setTitle(builder.title);
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (builder.dateSetListener != null) {
                builder.dateSetListener.onDateSet(month, year);
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> dismiss());
        refresh();
    }

    private static TextView cell(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void changeYear(int newYear) {
        if (newYear < builder.minYear || newYear > builder.maxYear) {
            return;
        }
        year = newYear;
        refresh();
        if (builder.yearChangedListener != null) {
            builder.yearChangedListener.onYearChanged(newYear);
        }
    }

    private void refresh() {
        yearView.setText(String.valueOf(year));
        for (int i = 0; i < 12; i++) {
            boolean enabled = i >= builder.minMonth && i <= builder.maxMonth;
            monthViews[i].setEnabled(enabled);
            monthViews[i].setTextColor(!enabled ? Color.LTGRAY : i == month ? Color.WHITE : Color.BLACK);
            monthViews[i].setBackgroundColor(i == month ? Color.DKGRAY : Color.TRANSPARENT);
        }
    }

    public static class Builder {

        private final Context context;
        private final OnDateSetListener dateSetListener;
        private int activatedMonth;
        private int activatedYear;
        private int minMonth = 0;
        private int maxMonth = 11;
        private int minYear = 1900;
        private int maxYear = 2100;
        private String title;
        private OnMonthChangedListener monthChangedListener;
        private OnYearChangedListener yearChangedListener;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.dateSetListener = listener;
            this.activatedYear = year;
            this.activatedMonth = month;
        }

        public Builder setActivatedMonth(int month) {
            activatedMonth = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            activatedYear = year;
            return this;
        }

        public Builder setMinMonth(int month) {
            minMonth = month;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMonthRange(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMinYear(int year) {
            minYear = year;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            monthChangedListener = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            yearChangedListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
