/*
 * Shows a summary of the campaign chosen in AppState's campaignFlow and collects a new investor's
 * name, email and mobile number. onCreateView binds the views and sets both toolbar titles. It
 * then builds OtpSummaryModel rows whose content depends on camp_type and on
 * SelectCampaignActivity.flow. Pressing send runs validateInputs and then an email check. On
 * success the three values are stored in campaignFlow, isRedirected is set, and
 * CampaignModeActivity is opened.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.content.Intent;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class NewInvestorCampiagnFragment extends BaseFragment implements OtpSummaryAdapter.OnEditListener {
    @BindView(R.id.rv_new_investor)
    RecyclerView rv_new_investor;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * This field is static, so it is shared by every instance. onCreateView sets it and
     * onDestroyView clears it.
     */
    public static TextView toolbarTitle;


    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_email)
    EditText edMail;


    OtpSummaryAdapter adapter;
    List<OtpSummaryModel> summaries;
    /**
     * These three fields are refilled by validateInputs on each send click and then read by
     * onSendClicked.
     */
    String investorName;
    String investorEmail;
    String investorMobile;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    public NewInvestorCampiagnFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_investor_campiagn, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("New Investor");
        toolbarTitle = (TextView) view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("New Investor");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        this.summaries = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_new_investor.setLayoutManager(layoutManager);
        rv_new_investor.setHasFixedSize(true);
        rv_new_investor.setNestedScrollingEnabled(false);

        // camp_type must be non-null. A value containing "S" anywhere, such as "S" or "SO", labels
        // the first row "Campaign Name"; any other value labels it "Scheme Name".
        if (AppState.getInstance().campaignFlow.camp_type.contains("S")) {
            this.summaries.add(new OtpSummaryModel("1", "Campaign Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        } else {
            this.summaries.add(new OtpSummaryModel("1", "Scheme Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        }
        // Transaction and plan details are listed only outside the home flow, and not for "S" campaigns other than "SO"
        if ("home".equalsIgnoreCase(SelectCampaignActivity.flow)) {

        } else {
            if ((AppState.getInstance().campaignFlow.camp_type.contains("S")) && (!AppState.getInstance().campaignFlow.camp_type.equalsIgnoreCase("SO"))) {

            } else {
                // Empty values add no row. getType and getcamp_option must be non-null for these
                // checks.
                if (!AppState.getInstance().campaignFlow.getType().equalsIgnoreCase("")) {
                    this.summaries.add(new OtpSummaryModel("1", "Transaction Type: " + AppState.getInstance().campaignFlow.getType()));
                }
                if (!AppState.getInstance().campaignFlow.getcamp_option().equalsIgnoreCase("")) {
                    // Only the option is checked. The plan is appended even when empty, so option
                    // "A" and plan "B" give "Scheme Plan and Option: A | B".
                    this.summaries.add(new OtpSummaryModel("1", "Scheme Plan and Option: " + AppState.getInstance().campaignFlow.getcamp_option() + " | " + AppState.getInstance().campaignFlow.getcamp_plan()));
                }

            }


        }
        // The adapter gets the same list that was built above, with this fragment as its edit
        // listener.
        adapter = new OtpSummaryAdapter(getContext(), this.summaries, "card", this);
        rv_new_investor.setAdapter(adapter);

        btnSend.setOnClickListener(v -> onSendClicked(v));


        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the static reference stops it from holding on to the destroyed view hierarchy.
        toolbarTitle = null;
        super.onDestroyView();
    }

    private void onSendClicked(View v) {
        // validateInputs must run first, because it fills investorEmail, investorMobile and
        // investorName from the text fields.
        if (validateInputs()) {
            if (CommonUtils.isValidEmail(investorEmail)) {
                // campaignFlow is updated before the next activity starts, so CampaignModeActivity
                // can read the investor details from AppState.
                AppState.getInstance().isRedirected = true;
                AppState.getInstance().campaignFlow.setInvEmail(investorEmail);
                AppState.getInstance().campaignFlow.setInvMobile(investorMobile);
                AppState.getInstance().campaignFlow.setInvName(investorName);
                Intent intent = new Intent(getActivity(), CampaignModeActivity.class);
                startActivity(intent);
            } else {
                showRoundedAlert("Error", "Please enter valid email id", getActivity());
            }
        }
    }

    /**
     * Checks run in a fixed order: name, then email, then mobile, then mobile format. Only the
     * first failure shows an alert and returns false. For example, if name and email are filled
     * and the mobile is "98765", the first three checks pass and the ten-digit alert is shown.
     */
    private boolean validateInputs() {
        investorName = edName.getText().toString();
        investorEmail = edMail.getText().toString();
        investorMobile = edMobile.getText().toString();
        if (!investorName.isEmpty() && investorName != null) {
            if (!investorEmail.isEmpty() && investorEmail != null) {
                if (!investorMobile.isEmpty() && investorMobile != null) {
                    // matches tests the whole string, so exactly ten digits pass; "+919876543210"
                    // or a number with spaces fails.
                    if (edMobile.getText().toString().matches("[0-9]{10}")) {
                        return true;
                    } else {
                        showRoundedAlert("Error", "Please enter valid 10 digit mobile number", getActivity());
                        return false;
                    }
                } else {
                    showRoundedAlert("Error", "Please enter mobile number", getActivity());
                    return false;
                }
            } else {
                showRoundedAlert("Error", "Please enter email", getActivity());
                return false;
            }
        } else {
            showRoundedAlert("Error", "Please enter name", getActivity());
            return false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Edits reported by the summary adapter are ignored.
     */
    @Override
    public void onEdit(String type) {

    }
}
