/*
 * Shows a read-only summary of a pending SIP restart built from the fragment's arguments, and on
 * confirmation sends the restart request and moves on to the confirmation screen. onCreateView
 * inflates and binds the layout, creates the presenter, keeps the arguments bundle, wires the
 * toolbar and buttons, and fills the summary through populateReviewDetails. Pressing confirm shows
 * a loading dialog and calls submitRestartRequest, which reformats the arguments for
 * presenter.restartSip. onRestartSipLoaded then dismisses the dialog and either opens
 * RestartSIPConfirmationFragment with the response or shows a toast. The arguments bundle and the
 * presenter are the state shared across these steps.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPRestartTransaction;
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
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves as the SipCornerView for the presenter and as the click listener for its own confirm and
 * back buttons. Among the view callbacks, only setPresenter, onRestartSipLoaded, showLoading,
 * hideLoading and showDialogMessage have bodies.
 */
public class RestartSIPReviewFragment extends BaseFragment implements SipCornerView, View.OnClickListener {
  /**
   * These annotated fields are filled by ButterKnife.bind in onCreateView and stay null until that
   * call.
   */
  @BindView(R.id.txtDistributerDetails) TextView txtDistributorDetails;
  @BindView(R.id.txt_investorName) TextView investorName;
  @BindView(R.id.txtFolioNumber)TextView folioNumber;
  @BindView(R.id.txtFundName) TextView fundName;
  @BindView(R.id.sip_amount_value) TextView sipAmount;
  @BindView(R.id.sip_frequency_value) TextView sipFrequency;
  @BindView(R.id.sip_due_date_value) TextView sipDueDate;
  @BindView(R.id.sip_tenure_value) TextView sipTenure;
  @BindView(R.id.sip_start_date_value) TextView startDate;
  @BindView(R.id.sip_end_date_value) TextView endDate;
  @BindView(R.id.txtTypeofTransaction) TextView txtTypeofTransaction;
  @BindView(R.id.btnBack) TextView btnBack;
  @BindView(R.id.btnConfirm) Button btnConfirm;
  @BindView(R.id.img_back_press)
  ImageView img_back_press;
  @BindView(R.id.lin_help) LinearLayout lin_help;
  @BindView(R.id.txt_toolbar_title) TextView toolbarTitle;

  @BindView(R.id.lin_notification)
  LinearLayout lin_notification;

  @BindView(R.id.lin_nav_drawer)
  LinearLayout lin_nav_drawer;

  @BindView(R.id.frm_birthday)
  public FrameLayout frm_birthday;

  /**
   * Inflated root, kept so it can be returned at the end of onCreateView.
   */
  View rootView;
  /**
   * Holds getArguments as taken in onCreateView. populateReviewDetails and submitRestartRequest
   * both do nothing while it is null.
   */
  private Bundle arguments;

  /**
   * Assigned only through setPresenter. It stays null until the presenter created in onCreateView
   * hands itself over, and submitRestartRequest depends on that having happened.
   */
  SipCornerPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Declares that this fragment takes part in the options menu, so the host activity routes menu
    // callbacks to it.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_restart_sip_review, container, false);

    ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Review");
    // Binding must come before any use of the annotated fields below. Setting the listener on
    // btnConfirm earlier would hit a null field.
    ButterKnife.bind(this, rootView);

    // the presenter registers itself with this view
    new SipCornerPresenter2(this);

    // Both buttons route to this fragment's onClick, which tells them apart by view id.
    btnConfirm.setOnClickListener(this);
    btnBack.setOnClickListener(this);

    if (getArguments() != null) {
      arguments = getArguments();
    }

