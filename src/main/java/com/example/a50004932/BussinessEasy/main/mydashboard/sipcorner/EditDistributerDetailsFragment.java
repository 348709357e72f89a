/*
 * Collects the distributor details for a SIP transaction and checks them: the user's own ARN, an
 * optional sub-distributor code and ARN, and an EUIN or a ticked EUIN declaration. It then opens
 * the screen for the chosen SIP action in layout_container. Pressing done runs validateInputs.
 * With no sub-distributor ARN, a ticked declaration opens the next screen at once, and otherwise
 * the presenter's fetchEuins result is matched in onEuinsLoaded. With a sub-distributor ARN it
 * calls checkSuspendedArn, and onSuspendedArnChecked takes the same two routes. The EUIN field's
 * watcher, the declaration checkbox and the EUIN lookup all read or change AppState.selectedEuin.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.ValidateEUINResult;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenter;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginPresenterImpl;
import com.example.a50004932.BussinessEasy.pinlogin.PasswordLoginView;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the PasswordLoginView whose on... callbacks below receive the presenter's results, and
 * as the click listener for the done button and the info icon.
 */
public class EditDistributerDetailsFragment extends BaseFragment implements PasswordLoginView,View.OnClickListener {
    View rootView;

    /**
     * Assigned only in setPresenter; every server call on this screen goes through it, so using it
     * before it is set throws NullPointerException.
     */
    private PasswordLoginPresenter presenter;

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

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    /**
     * Static, so it is shared across instances and outlives any one view; onDestroyView sets it
     * back to null.
     */
    public static TextView toolbarTitle;
    Pattern p = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
    /**
     * validateInputs uses find, so one listed character anywhere fails the check. '-' is not in
     * the set, so "ARN-12" passes while "AB#12" fails.
     */
    Pattern specialCharPattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~]");
    /**
     * Text the EUIN field held when the declaration box was last ticked; onClick uses it in place
     * of a bare "E", and it stays null if the box was never ticked.
     */
    String savedEuin;
    String sipAction;
    FragmentManager fragmentManager;
    SIPDetailResponse sipDetail;
    String euin;
    /**
     * Set by onClick from the two sub-distributor fields and handed to the modify, step-up and
     * pause fragments.
     */
    String subDistributorArn,arnCode,fullArn;


    public EditDistributerDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * When the system recreates this fragment it uses the no-argument constructor; onCreate then
     * restores sipAction and sipDetail from the saved state, and fragmentManager from
     * getFragmentManager().
     */
    @SuppressLint("ValidFragment")
    public EditDistributerDetailsFragment(String action, FragmentManager fragmentManager, SIPDetailResponse sipDetail) {
        this.sipAction=action;
        this.fragmentManager=fragmentManager;
        this.sipDetail=sipDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the constructor supplied no sipDetail. The keys match those in
        // onSaveInstanceState; a saved null is stored by Gson as "null" and parses back to null.
        if (sipDetail == null && savedInstanceState != null) {
            sipAction = savedInstanceState.getString("sipAction");
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_edit_distributer_details, container, false);
        // Must run before any @BindView field is touched; it fills them from rootView.
        ButterKnife.bind(this, rootView);
        btn_done.setOnClickListener(this);
        img_info.setOnClickListener(this);

        PasswordLoginView passwordLoginView=this;
        // The new presenter is not kept here; the presenter field gets a value only if
        // setPresenter is called.
        new PasswordLoginPresenterImpl(passwordLoginView);
        String uidd=AppState.getInstance().arn;
        txt_summarylabel_card.setText("Distributor Details: "+AppState.getInstance().arn+" | EUIN : "+AppState.getInstance().selectedEuin);

        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Distributor Details");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        try {
            String title__=getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A view holds one click listener, so this replaces the one set above: the back arrow pops
        // the fragment manager's back stack instead of calling onBackPressed.
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });


        lin_help.setVisibility(View.GONE);


        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getHostContext()));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
            }
        });
        // arn must be non-null. "ARN-12345" is shown as "12345" in a field the user cannot
        // edit.
        String arn = uidd.replace("ARN-", "");
        et_arn.setText(arn);
        et_arn.setEnabled(false);

        // Ticking and unticking the declaration both go through updateEuinField.
        chck_declaration.setOnCheckedChangeListener((compoundButton, b) -> updateEuinField(compoundButton, b));
        // Set before the watcher is attached, so this first "E" does not clear
        // AppState.selectedEuin.
        ed_euin.setText("E");
        // Puts the cursor after the prefix so typing appends to it.
        Selection.setSelection(ed_euin.getText(), ed_euin.getText().length());
        ed_euin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // the EUIN always keeps its leading "E"
                if (!editable.toString().startsWith("E")) {
                    // This setText runs the watcher again with "E". That pass takes the else
                    // branch and also clears selectedEuin.
                    ed_euin.setText("E");
                    Selection.setSelection(ed_euin.getText(), ed_euin.getText().length());
                } else {
                    // Any edit that keeps the prefix drops the stored EUIN, so later reads of
                    // selectedEuin see "" until onEuinsLoaded sets it again.
                    if (!AppState.getInstance().selectedEuin.isEmpty())
                        AppState.getInstance().selectedEuin = "";
                }
            }
        });
        // This setText runs the watcher. A stored EUIN starting with "E" is shown and put back
        // into AppState after the watcher has run. One without the prefix is replaced by "E".
        if (!AppState.getInstance().selectedEuin.isEmpty()) {
            String storedEuin = AppState.getInstance().selectedEuin;
            ed_euin.setText(storedEuin);
            AppState.getInstance().selectedEuin = storedEuin;
        }
        //********************************** Analytics Tracking *****************************************


        //Setting variables for tracking

        Map<String, Object> context = new HashMap<String, Object>();
        context.put("app.appname", "business easy app");
        context.put("app.platform", "android");
        context.put("app.pagename", "app:BE:distributor details");
        // prevPageName holds the previous page name. onClick sets it after the done button is tracked.
        context.put("app.prevpagename", AppState.getInstance().prevPageName);

        context.put("app.channel", "be");
        context.put("app.subsection1", "BE:distributor details");
        context.put("app.subsection2", "BE:distributor details");


        // AppState.campaignFlow must be non-null here or this line throws.
        context.put("app.campaignName", AppState.getInstance().campaignFlow.getcamp_name());
        context.put("app.transactionType", AppState.getInstance().campaignFlow.getType());

        AnalyticsTracker.trackEvent("app:BE:distributor details", context);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sipAction", sipAction);
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
    }
    /**
     * Ticking copies the field into euin and savedEuin and then clears it. The watcher turns ""
     * back into "E" and, on that second pass, empties selectedEuin. Unticking refills the field
     * only from selectedEuin, which that sequence has just emptied. Example: typed "E123", tick:
     * field "E", savedEuin "E123"; untick: field stays "E".
     */
    private void updateEuinField(CompoundButton buttonView,
                                 boolean isChecked) {

        if (isChecked) {

            euin = ed_euin.getText().toString();
            savedEuin = euin;
            ed_euin.setText("");
        } else {

            if (!AppState.getInstance().selectedEuin.isEmpty()){
                ed_euin.setText(AppState.getInstance().selectedEuin);
            } else {
                return;
            }
        }

    }
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }

    @Override
    public void onLoginFailed(Throwable throwable) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel checkSuspendedARNModel) {
        // Hides the dialog onClick showed. getFlag must be non-null for this check to run.
        hideLoading();
        if (checkSuspendedARNModel!=null){
            // "Y" lets the flow go on. "N" passes the server message to showRoundedAlert. Any other flag, or a
            // null model, does nothing more.
            if(checkSuspendedARNModel.getFlag().equalsIgnoreCase("Y")){
                // A ticked declaration needs no EUIN lookup. Otherwise the typed EUIN is checked
                // against those fetched for AppState.arn, in onEuinsLoaded.
                if (chck_declaration.isChecked()){
                    BaseFragment fragment=null;
                    // A null or unknown action leaves fragment null, and nothing happens.
                    switch (sipAction == null ? "" : sipAction){
                        case "modifySIP":
                            fragment = new ModifyStepUpFragment(sipDetail,fragmentManager,arnCode,fullArn);
                            break;
                        case "stepUpSIP":
                            fragment = new StepUpSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                            break;
                        case "RestartSIP":
                            fragment=new RestartSIPFragment(sipDetail);
                            break;
                        case "pauseSIP":
                            fragment=new PauseSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                            break;
                        case "RenewSIP":
                            fragment=new RenewSIPFragment(sipDetail);
                            break;
                    }
                    if(fragment!=null) {
                        // Removes whatever fragment sits in layout_container and adds the new one
                        // on the back stack, so back returns here. onEuinsLoaded and onClick
                        // repeat the same dispatch.
                        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                        trans.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                        trans.add(R.id.layout_container, fragment);
                        trans.addToBackStack(null);
                        trans.commit();


                    }
                } else {
                    showLoading();
                    presenter.fetchEuins(AppState.getInstance().arn);
                }
            } else if (checkSuspendedARNModel.getFlag().equalsIgnoreCase("N")){
                showRoundedAlert("Error",checkSuspendedARNModel.getReturnmessage(),getActivity());
            }
        }
    }
    @Override
    public void onSubArnChecked(CheckSubARNCodeModel checkSubARNCodeModel) {
        // validate must be non-null. Return code "0" shows the dialog and calls checkSubArn with
        // AppState.arn, subDistributorArn and euin. "-100" clears the sub-distributor ARN field
        // and alerts. Any other code only hides the dialog.
        hideLoading();
        if(checkSubARNCodeModel!=null){
            ValidateEUINResult validate=checkSubARNCodeModel.getValidateEUINResult();
            if (validate.getReturnCode().equalsIgnoreCase("0")){
                showLoading();
                presenter.checkSubArn(AppState.getInstance().arn,subDistributorArn,euin);
            } else if (validate.getReturnCode().equalsIgnoreCase("-100")){
                // Emptying the field and restoring its hint lets the user type a fresh code.
                ed_ed_sub_distributor_arn.setText("");
                ed_ed_sub_distributor_arn.setHint("Sub Distributor Code");
                showRoundedAlert("Error","Please enter the correct Sub Broker ARN code",getActivity());
            }
        }

    }

    @Override
    public void onEuinsLoadFailed(Throwable throwable) {
        hideLoading();
        AppUtils.showErrorDialog(getActivity(), throwable);
    }
    @Override
    public void onEuinsLoaded(List<EUINModel> list) {
        hideLoading();
        // A first entry whose EUIN reads "no" in any case means there are no EUINs to match. The
        // list must hold at least one item, or get(0) throws.
        if (!list.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no")) {
            Boolean isExist = false;
            for (int i = 0; i < list.size(); i++) {
                // The comparison ignores case, so the toLowerCase does not change the outcome. On
                // a match the server's spelling goes into preferences and AppState, and with
                // duplicate matches the last one wins. Example: typed "E123abc" matches "E123ABC",
                // which is what is saved.
                if (list.get(i).getEUINNumber().equalsIgnoreCase(ed_euin.getText().toString().toLowerCase())) {
                    isExist = true;
                    PreferenceHelper.setEuin(getActivity(), list.get(i).getEUINNumber());
                    AppState.getInstance().selectedEuin = list.get(i).getEUINNumber();
                }
            }
            if (isExist) {
                BaseFragment fragment=null;
                // Switching on a null String throws NullPointerException, so sipAction must be set
                // on this path. Unknown values leave fragment null, and no navigation happens.
                switch (sipAction){
                    case "modifySIP":
                        fragment = new ModifyStepUpFragment(sipDetail,fragmentManager,arnCode,fullArn);
                        break;
                    case "stepUpSIP":
                        fragment = new StepUpSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                        break;
                    case "RestartSIP":
                        fragment=new RestartSIPFragment(sipDetail);
                        break;
                    case "pauseSIP":
                        fragment=new PauseSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                        break;
                    case "RenewSIP":
                        fragment=new RenewSIPFragment(sipDetail);
                        break;
                }
                if(fragment!=null) {
                    FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                    trans.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                    trans.add(R.id.layout_container, fragment);
                    trans.addToBackStack(null);
                    trans.commit();
                }
            } else {
                showRoundedAlert("Alert !", "EUIN entered does not match with the given ARN Code or Sub Broker ARN Code.", getActivity());
                // Resetting the field runs the watcher, which clears AppState.selectedEuin.
                ed_euin.setText("E");
            }
        } else {
            showRoundedAlert("Alert !", "Please enter the correct EUIN", getActivity());
        }
    }

    @Override
    public void onSuspendedCheckFailed(String message) {
        hideLoading();
        showRoundedAlert("Error", message, getActivity());
    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> euinRegistrationItems) {

    }

    @Override
    public void onEuinLoginFailed(Throwable throwable) {

    }
    @Override
    public void onSubArnCheckFailed(String message) {
        hideLoading();
        showRoundedAlert("Error", message, getActivity());
    }
    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> registrationItems) {

    }

    @Override
    public void onRegistrationFetchFailed(Throwable throwable) {

    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registrationItems) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable throwable) {

    }

    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> registrationItems) {

    }

    public Context getHostContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        boolean isValid = true;
        switch (v.getId()) {
            case R.id.img_info:
                // Toggles the declaration text each time the info icon is tapped.
                if (tvDeclaration.getVisibility() == View.GONE) {

                    tvDeclaration.setVisibility(View.VISIBLE);
                } else {
                    tvDeclaration.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_done:

                //********************************** Analytics Tracking *****************************************
                //Setting variables for tracking
                Map<String, Object> context = new HashMap<String, Object>();
                context.put("app.appname", "business easy app");
                context.put("app.platform", "android");
                context.put("app.channel", "campaign");
                context.put("app.subsection1", "BE:distributor details");
                context.put("app.subsection2", "BE:distributor details:success");
                context.put("app.linkname", "app:BE:distributor details:success");
                context.put("app.arncode", AppState.getInstance().arn);
                context.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:distributor details:success", context);
                // Set before validation, so it changes even when the inputs below are rejected.
                AppState.getInstance().prevPageName = "app:BE:distributor details:success";

                String arn = et_arn.getText().toString();
                subDistributorArn=ed_ed_sub_distributor_arn.getText().toString();
                String subDistributor=ed_sub_distributor.getText().toString();
                // arnCode takes the sub-distributor ARN field as typed. fullArn comes from the
                // sub-distributor field: "12345" becomes "ARN-12345", while "ARN-12345" or
                // "arn12345" is kept, since only "ARN" or "arn" exactly is looked for; "Arn12"
                // becomes "ARN-Arn12".
                arnCode=subDistributorArn;
                if (subDistributor.contains("ARN")||subDistributor.contains("arn")){
                    fullArn=subDistributor;
                } else {
                    fullArn="ARN-"+subDistributor;
                }
                euin=ed_euin.getText().toString();

                // A bare "E" means nothing was typed after the prefix, so the text saved when the
                // declaration was ticked is used instead.
                if (euin.equalsIgnoreCase("E")){
                    euin=savedEuin;
                }
                // First character of the field, or "" when empty. It goes into validateInputs'
                // euinStartingChar, while the full field text goes into its btTypedEuin parameter.
                String btTypedEuin=ed_euin.getText().toString().isEmpty()?"":String.valueOf(ed_euin.getText().toString().charAt(0));
                isValid=validateInputs(arn,subDistributorArn,subDistributor,euin,ed_euin.getText().toString(),btTypedEuin);
                if(isValid){
                    AppUtils.hideKeyboard(getActivity());
                    // Shown before the branch. The ticked-declaration path hides it at once; the
                    // other paths leave it for the presenter callbacks, which call hideLoading.
                    showLoading();
                    // An empty sub-distributor ARN skips the suspended-ARN check.
                    if ((ed_ed_sub_distributor_arn.getText().toString().equalsIgnoreCase(""))) {
                        if (chck_declaration.isChecked()){
                            hideLoading();
                            BaseFragment fragmentt=null;
                            switch (sipAction == null ? "" : sipAction){
                                case "modifySIP":
                                    fragmentt = new ModifyStepUpFragment(sipDetail,fragmentManager,arnCode,fullArn);
                                    break;
                                case "stepUpSIP":
                                    fragmentt = new StepUpSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                                    break;
                                case "RestartSIP":
                                    fragmentt=new RestartSIPFragment(sipDetail);
                                    break;
                                case "pauseSIP":
                                    fragmentt=new PauseSIPFragment(sipDetail,fragmentManager,arnCode,fullArn);
                                    break;
                                case "RenewSIP":
                                    fragmentt=new RenewSIPFragment(sipDetail);
                                    break;
                            }
                            if(fragmentt!=null) {
                                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                                trans.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                                trans.add(R.id.layout_container, fragmentt);
                                trans.addToBackStack(null);
                                trans.commit();
                            }
                        } else {
                            presenter.fetchEuins(AppState.getInstance().arn);
                        }
                    } else {
                        presenter.checkSuspendedArn(subDistributorArn);
                    }

                }
                break;



        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Only that one message goes to showRoundedAlert.
     */
    public boolean validateInputs(String arn, String subDistributorArn,String subDistributor,String euin,String btTypedEuin,String euinStartingChar) {

        // Only the sub-distributor text and the full EUIN field text are scanned for special
        // characters.
        Matcher subDistributorMatcher = specialCharPattern.matcher(subDistributor);
        Matcher euinMatcher = specialCharPattern.matcher(btTypedEuin);
        String message="";
        boolean isValid = true;
        boolean subDistributorHasSpecialChar = subDistributorMatcher.find();
        boolean euinHasSpecialChar = euinMatcher.find();
        if (subDistributorHasSpecialChar) {
            message="Space or Special character is not allowed Sub Distributor code";
            isValid=false;
        } else if (euinHasSpecialChar) {
            message="Space or Special character is not allowed in Euin";
            isValid=false;
        } else
            if (subDistributorArn.equalsIgnoreCase("ARN-0000000") ||
                    subDistributor.equalsIgnoreCase("ARN-0000000") ||
                    subDistributorArn.equalsIgnoreCase("ARN-000000") ||
                    subDistributor.equalsIgnoreCase("ARN-000000") ||
                    subDistributorArn.equalsIgnoreCase("ARN-00000") ||
                    subDistributor.equalsIgnoreCase("ARN-00000") ||
                    subDistributorArn.equalsIgnoreCase("ARN-0000") ||
                    subDistributor.equalsIgnoreCase("ARN-0000")) {
                message="Invalid ARN";
                isValid=false;
            } else if (arn.equalsIgnoreCase("")) {
                message="Please enter your ARN!";
                isValid=false;
            } else if (euinStartingChar.isEmpty()&&!euinStartingChar.equalsIgnoreCase("e")){
                message="EUIN should start with E";
                isValid=false;
            } else if(!chck_declaration.isChecked()&&ed_euin.getText().toString().equalsIgnoreCase("E")){
                message="Please enter the EUIN or select the EUIN declaration.";
                isValid=false;
            }

        if (!isValid) {
            showRoundedAlert("Alert !", message, getActivity());
        }
        return isValid;
    }
}
