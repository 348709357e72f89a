/*
 * Lets the user choose how many months to pause one SIP, sends the pause request, and on success
 * moves to the OTP transaction details screen. The folio comes in the fragment arguments under
 * "data". onCreateView asks the presenter for the pause start date, which comes back through
 * onPauseDatesLoaded and is kept in pauseStartDate. The spinner keeps duration in step with the
 * chosen month count. The continue button opens a confirmation dialog whose yes button builds the
 * pause request from the folio, duration and pauseStartDate. onPauseInitiated copies the result
 * and the folio details into the static OtpSessionState fields before starting the next activity,
 * and analytics states and actions are logged at each step.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adobe.mobile.Analytics;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPTransactionDetails.OTPTransactionDetailsActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SipPauseView for this screen: the presenter answers through onPauseDatesLoaded,
 * onPauseDatesError, onPauseInitiated and onPauseInitiateError, and the list callbacks are left
 * empty.
 */
public class SIPPauseDurationFragment extends BaseFragment implements SipPauseView {
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.spinner_month)
    Spinner spinner_month;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    View view;
    /**
     * Folio read from the arguments; it stays null when no arguments were passed, and every
     * request and analytics map below reads from it.
     */
    SIPListModel.SIPPAUSEARNBASEDFOLIOSResult selectedFolio = null;
    SipPausePresenter presenter;
   /**
    * Spinner labels, where the index plus one is the month count, so position 2 ("3 Months") gives
    * duration "3".
    */
   String[] durationOptions = {"1 Month", "2 Months", "3 Months", "4 Months", "5 Months", "6 Months"};
   /**
    * Month count as a string, starting at "1" to match the spinner's first item; it is sent as
    * NoofInstallments and stored in OtpSessionState.noOfInstallments.
    */
   String duration = "1";
   /**
    * Raw start date from the first pause-date result, sent as SIPPauseStartDate; it stays empty
    * until onPauseDatesLoaded gets a non-empty list.
    */
   String pauseStartDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sippause_duration, container, false);
        // Fills startdate, spinner_month and btn_continue from the inflated view, which must
        // happen before the adapter and listeners below are attached.
        ButterKnife.bind(this,view);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Select SIP Pause duration");
        // The new presenter is not kept here, and presenter.fetchPauseDates below needs the
        // presenter field to have been set through setPresenter by then.
        new SipPausePresenterImpl(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedFolio = (SIPListModel.SIPPAUSEARNBASEDFOLIOSResult) bundle.getSerializable("data");
        }
        // Builds the pause-date request from the folio number and its IHNO; any exception thrown
        // while building or sending it is only printed.
        try{
            JSONObject requestObject = new JSONObject();
            requestObject.put("Folio", selectedFolio.getFolio());
            requestObject.put("ihno", selectedFolio.getSipIhno());
            // The loading dialog is closed again by onPauseDatesLoaded or onPauseDatesError.
            showLoading();
            presenter.fetchPauseDates(requestObject);
        }catch (Exception e){
            e.printStackTrace();
        }

// The adapter shows durationOptions in order, so the spinner position lines up with the month
// count used in onItemSelected.
ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,durationOptions);
adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
spinner_month.setAdapter(adapter);

spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        duration = "";
        // positions are zero-based, the duration is the number of months
        duration =  "" +  (position + 1);
    }

    // When the selection is cleared, duration keeps its last value.
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
});

