/*
 * Shows the outcome of an SIP restart, using the renewal confirmation layout. onCreateView reads a
 * RestartSipResponse from the arguments and binds the views. It then fills the screen from the
 * first transaction in that response and hides the toolbar's help, birthday and back-arrow items.
 * Notifications and the navigation drawer stay reachable, and the "back to SIP corner" link starts
 * SIPCornerActivity and finishes the current activity.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitiateSIPRestartTransaction;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RestartSIPConfirmationFragment extends BaseFragment {
    private View rootView;

    @BindView(R.id.transactionValidDate)
    TextView transactionValidDate;
    @BindView(R.id.transactionDate)
    TextView transactionDateTime;
    @BindView(R.id.investorName)
    TextView investorName;
    @BindView(R.id.distributorDetails)
    TextView distributorsDetails;
    @BindView(R.id.folioNumber)
    TextView folioNumber;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.referenceNo)
    TextView refNo;
    @BindView(R.id.mobileNo)
    TextView mobileNo;

    @BindView(R.id.txtTypeOfTransaction)
    TextView typeOfTransaction;
    @BindView(R.id.txtFundName)
    TextView fundName;
    @BindView(R.id.txtSIPAmount)
    TextView sipAmountValue;
    @BindView(R.id.txtSIPFrequency)
    TextView sipFrequencyValue;
    @BindView(R.id.txtSIPDueDate)
    TextView sipDueDateValue;
    @BindView(R.id.txtSipTenure)
    TextView sipTenureValue;
    @BindView(R.id.txtStartDate)
    TextView sipStartDateValue;
    @BindView(R.id.txtSIPEndDate)
    TextView sipEndDateValue;

    @BindView(R.id.txtBackToSIPCorner)
    TextView txtBackToSIPCorner;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Null when there are no arguments or the key is absent. In that case
     * populateTransactionDetails writes nothing and the views keep their layout text.
     */
    RestartSipResponse response;

    public RestartSIPConfirmationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_renew_sip_confirmation, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirm");
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        if (getArguments() != null) {
            response = getArguments().getParcelable("sipCornerSchemeResponse");
        }

        // Must come before populateTransactionDetails, which writes into the bound fields.
        ButterKnife.bind(this, rootView);

        populateTransactionDetails();
        //set title

        toolbarTitle.setText(" Confirm");
        //hide help container
        lin_help.setVisibility(View.GONE);

        //hide birthday container
        frm_birthday.setVisibility(View.GONE);

        // The back arrow is hidden here, so no click listener is attached to it.
        img_back_press.setVisibility(View.GONE);

        //add on click listener for lin_notification
        lin_notification.setOnClickListener(view -> openNotifications(view));
        //add on click listener for lin_nav_drawer
        lin_nav_drawer.setOnClickListener(view -> openNavDrawer(view));
        txtBackToSIPCorner.setOnClickListener(view -> backToSipCorner(view));

        return rootView;
    }

    private void populateTransactionDetails() {
        // Only the first transaction is shown, so the list must hold at least one entry once it is
        // non-null.
        if (response != null && response.getInitiateSIPRestartTransaction() != null) {
            InitiateSIPRestartTransaction confirmationTrans = response.getInitiateSIPRestartTransaction().get(0);

            fundName.setText(CommonUtils.capitalizeWords(confirmationTrans.getSchemeName()) + " - " +
                    CommonUtils.capitalizeWords(confirmationTrans.getPlanName()) + " - " +
                    CommonUtils.capitalizeWords(confirmationTrans.getOptionName()));
            typeOfTransaction.setText(confirmationTrans.getTypeOfTransaction());
            // Prefixes the amount with the rupee sign and a space.
            sipAmountValue.setText("\u20B9 " + confirmationTrans.getSipAmount());
            sipFrequencyValue.setText(confirmationTrans.getSipFrequency());
            // The server timestamp is reduced to the day of the month without zero padding, so a
            // value on the 07th shows as "7".
            sipDueDateValue.setText(DateUtils.convertDateFormat(confirmationTrans.getSipDueDate(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                    new SimpleDateFormat("d", Locale.US)));
            sipTenureValue.setText(confirmationTrans.getSipTenure());
            sipStartDateValue.setText(DateUtils.convertDateFormat(confirmationTrans.getSipStartDate(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                    new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
            sipEndDateValue.setText(DateUtils.convertDateFormat(confirmationTrans.getSipEndDate(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                    new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
            // Both transaction timestamps are shown in 12-hour form with an AM/PM marker, while
            // start and end dates keep only dd/MM/yyyy.
            transactionDateTime.setText(DateUtils.convertDateFormat(confirmationTrans.getTransactionDateAndTime(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                    new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)));
            transactionValidDate.setText(DateUtils.convertDateFormat(confirmationTrans.getTransactionValidDate(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                    new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)));
            investorName.setText(CommonUtils.capitalizeWords(confirmationTrans.getInvestorName()));
            folioNumber.setText(confirmationTrans.getFolioNumber());
            String referenceNo = confirmationTrans.getReferenceNo();
            // Drops the first five characters of the reference, so "ABCDE12345" shows as "12345".
            // The reference must therefore be at least five characters long.
            refNo.setText(referenceNo.substring(5, referenceNo.length()));
            mobileNo.setText(confirmationTrans.getMobileNo());
            email.setText(confirmationTrans.getEmailId());

            String tagDistributorName = "Distributor Details : ";
            String distributor_EUIN_Details = AppState.getInstance().arn + " | EUIN: " + AppState.getInstance().euin;
            distributorsDetails.setText(tagDistributorName + distributor_EUIN_Details);
        }

    }

    private void openNotifications(View view) {
        startActivity(NotificationActivity.newIntent(getActivity()));
    }

    private void openNavDrawer(View view) {
        // Passes the clicked view along with the activity and its fragment manager to the drawer
        // helper.
        NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
    }

    /**
     * Starts SIPCornerActivity with FLAG_ACTIVITY_NEW_TASK and then finishes the hosting activity,
     * so pressing back from the SIP corner does not return to this confirmation.
     */
    private void backToSipCorner(View view) {
        Intent intent = new Intent(getActivity(), SIPCornerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

}
