/*
 * Collects an IFSC code and a bank account number, checks them locally, asks the presenter to look
 * the IFSC up, and on a good reply moves on to the account-detail screen. The factory stores the
 * email, mobile number, arn number and PAN in the arguments bundle, and onCreateView reads them
 * back and keeps them for the next screen. Creating BankIFSCPresenterImpl in onCreateView fills
 * the presenter field through setPresenter, so the submit button depends on that step having run.
 * The presenter answers through the BankIFSCView callbacks, and only the IFSC pair does anything
 * here.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BankEligibilityModel;
import com.example.a50004932.BussinessEasy.model.BankIFSCModel;
import com.example.a50004932.BussinessEasy.model.BankIFSCUIModel;
import com.example.a50004932.BussinessEasy.model.PennyDropModel;
import com.example.a50004932.BussinessEasy.model.UploadPennyDropFile;
import com.example.a50004932.BussinessEasy.signup.AccountDetailFragment;
import com.reliance.businesseasy2.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankIFCSFragment extends BaseFragment implements BankIFSCView{

    @BindView(R.id.ifsccode)
    EditText ifsccode;
    @BindView(R.id.bankaccount)
    EditText bankaccount;
    @BindView(R.id.submit_empanelment)
    Button submit_empanelment;
    String accountNumber;
    @BindView(R.id.radioGroup)
    RadioGroup account_radio;
    private String emailId, mobileNo,arnNo,pan;
    BankIFSCPresenter presenter;

    /**
     * The bundle keys written here must match the ones read in onCreateView exactly, including
     * their spaces and dots.
     */
    public static BankIFCSFragment newInstance(String emailId, String mobileNo, String arnNo, String pan) {
        BankIFCSFragment fragment = new BankIFCSFragment();
        Bundle args = new Bundle();
        args.putString("Email Id", emailId);
        args.putString("MobileNo.", mobileNo);
        args.putString("arnno", arnNo);
        args.putString("Pan",pan);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empanelment, container, false);
        ButterKnife.bind(this, view);

        // The instance is not kept in a local variable; its constructor calls setPresenter, which
        // stores it in the presenter field used by the click handler.
        new BankIFSCPresenterImpl(this);
        // IFSC codes are entered in capitals
        ifsccode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        Bundle bundle = this.getArguments();
        mobileNo = bundle.getString("MobileNo.");
        emailId = bundle.getString("Email Id");
        arnNo = bundle.getString("arnno");
        pan = bundle.getString("Pan");
        submit_empanelment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ifscCode = ifsccode.getText().toString();
                accountNumber = bankaccount.getText().toString();
                // An empty IFSC or account field stops here, before any length or pattern check.
                if (ifscCode.equalsIgnoreCase("") || accountNumber.equalsIgnoreCase("")) {
                    showRoundedAlert("Message", "Enter all fields", getActivity());
                } else if (bankaccount.getText().toString().length() < 8) {
                    showRoundedAlert("Message", "Account number should be minimum of 8 digits", getActivity());
                } else {
                    // The pattern check is skipped only for codes of at most 11 characters that
                    // contain "bar" in any case. For example, "ABAR0001234" goes straight to the
                    // lookup, while "SBIN0001234" must match four letters followed by seven
                    // letters or digits.
                    if (ifscCode.length() > 11 || !ifscCode.toLowerCase().contains("bar")) {
                        Pattern pattern = Pattern.compile("[A-Za-z]{4}[a-zA-Z0-9]{7}");
                        Matcher matcher = pattern.matcher(ifscCode);
                        // Codes shorter than 11 characters or off the pattern show an error and
                        // return without sending a request.
                        if (ifscCode.length() == 0 ||ifscCode.length() < 11 || !matcher.matches()) {
                            showRoundedAlert("Error", "Please enter valid IFSC Code", getActivity());
                            return;
                        }
                    }
                    // The dialog opened here is closed again in onIfscSuccess or onIfscError.
                    showLoading();
                    // The result arrives later through onIfscSuccess or onIfscError.
                    presenter.fetchIfscDetails(ifscCode,"","");
                }
            }
        });


        return view;
    }

    /**
     * This screen ignores upload, eligibility and penny-drop results; it only triggers the IFSC
     * lookup.
     */
    @Override
    public void onUploadSuccess(UploadPennyDropFile model) {

    }

    @Override
    public void onEligibilitySuccess(BankEligibilityModel model) {

    }

    @Override
    public void setPresenter(BankIFSCPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPennyDropSuccess(PennyDropModel model) {

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onPennyDropError(Throwable error) {

    }

    @Override
    public void onIfscSuccess(BankIFSCModel model) {
        // A return code of 0 means the lookup succeeded; any other code keeps the user on this
        // form and shows an alert.
        if(model.getReturnCode()==0){
            int selectedId = account_radio.getCheckedRadioButtonId();
            RadioButton radioButton =  (RadioButton) getActivity().findViewById(selectedId);
            // Passes on the first word of the checked radio button's label (a label "A B" gives
            // "A"). It also passes the account number captured at submit, and the IFSC, bank, city
            // and branch from the reply.
            AccountDetailFragment fragment= AccountDetailFragment.newInstance(emailId,mobileNo,arnNo,pan,radioButton.getText().toString().split(" ")[0],new BankIFSCUIModel(accountNumber,model.getIfsccode(),model.getNameBank(),model.getCity(),model.getBranchname()));
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(android.support.design.R.id.container,fragment);
            // The back-stack entry lets the back button return to this form.
            transaction.addToBackStack(null);
            transaction.commit();
        }else{
            showRoundedAlert("Message","Please enter correct IFSC code",getActivity());
        }
        // Runs on both branches, so the dialog opened at submit closes either way.
        dismissLoadingDialog();
    }

    @Override
    public void onUploadError(Throwable error) {

    }

    @Override
    public void onEligibilityError(Throwable error) {

    }

    /**
     * A failed request closes the dialog and hands the throwable to the base class's showError.
     */
    @Override
    public void onIfscError(Throwable error) {
        dismissLoadingDialog();
        showError(error, getActivity());
    }
}