// Logs the preview-and-send page with the chosen duration and then asks for confirmation; the
// pause request is sent only from the dialog's yes button.
btn_continue.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Set before the map is built, so app.prevpagename in this map reads "SIP Pause duration".
        AppState.getInstance().prevPageName = "SIP Pause duration";

        Map<String, Object> map = new HashMap<>();

        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");

        map.put("app.pagename", "app:BE:initiate transaction:preview&send");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);

        map.put("app.channel", "be");

        map.put("app.subsection1", " BE:initiate transaction: preview & send ");

        map.put("app.subsection2", "BE:initiate transaction:preview&send");

        map.put("app.name", selectedFolio.getInvestorName());

        map.put("app.folioNumber", selectedFolio.getFolio());

        map.put("app.amount", selectedFolio.getInstallmentamount());

        map.put("app.sipFrequency", selectedFolio.getFrequency());

        map.put("app.schemeName", selectedFolio.getScheme());

        map.put("paymentMode", selectedFolio.getPaymentMode());

        map.put("startdate", selectedFolio.getSipStartDate());

        map.put("enddate", selectedFolio.getSipEndate());

        map.put("duration", duration);

        map.put("app.transactionType", "SIP Pause");

        map.put("app.investorType", "existing");

        Analytics.trackState("app:BE:initiate transaction:preview&send",map);
        showAlertDialog("", "Are you sure you want to initiate the SIP pause ?");
    }
});

        // Logs this screen's page view once for each view creation; unlike the preview map, it has
        // no duration entry.
        Map<String, Object> map = new HashMap<>();

        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");

        map.put("app.pagename", "app:BE:initiate transaction:sip pause duration");
        // Read from AppState, so it holds whatever page name the previous screen stored.
        map.put("app.prevpagename", AppState.getInstance().prevPageName);

        map.put("app.channel", "be");

        map.put("app.subsection1", "BE:initiate transaction:sip pause duration");

        map.put("app.subsection2", "BE:initiate transaction:sip pause duration");

        map.put("app.name", selectedFolio.getInvestorName());

        map.put("app.folioNumber", selectedFolio.getFolio());

        map.put("app.amount", selectedFolio.getInstallmentamount());

        map.put("app.sipFrequency", selectedFolio.getFrequency());

        map.put("app.schemeName", selectedFolio.getScheme());

        map.put("paymentMode", selectedFolio.getPaymentMode());

        map.put("startdate", selectedFolio.getSipStartDate());

        map.put("enddate", selectedFolio.getSipEndate());

        map.put("app.transactionType", "SIP Pause ");

        map.put("app.investorType", "existing");

        Analytics.trackState("app:BE:initiate transaction:sip pause duration",map);


        return view;
    }
    @Override
    public void onDestroyView() {
        // The requests of this view are dropped, so no answer reaches a destroyed view; a new view
        // loads the pause dates again.
        presenter.unsubscribe();
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Receives the presenter for this view; the field it sets is used by every request this
     * fragment sends and by onDestroyView.
     */
    @Override
    public void setPresenter(SipPausePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows a non-cancelable confirmation dialog. Yes sends the pause request, no logs the choice
     * and starts MainActivity, and the close icon only dismisses. Any exception while building or
     * showing the dialog is only printed.
     */
    public void showAlertDialog(final String title, final String message) {
        try {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // inflate the layout from xml
        View promptView = getActivity().getLayoutInflater().inflate(R.layout.alertdialogroundedlayout2, null);
        // setup the alert builder
        alertDialogBuilder.setView(promptView);
        final TextView textView =  promptView.findViewById(R.id.txt_message);
        final TextView textView1 =  promptView.findViewById(R.id.txt_title);
        final ImageView imageView =  promptView.findViewById(R.id.img_close);
        final TextView textView2 =  promptView.findViewById(R.id.txt_positive);
        final TextView textView3 =  promptView.findViewById(R.id.txt_skip);

        // Back presses and outside taps do not close the dialog, so one of the three controls must
        // be used.
        alertDialogBuilder.setCancelable(false);
        textView.setText(message);
        textView1.setText(title);

        textView3.setTextColor(getResources().getColor(R.color.alert_box_neutral_button_text_color));
        textView2.setTextColor(getResources().getColor(R.color.rebranding_red));

        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Yes logs the action, sends the pause request and dismisses the dialog whether or not
        // building the request succeeded.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Map<String, Object> offeringMap = new HashMap<>();

                    offeringMap.put("app.appname", "business easy app");
                    offeringMap.put("app.platform", "android");

                    offeringMap.put("linkname", "app:BE:initiate transaction:preview&send:yes");
                    offeringMap.put("linkpagename", "app:BE:initiate transaction:preview&send");
                    offeringMap.put("app.event.linkname", "1");

                    offeringMap.put("ctaname", "yes");

                    offeringMap.put("app.channel", "be");
                    offeringMap.put("app.name", selectedFolio.getInvestorName());
                    offeringMap.put("app.folioNumber", selectedFolio.getFolio());
                    offeringMap.put("app.amount", selectedFolio.getInstallmentamount());
                    offeringMap.put("app.sipFrequency", selectedFolio.getFrequency());
                    offeringMap.put("app.schemeName", selectedFolio.getScheme());
                    offeringMap.put("paymentMode", selectedFolio.getPaymentMode());
                    offeringMap.put("startdate", selectedFolio.getSipStartDate());
                    offeringMap.put("enddate", selectedFolio.getSipEndate());
                    offeringMap.put("duration", duration);
                    offeringMap.put("app.transactionType", "SIP Pause ");
                    offeringMap.put("app.investorType", "existing");

                    Analytics.trackAction("app:BE:initiate transaction:preview&send:yes", offeringMap);
                    AppState.getInstance().prevPageName = "app:BE:initiate transaction:preview&send:yes";

                    // Pause request with Trtype "PAUS", today's date as Trdate, the ARN and EUIN
                    // from AppState, duration as NoofInstallments and a fixed branch code.
                    JSONObject batchRequest = new JSONObject();
                    batchRequest.put("SchemeCode", selectedFolio.getScheme());
                    batchRequest.put("PlanCode", selectedFolio.getPlan());
                    batchRequest.put("OptionCode", selectedFolio.getOption());
                    batchRequest.put("FolioNumber", selectedFolio.getFolio());
                    batchRequest.put("Amount", selectedFolio.getInstallmentamount());
                    batchRequest.put("Trtype", "PAUS");
                    batchRequest.put("Trdate", DateUtils.getCurrentDate());
                    batchRequest.put("Agent", AppState.getInstance().arn);
                    batchRequest.put("SubBroker", "");
                    batchRequest.put("SubARNCode", "");
                    batchRequest.put("Euin", AppState.getInstance().euin);
                    batchRequest.put("InvestorName", selectedFolio.getInvestorName());
                    batchRequest.put("Frequency", selectedFolio.getFrequency());
                    batchRequest.put("OldIHNO", selectedFolio.getSipIhno());
                    batchRequest.put("NoofInstallments", duration);
                    batchRequest.put("Branch", "EB99");

                    if (AppState.getInstance().isEuinLogin) {
                        batchRequest.put("Euin", AppState.getInstance().euin);
                    }
                    // Empty when onPauseDatesLoaded never received a date.
                    batchRequest.put("SIPPauseStartDate", pauseStartDate);

                    // The loading dialog is closed again by onPauseInitiated or
                    // onPauseInitiateError.
                    showLoading();
                    presenter.initiatePause(batchRequest);

                } catch (JSONException je){
                    je.printStackTrace();

                } catch (Exception e){
                    e.printStackTrace();
                }
                alertDialog.dismiss();
            }
        });

        // No logs the "no" action, ends the host activity and starts MainActivity instead of
        // returning to the list.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> offeringMap = new HashMap<>();

                offeringMap.put("app.appname", "business easy app");
                offeringMap.put("app.platform", "android");

                offeringMap.put("linkname", "app:BE:initiate transaction:preview&send:no");
                offeringMap.put("linkpagename", "app:BE:initiate transaction:preview&send");
                offeringMap.put("app.event.linkname", "1");

                offeringMap.put("ctaname", "no");

                offeringMap.put("app.channel", "be");
                offeringMap.put("app.name", selectedFolio.getInvestorName());
                offeringMap.put("app.folioNumber", selectedFolio.getFolio());
                offeringMap.put("app.amount", selectedFolio.getInstallmentamount());
                offeringMap.put("app.sipFrequency", selectedFolio.getFrequency());
                offeringMap.put("app.schemeName", selectedFolio.getScheme());
                offeringMap.put("paymentMode", selectedFolio.getPaymentMode());
                offeringMap.put("startdate", selectedFolio.getSipStartDate());
                offeringMap.put("enddate", selectedFolio.getSipEndate());
                offeringMap.put("duration", duration);
                offeringMap.put("app.transactionType", "SIP Pause ");
                offeringMap.put("app.investorType", "existing");

                Analytics.trackAction("app:BE:initiate transaction:preview&send:no", offeringMap);
                AppState.getInstance().prevPageName = "app:BE:initiate transaction:preview&send:no";


                // finish() only asks for the activity to close, so getActivity() still returns it
                // for the Intent and startActivity that follow.
                getActivity().finish();
                Intent dashBoard = new Intent(getActivity(), MainActivity.class);
                startActivity(dashBoard);


                alertDialog.dismiss();
            }
        });

        // The close icon only dismisses the dialog, with no analytics and no navigation.
        imageView.setOnClickListener(view -> alertDialog.dismiss());
        // requestWindowFeature has to run before show(), which installs the dialog's content.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        alertDialog.show();
        // After show, the window's default background is replaced with a transparent one so only
        // the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    } catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The list callbacks are not used on this screen.
     */
    @Override
    public void onSipListLoaded(SIPListModel orders) {

    }

    @Override
    public void onSipListError(Throwable e) {

    }

    @Override
    public void onPauseDatesLoaded(SIPPauseDateModel dateModel) {
        hideLoading();
        // Only the first result is used, and an empty list leaves the start date blank. The raw
        // value is kept for the request and a formatted copy is shown.
        if (dateModel.getGetSipPauseDateResult().isEmpty()) {
            return;
        }
        pauseStartDate = dateModel.getGetSipPauseDateResult().get(0).getPauseStartDate();
        startdate.setText(DateUtils.formatDisplayDate( dateModel.getGetSipPauseDateResult().get(0).getPauseStartDate() ));
    }

    /**
     * On failure, the start date stays blank and pauseStartDate stays empty, so a later yes sends
     * an empty SIPPauseStartDate.
     */
    @Override
    public void onPauseDatesError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }

    /**
     * Return code 0 counts as success. A null model, a null code or any other code shows the
     * server message, or a generic one, and keeps this screen open.
     */
    @Override
    public void onPauseInitiated(SIPPauseInitiateModel model) {
        hideLoading();
        // The return code is compared only after the null checks, so a missing code falls to the
        // error branch instead of unboxing null.
        if(model != null && model.getReturnCode()!= null && model.getReturnCode() == 0){

            // Only the name, mobile, folio and email are filled in, and the remaining fields are
            // blank strings.
            InvesterUIDataModel investerUIDataModel = new InvesterUIDataModel(selectedFolio.getInvestorName(),selectedFolio.getInvestorMobile(),selectedFolio.getFolio(),"","",selectedFolio.getInvestorEmail(),"","","","","","");

            // selectedInvestors and refNoList are static lists that are appended to here, not
            // cleared, so each success adds one entry to each.
            OtpSessionState.selectedInvestors.add(investerUIDataModel);

            // Only the first initiation result is read, for its refno, ihno, category and link
            // expiry date.
            OtpSessionState.refNoList.add(model.getSIPPAUSEInitiationResult().get(0).getRefno());

            OtpSessionState.referenceNumber = model.getSIPPAUSEInitiationResult().get(0).getRefno();
            OtpSessionState.ihno = model.getSIPPAUSEInitiationResult().get(0).getIhno();
            OtpSessionState.assetClass = model.getSIPPAUSEInitiationResult().get(0).getCategory();
            OtpSessionState.linkExpireDate = model.getSIPPAUSEInitiationResult().get(0).getLinkExpiredate();
            OtpSessionState.investorEmail = selectedFolio.getInvestorEmail();
            OtpSessionState.investorMobile = selectedFolio.getInvestorMobile();
            OtpSessionState.folioNumber = selectedFolio.getFolio();
            OtpSessionState.folioNumber = selectedFolio.getFolio();
            OtpSessionState.investorName = selectedFolio.getInvestorName();
            OtpSessionState.planCode = selectedFolio.getPlan();
            OtpSessionState.transactionType = "SIP Pause";
            OtpSessionState.optionCode = selectedFolio.getOption();
            OtpSessionState.investorName = selectedFolio.getInvestorName();
            OtpSessionState.planCode = selectedFolio.getPlan();
            OtpSessionState.schemeDescription = selectedFolio.getSchemeDescription();
            // The frequency code is turned into a label through
            // SIPDetailsFragment.getFrequencyLabel before it is stored.
            OtpSessionState.sipFrequency = SIPDetailsFragment.getFrequencyLabel(selectedFolio.getFrequency()) ;
            OtpSessionState.startDate = selectedFolio.getSipStartDate();
            OtpSessionState.endDate = selectedFolio.getSipEndate();
            OtpSessionState.paymentMode = selectedFolio.getPaymentMode();
            OtpSessionState.noOfInstallments = duration;
            // Prefixes the installment amount with the rupee sign, so an amount of 500 gives "SIP
            // Amount : ₹ 500".
            OtpSessionState.amountLabel =  "SIP Amount : " + "\u20B9 " +  selectedFolio.getInstallmentamount() ;



            // OtpSessionState is filled in before the next activity starts, and this activity is
            // finished so back does not return to it.
            getActivity().finish();
            Intent i = new Intent(getActivity(), OTPTransactionDetailsActivity.class);
            startActivity(i);
        }
        else{
            // A non-empty server message is shown as it is; otherwise a generic message is used.
            if (model != null && !TextUtils.isEmpty(model.getReturnMsg())){
                showRoundedAlert("Error !", model.getReturnMsg(), getActivity());
            }
            else{
                showRoundedAlert("Error !", "Something went wrong", getActivity());
            }

        }
    }

    /**
     * The confirmation dialog was already dismissed, so after the error the user can press
     * continue and send again.
     */
    @Override
    public void onPauseInitiateError(Throwable e) {
        hideLoading();
        showError(e, getActivity());
    }
}