    // The toolbar back arrow goes through the activity's back handling, whereas btnBack pops the
    // fragment back stack directly in onClick.
    img_back_press.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().onBackPressed();

      }
    });

    toolbarTitle.setText(" Review");
    // Help and the birthday frame are hidden on this screen, while notification and drawer stay
    // active.
    lin_help.setVisibility(View.GONE);

    frm_birthday.setVisibility(View.GONE);

    lin_notification.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(NotificationActivity.newIntent(getActivity()));
      }
    });

    //open navigation drawer
    lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
      }
    });


    // Runs last, after binding and after arguments is set, since it reads both.
    populateReviewDetails();

    return rootView;
  }

  /**
   * Builds the restart request from the arguments bundle and hands it to presenter.restartSip.
   * This fragment handles the result in onRestartSipLoaded.
   */
  private void submitRestartRequest()
  {
    if (arguments != null) {

      String tranType = "";

      // Year and month come from the device clock in the default time zone. Calendar.MONTH counts
      // from 0, so one is added, giving 3 for March with no leading zero.
      Calendar currentDate = Calendar.getInstance(TimeZone.getDefault()); //Get the current date
      int currentYear = currentDate.get(Calendar.YEAR); //Get the year component
      int currentMonth = currentDate.get(Calendar.MONTH) + 1;

      String trantype = arguments.getString("transactionMode");

      // Maps the display mode to the code sent with the request: "SIP" in any case becomes ISIP,
      // "SIP Insure" becomes ISIPI, and any other value leaves an empty string. The
      // transactionMode key must be present, because trantype is dereferenced without a null
      // check.
      if (trantype.equalsIgnoreCase("SIP")) {
        tranType = "ISIP";
      } else if (trantype.equalsIgnoreCase("SIP Insure")) {
        tranType = "ISIPI";
      }


      // Start and end dates are rewritten from day/month/year with slashes to year-month-day with
      // dashes. The due date is sent as year/month/ followed by sip_due_date exactly as stored.
      // Spaces are stripped from the tenure, so "10 Years" goes out as "10Years". The last flag is
      // "Y" only for the end date isPerpetualEndDate matches, and empty otherwise.
      presenter.restartSip(AppState.getInstance().arn,
              AppState.getInstance().euin,
              arguments.getString("investor_name"),
              arguments.getString("folio_num"),
              arguments.getString("schemeCode"),
              arguments.getString("scheme_plan_code"),
              arguments.getString("scheme_option_code"),
              tranType,
              arguments.getString("sip_amount"),
              arguments.getString("sip_frequency"),
              DateUtils.convertDateFormat(arguments.getString("sip_start_date"), new SimpleDateFormat("dd/MM/yyyy", Locale.US), new SimpleDateFormat("yyyy-MM-dd", Locale.US)),
              DateUtils.convertDateFormat(arguments.getString("sip_end_date"), new SimpleDateFormat("dd/MM/yyyy", Locale.US), new SimpleDateFormat("yyyy-MM-dd", Locale.US)),
              String.valueOf(currentYear + "/" + currentMonth + "/" + arguments.getString("sip_due_date")),
              arguments.getString("sip_tenure").replaceAll(" ", ""),
              arguments.getString("existing_ihno"),
              isPerpetualEndDate(arguments.getString("sip_end_date")) ? "Y" : "");
    }
  }

  /**
   * Returns true only when endDate, parsed as dd/MM/yyyy, is the same instant as the fixed date in
   * the code. That date is parsed with the same format and time zone. Unparseable text is caught
   * and logged, leaving the result false.
   */
  private boolean isPerpetualEndDate(String endDate) {
    boolean equal = false;

    try {
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
      Date dateFirst = dateFormat.parse(endDate);

      if(dateFirst != null) {
        equal = dateFirst.equals(dateFormat.parse("31/12/2099"));
      }
    } catch(ParseException e) {
      e.printStackTrace();
    }

    return equal;
  }

  /**
   * Fills the summary views from the arguments bundle and from the arn and euin values held in
   * AppState.
   */
  private void populateReviewDetails()
  {
    if(arguments != null)
    {
      String distributorDetailsText = "Distributor Details : " + AppState.getInstance().arn +  " | EUIN:" + AppState.getInstance().euin;
      txtDistributorDetails.setText(distributorDetailsText);

      // Keeps only the text before the first hyphen of scheme_name and appends plan and option.
      // For example, "Alpha Fund - Growth" with plan "Direct" and option "Dividend" becomes "Alpha
      // Fund -Direct-Dividend" before capitalisation. A name with no hyphen is kept whole.
      String[] schemeNameComponents = (arguments.getString("scheme_name")).split("-");
      String topFundName = (schemeNameComponents[0]).toString();
      String fundNameText = topFundName + "-" + arguments.getString("scheme_plan") + "-" + arguments.getString("scheme_option");

      // The label is chosen from sipTransactionTYpe first, and falls back to transactionTYpe only
      // for the insure case. When neither matches, the layout's own text stays. Bundle keys are
      // case-sensitive, so the unusual capitalisation must match what the sender used.
      if(arguments.getString("sipTransactionTYpe") != null && arguments.getString("sipTransactionTYpe").equalsIgnoreCase("ISIP")){
        txtTypeofTransaction.setText("Restart SIP");
      }else if((arguments.getString("sipTransactionTYpe") != null && arguments.getString("sipTransactionTYpe").equalsIgnoreCase("ISIPI")) || (arguments.getString("transactionTYpe") != null && arguments.getString("transactionTYpe").equalsIgnoreCase("SIP Insure Installment"))){
        txtTypeofTransaction.setText("Restart SIP Insure");
      }
      investorName.setText(CommonUtils.capitalizeWords(arguments.getString("investor_name")));
      folioNumber.setText(arguments.getString("folio_num"));
      fundName.setText(CommonUtils.capitalizeWords(fundNameText));
      sipAmount.setText(arguments.getString("sip_amount"));
      sipFrequency.setText(arguments.getString("sip_frequency"));
      sipTenure.setText(arguments.getString("sip_tenure"));
      startDate.setText(arguments.getString("sip_start_date"));
      endDate.setText(arguments.getString("sip_end_date"));
      // The due date is read as year-month-day and shown as the bare day of month, so a value
      // ending in -05 shows as 5.
      sipDueDate.setText(DateUtils.convertDateFormat(arguments.getString("sip_due_date"), new SimpleDateFormat("yyyy-MM-dd", Locale.US), new SimpleDateFormat("d", Locale.US)));
    }
  }

  @Override
  public void onRequestFailed(Throwable error) {

  }

  @Override
  public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {
    List<InitiateSIPRestartTransaction>responseList = restartSipResponse.getInitiateSIPRestartTransaction();

    hideLoading();

    // Only a null list counts as failure. An empty list still opens the confirmation screen.
    if(responseList != null)
    {
      Bundle bundle = new Bundle();
      // The whole response is passed on under the key sipCornerSchemeResponse via putParcelable,
      // so RestartSipResponse has to be a Parcelable.
      bundle.putParcelable("sipCornerSchemeResponse", restartSipResponse);
      Fragment initiateRestartConfirmation = new RestartSIPConfirmationFragment();
      initiateRestartConfirmation.setArguments(bundle);

      // The replacement is added to the back stack, so going back from the confirmation screen
      // returns to this review.
      CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
              initiateRestartConfirmation, R.id.layout_container, "Restart sip confirmation fragment");
    }
    else
    {
      Toast.makeText(getContext(), "Unable to initiate transaction", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onError(Throwable throwable) {

  }

  @Override
  public void onSipDetailLoaded(SipCornerDetailResponse sipCornerDetailResponse) {

  }

  @Override
  public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

  }

  @Override
  public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModel) {

  }

  @Override
  public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModel) {

  }

  @Override
  public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions) {

  }

  @Override
  public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

  }

  @Override
  public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

  }

  @Override
  public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

  }

  @Override
  public void onRenewDateLoaded(RenewDateModel renewDateModel) {

  }

  @Override
  public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

  }

  @Override
  public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

  }

  @Override
  public void onModifySipValidated(ModifySIPValidation modifySIPValidation) {

  }

  @Override
  public void onRenewSipValidated(RenewSIPValidation renewSIPValidation) {

  }

  @Override
  public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

  }

  @Override
  public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

  }

  /**
   * Receives the presenter when it registers itself. Until then presenter is null and a confirm
   * press cannot reach restartSip.
   */
  @Override
  public void setPresenter(SipCornerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails invValueCheckPerDayDetails) {

  }

  @Override
  public void showLoadingText(String message) {

  }

  @Override
  public void onActionSuccess(String statusMessage) {

  }

  @Override
  public void onLoadError(Throwable e) {

  }

  @Override
  public void showEmptyState(String message) {

  }

  /**
   * Paired with hideLoading. onClick shows the dialog before the request, and onRestartSipLoaded
   * or showDialogMessage dismisses it.
   */
  @Override
  public void showLoading() {
    showLoadingDialogWithMessage("Loading...");

  }

  @Override
  public void hideLoading() {
    dismissLoadingDialog();

  }

  @Override
  public void showAlert(String message) {

  }

  @Override
  public void showInfo(String message) {

  }

  @Override
  public void showNotice(String message) {

  }

  @Override
  public void showWarning(String message) {

  }

  @Override
  public void showTip(String message) {

  }

  @Override
  public void showCustomMessage(String message) {

  }

  @Override
  public void showStatusMessage(String message) {

  }

  @Override
  public void showSuccessMessage(String message) {

  }

  @Override
  public void showConfirmation(String message) {

  }

  /**
   * Only dismisses the loading dialog. The message text is not displayed anywhere.
   */
  @Override
  public void showDialogMessage(String message) {
    hideLoading();
  }

  /**
   * Confirm shows the loading dialog and then submits, so the dialog is already up before any
   * reply can dismiss it.
   */
  @Override
  public void onClick(View view) {
    switch(view.getId())
    {
      case R.id.btnConfirm:
        showLoading();
        submitRestartRequest();
        break;

      case R.id.btnBack:
        // With an empty back stack the back button does nothing.
        if(getFragmentManager().getBackStackEntryCount() != 0)
        {
          getFragmentManager().popBackStack();
        }
        break;
    }
  }
}
