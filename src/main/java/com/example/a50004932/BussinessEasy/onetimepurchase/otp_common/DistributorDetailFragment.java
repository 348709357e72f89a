/*
 * Lets the user confirm distributor details (ARN, sub-distributor name and ARN, and either an EUIN
 * or a declaration) and checks the EUIN against the server. onCreateView binds the views, creates
 * the login presenter and fills the fields from AppState. Pressing done runs validateInputs and
 * writes the sub-broker values to OtpSessionState. It then either accepts the declaration at once
 * or asks the presenter for the ARN's EUIN list. onEuinsLoaded compares that list with the entered
 * EUIN and, on a match, saves it to preferences and AppState and closes the screen.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenter;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenterImpl;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginView;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class DistributorDetailFragment extends BaseFragment implements View.OnClickListener, PasswordLoginView {


    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.et_arn)
    EditText et_arn;

    @BindView(R.id.ed_sub_distributor)
    EditText ed_sub_distributor;
    @BindView(R.id.ed_ed_sub_distributor_arn)
    EditText ed_ed_sub_distributor_arn;

    @BindView(R.id.ed_euin)
    EditText ed_euin;
    @BindView(R.id.chck_declaration)
    CheckBox chck_declaration;
    /**
     * Static, so it refers to the toolbar title of the most recently created view while that view exists.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;

    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.tv_declaretion)
    TextView tvDeclaration;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Assigned only in setPresenter; onClick calls fetchEuins on it, so it must be set before done
     * is pressed.
     */
    private PasswordLoginPresenter presenter;

    /**
     * Apart from setPresenter and the loading methods, only the two EUIN list callbacks do any
     * work on this screen; this one and the other result callbacks are empty.
     */
    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> registrationModel) {

    }

    @Override
    public void onLoginFailed(Throwable e) {

    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> registrationModel) {

    }

    @Override
    public void onRegistrationFetchFailed(Throwable e) {

    }

    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onSubArnChecked(CheckSubARNCodeModel model) {

    }

    @Override
    public void onSubArnCheckFailed(String error) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel model) {

    }

    @Override
    public void onSuspendedCheckFailed(String error) {

    }

    @Override
    public void onEuinsLoaded(List<EUINModel> fetchedModels) {
        hideLoading();
        // A first entry whose EUIN reads "no", in any case, means the ARN has no EUIN, and only
        // the "not found" alert is shown.
        if (!fetchedModels.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no")) {
            Boolean euinMatches = false;
            // Every entry is compared to the entered EUIN ignoring case, so an entered "e1234"
            // matches "E1234". Each match is written to preferences and AppState, so with several
            // matches the last one is kept.
            for (int i = 0; i < fetchedModels.size(); i++) {
                if (fetchedModels.get(i).getEUINNumber().equalsIgnoreCase(ed_euin.getText().toString().toLowerCase())) {
                    euinMatches = true;
                    PreferenceHelper.setEuin(getActivity(), fetchedModels.get(i).getEUINNumber());
                    AppState.getInstance().euin = fetchedModels.get(i).getEUINNumber();
                }
            }
            // On a match the screen closes through a back press; otherwise an alert is shown and
            // the user stays on the form.
            if (euinMatches) {
                getActivity().onBackPressed();
            } else {
                showRoundedAlert("Alert !", "EUIN number is not matching with ARN", getActivity());
            }

        } else {
            showRoundedAlert("Alert !", "EUIN number is not found with this ARN", getActivity());
        }

    }

    @Override
    public void onEuinsLoadFailed(Throwable e) {
        // A failed fetch closes the dialog and shows the error through AppUtils.
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), e);
    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registrationModel) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable e) {

    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> registrationModels) {

    }

    @Override
    public void onEuinLoginFailed(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_campaign_arnhard_coded_link, container, false);
        // bind must run before any @BindView field below is used.
        ButterKnife.bind(this, rootview);
        new PasswordLoginPresenterImpl(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        btn_done.setOnClickListener(this);
        img_info.setOnClickListener(this);
        toolbarTitle = (TextView) rootview.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Create ARN hardcoded link");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // The EUIN field and the summary label show AppState's arn and euin as they are when the
        // view is created.
        ed_euin.setText(AppState.getInstance().euin);
        txt_summarylabel_card.setText("Distributor Detaiils: " + AppState.getInstance().arn
                + " | EUIN : " + AppState.getInstance().euin);

        et_arn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_ed_sub_distributor_arn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        String arn = AppState.getInstance().arn;
        // The ARN field shows arn with the "ARN-" prefix removed, e.g. "ARN-12345" becomes
        // "12345".
        et_arn.setText(arn.replace("ARN-", ""));
        // Checking the declaration clears the EUIN field, which keeps validateInputs' last rule
        // met. Unchecking restores AppState's euin, unless that value is empty, in which case the
        // field stays cleared.
        chck_declaration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_euin.setText("");
                } else {
                    if (AppState.getInstance().euin.isEmpty())
                        return;
                    ed_euin.setText(AppState.getInstance().euin);

                }
            }
        });
        if (!AppState.getInstance().euin.isEmpty()) {
            ed_euin.setText(AppState.getInstance().euin);
        }
            return rootview;

    }

    @Override
    public void onDestroyView() {
        // Cleared so that the static field stops referring to a view of the destroyed layout.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                if (validateInputs()) {
                    // Empty sub-distributor fields are stored as "NA"; a blank name, for example,
                    // gives subBrokerName "NA".
                    OtpSessionState.subBrokerName = ((ed_sub_distributor.getText().toString().isEmpty()) ? "NA" : ed_sub_distributor.getText().
                            toString());
                    OtpSessionState.subBrokerCode = ((!ed_ed_sub_distributor_arn.getText().toString().isEmpty()) ? ed_ed_sub_distributor_arn.getText().
                            toString() : "NA");
                    // With the declaration checked, no server check runs. Otherwise the EUIN list
                    // for AppState's arn is fetched and handled in onEuinsLoaded.
                    if (chck_declaration.isChecked()) {
                        // validateInputs rejects a checked declaration when the EUIN field has
                        // text, so on this path the field is empty and AppState's euin becomes "".
                        AppState.getInstance().euin = ed_euin.getText().toString();
                        getActivity().onBackPressed();
                    } else {
                        // The dialog is closed again in onEuinsLoaded or onEuinsLoadFailed.
                        showLoading();
                        presenter.fetchEuins(AppState.getInstance().arn);
                    }

                }
                break;

            case R.id.img_info:
                // Each tap toggles the declaration text. Only GONE becomes VISIBLE; any other
                // state, including INVISIBLE, becomes GONE.
                final int currentVisibility = tvDeclaration.getVisibility();
                tvDeclaration.setVisibility((currentVisibility == View.GONE) ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in order; the first one that fails shows its alert and returns false, and
     * true means all passed. With ARN "12345", EUIN "e987" and the declaration unchecked, all
     * checks pass, since the first letter is compared ignoring case. An empty EUIN with the
     * declaration unchecked fails the third check, and EUIN "E1" with the declaration checked
     * fails the last.
     */
    public boolean validateInputs() {

        String arnSource = et_arn.getText().toString();
        String arnSub = ed_ed_sub_distributor_arn.getText().toString();
        String subUserName = ed_sub_distributor.getText().toString();
        String euin = ed_euin.getText().toString();
        // The first character as a string, or "" when the field is empty.
        String euinFirstChar = String.valueOf((ed_euin.getText().toString().isEmpty()) ? "" : ed_euin.getText().toString().charAt(0));


        if (arnSource.equalsIgnoreCase("")) {
            showRoundedAlert("Alert !", "Please enter your ARN!", getActivity());
            return false;
        } else if((!euin.isEmpty()) && !euinFirstChar.equalsIgnoreCase("e")) {
            showRoundedAlert("Alert !", "EUIN should start with E", getActivity());
            return false;
        } else if ((euin.equalsIgnoreCase("")) && !chck_declaration.isChecked()) {
            showRoundedAlert("Alert !", "Please  Confirm EUIN Declaration", getActivity());
            return false;
        }
        else if(chck_declaration.isChecked() && !ed_euin.getText().toString().isEmpty()){
            showRoundedAlert("Alert !", "Either  EUIN should be entered or Declaration should be checked.", getActivity());
            return false;
        }

        return true;

    }


}
