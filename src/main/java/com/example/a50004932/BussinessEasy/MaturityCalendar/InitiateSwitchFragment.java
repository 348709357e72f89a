/*
 * Screen for starting a switch. It binds five views, then wires a submit handler that opens the
 * summary screen on the back stack and a pair of handlers that swap the compact scheme card for
 * the full scheme details and back. onResume sets the shared toolbar title.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InitiateSwitchFragment extends BaseFragment {

    @BindView(R.id.lin_view_dtls)
    LinearLayout lin_view_dtls;

    @BindView(R.id.lin_scheme_details)
    LinearLayout lin_scheme_details;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.card_scheme_details)
    CardView card_scheme_details;

    @BindView(R.id.card_less_details)
    ImageView card_less_details;

    public InitiateSwitchFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_initiate_switch, container, false);
        // Must follow binding, because every listener dereferences the bound fields.
        ButterKnife.bind(this, view);
        setupListeners();
        return view;
    }

    private void setupListeners(){
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Back returns to this screen. Failures, such as a detached fragment with no
                    // activity, are printed and the tap does nothing.
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new SummaryFMPCloseEndedFragment(), R.id.layout_container, "SummaryFMPCloseEndedFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lin_view_dtls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the details. card_less_details reverses this, so the card and the
                // details block stay mutually exclusive.
                card_scheme_details.setVisibility(View.GONE);
                lin_scheme_details.setVisibility(View.VISIBLE);
            }
        });

        card_less_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card_scheme_details.setVisibility(View.VISIBLE);
                lin_scheme_details.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only on resume, not in onCreateView. Because the title view is static
        // and shared, whichever screen resumes last decides the text.
        MaturityCalendarActivity.setToolbarTitle("Initiate Switch");
    }

}
