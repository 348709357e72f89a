/*
 * First step of setting an MPIN: it takes a PIN of at least four characters plus agreement to the
 * terms, then hands ARN, PAN, PIN and password to ConfirmMPINFragment. Where ARN and PAN come from
 * depends on the global AppConstants.requestType, read once in onCreateView. The terms text opens
 * in a dialog through a click binding made by SetMPINFragment_ViewBinding.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;
import app.config.AppConstants;
import app.config.RequestType;

public class SetMPINFragment extends BaseFragment {

    @BindView(R.id.submit_mpin)
    Button submit_mpin;

    @BindView(R.id.input_layout_password)
    EditText edPin;

    @BindView(R.id.checkboxTnC)
    CheckBox checkboxTnC;


    private String arnNo;
    private String panNo;

    private String password;


    public SetMPINFragment() {
        // Required empty public constructor
    }


    /**
     * The argument keys must match those read in onCreateView.
     */
    public static SetMPINFragment newInstance(String arnno, String pan, String password) {
        SetMPINFragment setMPINFragment = new SetMPINFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arnno", arnno);
        bundle.putString("Pan", pan);
        bundle.putString("Password", password);

        setMPINFragment.setArguments(bundle);

        return setMPINFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_set_mpin, container, false);
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();

        // Empanelment takes ARN and PAN from the arguments; the four listed flows take them from
        // AppState and only the password from the arguments. Any other request type leaves all
        // three fields null. Both branches read the arguments, so they need the fragment to come
        // from newInstance.
        if (AppConstants.requestType == RequestType.EMPANELLMENT) {
            arnNo = bundle.getString("arnno");
            panNo = bundle.getString("Pan");
            password = bundle.getString("Password");
        } else if (AppConstants.requestType == RequestType.SETMPIN || AppConstants.requestType == RequestType.BEREGISTRATION ||
                AppConstants.requestType == RequestType.EUINREGISTRATION || AppConstants.requestType == RequestType.FORGETMPIN) {
            arnNo = AppState.getInstance().arn;
            panNo = AppState.getInstance().partnerPan;
            password = bundle.getString("Password");
        }

        submit_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On failure validateMpin has already shown its alert, so nothing else happens.
                if (validateMpin()) {

                    AppUtils.hideKeyboard(getActivity());

                    // The PIN is read from the box at click time and passed on with the other
                    // three values.
                    ConfirmMPINFragment confirmPINFragment = ConfirmMPINFragment.newInstance(arnNo, panNo, edPin.getText().toString(), password);
                    FragmentTransaction fragmentTransaction =
                            getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left
                            , R.anim.enter_left, R.anim.exit_right);
                    fragmentTransaction.replace(R.id.container, confirmPINFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            }
        });

        return rootView;
    }


    /**
     * Runs the checks in order and shows only the first failure: empty, fewer than 4 characters,
     * then the unticked terms box. Only length is measured, so 123 is rejected and 12345 passes.
     */
    public boolean validateMpin() {
        if (edPin.getText().toString().equalsIgnoreCase("")) {
            AppUtils.showAlertDialog(getActivity(), "Error", "Please enter MPIN");
        } else if (edPin.getText().toString().length() < 4) {
            AppUtils.showAlertDialog(getActivity(), "Error", "Please enter 4 digit MPIN.");

        } else if (!checkboxTnC.isChecked()) {
            AppUtils.showAlertDialog(getActivity(), "Error", "Please accept terms & conditions to proceed.");
        } else {

            return true;
        }

        return false;
    }

    @OnClick(R.id.tv_tandc)
    public void textviewTnCClick() {
        // Html.fromHtml parses the resource's markup and toString keeps only its text, because the
        // dialog takes a plain string.
        AppUtils.showAlertDialog(getActivity(), "Terms and Conditions", Html.fromHtml(getString(R.string.termsandcondition_signup)).toString());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
