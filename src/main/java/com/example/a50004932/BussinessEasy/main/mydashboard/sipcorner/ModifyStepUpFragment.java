package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.example.a50004932.BussinessEasy.adapter.DividerSpinnerAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpPlanSpinnerAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.model.ModifySIPValidation;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.OtbmAmountValidationModel;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.model.RenewDateModel;
import com.example.a50004932.BussinessEasy.model.RenewSIPValidation;
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

/**
 * Acts as the SipCornerView for the presenter, so it must implement every callback; only the plan,
 * option, max-investment and modify-validation callbacks drive this screen, and most of the others
 * are left empty. It is also the click listener for the edit, calendar, more-options, back and
 * confirm views.
 */
public class ModifyStepUpFragment extends BaseFragment implements SipCornerView, View.OnClickListener
{
    @BindView(R.id.txtSipEndDate)
    TextView  txtSipEndDate;
    @BindView(R.id.txtSIPStartDate)
    TextView  txtSIPStartDate;
    @BindView(R.id.txtSIPFrequency)
    TextView  txtSIPFrequency;
    @BindView(R.id.edtStepupAmount)
    EditText edtStepupAmount;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.spnSchemPlan)
    Spinner        spnSchemPlan;
    @BindView(R.id.spnSchOption)
    Spinner        spnSchemOption;
    @BindView(R.id.txtFundAllocation)
    TextView       txtDistributerDetails;
    @BindView(R.id.img_back_press)
    ImageView      img_back_press;
    @BindView(R.id.RvStepUpAmount)
    RecyclerView   rvStepUpSIPAmount;
    @BindView(R.id.imgCalendar)
    ImageView      imgCalendar;
    @BindView(R.id.txtBack)
    TextView       txtBack;
    @BindView(R.id.txtCofirm)
    TextView       txtCofirm;
    @BindView(R.id.imgEditAmount)
    ImageView      imgEditAmount;
    @BindView(R.id.imgEditDetails)
    ImageView      imgEditDetails;
    @BindView(R.id.imgMoreOptions)
    ImageView      imgMoreOptions;
    @BindView(R.id.lin_notification)
    LinearLayout   lin_notification;
    @BindView(R.id.lineaerAmount)
    LinearLayout   lineaerAmount;
    @BindView(R.id.txt_toolbar_title)
    TextView       txt_toolbar_title;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_notification_count)
    public TextView    txt_notification_count;
    @BindView(R.id.lin_help)
    LinearLayout       lin_help;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout       lin_nav_drawer;

    /**
     * The only assignment is in setPresenter, so every presenter call made here depends on
     * SipCornerPresenter2 having passed this fragment to setPresenter during its construction in
     * onCreateView.
     */
    SipCornerPresenter presenter;

    DatePickerDialog datePicker;
    /**
     * stepUpAmount is the total amount sent for validation: it starts as the current amount and is
     * replaced by typed text or by current amount plus a chip. The date fields use three layouts:
     * modifyStartDate and newEndDate are yyyy-MM-dd, oldEndDate is MM/dd/yyyy, and the screen
     * texts are dd/MM/yyyy. oldPlanCode and oldOptionCode come from the SIP, while planCode,
     * schemeCode and optionCode follow the spinners.
     */
    String           stepUpAmount, modifyStartDate, oldEndDate, originalEndDate, newEndDate, planCode, schemeCode, optionCode,
            oldPlanCode, oldOptionCode, perpetualFlag, planDesc, optionDesc;
    /**
     * The SIP installment amount truncated to an int by intValue; the chip totals are added to
     * this value.
     */
    int     currentAmount;
    /**
     * Stays null until the first successful validation. Once set, onResume, onOtpPlansLoaded and
     * setupOptionSpinner read it to put the earlier end date, plan and option back when the user
     * returns from the review screen.
     */
    Bundle           modifyDetails;
    /**
     * Holds the value of the last tapped chip, or "0" if none was tapped; typing an amount does
     * not change it. It goes to the review screen as "newAmount".
     */
    String           newAmountInit = "0";
    /**
     * Passed on unchanged to the pause and cancel screens, and kept across re-creation through
     * onSaveInstanceState.
     */
    public String    sourceTag     = "", sourceName = "";
    View             rootView;
    /**
     * Captured once in onCreateView, so the date picker's minimum date and its initial year, month
     * and day are those of the moment the view was built.
     */
    Calendar         calendar;
    private int      calYear, calDay, calMonth;

    /**
     * These flags are static, so every instance shares them and onCreateView does not reset them.
     * dateChanged and amountChanged are set to true by edits and cleared in onCreate. planChanged is
     * recomputed on each confirm.
     */
    public static boolean sipCornerActive, dateChanged, amountChanged, planChanged;
    /**
     * A copy of the last plan list, used to find the earlier plan again by its code after a return
     * from the review screen.
     */
    List<OtpSelectPlanModel> planList         = new ArrayList<>();
    StepUpAmountAdapter      stepUpAdapter;
    SIPDetailResponse        sipDetail;
    /**
     * True when the original end date is at least 17 days away by the Period test in onCreateView;
     * the cancel option opens the cancel screen only when it is true.
     */
    boolean                  expiringSoon     = false;
    long                     elapsedTime;
    /**
     * The manager that pushes the pause, cancel and review screens. It comes from the constructor,
     * or from getFragmentManager after re-creation.
     */
    FragmentManager          fragmentManager;

    /**
     * Used when the system re-creates the fragment; sipDetail and the source fields are then
     * filled from saved state in onCreate.
     */
    public ModifyStepUpFragment()
    {
        // Required empty public constructor
    }

    /**
     * These arguments are kept only in fields, not in the arguments Bundle. After the system
     * rebuilds the fragment through the empty constructor, onCreate restores them from saved state.
     */
    @SuppressLint("ValidFragment")
    public ModifyStepUpFragment(SIPDetailResponse sipDetail1, FragmentManager fragmentManager, String sourceTag, String sourceName)
    {
        this.sipDetail = sipDetail1;
        this.fragmentManager = fragmentManager;
        this.sourceTag = sourceTag;
        this.sourceName = sourceName;
    }

    /**
     * Opens the pause screen only after a GET to the uniform KYC endpoint for the folio. A
     * Return_Code of "0" means the KYC check passed; after that the SIP must have both pause
     * eligibility and pause authorisation set to "Y". Any other return code shows a dialog picked
     * from the compliance and Aadhaar fields. The loader is hidden in both the error and the
     * response callbacks before anything else runs.
     */
    private void initiatePause(SIPDetailResponse sipDetail1, String sourceTag, String sourceName, String folioNumber)
    {
        showLoading();
        // KYC check for the folio before the pause screen is opened
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(ServiceUrls.buildUniformKycByFolioUrl(folioNumber));
        builder.setTag("test");
        builder.setPriority(Priority.LOW);
        builder.build().getAsJSONObject(new JSONObjectRequestListener()
        {
            @Override
            public void onError(ANError error)
            {
                hideLoading();
                showRoundedAlert("Error",getActivity().getString(R.string.api_error_msg),getActivity());
            }

            @Override
            public void onResponse(final JSONObject response)
            {
                hideLoading();
                try
                {
                    JSONObject json = new JSONObject(response.toString());
                    // optString yields an empty string when Return_Message is absent, so each
                    // dialog below falls back to the generic API error text.
                    String     msg  = json.optString("Return_Message");
                    // getString throws JSONException when Return_Code is missing, and that sends
                    // the flow to the catch block's generic error alert.
                    if(json.getString("Return_Code").equalsIgnoreCase("0"))
                    {
                        // DOB must be present in a passing response, because getString throws when
                        // the key is missing and the flow then ends in the generic error alert.
                        String dob = json.getString("DOB");

                        // Eligibility is checked before authorisation; an eligible SIP whose
                        // authorisation is not "Y" gets the message that a pause is already
                        // initiated.
                        if(sipDetail1.getPauseEligibilty().equalsIgnoreCase("Y"))
                        {
                            if(sipDetail1.getPauseAuthorize().equalsIgnoreCase("Y"))
                            {
                                // The login mode is remapped before the pause screen is created,
                                // in the same way as on the cancel path.
                                updateIarnFlag(sipDetail1);
                                PauseSIPFragment pauseSIPFragment = new PauseSIPFragment(sipDetail1, fragmentManager, sourceTag, sourceName);
                                CommonUtils
                                        .replaceFragmentWithBackStack(fragmentManager, pauseSIPFragment, R.id.layout_container, "SIP Corner Fragment");
                            }
                            else
                            {
                                showRoundedAlert("Error","SIP Pause already initiated for the selected SIP.",getActivity());

                            }
                        }
                        else
                        {
                            showRoundedAlert("Error","SIP Pause is not allowed for this SIP",getActivity());
                        }
                    }
                    else
                    {
                        // When FINAL_KYCCompliant is "N" a plain dialog titled for the KYC check
                        // is shown; any other value falls through to the Aadhaar test, and both of
                        // its branches show the same HTML alert.
                        if(json.getString("FINAL_KYCCompliant").equalsIgnoreCase("N"))
                        {
                            com.example.a50004932.BussinessEasy.widgets.AppUtils.showSimpleDialog(getActivity(), "Kyc Check !",
                                    ! TextUtils.isEmpty(msg) ? msg : getActivity().getString(R.string.api_error_msg));
                        }
                        else
                        {
                            if(json.getString("FINAL_AadharStatus").equalsIgnoreCase("N"))
                            {
                                com.example.a50004932.BussinessEasy.widgets.AppUtils
                                        .showHtmlDialog("Alert !", ! TextUtils.isEmpty(msg) ? msg : getActivity().getString(R.string.api_error_msg),
                                                getActivity());
                            }
                            else
                            {
                                com.example.a50004932.BussinessEasy.widgets.AppUtils
                                        .showHtmlDialog("Alert !", ! TextUtils.isEmpty(msg) ? msg : getActivity().getString(R.string.api_error_msg),
                                                getActivity());
                            }
                        }
                    }
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                    showRoundedAlert("Error",getActivity().getString(R.string.api_error_msg),getActivity());
                }
            }
        });
    }

    private void updateIarnFlag(SIPDetailResponse sipDetail)
    {
        // Maps the session login mode before a pause or cancel screen opens. "Y" (or an "I" set
        // from "Y" by an earlier call) with IARN flag "Y" becomes "I", with IARN flag "N" becomes
        // "Y". Any other mode becomes "N".
        String loginMode = AppState.getInstance().loginMode;
        // Treating "I" like "Y" makes repeated calls stable: "Y" with flag "Y" gives "I", and a
        // later call with "I" and flag "Y" still gives "I". A base of "Y" or "I" with a flag other
        // than "Y" or "N", for example "X", falls to the last branch and becomes "N".
        boolean baseY = loginMode.equalsIgnoreCase("Y") || loginMode.equalsIgnoreCase("I");
        if(baseY && sipDetail.getIARN_Flag().equalsIgnoreCase("Y"))
        {
            AppState.getInstance().loginMode = "I";
        }
        else if(baseY && sipDetail.getIARN_Flag().equalsIgnoreCase("N"))
        {
            AppState.getInstance().loginMode = "Y";
        }
        else
        {
            AppState.getInstance().loginMode = "N";
        }
    }

    /**
     * Second step of the tour, anchored on the more-options icon. Next goes to the details step,
     * previous returns to the help step, and skip just hides. The tour steps are static and look
     * their views up in the activity, so they work only while this layout is on screen.
     */
    private static void showMoreOptionsTour(final FragmentActivity activity)
    {
        ShowcaseHelper
                .show(activity, (ImageView) activity.findViewById(R.id.imgMoreOptions), R.layout.showcase_modify_1, new ShowcaseListener()
                {
                    @Override
                    public void onNext(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showDetailsTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showHelpTour(activity);
                    }
                });
        // The cancelable and skip settings are applied after each show call; of the tour steps,
        // only showHelpTour sets cancelable to false.
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Third step, anchored on the distributor details block; it sits between the more-options step
     * and the amount step.
     */
    private static void showDetailsTour(final FragmentActivity activity)
    {
        ShowcaseHelper.show(activity, (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails),
                R.layout.showcase_modfiy_2, new ShowcaseListener()
                {
                    @Override
                    public void onNext(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showAmountTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showMoreOptionsTour(activity);
                    }
                });
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Fourth step. It uses the same anchor view as the details step and shows a different layout;
     * it sits between the details step and the step-up step.
     */
    private static void showAmountTour(final FragmentActivity activity)
    {
        ShowcaseHelper.show(activity, (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails),
                R.layout.showcase_modfiy_3, new ShowcaseListener()
                {
                    @Override
                    public void onNext(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showStepUpTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showDetailsTour(activity);
                    }
                });
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Fifth step. It uses the same anchor as the previous two steps; next leads to the final step
     * and previous goes back to the amount step.
     */
    private static void showStepUpTour(final FragmentActivity activity)
    {
        ShowcaseHelper.show(activity, (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails),
                R.layout.showcase_modfiy_4, new ShowcaseListener()
                {
                    @Override
                    public void onNext(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showFinalTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showAmountTour(activity);
                    }
                });
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Last step: next only hides the showcase, which ends the tour, and previous returns to the
     * step-up step.
     */
    private static void showFinalTour(final FragmentActivity activity)
    {
        ShowcaseHelper.show(activity, (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails),
                R.layout.showcase_modfiy_5, new ShowcaseListener()
                {
                    @Override
                    public void onNext(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder builder)
                    {
                        ShowcaseHelper.getInstance().hide();
                        showStepUpTour(activity);
                    }
                });
        ShowcaseHelper.setCancelable(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Entry point of the tour, called from the help button. The order is this step, then more
     * options, details, amount, step-up and final, and each next or previous hides the current
     * showcase before showing its neighbour.
     */
    public static void showHelpTour(final FragmentActivity activity)
    {
        ShowcaseHelper
                .show(activity, (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails), R.layout.showcase_stepup_1,
                        new ShowcaseListener()
                        {
                            @Override
                            public void onNext(ShowcaseViewBuilder builder)
                            {
                                ShowcaseHelper.getInstance().hide();
                                showMoreOptionsTour(activity);
                            }

                            @Override
                            public void onSkip(ShowcaseViewBuilder builder)
                            {
                                ShowcaseHelper.getInstance().hide();
                            }

                            @Override
                            public void onPrevious(ShowcaseViewBuilder builder)
                            {
                                // As the first step it has nothing before it, so previous only
                                // hides the showcase.
                                ShowcaseHelper.getInstance().hide();
                            }
                        });
        // Unlike the later steps, this first step cannot be dismissed by touching outside it; the
        // skip control stays visible.
        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Requests the options of the newly chosen plan; the list comes back in
     * onMonthlyOptionsLoaded, which builds the option spinner and hides this loader when the list
     * is not null.
     */
    private void loadSchemeOptions()
    {
        showLoading();
        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), planCode, sipDetail.getCategories());
    }

    /**
     * loadPlans takes no arguments, so the SIP's asset class and scheme code are put into
     * OtpSessionState just before the call. The plans come back in onOtpPlansLoaded.
     */
    private void loadCategories()
    {
        showLoading();
        OtpSessionState.assetClass = sipDetail.getCategories();
        OtpSessionState.schemeCode = sipDetail.getSipScheme();
        presenter.loadPlans();
    }

    /**
     * Sends the selected scheme and plan, the folio, the total stepUpAmount, the modify start
     * date, the new end date in yyyy-MM-dd form, the SIP frequency and transaction type, and the
     * flag "N". The answer arrives in onModifySipValidated.
     */
    private void submitModify()
    {
        showLoading();
        presenter.validateModifySip(schemeCode, planCode, String.valueOf(sipDetail.getSipAcno()), "", stepUpAmount, modifyStartDate, newEndDate,
                sipDetail.getSipFrequency(), sipDetail.getSipTrtype(), "N");
    }

    /**
     * The plan list must not be empty, because the first entry sets the default planCode and
     * schemeCode. Setting those defaults first means that a selection callback for the same plan
     * only updates planDesc and does not reload the options.
     */
    private void setupPlanSpinner(final List<OtpSelectPlanModel> plans)
    {
        planCode = plans.get(0).getPlncode();
        schemeCode = plans.get(0).getSchcode();
        OtpPlanSpinnerAdapter spinnerAdapter = new OtpPlanSpinnerAdapter(getAppContext(), R.layout.spinner_item, plans);
        spnSchemPlan.setAdapter(spinnerAdapter);
        spnSchemPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                planDesc = plans.get(i).getPlanDesc();
                // Options are reloaded only when the plan code really changes; in that case
                // schemeCode also moves to the chosen plan's scheme code.
                if(! planCode.equals(plans.get(i).getPlncode()))
                {
                    planCode = plans.get(i).getPlncode();
                    schemeCode = plans.get(i).getSchcode();
                    loadSchemeOptions();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
    }

    /**
     * Builds two lists in the same order, one of capitalised option descriptions for display and
     * one of option codes, so a spinner position maps straight to a code. The list must not be
     * empty, because its first entry sets the default optionDesc and optionCode.
     */
    private void setupOptionSpinner(final List<MonthlyOptions> list)
    {
        final List<String> options     = new ArrayList<>();
        final List<String> optionCodes = new ArrayList<>();
        for(final MonthlyOptions option : list)
        {
            options.add(CommonUtils.capitalizeWords(option.getOptdesc()));
            optionCodes.add(option.getOption());
        }

        DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(getAppContext(), R.layout.spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSchemOption.setAdapter(adapter);
        optionDesc = options.get(0);
        optionCode = optionCodes.get(0);

        // After returning from the review screen, the option chosen earlier is selected again by
        // its code; otherwise the SIP's own option.
        if(modifyDetails != null || !oldOptionCode.isEmpty())
        {
            for(int i = 0; i < list.size(); i++)
            {
                // Codes are compared without regard to case, and the loop does not stop at a
                // match, so if several options share a code the last one stays selected.
                if(list.get(i).getOption().equalsIgnoreCase(modifyDetails != null ? modifyDetails.getString("SchemeOption") : oldOptionCode))
                {
                    spnSchemOption.setSelection(i);
                }
            }
        }
        spnSchemOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // The description and the code are read at the same index from the two parallel
                // lists built above.
                optionDesc = options.get(i);
                optionCode = optionCodes.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
    }

    @Override
    public void showStatusMessage(String transMsg)
    {
        // Only hides the loading dialog; the message itself is not shown on this screen.
        hideLoading();
    }

    @Override
    public void showInfo(String msg)
    {

    }

    @Override
    public void onError(Throwable e)
    {
        // Hides the loader so that a failed request does not leave the dialog on screen; no
        // message is shown.
        hideLoading();
    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse)
    {

    }

    /**
     * Hides the loader first; a null result does nothing else. The cycle-day test runs before the
     * return code is read, so a start and end day that differ show the alert whatever the server
     * answered. A code of 0 builds the review Bundle and opens the review screen, -100 shows the
     * server message and clears the amount field, and any other code leaves the screen unchanged.
     */
    @Override
    public void onModifySipValidated(ModifySIPValidation modifySipDetails)
    {
        hideLoading();
        if(modifySipDetails != null)
        {
            int    rtnCode = modifySipDetails.getReturnCode();
            String rtnMSG  = modifySipDetails.getReturnMsg();

            // The start day is the text before the first slash of the dd/MM/yyyy start date, and
            // the end day is the text after the last hyphen of the yyyy-MM-dd newEndDate. For
            // example, a start text whose day part is 07 and an end date ending in -15 give 7 and
            // 15, so the alert is shown.
            int startDate = Integer.parseInt(txtSIPStartDate.getText().toString().substring(0, txtSIPStartDate.getText().toString().indexOf("/")));
            int endDate   = Integer.parseInt(newEndDate.substring(newEndDate.lastIndexOf("-") + 1));

            if(startDate != endDate)
            {
                showRoundedAlert("Error"," SIP cycle date has to be same for both SIP start date and SIP end date. ",getActivity());
            }
            else
            {
                if(rtnCode == 0)
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    System.out.println(date);
                    // A new Bundle replaces the old one on each success, so a later return to this
                    // screen restores the choices from the last successful validation.
                    modifyDetails = new Bundle();
                    modifyDetails.putString("ARNCode", AppState.getInstance().arn);
                    modifyDetails.putString("EUIN", AppState.getInstance().euin);
                    modifyDetails.putString("InvestorName", sipDetail.getSearchByName());
                    modifyDetails.putString("FolioNo", String.valueOf(sipDetail.getSipAcno()));
                    modifyDetails.putString("SchemeName", sipDetail.getSipScheme());
                    modifyDetails.putString("SchemePlan", planCode);
                    modifyDetails.putString("SchemeOption", optionCode);

                    modifyDetails.putString("SchemeNameDesc", sipDetail.getSchName());
                    modifyDetails.putString("SchemePlanDesc", planDesc);
                    modifyDetails.putString("SchemeOptionDesc", optionDesc);
                    modifyDetails.putString("CurrentSIPAmount", String.valueOf(sipDetail.getSipIndamt()));
                    // The Bundle carries the start date and SIPEndDate as dd/MM/yyyy screen text,
                    // OldSIPEndDate as MM/dd/yyyy and newModifyEndDate as yyyy-MM-dd, so the
                    // reader of each key must expect that layout.
                    modifyDetails.putString("SIPStartDate", txtSIPStartDate.getText().toString());
                    modifyDetails.putString("OldSIPEndDate", oldEndDate);
                    modifyDetails.putString("oldSchemePlanCode", oldPlanCode);
                    modifyDetails.putString("oldSchemeOptionCode", oldOptionCode);
                    modifyDetails.putString("SIPEndDate", txtSipEndDate.getText().toString());
                    modifyDetails.putString("newModifyEndDate", newEndDate);
                    // CurrentSIPAmount is the SIP amount as returned, while currrentSipAmount is
                    // the truncated int currentAmount; StepUpAmount is the new total and newAmount
                    // is only the chip part.
                    modifyDetails.putString("currrentSipAmount", String.valueOf(currentAmount));
                    modifyDetails.putString("newAmount", newAmountInit);
                    modifyDetails.putString("StepUpAmount", stepUpAmount);
                    modifyDetails.putString("SIPTransType", sipDetail.getSipInsttype());
                    modifyDetails.putString("existinIhNo", String.valueOf(sipDetail.getSipIhno()));
                    // The one-letter frequency code is mapped to a label; codes other than M, Q, H
                    // and Y put no SIPFreq key in the Bundle.
                    if(sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m"))
                    {
                        modifyDetails.putString("SIPFreq", "Monthly");
                    }
                    else if(sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q"))
                    {
                        modifyDetails.putString("SIPFreq", "Quarterly");
                    }
                    else if(sipDetail.getSipFrequency().equalsIgnoreCase("H") || sipDetail.getSipFrequency().equalsIgnoreCase("h"))
                    {
                        modifyDetails.putString("SIPFreq", "Half Yearly");
                    }
                    else if(sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y"))
                    {
                        modifyDetails.putString("SIPFreq", "Yearly");
                    }
                    // Set by the onMaxInvValueChecked run that led to this validation: "Y" only
                    // when the new end date is the perpetual date.
                    modifyDetails.putString("perpetualFlag", perpetualFlag);

                    // String.valueOf on a java.sql.Date gives the yyyy-mm-dd form of today's date.
                    modifyDetails.putString("StepUpEffectiveDate", String.valueOf(date));

                    // The review screen is given getFragmentManager(), while the transaction
                    // itself uses the stored fragmentManager field.
                    Review_Modify_StepUP_SIPFragment modifyFragment =
                            new Review_Modify_StepUP_SIPFragment(modifyDetails,getFragmentManager());
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, modifyFragment, R.id.layout_container, "SIP Corner Fragment");
                    System.out.println("newStepUpSipDetails==" + modifyDetails.getString("SchemePlan"));
                    System.out.println("newStepUpSipDetails SchemeOption==" + modifyDetails.getString("SchemeOption"));
                    System.out.println("newStepUpSipDetails SIPEndDate==" + modifyDetails.getString("SIPEndDate"));
                    System.out.println("newStepUpSipDetails oldSchemeOptionCode==" + modifyDetails.getString("oldSchemeOptionCode"));
                    System.out.println("newStepUpSipDetails oldSchemePlanCode==" + modifyDetails.getString("oldSchemePlanCode"));
                    System.out.println("newStepUpSipDetails OldSIPEndDate==" + modifyDetails.getString("OldSIPEndDate"));
                }
                else if(rtnCode == -100)
                {
                    showRoundedAlert("error",rtnMSG,getActivity());
                    edtStepupAmount.setText("");
                }
            }
        }
    }

    @Override
    public void showSuccessMessage(String success)
    {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels)
    {

    }

    @Override
    public void showWarning(String warningMsg)
    {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse mf_details)
    {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel)
    {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel)
    {

    }

    @Override
    public void hideLoading()
    {
        dismissLoadingDialog();
    }

    /**
     * A null list leaves the option spinner as it was; a non-null list rebuilds it and then hides
     * the loader.
     */
    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptionsModels)
    {
        if(monthlyOptionsModels != null)
        {
            setupOptionSpinner(monthlyOptionsModels);
            hideLoading();
        }
    }

    @Override
    public void showDialogMessage(String body)
    {

    }

    /**
     * Returns the hosting activity, which is null when the fragment is not attached.
     */
    public Context getAppContext()
    {
        return getActivity();
    }

    /**
     * Runs after confirm. A return code of "0" means the details list holds an allow flag in its
     * first entry: "Y" continues only if the plan, amount or date flag is set, "N" shows the
     * server message, and any other flag does nothing. With a change present, the OTBM expiry date
     * decides whether submitModify is called, and perpetualFlag is then worked out from the new
     * end date.
     */
    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails)
    {
        hideLoading();
        String rtnCode      = maxInvValueCheckPerDayDetails.getReturnCode();
        String rtnMsg       = maxInvValueCheckPerDayDetails.getReturnMsg();


        if(rtnCode.equalsIgnoreCase("0"))
        {
            String allowFlag     = maxInvValueCheckPerDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getAllowFlag();
            String allowFlagMsg = maxInvValueCheckPerDayDetails.getMaxInvValueCheckPerDayDetails().get(0).getMessage();
            if(allowFlag.equalsIgnoreCase("Y"))
            {
                if(planChanged || amountChanged || dateChanged)
                {
                    SimpleDateFormat format             = null;
                    String           otbmDate           = "";
                    java.util.Date   otbmEndDate        = null;
                    java.util.Date   modifySipEndDate   = null;
                    java.util.Date   perpetualStartDate = null;
                    format = new SimpleDateFormat("yyyy-MM-dd");
                    // String.valueOf turns a null expiry date into the text "null", so the
                    // comparison below treats a missing OTBM expiry as no limit and submits
                    // straight away.
                    otbmDate = String.valueOf(sipDetail.getOtbmExpDate());
                    if(! otbmDate.equalsIgnoreCase("null"))
                    {
                        // Only the date part before "T" is parsed, so the time of day plays no
                        // part in the comparison.
                        otbmDate = otbmDate.split("T")[0];
                        try
                        {
                            otbmEndDate = format.parse(otbmDate);
                            modifySipEndDate = format.parse(newEndDate);

                            // An end date later than the OTBM expiry is refused, and an end date
                            // on or before it is submitted. For example, an expiry on the 30th of
                            // a month with an end date on the 31st of that month gives compareTo <
                            // 0 and the alert. If parsing fails, the exception is only printed and
                            // nothing is submitted.
                            if(otbmEndDate.compareTo(modifySipEndDate) <= 0)
                            {
                                if(otbmEndDate.compareTo(modifySipEndDate) < 0)
                                {
                                    showRoundedAlert("Error",
                                            "SIP End date cannot be greater than OTBM Expiry date",
                                            getActivity());
                                }
                                else if(otbmEndDate.compareTo(modifySipEndDate) == 0)
                                {
                                    submitModify();
                                }
                            }
                            else
                            {
                                submitModify();
                            }
                        }
                        catch(ParseException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        submitModify();
                    }


                    // Runs whether or not the OTBM test submitted. Only an end date equal to
                    // 2099-12-31 gives "Y"; earlier and later dates both give "N".
                    try
                    {
                        perpetualStartDate = format.parse("2099-12-31");
                        modifySipEndDate = format.parse(newEndDate);

                        if(perpetualStartDate.compareTo(modifySipEndDate) > 0)
                        {
                            perpetualFlag = "N";
                        }
                        else if(perpetualStartDate.compareTo(modifySipEndDate) < 0)
                        {
                            perpetualFlag = "N";
                        }
                        else if(perpetualStartDate.compareTo(modifySipEndDate) == 0)
                        {
                            perpetualFlag = "Y";
                        }
                    }
                    catch(ParseException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                     // Reached when none of the three change flags is set, for example when
                     // confirm is pressed with an empty amount field, the plan and option
                     // unchanged and no date picked.
                     showRoundedAlert("Error","Please modify Plan/option or SIP amount or end date",getActivity());
                }
            }
            else if(allowFlag.equalsIgnoreCase("N"))
            {
                showRoundedAlert("Error",allowFlagMsg,getActivity());
            }
        }
        else
        {
            showRoundedAlert("Error",rtnMsg,getActivity());
        }
    }

    @Override
    public void showLoadingText(String loadingMsg)
    {

    }

    @Override
    public void onActionSuccess(String msg)
    {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel)
    {

    }

    @Override
    public void onRequestFailed(Throwable throwable)
    {
        hideLoading();
    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel)
    {

    }

    @Override
    public void setPresenter(SipCornerPresenter sipCornerPresenter)
    {
        presenter = sipCornerPresenter;
    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation renewSIPValidation)
    {

    }

    @Override
    public void showNotice(String noticeMsg)
    {

    }

    /**
     * Handles every view that registers this fragment as its click listener, switching on the view
     * id.
     */
    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.imgEditDetails:
                // Hides the fragment in the container and adds the editor on top, rather than
                // replacing it, so this fragment keeps its view and state when back pops the
                // transaction.
                EditDistributerDetailsFragment editDistributerDetailsFragment =
                        new EditDistributerDetailsFragment("modifySIP", getActivity().getSupportFragmentManager(), sipDetail);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                fragmentTransaction.add(R.id.layout_container, editDistributerDetailsFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.imgMoreOptions:
                // A SIP whose transaction type is ISIPI is offered only cancellation; a null
                // transaction type leaves the popup list empty.
                final List<String> options;
                options = new ArrayList<>();
                if(sipDetail.getSipTrtype() != null)
                {
                    if(! sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI"))
                    {
                        options.add("Pause SIP");
                    }
                    options.add("Cancel SIP");
                }

                final ListPopupWindow popup = new ListPopupWindow(getActivity());
                popup.setAdapter(new DividerSpinnerAdapter(getActivity(), R.layout.popup_item_custom_layout, options));
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setModal(false);
                popup.setAnchorView(v);
                // The horizontal offset and content width are raw pixel values, not
                // density-independent units.
                popup.setHorizontalOffset(- 530);
                popup.setContentWidth(500);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                    {
                        popup.dismiss();
                        if(options.get(i).equalsIgnoreCase("Pause SIP"))
                        {
                            String folioNumber = sipDetail.getSipAcno().toString();
                            // The pause screen is reached only through the KYC request in
                            // initiatePause.
                            initiatePause(sipDetail, sourceTag, sourceName, folioNumber);
                        }
                        else if(options.get(i).equalsIgnoreCase("Cancel SIP"))
                        {
                            // Cancellation needs the SIP's cancel-allow flag to be "Y" and
                            // expiringSoon to be true; the login mode is remapped just before the
                            // cancel screen is created.
                            if(sipDetail.getCancelSIPAllowFlag().equalsIgnoreCase("Y"))
                            {
                                if(expiringSoon)
                                {
                                    updateIarnFlag(sipDetail);
                                    CancelSIPFragment cancelSIPFragment = new CancelSIPFragment(sipDetail, fragmentManager, sourceTag, sourceName);
                                    CommonUtils
                                            .replaceFragmentWithBackStack(fragmentManager, cancelSIPFragment, R.id.layout_container,
                                                    "SIP Corner Fragment");
                                }
                                else
                                {
                                    showRoundedAlert("Error","Since your SIP is expiring in next 17 days, cannot initiate SIP Cancellation",getActivity());
                                }
                            }
                            else
                            {
                                showRoundedAlert("Error","SIP Cancel is not allowed for this SIP",getActivity());
                            }
                        }
                    }
                });
                popup.show();
                break;
            case R.id.imgCalendar:
                // Opens the picker on the day the view was built, with today as the earliest date
                // and 31 December 2099 as the latest; month 11 is December because Calendar months
                // start at zero.
                datePicker =
                        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener()
                        {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                            {
                                // DatePicker months start at zero, hence month + 1. Picking day 5
                                // of month index 2 gives "5-3-yyyy", which is shown as
                                // "05/03/yyyy" and stored in newEndDate as "yyyy-03-05".
                                String date   = dayOfMonth + "-" + (month + 1) + "-" + year;
                                java.util.Date date1 = null;
                                String date2;
                                String inputPattern  = "d-M-yyyy";
                                String outputPattern = "dd-MM-yyyy";

                                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                                try
                                {
                                    date1 = inputFormat.parse(date);
                                    date2 = new SimpleDateFormat("dd/MM/yyyy").format(date1);
                                    System.out.println(date2);
                                    txtSipEndDate.setText(date2);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    newEndDate = "";
                                    newEndDate = simpleDateFormat.format(date1);
                                    System.out.println(newEndDate);
                                    // Set on any pick, even when the chosen date equals the
                                    // current end date.
                                    dateChanged = true;

                                }
                                catch(ParseException e)
                                {
                                    e.printStackTrace();
                                }

                            }
                        }, calYear, calMonth, calDay);
                datePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());

                Calendar mCal = Calendar.getInstance();
                mCal.set(2099, 11, 31);
                datePicker.getDatePicker().setMaxDate(mCal.getTimeInMillis());
                datePicker.show();
                break;

            case R.id.txtBack:
                // Pops only when the back stack has entries, so with an empty stack the back text
                // does nothing.
                if(getFragmentManager().getBackStackEntryCount() != 0)
                {
                    getFragmentManager().popBackStack();
                }
                break;

            case R.id.txtCofirm:
                // An empty field keeps the earlier stepUpAmount, which is the current amount or a
                // chip total. Any non-empty text, even the current amount, sets amountChanged.
                if(! edtStepupAmount.getText().toString().equalsIgnoreCase(""))
                {
                    stepUpAmount = edtStepupAmount.getText().toString();
                    amountChanged = true;
                }
                // planChanged compares against the SIP's existing plan and option, not the previous
                // selection.
                if(! sipDetail.getSipPlan().equalsIgnoreCase(planCode) || (optionCode != null && !oldOptionCode.isEmpty() && ! oldOptionCode.equalsIgnoreCase(optionCode)))
                {
                    planChanged = true;
                }
                else
                {
                    planChanged = false;
                }

                // ISIPI SIPs are refused here as well, even though onCreateView already disables
                // their inputs.
                if("ISIPI".equalsIgnoreCase(sipDetail.getSipTrtype()))
                {
                    showRoundedAlert("Error", "Modify SIP is not allowed for SIP Insure.", getActivity());
                }
                else if(sipDetail.getSipScheme().equalsIgnoreCase("SC") && Integer.parseInt(stepUpAmount) > 500000)
                {
                    showRoundedAlert("Error", getString(R.string.SIP_STP_Amount_restriction_message) , getActivity());
                }
                else
                {
                    // The loader shown here is hidden in onMaxInvValueChecked, which continues the
                    // confirm flow.
                    showLoading();
                    presenter.checkMaxInvestment(String.valueOf(sipDetail.getSipAcno()), stepUpAmount, sipDetail.getSipScheme(), "");
                }
                break;

            case R.id.imgEditAmount:
            case R.id.edtStepupAmount:
            case R.id.lineaerAmount:

                // Shows the keyboard, makes the field focusable and enabled again after a chip
                // tap, and clears the text. Of the three ids in this case, onCreateView registers
                // this listener only on imgEditAmount.
                InputMethodManager imm_amount = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm_amount.showSoftInput(edtStepupAmount, 0);
                edtStepupAmount.setFocusable(true);
                edtStepupAmount.setEnabled(true);
                edtStepupAmount.setText("");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // These statics are reset each time a fragment of this class is created, so edits made on
        // an earlier instance do not count on a new one.
        dateChanged = false;
        amountChanged = false;
        // sipDetail is null after re-creation through the empty constructor; in that case the
        // saved JSON is read back with Gson using the keys written in onSaveInstanceState.
        if(sipDetail == null && savedInstanceState != null)
        {
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
            sourceTag = savedInstanceState.getString("sourceTag");
            sourceName = savedInstanceState.getString("sourceName");
            // After re-creation the stored manager is taken from the fragment's own
            // getFragmentManager.
            fragmentManager = getFragmentManager();
        }
        if(getArguments() != null)
        {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The keys match those read back in onCreate; sipDetail is stored as Gson JSON text.
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
        outState.putString("sourceTag", sourceTag);
        outState.putString("sourceName", sourceName);
    }

    /**
     * Binds the views, creates the presenter and starts the plan load, marks this screen active in
     * the shared static flags, wires the header buttons, fills the SIP details and the chip list,
     * locks the inputs for ISIPI SIPs and registers the click listeners.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_modify_step_up, container, false);
        ButterKnife.bind(this, rootView);
        // Must come before loadCategories, which calls presenter at once, and presenter is set
        // only through setPresenter.
        new SipCornerPresenter2(this);
        loadCategories();
        // Clears the static visibility flags of the other SIP corner screens and marks this one
        // active.
        SIPCornerFilterFragment.refreshRequired = false;
        StepUpSIPFragment.isActive = false;
        sipCornerActive = true;
        RenewSIPFragment.isActive = false;
        PauseSIPFragment.isPauseScreenVisible = false;
        CancelSIPFragment.isCancelSipShown = false;
        txt_toolbar_title.setText("Modify SIP");
        frm_birthday.setVisibility(View.GONE);
        img_back_press.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showHelpTour(getActivity());
            }
        });
        lin_notification.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });

        calendar = Calendar.getInstance();
        calYear = calendar.get(Calendar.YEAR);
        calMonth = calendar.get(Calendar.MONTH);
        calDay = calendar.get(Calendar.DAY_OF_MONTH);

        if(sipDetail != null)
        {

            String totalString;
            // The distributor line comes from the session state, not from the SIP record.
            txtDistributerDetails.setText("Distributor Details: " + AppState.getInstance().arn + " | EUIN : " + AppState.getInstance().euin);
            txt_investorName.setText(sipDetail.getSearchByName());
            txtFolioNumber.setText(String.valueOf(sipDetail.getSipAcno()));
            txtFundName.setText(sipDetail.getSchName());
            String[] minimumAndMaximum = sipDetail.getSchName().split("-");
            String minimum = minimumAndMaximum[1];
            String maximum = minimumAndMaximum[2];

            // The end timestamp is cut at "T" and split into year, month and day, then rebuilt as
            // month/day/year: "YYYY-MM-DD" becomes "MM/DD/YYYY".
            String SIP_end_date_YMD[] = sipDetail.getSipEnddt().split("T")[0].split("-");
            oldEndDate = SIP_end_date_YMD[1] + "/" + SIP_end_date_YMD[2] + "/" + SIP_end_date_YMD[0];

            if(! sipDetail.getSipPlan().equalsIgnoreCase(null))
            {
                // The literal text "null" from the record is stored as an empty plan code.
                if(! sipDetail.getSipPlan().equalsIgnoreCase("null"))
                {
                    oldPlanCode = sipDetail.getSipPlan();
                }
                else
                {
                    oldPlanCode = "";
                }
            }
            // A missing option code becomes an empty string, so the isEmpty tests in
            // setupOptionSpinner and in confirm can be read safely.
            oldOptionCode = sipDetail.getSipOption();
            if(oldOptionCode == null)
            {
                oldOptionCode = "";
            }
            System.out.println("oldSipEndDate==" + oldEndDate);
            System.out.println("oldSchemePlanCode==" + oldPlanCode);
            System.out.println("oldSchemeOptionCode==" + oldOptionCode);

            // newEndDate starts equal to the original end date, so a confirm without picking a
            // date sends the existing end date.
            modifyStartDate = sipDetail.getSipModifyStartDt().split("T")[0];
            newEndDate = originalEndDate = sipDetail.getSipEnddt().split("T")[0];

            String modifySIPStartDate = sipDetail.getSipModifyStartDt().toString().split("T")[0];
            String normalStartDate    = sipDetail.getSipStartdate().split("T")[0];

            // The start date shown is the SIP's modify start date reordered to dd/MM/yyyy;
            // onModifySipValidated later takes the cycle day from this text.
            String[] getSIPStartDate = modifySIPStartDate.split("-");
            totalString = getSIPStartDate[2] + "/" + getSIPStartDate[1] + "/" + getSIPStartDate[0];

            StringBuilder buffer          = new StringBuilder();
            String[]      getNormalEndDate = modifySIPStartDate.split("-");
            buffer.append(getNormalEndDate[2]).append("/").append(getNormalEndDate[1]).append("/").append(getNormalEndDate[0]);
            String HC_SIP_start_date = buffer.toString();
            txtSIPStartDate.setText(HC_SIP_start_date);

            // The original end date is shown as dd/MM/yyyy, and that text is also compared with
            // the perpetual date below.
            String[] getEndDate = originalEndDate.split("-");
            String   endDate    = getEndDate[2] + "/" + getEndDate[1] + "/" + getEndDate[0];

            // A perpetual SIP ends on 31/12/2099; its end date cannot be changed
            if(endDate.equalsIgnoreCase("31/12/2099"))
            {
                imgCalendar.setVisibility(View.GONE);
            }
            else
            {
                imgCalendar.setVisibility(View.VISIBLE);
            }
            txtSipEndDate.setText(endDate);

            // Codes other than M, Q, H and Y leave the frequency text as the layout has it.
            if(sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m"))
            {
                txtSIPFrequency.setText("Monthly");
            }
            else if(sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q"))
            {
                txtSIPFrequency.setText("Quarterly");
            }
            else if(sipDetail.getSipFrequency().equalsIgnoreCase("H") || sipDetail.getSipFrequency().equalsIgnoreCase("h"))
            {
                txtSIPFrequency.setText("Half Yearly");
            }
            else if(sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y"))
            {
                txtSIPFrequency.setText("Yearly");
            }

            // The hint shows the current amount while the field itself stays empty, and
            // stepUpAmount defaults to that amount so that confirm with no edit sends it
            // unchanged.
            currentAmount = sipDetail.getSipIndamt().intValue();
            stepUpAmount = String.valueOf(currentAmount);
            edtStepupAmount.setHint(String.valueOf(currentAmount));

            LocalDate currentDate  = LocalDate.now();
            LocalDate SIPEnddate = LocalDate.parse(originalEndDate);
            LocalDate SIPStartDate    = LocalDate.parse(String.valueOf(currentDate));


            SimpleDateFormat formatter       = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date   currentStartDate    = null;
            java.util.Date   SIPEndDate = null;


            try
            {
                currentStartDate = formatter.parse(String.valueOf(SIPStartDate));
                SIPEndDate = formatter.parse(String.valueOf(SIPEnddate));
                long endTime   = SIPEndDate.getTime();
                long startTime = currentStartDate.getTime();

                // The Period from today to the original end date is split into years, months and
                // days. For example, 0 years, 0 months and 16 days gives false, while 0 years, 1
                // month and 2 days gives true because the month part is not below 1.
                Period diff = Period.between(SIPStartDate, SIPEnddate);

                int years  = diff.getYears();
                int months = diff.getMonths();
                int days   = diff.getDays();
                // Cancellation is blocked when the SIP ends within the next 17 days
                if(  years < 1 && months < 1 && days < 17)
                    expiringSoon = false;
                else
                    expiringSoon = true;

                Log.d("difference --->", String.valueOf(elapsedTime));
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }

        }

        // Fixed chip values; each tap adds the chosen value to currentAmount rather than replacing
        // it.
        ArrayList<String> stepUpAmounts = new ArrayList<String>();
        stepUpAmounts.add("1000");
        stepUpAmounts.add("1500");
        stepUpAmounts.add("2500");
        stepUpAmounts.add("5000");
        stepUpAdapter = new StepUpAmountAdapter(getActivity(), stepUpAmounts, currentAmount, sipDetail.getSipTrtype());
        LinearLayoutManager horizantalLayout =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvStepUpSIPAmount.setLayoutManager(horizantalLayout);
        rvStepUpSIPAmount.setAdapter(stepUpAdapter);

        // For ISIPI SIPs the plan and option spinners, the amount field, the edit icon and the
        // calendar are locked; a null transaction type leaves them as the layout defines them.
        if(sipDetail.getSipTrtype() != null)
        {
            if(sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI"))
            {
                spnSchemPlan.setClickable(false);
                spnSchemOption.setClickable(false);
                edtStepupAmount.setEnabled(false);
                imgEditAmount.setEnabled(false);
                imgEditAmount.setClickable(false);
                imgCalendar.setEnabled(false);
                imgCalendar.setClickable(false);
            }
            else
            {
                spnSchemPlan.setClickable(true);
                spnSchemOption.setClickable(true);
                edtStepupAmount.setEnabled(true);
                imgEditAmount.setEnabled(true);
                imgEditAmount.setClickable(true);
                imgCalendar.setEnabled(true);
                imgCalendar.setClickable(true);

            }
        }

        // All these views go through this fragment's onClick, which switches on the view id.
        imgEditDetails.setOnClickListener(this);
        imgEditAmount.setOnClickListener(this);
        imgCalendar.setOnClickListener(this);
        imgMoreOptions.setOnClickListener(this);
        txtBack.setOnClickListener(this);
        txtCofirm.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Returning from the review screen restores the end date text and value from the bundle
        // built on the last successful validation.
        if(modifyDetails != null)
        {
            // The value under "SIPEndDate" is the screen text in dd/MM/yyyy form, and the value
            // under "newModifyEndDate" is the yyyy-MM-dd value that is sent on the next confirm.
            txtSipEndDate.setText(modifyDetails.getString("SIPEndDate"));
            newEndDate = modifyDetails.getString("newModifyEndDate");
        }
    }

    @Override
    public void showEmptyState(String msg)
    {

    }

    @Override
    public void showConfirmation(String confirmation)
    {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel)
    {

    }

    @Override
    public void showAlert(String alert)
    {

    }

    @Override
    public void showLoading()
    {
        // Shown before each presenter request and hidden by the matching callback through
        // hideLoading.
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponseAutoGenerated)
    {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse initiateRenewSip)
    {

    }

    @Override
    public void onLoadError(Throwable throwable)
    {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel)
    {

    }

    /**
     * Hides the loader, keeps a copy of the plans and builds the plan spinner, then selects a plan
     * and requests its options. After a return from the review screen, the plan is found by the
     * code saved under "SchemePlan". Otherwise it is the plan whose scheme code equals schemeCode,
     * which setupPlanSpinner has just set from the first plan, and whose description occurs in the
     * SIP's scheme name. If no plan matches, no option request is made here.
     */
    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> plans)
    {
        hideLoading();
        if(plans != null)
        {
            planList.clear();
            planList.addAll(plans);
            setupPlanSpinner(plans);
            if(modifyDetails != null)
            {
                for(int i = 0; i < planList.size(); i++)
                {
                    // Plan codes are compared without regard to case; each match selects the plan
                    // and requests its options.
                    if(planList.get(i).getPlncode().equalsIgnoreCase(modifyDetails.getString("SchemePlan")))
                    {
                        spnSchemPlan.setSelection(i);
                        presenter
                                .loadMonthlyOptions(sipDetail.getSipScheme(), planList.get(i).getPlncode(), sipDetail.getCategories());
                    }
                }
            }
            else
            {
                for(int i = 0; i < plans.size(); i++)
                {

                    // A plain substring test: any plan whose description text appears anywhere in
                    // the scheme name matches, so when several match, the last one in the list
                    // stays selected.
                    if(plans.get(i).getSchcode().equalsIgnoreCase(schemeCode) &&
                            sipDetail.getSchName().contains(plans.get(i).getPlanDesc()))
                    {
                        spnSchemPlan.setSelection(i);
                        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), plans.get(i).getPlncode(), sipDetail.getCategories());
                    }
                }
            }
        }
    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel)
    {

    }

    @Override
    public void showTip(String message)
    {

    }

    @Override
    public void showCustomMessage(String message)
    {

    }

    /**
     * An inner, non-static class, so its click handler can write the fragment's stepUpAmount,
     * newAmountInit, amountChanged and amount field. The constructor receives currentAmount as
     * numberOfStepUpAmount and the SIP's transaction type as trType.
     */
    class StepUpAmountAdapter extends RecyclerView.Adapter<StepUpAmountAdapter.AmountViewHolder>
    {
        ArrayList<String> stepUpAmount;
        int               numberOfStepUpAmount;
        String            trType;

        public StepUpAmountAdapter(FragmentActivity activity, ArrayList<String> stepUpAmount1, int numberOfStepUpAmount1, String trType)
        {
            this.stepUpAmount = stepUpAmount1;
            this.numberOfStepUpAmount = numberOfStepUpAmount1;
            this.trType = trType;
        }

        @Override
        public void onBindViewHolder(AmountViewHolder holder, int position)
        {
            // The chip value is shown as the raw string from the list.
            holder.txtAdditionalStepUpAmount.setText(String.valueOf(stepUpAmount.get(position)));
        }

        @Override
        public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View           view     = inflater.inflate(R.layout.step_up_amount_layout, parent, false);
            return new AmountViewHolder(view);
        }

        @Override
        public int getItemCount()
        {
            return stepUpAmount.size();
        }

        /**
         * Binds one chip. For ISIPI SIPs both the chip container and its text are disabled; a null
         * trType leaves them as inflated.
         */
        class AmountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            TextView       txtAdditionalStepUpAmount;
            RelativeLayout RelativeStepUpAmount;

            public AmountViewHolder(View itemView)
            {
                super(itemView);
                txtAdditionalStepUpAmount = (TextView) itemView.findViewById(R.id.txtAdditionalStepUpAmount);
                RelativeStepUpAmount = (RelativeLayout) itemView.findViewById(R.id.RelativeStepUpAmount);

                if(trType != null)
                {
                    if(trType.equalsIgnoreCase("ISIPI"))
                    {
                        RelativeStepUpAmount.setClickable(false);
                        RelativeStepUpAmount.setEnabled(false);

                        txtAdditionalStepUpAmount.setClickable(false);
                        txtAdditionalStepUpAmount.setEnabled(false);
                    }
                    else
                    {
                        RelativeStepUpAmount.setClickable(true);
                        RelativeStepUpAmount.setEnabled(true);

                        txtAdditionalStepUpAmount.setClickable(true);
                        txtAdditionalStepUpAmount.setEnabled(true);
                    }
                }
                RelativeStepUpAmount.setOnClickListener(this);
                txtAdditionalStepUpAmount.setOnClickListener(this);
            }

            @Override
            public void onClick(View v)
            {
                int pos;
                pos = getAdapterPosition();
                // A tap that arrives while the item has no adapter position is ignored, so the
                // list is never read with an invalid index.
                if (pos == RecyclerView.NO_POSITION) return;

                switch(v.getId())
                {
                    case R.id.RelativeStepUpAmount:
                    case R.id.txtAdditionalStepUpAmount:
                    case R.id.lineaerAmount:
                        // With a current amount of 2000 and the chip "1500", newAmountInit becomes
                        // "1500", the total and stepUpAmount become "3500", and the field shows
                        // 3500.
                        newAmountInit = String.valueOf(Integer.parseInt(stepUpAmount.get(pos)));
                        int totalAmount = numberOfStepUpAmount + Integer.parseInt(stepUpAmount.get(pos));
                        // Qualified with the outer class because the adapter's own stepUpAmount
                        // list hides the fragment's field of the same name.
                        ModifyStepUpFragment.this.stepUpAmount = "";
                        ModifyStepUpFragment.this.stepUpAmount = String.valueOf(totalAmount);
                        amountChanged = true;
                        edtStepupAmount.setText(String.valueOf(totalAmount));
                        // The field stops taking focus after a chip tap, so typing is blocked
                        // until the edit-amount icon makes it focusable again and clears it.
                        edtStepupAmount.setFocusable(false);
                        edtStepupAmount.setEnabled(true);
                        break;

                }
            }
        }
    }


}
