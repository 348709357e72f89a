/*
 * Screen for starting a rollover in either full or partial mode. onCreateView binds the views,
 * wires the click handlers, then applies the current mode through selectRollover, which restyles
 * the two mode tabs and shows or hides the partial details block. The mode lives in rolloverType:
 * the String constructor sets it, each tab tap overwrites it, and onSaveInstanceState and onCreate
 * carry it across recreation. The other handlers restyle option pairs by hand, prefill the amount
 * field, toggle between a compact card and the full scheme details, and replace the activity's
 * layout_container with a summary or edit screen, keeping this one on the back stack.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class InitiateRolloverFragment extends BaseFragment {

    @BindView(R.id.lin_view_dtls)
    LinearLayout lin_view_dtls;

    @BindView(R.id.lin_scheme_details)
    LinearLayout lin_scheme_details;

    @BindView(R.id.lin_full_rollover)
    LinearLayout lin_full_rollover;

    @BindView(R.id.lin_partial_rollover)
    LinearLayout lin_partial_rollover;

    @BindView(R.id.lin_partial_rolloverDtls)
    LinearLayout lin_partial_rolloverDtls;

    @BindView(R.id.txt_btn_full_rollover)
    TextView txt_btn_full_rollover;

    @BindView(R.id.txt_btn_partial_rollover)
    TextView txt_btn_partial_rollover;

    @BindView(R.id.rdo_switch)
    RadioButton rdo_switch;

    @BindView(R.id.rdo_redeem)
    RadioButton rdo_redeem;


    @BindView(R.id.rdo_amt_based)
    RadioButton rdo_amt_based;

    @BindView(R.id.rdo_unit_based)
    RadioButton rdo_unit_based;

    @BindView(R.id.txtpatiatUnitText)
    TextView txtpatiatUnitText;

    @BindView(R.id.txt_amount)
    EditText txt_amount;

    @BindView(R.id.txtUnitText)
    TextView txtUnitText;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.imgEditDetails)
    ImageView imgEditDetails;

    @BindView(R.id.card_scheme_details)
    CardView card_scheme_details;

    @BindView(R.id.card_less_details)
    ImageView card_less_details;

    /**
     * Mode passed by the caller, or the one last tapped, kept across recreation through the saved
     * state. It is empty by default, which selectRollover treats as full rollover. It must not be
     * null, because selectRollover calls trim on it.
     */
    String rolloverType = "";

    /**
     * Lets a caller choose the starting mode. When Android recreates a fragment it uses the
     * no-argument constructor, so after recreation the mode comes only from the saved state read
     * in onCreate.
     */
    @SuppressLint("ValidFragment")
    public InitiateRolloverFragment(String rollover){
        rolloverType = rollover;
    }

    /**
     * With this constructor the screen opens in full rollover mode, unless onCreate restores the
     * mode from the saved state.
     */
    public InitiateRolloverFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle exists only on recreation. The default "" keeps rolloverType non-null when the
        // key is absent, and selectRollover then shows full rollover.
        if (savedInstanceState != null) {
            rolloverType = savedInstanceState.getString("rolloverType", "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putString("rolloverType", rolloverType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_initiate_rollover, container, false);
        // Binding must come first, because setupListeners and selectRollover both dereference the
        // bound view fields.
        ButterKnife.bind(this, view);
        MaturityCalendarActivity.setToolbarTitle("Initiate Rollover");
        // Makes switch the initial choice of the switch/redeem pair. Only the selected state is
        // set here; colors and drawables change only when a handler below runs.
        rdo_switch.setSelected(true);
        rdo_redeem.setSelected(false);
        setupListeners();
        // Applies the mode last, once the listeners are wired. An empty mode shows full rollover
        // with the partial details hidden.
        selectRollover(rolloverType);
        return view;
    }

    private void setupListeners() {

        // The switch and redeem handlers mirror each other: the tapped button gets #009d7d text
        // and group_494, and the other gets #231f20 and group_495. Only styling changes here.
        rdo_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdo_switch.setTextColor(Color.parseColor("#009d7d"));
                rdo_switch.setButtonDrawable(getResources().getDrawable(R.drawable.group_494));
                rdo_redeem.setTextColor(Color.parseColor("#231f20"));
                rdo_redeem.setButtonDrawable(getResources().getDrawable(R.drawable.group_495));

            }
        });

        rdo_redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdo_switch.setTextColor(Color.parseColor("#231f20"));
                rdo_switch.setButtonDrawable(getResources().getDrawable(R.drawable.group_495));
                rdo_redeem.setTextColor(Color.parseColor("#009d7d"));
                rdo_redeem.setButtonDrawable(getResources().getDrawable(R.drawable.group_494));

            }
        });

        // Choosing amount-based overwrites anything typed with a preset amount and relabels the
        // texts. The unit-based handler does the same with a preset count of 80, so each toggle
        // discards the user's input.
        rdo_amt_based.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtpatiatUnitText.setText("Set Amount");
                txt_amount.setText("\u20B9 10,000");
                txtUnitText.setText("Input Amount less than FMP Current Amount");
                rdo_amt_based.setTextColor(Color.parseColor("#009d7d"));
                rdo_amt_based.setButtonDrawable(getResources().getDrawable(R.drawable.group_494));
                rdo_unit_based.setTextColor(Color.parseColor("#231f20"));
                rdo_unit_based.setButtonDrawable(getResources().getDrawable(R.drawable.group_495));

            }
        });

        rdo_unit_based.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtpatiatUnitText.setText("Set Unit");
                txt_amount.setText("80");
                txtUnitText.setText("Input Amount less than FMP Unit");
                rdo_unit_based.setTextColor(Color.parseColor("#009d7d"));
                rdo_unit_based.setButtonDrawable(getResources().getDrawable(R.drawable.group_494));
                rdo_amt_based.setTextColor(Color.parseColor("#231f20"));
                rdo_amt_based.setButtonDrawable(getResources().getDrawable(R.drawable.group_495));

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Puts the summary on the back stack, so Back returns here. Any exception,
                    // including one from getActivity() returning null after detachment, is
                    // printed, and the tap then does nothing.
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new SummaryFMPCloseEndedFragment(), R.id.layout_container, "SummaryFMPCloseEndedFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lin_view_dtls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the scheme details by hiding the compact card. card_less_details
                // reverses this, so only one of the two is shown at a time.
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

        lin_full_rollover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab taps go through selectRollover, so rolloverType is updated and survives
                // recreation.
                selectRollover("FullRollover");
            }
        });

        lin_partial_rollover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRollover("PartialRollover");
            }
        });

        imgEditDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new FMPCloseEndedEditDistributorDetailsFragment(), R.id.layout_container, "FMPCloseEndedEditDistributorDetailsFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the mode before restyling, then compares it case-insensitively after trimming. For
     * example, " partialrollover " selects partial, while "FullRollover", "" or any other text
     * selects full. The selected tab gets bg_red_square_button and white text, and the other gets
     * the grey box and black text. It needs an attached activity, as during onCreateView and
     * clicks.
     */
    private void selectRollover(String rollover) {
        rolloverType = rollover;
        if(rollover.trim().equalsIgnoreCase("PartialRollover")) {
            txt_btn_full_rollover.setTextColor(getActivity().getResources().getColor(R.color.black));
            txt_btn_partial_rollover.setTextColor(getActivity().getResources().getColor(R.color.white));
            lin_partial_rolloverDtls.setVisibility(View.VISIBLE);
            lin_partial_rollover.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_red_square_button));
            lin_full_rollover.setBackground(getActivity().getResources().getDrawable(R.drawable.round_box_grey_radius_3dp));
        }
        else {
            txt_btn_full_rollover.setTextColor(getActivity().getResources().getColor(R.color.white));
            txt_btn_partial_rollover.setTextColor(getActivity().getResources().getColor(R.color.black));
            lin_partial_rolloverDtls.setVisibility(View.GONE);
            lin_partial_rollover.setBackground(getActivity().getResources().getDrawable(R.drawable.round_box_grey_radius_3dp));
            lin_full_rollover.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_red_square_button));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is static and shared, so it is set again on every resume, not only in
        // onCreateView.
        MaturityCalendarActivity.setToolbarTitle("Initiate Rollover");
    }

}
