/*
 * Collects a PAN, checks it locally, sends it to a KYC lookup, and routes the user on the reply. A
 * click validates the typed text and, if it passes, shows a loading dialog and calls the
 * presenter. PanPresenterImpl later calls back into showKycResult or showError. Either callback
 * dismisses the dialog. The presenter is bound through setPresenter while the view is created and
 * is released in onDestroyView.
 */
package com.example.a50004932.BussinessEasy.pankyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.Pankyc;
import com.example.a50004932.BussinessEasy.newuser.NewUserActivity;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanFragment extends BaseFragment implements PanView {

    /**
     * Set only by PanPresenterImpl's constructor calling setPresenter, and a click needs it to be
     * non-null.
     */
    private PanPresenter presenter;
    private EditText panInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pan, container, false);
        panInput = (EditText) view.findViewById(R.id.pan);
        List<String> list = new ArrayList<String>();
        Button loginBtn = (Button) view.findViewById(R.id.login);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pan = panInput.getText().toString();
                // The pattern covers ten characters: three capitals, a literal P, one capital,
                // four digits and one capital. "ABCPD1234E" passes. "ABCDE1234F" fails because its
                // fourth letter is not P. Lowercase input also fails because the text is not
                // upper-cased first.
                String regex = "[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}";
                Pattern pattern = Pattern.compile(regex);
                Matcher match = pattern.matcher(pan);
                // Checks run in order: empty text, then fewer than ten characters, then the full
                // pattern. Text longer than ten characters reaches the pattern and fails, because
                // matches() must cover the whole string.
                if (pan.length() == 0) {
                    AppUtils.showAlertDialog(getActivity(), "Error", "Please enter PAN number");
                } else if (pan.length() < 10) {
                    AppUtils.showAlertDialog(getActivity(), "Error", "Please enter valid PAN number.");
                } else if (match.matches()) {
                    showLoading();
                    presenter.submitPan(pan);
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Error", getString(R.string.invalid_pan_message));
                }
            }
        });
        // The constructor registers itself through setPresenter, so there is no need to keep this
        // reference. A new presenter is made each time the view is rebuilt.
        new PanPresenterImpl(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // A PAN lookup still in flight is dropped, so its answer never reaches a destroyed view.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(PanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void showKycResult(Pankyc kycResult) {
        // Dismissed before any branch, so the loading dialog closes even when no navigation or
        // alert follows.
        dismissLoadingDialog();
        Intent i;
        // The text is trimmed here but not in the click check, so a PAN with surrounding spaces
        // never gets this far.
        String panno = panInput.getText().toString().trim();
        // A null return code ends with nothing shown beyond the dismissed dialog.
        if (kycResult.getReturnCode() != null) {
            // For code "0", only a KYC flag of "N" opens NewUserActivity. A null flag or any other
            // flag returns without navigating.
            if (kycResult.getReturnCode().equalsIgnoreCase("0")) {
                if (kycResult.getKYCFlag() == null) {
                    return;
                } else if (kycResult.getKYCFlag().equals("N")) {
                    i = new Intent(getActivity(), NewUserActivity.class);
                } else {
                    kycResult.getExistingUser().equals("N");
                    return;
                }
            } else if (kycResult.getReturnCode().equalsIgnoreCase("-101")) {
                return;
            } else if ("N".equals(kycResult.getKYCFlag()) || "".equals(kycResult.getKYCFlag())) {
                i = new Intent(getActivity(), NewUserActivity.class);
            } else if ("Y".equals(kycResult.getKYCFlag()) && kycResult.getExistingUser().equals("N")) {
                return;
            } else {
                // every known return message ends in the same alert
                switch (kycResult.getReturnMsg().trim().replace(" ", "")) {
                    case "KYCRejected":
                    case "OldKYCUnderProcess":
                    case "OldKYCOnHold":
                    case "OldKYCRegisteredIncompleteKYC":
                    case "CVLMFVerified":
                    case "NotAvailable":
                    case "OldKYCRejected":
                    case "KYCOnHold":
                    case "Deactivated":
                    default:
                        break;
                }
                AppUtils.showAlertDialog(getActivity(), "BusinessEasy", "");
                return;
            }
            // Only the paths that assign i get here, and each one carries the trimmed PAN under
            // the "panno" key.
            i.putExtra("panno", panno);
            startActivity(i);
        }
    }

    @Override
    public void showError(Throwable error) {
        dismissLoadingDialog();
        // Calls the two-argument showError from the base class with the hosting activity.
        showError(error, getActivity());
    }
}
