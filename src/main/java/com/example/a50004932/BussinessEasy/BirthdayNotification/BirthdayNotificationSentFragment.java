/*
 * Confirmation screen with a single link that goes back one step: binding the view wires the link
 * to pop the fragment manager that holds this screen, so whatever transaction opened it is undone.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

/**
 * Confirmation shown once a birthday wish has been sent. The back link returns to the birthday
 * list it was opened from.
 */
public class BirthdayNotificationSentFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView, so it is null before that call returns.
     */
    @BindView(R.id.txtBackToNotification)
    TextView txtBackToNotification;

    /**
     * Empty public constructor, which the framework uses when it recreates the fragment.
     */
    public BirthdayNotificationSentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthday_notification_sent, container, false);
        // Must run before the listener is set, because it fills txtBackToNotification.
        ButterKnife.bind(this, view);
        txtBackToNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the most recent back-stack transaction of this manager; with an empty
                // back stack nothing changes.
                getFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
