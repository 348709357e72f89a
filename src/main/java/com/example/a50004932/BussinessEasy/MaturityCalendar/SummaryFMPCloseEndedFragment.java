/*
 * Shows a summary screen whose two bound text views act as navigation buttons. The confirm view
 * pushes a ConfirmationFMP_CloseEndedFragment into the activity's layout_container with a
 * back-stack entry. The back view hands control to the activity's back handling. The toolbar title
 * is set when the view is created and again on each resume, so it is restored when the user
 * returns from the confirmation screen.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class SummaryFMPCloseEndedFragment extends BaseFragment {

    @BindView(R.id.txtBack)
    TextView txtBack;

    @BindView(R.id.txtCofirm)
    TextView txtCofirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fmp_close_ended_summary, container, false);
        // Binding must happen before setupClickListeners, because the listeners are attached to
        // txtCofirm and txtBack, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        MaturityCalendarActivity.setToolbarTitle("Summary");

        setupClickListeners();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        MaturityCalendarActivity.setToolbarTitle("Summary");
    }

    private void setupClickListeners() {

        txtCofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the transaction, including one from a missing activity, is
                // caught and printed, so a failed tap leaves this screen as it is.
                try {
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new ConfirmationFMP_CloseEndedFragment(), R.id.layout_container, "ConfirmationFMP_CloseEndedFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }
}
