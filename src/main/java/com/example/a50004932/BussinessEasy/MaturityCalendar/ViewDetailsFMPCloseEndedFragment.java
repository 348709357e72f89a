/*
 * Shows a detail screen that inflates its layout, binds a single back button, sets the toolbar
 * title and hides the activity's help panel. Tapping the button hands control to the activity's
 * back handling, which returns to the screen beneath on the back stack. Unlike the summary screen,
 * the title is set only when the view is created, not on resume.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

public class ViewDetailsFMPCloseEndedFragment extends BaseFragment {

    @BindView(R.id.btn_back_to_list)
    TextView btn_back_to_list;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_fmp_close_ended_view_details, container, false);
        ButterKnife.bind(this, view);
        MaturityCalendarActivity.setToolbarTitle("Maturity Status(FMP)");
        // The help panel belongs to the activity layout, so it is looked up through getActivity()
        // rather than in the inflated view. This fragment never makes it visible again.
        LinearLayout layout = (LinearLayout)getActivity().findViewById(R.id.lin_help);
        layout.setVisibility(View.GONE);

        setupClickListeners();

        return view;

    }

    private void setupClickListeners() {

        btn_back_to_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }
}
