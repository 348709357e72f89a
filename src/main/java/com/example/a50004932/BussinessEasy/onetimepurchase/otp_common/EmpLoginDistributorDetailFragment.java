/*
 * Lets an employee enter the distributor ARN, an optional sub-distributor name and code, and
 * either an EUIN or the EUIN declaration, then checks them with the server through
 * OtpValidationPresenter before saving. onClick validates the form, stores the sub-broker values
 * in OtpSessionState (defaulting to "NA") and calls submitArnRequest, which picks one of three
 * presenter calls. The matching show* callback hides the loading dialog and, on success, writes
 * the ARN into AppState and preferences, sets pref_EMP_SETEUIN and goes back. Whenever the EUIN is
 * sent or compared, the ed_euin tag is prefixed to the typed text.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmpLoginDistributorDetailFragment extends BaseFragment implements  View.OnClickListener, OtpValidationView
{
    /**
     * Assigned only by setPresenter; submitArnRequest and showArnResult call it, so it must be set
     * by the time Done is tapped.
     */
    private OtpValidationPresenter           presenter;
    /**
     * Static so the title view can be reached from outside; cleared in onDestroyView so the static
     * field does not keep the destroyed view reachable.
     */
    public static TextView                   toolbarTitle;
    /**
     * Set when a declaration-only submit also names a sub-broker, so the first successful ARN
     * check triggers a second validateArn for OtpSessionState.subBrokerName before anything is
     * saved.
     */
    Boolean                                  awaitingEuinCheck = (false);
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
    /**
     * Full EUIN as tag plus typed text, or "" when the field is empty or the declaration is
     * ticked; set in onClick before submitArnRequest reads it.
     */
    String euin;
    @BindView(R.id.chck_declaration)
    CheckBox chck_declaration;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.tv_declaretion)
    TextView tvDeclaration;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Callback for fetchEuinList. A first entry whose number is "no" in any case means the ARN has
     * no EUINs; the list must hold at least one entry because get(0) is read first.
     */
    @Override public void showEuinList(List<EUINModel> euinModel)
    {
        hideLoading();
        // match the entered EUIN against the ones registered for the ARN
        if (!(euinModel.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no"))) {
            Boolean flag = false;
            // Scans every entry without stopping at a match, and each match is written to
            // preferences and AppState. With a tag of "X" and typed "123", an entry "x123" matches
            // because the comparison ignores case.
            for (int i = 0; i < euinModel.size(); i++) {
                if ((euinModel.get(i).getEUINNumber()).equalsIgnoreCase(ed_euin.getTag().toString() + ed_euin.getText().toString().toLowerCase())) {
                    flag = true;
                    PreferenceHelper.setEuin(getActivity(),euinModel.get(i).getEUINNumber());
                    AppState.getInstance().euin = (euinModel.get(i).getEUINNumber());
                }
            }
            if (flag) {

                AppState.getInstance().arn = (et_arn.getText().toString());
                PreferenceHelper.setString(getActivity() , "pref_ARN" , AppState.getInstance().arn);
                // Replaces the matched entry's number in AppState with the euin field, which holds
                // the tag plus typed text.
                AppState.getInstance().euin = (euin);
                PreferenceHelper.setBoolean(getActivity() , "pref_EMP_SETEUIN" , true);
                getActivity().onBackPressed();
            } else {
                showRoundedAlert("Alert !", "EUIN number is not matching with ARN", getActivity());
            }
            // Runs on both match and mismatch, so the preference is set whenever the list has real
            // entries.
            PreferenceHelper.setBoolean(getActivity() , "pref_EMP_SETEUIN" , true);
        }
        else {
            showRoundedAlert("Alert !", "EUIN number is not found with this ARN", getActivity());
        }
    }

    @Override public void showValidationError(final Throwable throwable)
    {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    /**
     * Picks the server check. With the declaration unticked, a sub-broker name of "NA" in any case
     * fetches the ARN's EUIN list, and any other name validates ARN, sub-broker and EUIN together.
     * With it ticked, only the ARN is checked.
     */
    public void submitArnRequest()
    {
        if (!chck_declaration.isChecked()) {
            PreferenceHelper.setBoolean(getActivity() , "pref_EMP_SETEUIN" , true);
            if (!et_arn.getText().toString().isEmpty() && !euin.isEmpty() && (OtpSessionState.subBrokerName).equalsIgnoreCase("na")) {
                showLoading();
                presenter.fetchEuinList(et_arn.getText().toString());
            }
            else if (!et_arn.getText().toString().isEmpty() && !euin.isEmpty() && !(OtpSessionState.subBrokerName).equalsIgnoreCase("na")){
                showLoading();
                // Agent, Subagent and Euin form the request for validateEuin, whose answer arrives
                // in showEuinResult.
                Map<String, String> map = new HashMap<>();
                map.put("Agent", et_arn.getText().toString());
                map.put("Subagent", OtpSessionState.subBrokerName);
                map.put("Euin", euin);
                presenter.validateEuin(map);
            }
        } else {
            if (!et_arn.getText().toString().isEmpty()) {
                // Example: subBrokerName "NA" gives false, so one ARN check completes the flow;
                // "ABC" gives true, and showArnResult then runs a second check on "ABC".
                awaitingEuinCheck = !(OtpSessionState.subBrokerName).equalsIgnoreCase("na");
                showLoading();
                presenter.validateArn(et_arn.getText().toString());
            }

        }
    }

    /**
     * Requires an ARN and exactly one of EUIN text or the declaration. An empty EUIN with the box
     * unticked and a filled EUIN with it ticked both raise the same alert and return false.
     */
    public boolean validateForm()
    {

        String arnno = et_arn.getText().toString();
        String subdistributor = ed_ed_sub_distributor_arn.getText().toString();
        String subsubdistributor = ed_sub_distributor.getText().toString();
        // ed_euin needs a non-null tag here, in onClick and in showEuinList; a null tag makes
        // toString() throw.
        String euin = ed_euin.getTag().toString() + ed_euin.getText().toString();
        if (arnno.equalsIgnoreCase("")) {
            showRoundedAlert("Alert !", "Please enter your ARN!", getActivity());
            return false;
        } else if (ed_euin.getText().toString().equalsIgnoreCase("") && !chck_declaration.isChecked()) {
            showRoundedAlert("Alert !", "Please enter the EUIN or select the EUIN declaration", getActivity());
            return false;
        } else if (chck_declaration.isChecked() && !ed_euin.getText().toString().isEmpty()) {

            showRoundedAlert("Alert !", "Please enter the EUIN or select the EUIN declaration", getActivity());
            return false;
        }
        else {
            return true;
        }

    }

    @Override public void setPresenter(final OtpValidationPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override public void hideLoading()
    {
        dismissLoadingDialog();
    }

    @Override public void showArnResult(final ArnValidationModel arnValidationModel)
    {
        hideLoading();
        // A return code of "0" means success; any other code shows the server's message and leaves
        // the screen open.
        if (arnValidationModel.getReturnCode().equalsIgnoreCase("0")) {
            // Clearing the flag before the second validateArn makes the next success take the save
            // branch instead of looping.
            if (awaitingEuinCheck) {
                awaitingEuinCheck = false;
                showLoading();
                presenter.validateArn(OtpSessionState.subBrokerName);
            } else {
                AppState.getInstance().arn = (et_arn.getText().toString());
                PreferenceHelper.setString(getActivity() , "pref_ARN" , AppState.getInstance().arn);
                PreferenceHelper.setBoolean(getActivity() , "pref_EMP_SETEUIN" , true);
                getActivity().onBackPressed();
            }
        } else {
            showRoundedAlert("Alert !", arnValidationModel.getReturnMessage(), getActivity());
        }
    }

    @Override public void showEuinError(final Throwable throwable)
    {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    @Override public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.btn_done:

                if (validateForm()) {
                    // Empty text gives "" rather than the bare tag, so the isEmpty checks in
                    // submitArnRequest see no EUIN.
                    euin = TextUtils.isEmpty(ed_euin.getText().toString()) ? "" : ed_euin.getTag().toString() + ed_euin.getText().toString();
                    // Blank sub-broker fields become "NA", which submitArnRequest compares
                    // ignoring case to choose its request.
                    OtpSessionState.subBrokerName = (ed_sub_distributor.getText().toString().isEmpty() ? "NA" : ed_sub_distributor.getText().toString());
                    OtpSessionState.subBrokerCode = (!ed_ed_sub_distributor_arn.getText().toString().isEmpty() ? ed_ed_sub_distributor_arn.getText().toString() : "NA");
                    // When offline, a tap only shows an alert; no request is sent and nothing is
                    // stored.
                    if (ConnectivityReceiver.isConnected()) {
                        submitArnRequest();
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !",
                                "There seems to be a problem with your Internet connection. Please check your Internet "
                                        + " connectivity and try again.");
                    }
                }
                break;
            case R.id.img_info:
                // Toggles the declaration text between visible and GONE; INVISIBLE counts as shown
                // and becomes GONE.
                tvDeclaration.setVisibility(tvDeclaration.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;

        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_emp_harcodedlink, container, false);
        ButterKnife.bind(this, rootView);
        // The view passes itself to the presenter implementation; the presenter field itself is
        // set only through setPresenter.
        new OtpValidationPresenterImpl(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        btn_done.setOnClickListener(this);
        img_info.setOnClickListener(this);

        // Shows the stored EUIN with every uppercase E removed; on submit the tag is prefixed
        // again to the typed text.
        ed_euin.setText(AppState.getInstance().euin.replace("E",""));
        // Built once at creation, so it shows the ARN and EUIN held in AppState before any edit
        // made here.
        txt_summarylabel_card.setText("Distributor Details: "+AppState.getInstance().arn+" | EUIN : "+AppState.getInstance().euin);
        if(!TextUtils.isEmpty(AppState.getInstance().arn))
            et_arn.setText(AppState.getInstance().arn);

        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Create ARN hardcoded link");
        img_back_press.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });
        chck_declaration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            // Ticking the declaration wipes the EUIN from the field, the euin field and AppState,
            // so a ticked submit saves no EUIN. Unticking refills the field only if AppState still
            // holds one.
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                {
                    ed_euin.setText("");
                    euin = "";
                    AppState.getInstance().euin = ("");
                }
                else if(!AppState.getInstance().euin.isEmpty())
                {
                    ed_euin.setText(AppState.getInstance().euin);
                }

            }
        });

        if(!AppState.getInstance().euin.isEmpty())
        {
            ed_euin.setText(AppState.getInstance().euin.replace("E",""));
        }

        return rootView;
    }

    @Override public void onDestroyView()
    {
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override public void showLoading()
    {
        showLoadingDialogWithMessage("Loading...");

    }

    /**
     * Callback for validateEuin. Only a message equal to "Valid EUIN", ignoring case, saves and
     * returns; any other message becomes the alert text.
     */
    @Override public void showEuinResult(final EuinValidationModel euinValidationModel)
    {
        hideLoading();
        if (euinValidationModel.getMsg().equalsIgnoreCase("Valid EUIN")) {
            AppState.getInstance().euin = (euin);
            AppState.getInstance().arn = (et_arn.getText().toString());
            PreferenceHelper.setString(getActivity() , "pref_ARN" , AppState.getInstance().arn);
            PreferenceHelper.setBoolean(getActivity() , "pref_EMP_SETEUIN" , true);
            getActivity().onBackPressed();
        } else {
            showRoundedAlert("Alert !", euinValidationModel.getMsg(), getActivity());
        }
    }
}
