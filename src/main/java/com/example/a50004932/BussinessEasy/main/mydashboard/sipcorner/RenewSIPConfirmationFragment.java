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
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Read-only confirmation screen for a renewed SIP. All values come from the RenewSipResponse
 * passed in the arguments, except the distributor line, which comes from AppState.
 */
public class RenewSIPConfirmationFragment extends BaseFragment {

    @BindView(R.id.txtFundName)
    TextView fundName;
    @BindView(R.id.txtTypeofTransaction)
    TextView typeOfTransaction;
    @BindView(R.id.sip_amount_value)
    TextView sipAmountValue;
    @BindView(R.id.sip_frequency_value)
    TextView sipFrequencyValue;
    @BindView(R.id.sip_duedate_value)
    TextView sipDueDateValue;
    @BindView(R.id.sip_tenure_value)
    TextView sipTenureValue;
    @BindView(R.id.sip_start_date_value)
    TextView sipStartDateValue;
    @BindView(R.id.sip_end_date_value)
    TextView sipEndDateValue;
    @BindView(R.id.txtTransaction_Date_Time)
    TextView transactionDateTime;
    @BindView(R.id.txtTransaction_Valid_Date)
    TextView transactionValidDate;
    @BindView(R.id.txtDistributerDetails)
    TextView distributorsDetails;
    @BindView(R.id.txt_investorName)
    TextView investorName;
    @BindView(R.id.txtFolioNumber)
    TextView folioNumber;
    @BindView(R.id.txtRefNo)
    TextView refNo;
    @BindView(R.id.txtMobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    TextView email;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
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
    @BindView(R.id.txtBackToSIPCorner)
    TextView txtBackToSIPCorner;
    /**
     * Stays null when the fragment has no arguments or the key is absent.
     * populateTransactionDetails then leaves every view as it was inflated.
     */
    RenewSipResponse renewSipResponse;
    private View rootView;

    public RenewSIPConfirmationFragment() {

    }

    /**
     * Only the first transaction in the list is shown. A non-null list must hold at least one
     * element, and the reference number must be at least five characters long.
     */
    private void populateTransactionDetails() {
        if (null != renewSipResponse && renewSipResponse.getInitiateSIPNewTransaction() != null) {
            InitiateSIPRestartTransaction initiateSIPRenewTransaction = renewSipResponse.getInitiateSIPNewTransaction().get(0);
            fundName.setText(CommonUtils.capitalizeWords(initiateSIPRenewTransaction.getSchemeName()) + " - " + CommonUtils.capitalizeWords(initiateSIPRenewTransaction.getPlanName()) + " - " + CommonUtils.capitalizeWords(initiateSIPRenewTransaction.getOptionName()));
            typeOfTransaction.setText(initiateSIPRenewTransaction.getTypeOfTransaction());
            sipAmountValue.setText("\u20b9 " + initiateSIPRenewTransaction.getSipAmount());
            sipFrequencyValue.setText(initiateSIPRenewTransaction.getSipFrequency());
            // Server dates arrive as yyyy-MM-dd'T'HH:mm:ss. The due date shows only the day of
            // month with no leading zero, so the 7th displays as 7.
            sipDueDateValue.setText(DateUtils.convertDateFormat(initiateSIPRenewTransaction.getSipDueDate(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("d", Locale.US)));
            sipTenureValue.setText(initiateSIPRenewTransaction.getSipTenure());
            // Start and end dates drop the time part and are shown as dd/MM/yyyy.
            sipStartDateValue.setText(DateUtils.convertDateFormat(initiateSIPRenewTransaction.getSipStartDate(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
            sipEndDateValue.setText(DateUtils.convertDateFormat(initiateSIPRenewTransaction.getSipEndDate(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
            transactionDateTime.setText(DateUtils.convertDateFormat(initiateSIPRenewTransaction.getTransactionDateAndTime(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)));
            transactionValidDate.setText(DateUtils.convertDateFormat(initiateSIPRenewTransaction.getTransactionValidDate(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)));
            investorName.setText(CommonUtils.capitalizeWords(initiateSIPRenewTransaction.getInvestorName()));
            folioNumber.setText(initiateSIPRenewTransaction.getFolioNumber());
            String refrenceno = initiateSIPRenewTransaction.getReferenceNo();
            // The first five characters are dropped, so a reference ABCDE12345 shows as 12345.
            refNo.setText(refrenceno.substring(5, refrenceno.length()));
            mobileNo.setText(initiateSIPRenewTransaction.getMobileNo());
            email.setText(initiateSIPRenewTransaction.getEmailId());
            // The distributor line reads the signed-in distributor from AppState rather than from
            // the response.
            String distributerDetals = "Distributor Details : " + AppState.getInstance().arn + " | EUIN: " + AppState.getInstance().euin;
            distributorsDetails.setText(distributerDetals);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_renew_sip_confirmation, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Confirm");
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The caller must put the response under "renewedSIPCornerResponse". Any other key leaves
        // renewSipResponse null and the screen unfilled.
        if (getArguments() != null) {
            renewSipResponse = getArguments().getParcelable("renewedSIPCornerResponse");
        }
        // Binding must come before populateTransactionDetails and the setText and listener calls
        // below. They all write to bound fields, which are null until this line.
        ButterKnife.bind(this, rootView);
        populateTransactionDetails();
        toolbarTitle.setText(" Confirm");
        lin_help.setVisibility(View.GONE);
        frm_birthday.setVisibility(View.GONE);
        img_back_press.setVisibility(View.GONE);

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, RenewSIPConfirmationFragment.this.getActivity(), getActivity().getSupportFragmentManager());

            }
        });

        txtBackToSIPCorner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts SIPCornerActivity and finishes the current activity, so Back from the SIP
                // corner does not return to this confirmation.
                Intent intent = new Intent(getActivity(), SIPCornerActivity.class);
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        return rootView;
    }

}
