/*
 * Shows an investor's folio, distributor and bank details for a bank mandate and submits the
 * mandate registration. onCreateView binds the views, creates the presenter and asks it for the
 * registration data. The presenter answers through the OTBMListView callbacks, which fill the
 * screen, open bank pop-ups or show errors. A text watcher keeps the mandate amount in step with
 * its field, and the bank pop-up's adapter is given the bank, IFSC and MICR views. Submit checks
 * the amount, IFSC and bank choice before calling registerTransaction. A successful result
 * replaces this screen with the confirmation fragment on the back stack.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.BankListAdapter;
import com.example.a50004932.BussinessEasy.adapter.BankNameAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.BankDetail;
import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class OTBM_RegistrationFragment extends BaseFragment implements OTBMListView, View.OnClickListener {

    @BindView(R.id.txt_investorName)
    TextView txtInvestorName;
    @BindView(R.id.txtPanNumber)
    TextView txtPanNumber;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtArnNumber)
    TextView txtArnNumber;
    @BindView(R.id.txtEUINNo)
    TextView txtEUINNo;
    @BindView(R.id.txtSubDistributorArn)
    TextView txtSubDistributorArn;

    @BindView(R.id.txtIFSC)
    TextView txtIFSC;
    @BindView(R.id.txtMICR)
    TextView txtMICR;

    @BindView(R.id.edtMandateAmount)
    TextView edtMandateAmount;

    @BindView(R.id.linearMandateAmount)
    LinearLayout linearMandateAmount;

    @BindView(R.id.txtMandateExpiryDate)
    TextView txtMandateExpiryDate;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @BindView(R.id.txt_bankName)
    TextView txt_bankName;

    /**
     * Set only by the six-argument constructor. folioNo fills the folio field, and together with
     * arnCode it keys the registration request.
     */
    String arnCode;
    String folioNo;
    String investorName;
    String registrationRef;


    @BindView(R.id.linearLayoutSpinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.txtViewEligiableBank)
    TextView txtViewEligiableBank;
    @BindView(R.id.linearParent)
    LinearLayout linearParent;

    /**
     * Banks from the registration response. It stays null until a response arrives with at least
     * one entry. It controls whether the bank pop-up opens and which IFSC message submit shows.
     */
    List<BankDetail> bankDetails;

    OtbmPresenter presenter;

    /**
     * Static, so the value is shared by every instance and outlives this fragment. It defaults to
     * the first bank's account on load and is the account sent to registerTransaction.
     */
    public static String accountNumber;
    /**
     * Static and shared like accountNumber. This class only ever sets it to false, in
     * onCreateView. Submit goes ahead only while it is true.
     */
    public static boolean bankSelected;

    /**
     * Amount in rupees, starting at the 1000000 maximum. Submit accepts 5000 through 1000000
     * inclusive.
     */
    int mandateAmount = 1000000;
    String panNumber, folioNumber, euinNo, subArnNo, ifscCode, micrCode;
    String maxAmount, expiryDate;
    /**
     * Kept so onDestroy can show the activity's help layout again. It stays null if the lookup in
     * onCreateView failed.
     */
    LinearLayout helpLayout = null;

    /**
     * amount and validity are accepted but not kept. The no-argument constructor leaves
     * arnCode, folioNo and registrationRef null.
     */
    @SuppressLint("ValidFragment")
    public OTBM_RegistrationFragment(String arnCode, String folioNo, String investorName, String amount, String validity, String registrationRef) {
        this.arnCode = arnCode;
        this.folioNo = folioNo;
        this.investorName = investorName;
        this.registrationRef = registrationRef;
    }

    @SuppressLint("ValidFragment")
    public OTBM_RegistrationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_o_t_b_m__registration, container, false);
        ButterKnife.bind(this, rootView);

        // The presenter registers itself through setPresenter
        OtbmPresenter2 otbmPresenter = new OtbmPresenter2(this);

        // The dialog goes up before the request so onRegistrationLoaded or onRegistrationError can
        // dismiss it. fetchRegistration relies on presenter having been set while OtbmPresenter2
        // was constructed just above. If it was not set, this line throws NullPointerException.
        showLoading();
        // Reset because the flag is static and may still be true from an earlier registration
        // screen.
        bankSelected = false;
        presenter.fetchRegistration(arnCode, folioNo);
        try {
            // The title is set through a static call on the dashboard activity, and any failure is
            // only logged.
            MyDashboardActivity.setToolbarTitle("OTBM Registration");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Hiding The Help Layout
        try {

            helpLayout = getActivity().findViewById(R.id.lin_help);
            helpLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Back Press
        try {

            // The root view must be focusable and focused, or the key listener below receives no
            // key events.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Reacting only to ACTION_UP handles each Back press once, and returning true
                    // consumes it. The help and notification layouts are made visible before the
                    // activity goes back.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                        //Showing The Help Layout
                        LinearLayout helpLayout = getActivity().findViewById(R.id.lin_help);
                        helpLayout.setVisibility(View.VISIBLE);

                        LinearLayout notificationLayout = getActivity().findViewById(R.id.lin_notification);
                        notificationLayout.setVisibility(View.VISIBLE);
                        getActivity().onBackPressed();

                        return true;

                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shows the starting amount. The watcher is added afterwards, so this setText does not
        // pass through it.
        edtMandateAmount.setText(String.valueOf(mandateAmount));

        edtMandateAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves mandateAmount unchanged, so clearing the field alone does not
                // reset it. Typing 25000 stores 25000.
                if (!edtMandateAmount.getText().toString().equalsIgnoreCase("")) {
                    mandateAmount = Integer.parseInt(edtMandateAmount.getText().toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All four clickable views share onClick, which switches on the view id.
        linearMandateAmount.setOnClickListener(this);
        linearLayoutSpinner.setOnClickListener(this);
        txtSubmit.setOnClickListener(this);
        txtViewEligiableBank.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onInvestorsLoaded(OTBMModel otbmModel) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRegistrationLoaded(OTBMRegistrationModel otbmRegistrationModel) {
        // Dismisses the loading dialog shown in onCreateView. A null model leaves every field as
        // laid out.
        hideLoading();

        if (otbmRegistrationModel != null) {

            // Investor name and folio come from the constructor arguments, not from the response.
            txtInvestorName.setText(investorName);
            if (otbmRegistrationModel.getFetchInvestorDetailsBasedOnFolio() != null) {

                // Only the first folio record is read, so the list must hold at least one entry.
                txtPanNumber.setText(otbmRegistrationModel.getFetchInvestorDetailsBasedOnFolio().get(0).getInvestorPANNo());
                txtArnNumber.setText(otbmRegistrationModel.getFetchInvestorDetailsBasedOnFolio().get(0).getDistributorARNNo());

                // String.valueOf turns a null value into the text "null", which the check below
                // maps to "NA". For example, a missing EUIN shows NA, while a present one shows as
                // returned. The sub-ARN below follows the same rule.
                String euinNo = String.valueOf(otbmRegistrationModel.getFetchInvestorDetailsBasedOnFolio().get(0).getDistributorEUINNo());
                if (euinNo != null && !euinNo.equalsIgnoreCase("null") && !euinNo.isEmpty() && !euinNo.equalsIgnoreCase("")) {

                    txtEUINNo.setText(euinNo);

                } else {
                    txtEUINNo.setText("NA");
                }

                String subArnNo = String.valueOf(otbmRegistrationModel.getFetchInvestorDetailsBasedOnFolio().get(0).getDistributorSubARNNo());

                if (subArnNo != null && !subArnNo.equalsIgnoreCase("null") && !subArnNo.isEmpty() && !subArnNo.equalsIgnoreCase("")) {

                    txtSubDistributorArn.setText(subArnNo);

                } else {
                    txtSubDistributorArn.setText("NA");
                }

            }
            txtFolioNumber.setText(folioNo);

            // Bank fields are touched only for a non-empty list. Otherwise bankDetails stays null
            // and the bank pop-up will not open.
            if (otbmRegistrationModel.getBankDetails() != null && !otbmRegistrationModel.getBankDetails().isEmpty()) {

                bankDetails = otbmRegistrationModel.getBankDetails();

                String ifsc = otbmRegistrationModel.getBankDetails().get(0).getIfsccode();
                String bankName = otbmRegistrationModel.getBankDetails().get(0).getBankName();
                txt_bankName.setHint("click to select Bank");

                if (txt_bankName.getHint().toString().equalsIgnoreCase("click to select Bank")) {
                    txtIFSC.setText("-");
                    txtMICR.setText("-");
                } else {
                    txtIFSC.setText(ifsc);
                    txtMICR.setText(otbmRegistrationModel.getBankDetails().get(0).getmICRCode());
                }
                // The first bank's account number becomes the default accountNumber. It is later
                // passed to the pop-up and to registerTransaction.
                accountNumber = otbmRegistrationModel.getBankDetails().get(0).getBankAccountno();
            }

        }

    }

    @Override
    public void onBankVerificationLoaded(List<OtbmBankVerification> verificationList) {
        hideLoading();
        if (verificationList.get(0).getEOTBM_EigibleFlag().equalsIgnoreCase("Y")) {

        } else if (verificationList.get(0).getEOTBM_EigibleFlag().equalsIgnoreCase("N")) {

        }

    }

    @Override
    public void onBankListLoaded(List<OTBMBankListModel> bankListModels) {
        hideLoading();
        // A null list only dismisses the dialog. A non-null list, even an empty one, opens the
        // eligible-bank pop-up.
        if (bankListModels != null) {
            showEligibleBanks(bankListModels);
        }
    }

    @Override
    public void onRegistrationError(String message) {
        hideLoading();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBankListError(String message) {
        hideLoading();
        Toast.makeText(getActivity(), message.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVerificationError(String message) {
        hideLoading();
    }

    @Override
    public void onInvestorsError(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearMandateAmount:
                // Opens the keyboard on the amount field and empties it. Setting the text to ""
                // runs the watcher, which skips empty text, so mandateAmount is zeroed explicitly.
                // Submitting without typing then fails the 5000 minimum.
                InputMethodManager keyboard = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(edtMandateAmount, 0);

                edtMandateAmount.setFocusable(true);
                edtMandateAmount.setEnabled(true);
                edtMandateAmount.setText("");
                mandateAmount = 0;

                break;

            case R.id.linearLayoutSpinner:
                // The pop-up opens only after the registration response supplied at least one
                // bank.
                if (bankDetails != null) {
                    if (bankDetails.size() != 0) {

                        showRegisteredBanks(view, getActivity(), bankDetails, txt_bankName, txtIFSC, txtMICR, accountNumber);
                    }
                }

                break;

            case R.id.txtViewEligiableBank:
                // The result arrives in onBankListLoaded or onBankListError, and both dismiss this
                // dialog.
                showLoading();
                presenter.fetchBankList();
                break;

            case R.id.txtSubmit:
                // Values are read back from the screen, so they reflect what onRegistrationLoaded
                // and the bank pop-up last wrote into these views.
                panNumber = txtPanNumber.getText().toString().trim();
                folioNumber = txtFolioNumber.getText().toString().trim();
                // Text reading "null", the "NA" placeholder set on load, or empty becomes "".
                if (txtEUINNo.getText().toString() != null && !txtEUINNo.getText().toString().equalsIgnoreCase("null") && !txtEUINNo.getText().toString().equalsIgnoreCase("NA") && !txtEUINNo.getText().toString().isEmpty()) {
                    euinNo = txtEUINNo.getText().toString().trim();
                } else {
                    euinNo = "";
                }
                if (txtSubDistributorArn.getText().toString() != null && !txtSubDistributorArn.getText().toString().equalsIgnoreCase("null") && !txtSubDistributorArn.getText().toString().equalsIgnoreCase("NA") && !txtSubDistributorArn.getText().toString().isEmpty()) {
                    subArnNo = txtSubDistributorArn.getText().toString().trim();
                } else {
                    subArnNo = "";
                }

                ifscCode = txtIFSC.getText().toString();
                micrCode = txtMICR.getText().toString();
                // Fixed expiry; the mandate expiry view is never read.
                expiryDate = "2099-12-31";

                // Checks run in order and only the first failing one is shown. An amount of 4999
                // is rejected as too low and 1000001 as too high, while 5000 and 1000000 both pass
                // on to the IFSC check.
                if (mandateAmount < 5000) {
                    showRoundedAlert("Error", "Minimum amount cannot be less than Rs 5000", getActivity());

                } else if (mandateAmount > 1000000) {

                    showRoundedAlert("Error", "Maximum amount cannot exceed Rs 10 lacs", getActivity());

                } else if (ifscCode.equalsIgnoreCase("null") || ifscCode.isEmpty() || ifscCode.equalsIgnoreCase("0")) {

                    // An IFSC of "null", empty or "0" counts as missing. With no bank list the tap
                    // is ignored. With several banks the user is told to pick another, and with
                    // exactly one the registration cannot continue.
                    if (bankDetails == null) {
                        return;
                    } else if (bankDetails.size() > 1) {
                        showRoundedAlert("Error", "IFSC is not updated in the selected bank, you may proceed by selecting another bank", getActivity());
                    } else if (bankDetails.size() == 1) {
                        showRoundedAlert("Error", "Since IFSC is not updated in the selected bank, we cannot proceed with online OTBM registration", getActivity());
                    }

                } else if (ifscCode.isEmpty() || ifscCode.equalsIgnoreCase("0")) {
                    showRoundedAlert("Error", "Please select Bank and account no in which mandate is to be registered", getActivity());

                } else {

                    // Amount and IFSC are valid at this point, so the request goes out only once a
                    // bank has been chosen. It passes the bank name as displayed, the amount as
                    // text and the literal "N".
                    if (bankSelected == true) {
                        showLoading();
                        String bankName = txt_bankName.getText().toString();

                        presenter.registerTransaction(panNumber, folioNumber, arnCode, euinNo, subArnNo, accountNumber, ifscCode, micrCode, String.valueOf(mandateAmount), expiryDate, "N", bankName);
                    } else {
                        showRoundedAlert("Error", "Please select Bank and account no in which mandate is to be registered.", getActivity());
                    }

                }

                break;


        }

    }

    /**
     * Opens a full-screen pop-up listing the registered banks over the tapped view. First it reads
     * PAN, folio, EUIN and sub-ARN back from the screen, turning a "null" or empty EUIN or sub-ARN
     * into "". It then hands these, the fixed maximum and expiry, the popup window and the bank,
     * IFSC and MICR views to BankListAdapter.
     */
    private void showRegisteredBanks(View view, FragmentActivity activity, List<BankDetail> bankDetails, TextView bankName, TextView ifsc, TextView micr, String accountNumber) {
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.registered_bank_layout, null);

        // Passing true makes the window focusable, so it takes input and Back dismisses it.
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setAnimationStyle(R.style.Animation);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);

        // A touch that reaches the pop-up's root view closes it. Touches handled by the list do
        // not.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                window.dismiss();
                return true;
            }
        });


        panNumber = txtPanNumber.getText().toString().trim();
        folioNumber = txtFolioNumber.getText().toString().trim();
        if (txtEUINNo.getText().toString() != null && !txtEUINNo.getText().toString().equalsIgnoreCase("null") && !txtEUINNo.getText().toString().isEmpty()) {
            euinNo = txtEUINNo.getText().toString().trim();
        } else {
            euinNo = "";
        }
        if (txtSubDistributorArn.getText().toString() != null && !txtSubDistributorArn.getText().toString().equalsIgnoreCase("null") && !txtSubDistributorArn.getText().toString().isEmpty()) {
            subArnNo = txtSubDistributorArn.getText().toString().trim();
        } else {
            subArnNo = "";
        }

        // The adapter gets the fixed 1000000 maximum, not the amount currently entered.
        maxAmount = "1000000";
        expiryDate = "2099-12-31";

        RecyclerView recyclerView = popupView.findViewById(R.id.rvBankName);
        BankListAdapter bankListAdapter = new BankListAdapter(activity, bankDetails, bankName, ifsc, micr, window, accountNumber, folioNo, arnCode, panNumber, subArnNo, euinNo, maxAmount, expiryDate);
        recyclerView.setAdapter(bankListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));


    }

    /**
     * Shows the eligible-bank list in a full-screen pop-up centred on linearParent. The search box
     * filters the list only when the search image is tapped.
     */
    private void showEligibleBanks(List<OTBMBankListModel> bankNameList) {

        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.eligiable_bank_layout, null);

        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.showAtLocation(linearParent, Gravity.CENTER, 0, 0);

        RecyclerView recyclerView = popupView.findViewById(R.id.rvBankList);
        final BankNameAdapter bankNameAdapter = new BankNameAdapter(getActivity(), window, bankNameList);
        recyclerView.setAdapter(bankNameAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ImageView imgSearch = popupView.findViewById(R.id.imgSearch);
        EditText edtBankNameSearch = popupView.findViewById(R.id.edtBankNameSearch);

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String text = edtBankNameSearch.getText().toString();
                // Each search builds a new list from the full bankNameList. A later, broader
                // search can therefore bring back banks that an earlier search hid.
                List<OTBMBankListModel> bankNames = new ArrayList<>();
                for (int i = 0; i < bankNameList.size(); i++) {
                    // Matching ignores case, so "sbi" matches "SBI BANK" and "state" matches
                    // "State Bank". An empty search matches every bank.
                    if (bankNameList.get(i).getBankname().toLowerCase().contains(text.toLowerCase())) {
                        bankNames.add(bankNameList.get(i));
                    }
                }
                bankNameAdapter.setBanks(bankNames);
            }
        });

        // As with the registered-bank pop-up, only touches that reach the root view dismiss the
        // window.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                window.dismiss();
                return true;
            }
        });

    }

    @Override
    public void setPresenter(OtbmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTransactionError(String message) {
        hideLoading();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransactionLoaded(RegisterTransactionModel registerTransactionModel) {
        // An error code of "-100" shows the server's message. Otherwise only a return code of "0"
        // moves on: the confirmation fragment receives the response and registrationRef and
        // replaces the container on the back stack, so Back returns here. Any other return code
        // changes nothing on screen.
        hideLoading();
        if (registerTransactionModel.getError_Code() != null && registerTransactionModel.getError_Code().equalsIgnoreCase("-100")) {
            showRoundedAlert("Error", registerTransactionModel.getError_message(), getActivity());
        } else {
            if (registerTransactionModel.getReturnCode().equalsIgnoreCase("0") && registerTransactionModel != null) {
                OTBM_ConfirmationFragment otbm_confirmationFragment = new OTBM_ConfirmationFragment(registerTransactionModel, registrationRef);
                CommonUtils.
                        replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                                otbm_confirmationFragment, R.id.container, null);
            }
        }

    }

    public void onDestroy() {
        // Undoes what onCreateView changed: the toolbar gets the status title, and the help layout
        // is shown again if it was found.
        super.onDestroy();
        MyDashboardActivity.setToolbarTitle("OTBM Registration Status");
        if (helpLayout != null)
            helpLayout.setVisibility(View.VISIBLE);

        Log.d("Tag--?", "OTBM Registration destroy");
    }

    public void onDetach() {
        super.onDetach();
        Log.d("Tag--?", "OTBM Registration detach");
    }

    @Override
    public void onMandateEmailSent(SendMandateEmailModel sendMandateEmailModel) {

    }
}
