/*
 * Collects the sub-distributor ARN, sub-distributor code and EUIN for the logged-in ARN held in
 * AppState, checks them locally in validateInputs, then runs server checks through the
 * PasswordLoginPresenter, whose results come back in the on… callbacks. Each request shows the
 * loading dialog, and its callback hides it. The EUIN field keeps a leading "E" through a
 * TextWatcher that also clears AppState.euin on each change. So AppState.euin keeps a value only
 * until the user edits the field, or until onEuinsLoaded stores a matched EUIN. When a check
 * passes, the screen picked by sipType replaces the current one in layout_container on the back
 * stack.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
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
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.ModifyStepUpFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.PauseSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.RenewSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.RestartSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.StepUpSIPFragment;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.ValidateEUINResult;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenter;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenterImpl;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginView;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Screen for the ARN, sub-distributor ARN and EUIN before a SIP action screen opens. Done runs one
 * of two chains. With a sub-ARN: validateSubArn, then checkSuspendedArn, then either the next
 * screen (declaration checked) or fetchEuins. Without one: no check with the declaration checked,
 * otherwise fetchEuins, and the typed EUIN must be in the list.
 */
public class FMPCloseEndedEditDistributorDetailsFragment extends BaseFragment implements PasswordLoginView, View.OnClickListener {

    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.et_arn)
    EditText et_arn;
    @BindView(R.id.ed_sub_distributor)
    CustomEditText ed_sub_distributor;
    @BindView(R.id.ed_ed_sub_distributor_arn)
    PrefixEditText ed_ed_sub_distributor_arn;
    @BindView(R.id.ed_euin)
    CustomEditText ed_euin;
    @BindView(R.id.chck_declaration)
    CheckBox chck_declaration;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.tv_declaretion)
    TextView tvDeclaration;
    /**
     * Passed on to the StepUp, Pause and ModifyStepUp screens; this class never assigns it.
     */
    FragmentManager fragmentManager;
    View rootView;

    /**
     * EUIN taken from the field when Done is pressed or the declaration is checked; a bare "E" is
     * swapped for savedEuin.
     */
    String currentEuin;
    /**
     * The EUIN the field held just before the declaration was checked; stays null until that first
     * happens.
     */
    String savedEuin;
    // Pattern to check for special characters
    Pattern specialCharPattern;

    private PasswordLoginPresenter presenter;

    // Its one caller, the rollover screen, names no SIP action, so no SIP screen follows the check.
    String sipType = "", sipParam1 = "", sipParam2 = "";
    /**
     * SIP record handed to whichever SIP screen sipType picks.
     */
    SIPDetailResponse sipDetail;

    public FMPCloseEndedEditDistributorDetailsFragment() {
        // compiled but the result is not kept
        Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
        // Matches any single listed symbol; validateInputs uses find(), so one such character
        // anywhere in the code fails the check.
        specialCharPattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~]");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment manager adds the returned view. Binding
        // must come next, because every line below uses the bound fields.
        rootView = inflater.inflate(R.layout.fragment_fmp_cl_ended_edit_distributer_details, container, false);
        ButterKnife.bind(this, rootView);

        // Both clicks go to onClick, which branches on the view id.
        btn_done.setOnClickListener(this);
        img_info.setOnClickListener(this);

        // the presenter is handed back through setPresenter
        new PasswordLoginPresenterImpl(this);
        // Shows AppState's ARN and EUIN as they stand on entry, before the EUIN watcher can clear
        // the latter.
        txt_summarylabel_card.setText("Distributor Details: " + AppState.getInstance().arn + " | EUIN : " + AppState.getInstance().euin);

        // Set through a static method on MaturityCalendarActivity.
        MaturityCalendarActivity.setToolbarTitle("Create ARN Hardcoded Link");

        // Shows the ARN without its prefix, e.g. "ARN-12345" becomes "12345"; the field is
        // display-only, but validateInputs still checks that it is not empty.
        et_arn.setText(AppState.getInstance().arn.replace("ARN-", ""));

        et_arn.setEnabled(false);

        chck_declaration.setOnCheckedChangeListener((buttonView, isChecked) -> onDeclarationToggled(buttonView, isChecked));

        // Seeds the EUIN prefix and puts the cursor after it, so typing appends to the "E". No
        // watcher is attached yet, so AppState.euin is untouched here.
        ed_euin.setText("E");

        Selection.setSelection(ed_euin.getText(), ed_euin.getText().length());

        ed_euin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString();
                // Any edit that drops the leading "E" resets the whole field: deleting the E of
                // "E123" leaves "123", and the field becomes "E". That setText runs this watcher
                // again, which then takes the else branch.
                if (!ss.startsWith("E")) {
                    ed_euin.setText("E");
                    Selection.setSelection(ed_euin.getText(), ed_euin.getText().length());
                } else {
                    // Each accepted change clears the stored EUIN, so AppState.euin only holds a
                    // value the user has not edited since; onEuinsLoaded stores it again on a
                    // match.
                    if (!AppState.getInstance().euin.isEmpty()) {
                        AppState.getInstance().euin = "";
                    }
                }
            }
        });

        // The watcher is already attached, so this setText runs it. The stored EUIN is put back
        // into AppState after the watcher has run.
        if (!AppState.getInstance().euin.isEmpty()) {
            String storedEuin = AppState.getInstance().euin;
            ed_euin.setText(storedEuin);
            AppState.getInstance().euin = storedEuin;
        }
        // Page-view event; campaignFlow must be set in AppState, or these getters throw a
        // NullPointerException.
        Map<String, Object> eventData = new HashMap<String, Object>();
        eventData.put("app.appname", "business easy app");
        eventData.put("app.platform", "android");
        eventData.put("app.pagename", "app:BE:distributor details");
        eventData.put("app.prevpagename", AppState.getInstance().prevPageName);
        eventData.put("app.channel", "be");
        eventData.put("app.subsection1", "BE:distributor details");
        eventData.put("app.subsection2", "BE:distributor details");
        eventData.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        eventData.put("app.transactionType", AppState.getInstance().campaignFlow.getType());
        AnalyticsTracker.trackEvent("app:BE:distributor details", eventData);
        return rootView;
    }

    /**
     * Checking keeps the typed EUIN in savedEuin and empties the field. The watcher then puts back
     * "E", and that second change clears AppState.euin, so it is empty afterwards.
     */
    private void onDeclarationToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            currentEuin = ed_euin.getText().toString();
            savedEuin = currentEuin;
            ed_euin.setText("");

        } else {
            // Restores the field from AppState.euin only when that is non-empty; otherwise the
            // field keeps "E".
            if (!AppState.getInstance().euin.isEmpty()) {
                ed_euin.setText(AppState.getInstance().euin);
            }
        }
    }

    /**
     * Result of fetchEuins. The list must hold at least one entry: a first entry whose number is
     * "no", in any case, means no EUIN is registered, and the alert is shown.
     */
    @Override
    public void onEuinsLoaded(List<EUINModel> euinModelList) {
        hideLoading();

        if (!euinModelList.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no")) {

            Boolean isMatching = false;
            // Compares each entry with the field case-insensitively, e.g. typed "e123" matches
            // "E123". The loop does not stop at a match, so with duplicates the last match is the
            // one stored in preferences and AppState.
            for (int i = 0; i < euinModelList.size(); i++) {
                if (euinModelList.get(i).getEUINNumber().equalsIgnoreCase(ed_euin.getText().toString().toLowerCase())) {
                    isMatching = true;
                    PreferenceHelper.setEuin(getActivity(), euinModelList.get(i).getEUINNumber());
                    AppState.getInstance().euin = euinModelList.get(i).getEUINNumber();
                }
            }

            // On a match, opens the screen for sipType; on a mismatch, resets the field to its
            // bare prefix.
            if (isMatching) {
                BaseFragment fragment = null;
                // An unknown or empty sipType leaves fragment null, and nothing opens.
                switch (sipType) {
                    case "stepUpSIP":
                        fragment = new StepUpSIPFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                        break;
                    case "RenewSIP":
                        fragment = new RenewSIPFragment(sipDetail);
                        break;
                    case "RestartSIP":
                        fragment = new RestartSIPFragment(sipDetail);
                        break;
                    case "pauseSIP":
                        fragment = new PauseSIPFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                        break;
                    case "modifySIP":
                        fragment = new ModifyStepUpFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                        break;
                }

                if (fragment != null) {
                    // Removes whatever sits in layout_container and adds the new screen in one
                    // transaction; the back stack entry lets Back undo both and return here.
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                    ft.add(R.id.layout_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }

            } else {
                showRoundedAlert("Alert !", "Please enter the correct EUIN", getActivity());
                ed_euin.setText("E");
            }
        } else {
            showRoundedAlert("Alert !", "Please enter the correct EUIN", getActivity());
        }
    }

    @Override
    public void onEuinsLoadFailed(Throwable throwable) {
        hideLoading();
        // Errors from fetchEuins go to a dialog built from the throwable; the field keeps its
        // text.
        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    /**
     * Result of checkSubArn. Return code "0" moves on to the suspended-ARN check, and "-100"
     * clears the field and asks again. Any other code, or a null model, ends the chain with only
     * the loading dialog hidden.
     */
    @Override
    public void onSubArnChecked(CheckSubARNCodeModel subArnModel) {
        hideLoading();

        if (subArnModel != null) {
            ValidateEUINResult validateEUINResult = subArnModel.getValidateEUINResult();
            if (validateEUINResult.getReturnCode().equalsIgnoreCase("0")) {
                // The dialog closed above is shown again for the next request, which gets the raw
                // field text without the "ARN-" prefix.
                showLoading();
                presenter.checkSuspendedArn(ed_ed_sub_distributor_arn.getText().toString());
            } else if (validateEUINResult.getReturnCode().equalsIgnoreCase("-100")) {
                ed_ed_sub_distributor_arn.setText("");
                ed_ed_sub_distributor_arn.setHint("Sub Distributor Code");
                showRoundedAlert("Error", "Please enter the correct Sub Broker ARN code", getActivity());
            }
        }
    }

    @Override
    public void onSubArnCheckFailed(String errorMessage) {
        hideLoading();
        showRoundedAlert("Error", errorMessage, getActivity());
    }

    /**
     * Result of checkSuspendedArn. Flag "Y" goes on, and "N" shows the server's message. Any other
     * flag, or a null model, stops with no message.
     */
    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel checkSuspendedARNModel) {
        hideLoading();

        if (checkSuspendedARNModel != null) {
            if (checkSuspendedARNModel.getFlag().equalsIgnoreCase("Y")) {
                // A checked declaration skips EUIN matching and opens the SIP screen directly,
                // with the same switch and transaction as onEuinsLoaded.
                if (chck_declaration.isChecked()) {
                    BaseFragment fragment = null;
                    switch (sipType) {
                        case "stepUpSIP":
                            fragment = new StepUpSIPFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                            break;
                        case "RenewSIP":
                            fragment = new RenewSIPFragment(sipDetail);
                            break;
                        case "RestartSIP":
                            fragment = new RestartSIPFragment(sipDetail);
                            break;
                        case "pauseSIP":
                            fragment = new PauseSIPFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                            break;
                        case "modifySIP":
                            fragment = new ModifyStepUpFragment(sipDetail, fragmentManager, sipParam1, sipParam2);
                            break;
                    }

                    if (fragment != null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                        ft.add(R.id.layout_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                } else {
                    showLoading();

                    // EUINs are fetched for the main ARN, not the sub-ARN; the result lands in
                    // onEuinsLoaded, which matches it against the field's text.
                    presenter.fetchEuins(AppState.getInstance().arn);
                }
            } else if (checkSuspendedARNModel.getFlag().equalsIgnoreCase("N")) {
                showRoundedAlert("Error", checkSuspendedARNModel.getReturnmessage(), getActivity());
            }
        }
    }

    /**
     * Only hides the dialog; no message is shown and the chain ends.
     */
    @Override
    public void onSuspendedCheckFailed(String errorMessage) {
        hideLoading();
    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> registrationModelList) {

    }

    @Override
    public void onEuinLoginFailed(Throwable throwable) {

    }

    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> registrationModelList) {

    }

    @Override
    public void onLoginFailed(Throwable throwable) {

    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> registrationModelList) {

    }

    @Override
    public void onRegistrationFetchFailed(Throwable throwable) {

    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registrationModelList) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * presenter is null until onCreateView runs; every call on it here comes later, from Done or
     * from a callback.
     */
    @Override
    public void setPresenter(PasswordLoginPresenter passwordLoginPresenter) {
        this.presenter = passwordLoginPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                // The success event and prevPageName are recorded on every Done tap, before
                // validation, so a tap that fails validation is tracked too.
                Map<String, Object> eventDataSuccess = new HashMap<String, Object>();
                eventDataSuccess.put("app.appname", "business easy app");
                eventDataSuccess.put("app.platform", "android");
                eventDataSuccess.put("app.channel", "campaign");
                eventDataSuccess.put("app.subsection1", "BE:distributor details");
                eventDataSuccess.put("app.subsection2", "BE:distributor details:success");
                eventDataSuccess.put("app.linkname", "app:BE:distributor details:success");
                eventDataSuccess.put("app.arncode", AppState.getInstance().arn);
                eventDataSuccess.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:distributor details:success", eventDataSuccess);
               AppState.getInstance().prevPageName = "app:BE:distributor details:success";


                String arn = et_arn.getText().toString();
                // The prefix is always added, so an empty field gives "ARN-"; that is why the
                // branch below tests the raw field text. A field of "0000000" gives "ARN-0000000",
                // which validateInputs rejects.
                String subArn = "ARN-" + ed_ed_sub_distributor_arn.getText().toString();
                String subDistributorCode = ed_sub_distributor.getText().toString();
                currentEuin = ed_euin.getText().toString();

                // A bare "E" means nothing was typed, as after checking the declaration; the EUIN
                // typed before that, or null, is used instead.
                if (currentEuin.equalsIgnoreCase("E")) {
                    currentEuin = savedEuin;
                }

                String edEuin = ed_euin.getText().toString();
                String euinPrefix;
                // First character of the field, or "" when it is empty, for the prefix rule in
                // validateInputs.
                if (edEuin.isEmpty()) {
                    euinPrefix = "";
                } else {
                    euinPrefix = String.valueOf(ed_euin.getText().toString().charAt(0));
                }

                if (validateInputs(arn, subArn, subDistributorCode, currentEuin, edEuin, euinPrefix)) {
                    // Only a fully valid form hides the keyboard and shows the dialog; a failed
                    // check leaves both as they were.
                    AppUtils.hideKeyboard(getActivity());
                    showLoading();
                    // With no sub-ARN, the EUIN list is fetched directly, unless the declaration
                    // is checked: then no EUIN is matched, as after the sub-ARN checks. Otherwise
                    // the sub-ARN is validated first and the chain goes on in onSubArnChecked.
                    if (ed_ed_sub_distributor_arn.getText().toString().equalsIgnoreCase("")) {
                        if (chck_declaration.isChecked()) {
                            hideLoading();
                        } else {
                            presenter.fetchEuins(AppState.getInstance().arn);
                        }
                    } else {
                        // Sends the main ARN, the prefixed sub-ARN and the chosen EUIN; the reply
                        // arrives in onSubArnChecked or onSubArnCheckFailed.
                        presenter.checkSubArn(AppState.getInstance().arn, subArn, currentEuin);
                    }
                }
                break;
            case R.id.img_info:

                // The info icon toggles the declaration text between shown and gone.
                if (tvDeclaration.getVisibility() == View.GONE) {
                    tvDeclaration.setVisibility(View.VISIBLE);
                } else {
                    tvDeclaration.setVisibility(View.GONE);
                }

                break;

        }

    }

    /**
     * Runs its checks in a fixed order and shows at most one alert, so the first failure decides
     * the message. The first two checks return at once; the rest set the flag and fall through to
     * the single return. Returns true only if no check failed.
     */
    public boolean validateInputs(String arn, String subArn, String subDistributorCode, String currentEuin, String edEuin, String euinPrefix) {
        String message = "";
        Boolean isValidated = true;
        // Reject special characters in the sub distributor code and an all-zero ARN
        if (specialCharPattern.matcher(subDistributorCode).find()) {
            message = "Space or Special character is not allowed Sub Distributor code";
            showRoundedAlert("Alert !", message, this.getActivity());
            isValidated = false;
            return isValidated;
        } else if (subArn.equalsIgnoreCase("ARN-0000000") || subDistributorCode.equalsIgnoreCase("ARN-0000000")) {
            message = "Invalid ARN";
            showRoundedAlert("Alert !", message, this.getActivity());
            isValidated = false;
            return isValidated;
        }

        if (arn.equalsIgnoreCase("")) {
            message = "Please enter your ARN!";
            showRoundedAlert("Alert !", message, this.getActivity());
            isValidated = false;
        }
        else if (euinPrefix.isEmpty() && !euinPrefix.equalsIgnoreCase("e")) {
            message = "EUIN should start with E";
            showRoundedAlert("Alert !", message, this.getActivity());
            isValidated = false;
        } else {
            // Without the declaration, a field holding only the "E" prefix counts as no EUIN; with
            // it checked, the EUIN may be left blank.
            if (!chck_declaration.isChecked()) {
                if (ed_euin.getText().toString().equalsIgnoreCase("E")) {
                    message = "Please enter the EUIN or select the EUIN declaration.";
                    showRoundedAlert("Alert !", message, this.getActivity());
                    isValidated = false;
                }
            }
        }
        return isValidated;
    }
}
