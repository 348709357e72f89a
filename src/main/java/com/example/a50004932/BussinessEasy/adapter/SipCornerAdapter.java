/*
 * Binds a list of SIP records into RecyclerView rows and turns row taps into SIP actions.
 * onBindViewHolder fills each row and shows a Renew button only for non-terminated, non-insure
 * SIPs ending within 31 days. The more button opens a popup whose entries depend on sipType and on
 * three "SIP Insure" markers. Every chosen entry first rewrites the global loginMode through
 * updateIarnFlag, then opens a fragment in R.id.layout_container, starts OTPCommonActivity, or
 * runs validateStepUp. validateStepUp wraps a network call between showProgressDialog and
 * dismissProgress, and ProgressRunner shares the progress field with this class. The context is
 * cast to Activity throughout, so it must be an Activity.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.CancelSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.ModifyStepUpFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.RenewSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.RestartSIPFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.StepUpSIPFragment;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SipCornerAdapter extends RecyclerView.Adapter<SipCornerAdapter.SipViewHolder> {

    /**
     * This must be an Activity: dialogs, finish() and onBackPressed() all cast it, and any other
     * Context throws ClassCastException.
     */
    private Context context;
    /**
     * Rows and menu actions both index into this list by adapter position. A null list yields zero
     * items.
     */
    private List<SIPDetailResponse> sips;
    /**
     * The menu and the renew logic compare this case-sensitively with "Terminated_SIP". The amount
     * and date labels compare it case-insensitively with "Active_SIP". Any other value is handled
     * like an active SIP in the menu.
     */
    private String sipType;
    private FragmentManager fragmentManager ;
    /**
     * Holds the dialog from the latest showProgressDialog call. dismissProgress nulls it, so each
     * request builds a fresh dialog.
     */
    private Dialog progressDialog;

    /**
     * These are passed as they stand to validateStepUp and to the step-up, modify and cancel
     * fragments.
     */
    String clientCode = "", clientType = "";
    /**
     * Written and then read in the Cancel SIP Insure branch. Because it is a field, a value from
     * an earlier click stays in place until that branch assigns it again.
     */
    boolean cancelAllowed = false;
    /**
     * Filled by the Cancel SIP Insure branch with the yyyy-MM-dd part of the SIP's date strings,
     * taken before the 'T'.
     */
    String endDate, modifyStartDate, cancelEndDate, startDate;
    long dayDifference;
    /**
     * Shared counter for the progress animation; ProgressRunner raises it and ProgressRunnerTick resets
     * it to 0 at 100.
     */
    int progress = 0;

    /**
     * Keeps references to the caller's objects. fragmentManager is the one every action uses to
     * swap fragments into R.id.layout_container.
     */
    public SipCornerAdapter(Context context, List<SIPDetailResponse> sips, String sipType, FragmentManager fragmentManager) {
        this.context = context;
        this.sips = sips;
        this.sipType = sipType;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Checks uniform KYC for the folio before allowing a step-up. A spinner shows while the GET
     * runs, and both callbacks dismiss it before acting. For flow "StepUp" and Return_Code "0",
     * the step-up fragment opens only if flagInvestEasy is "Y", investEasyFlag is true and the
     * record's step-up value is non-zero. flagInvestEasy must be non-null. The row's getStepUp
     * must hold an integer string.
     */
    private void validateStepUp(final String flow, List<SIPDetailResponse> sipDetails, String clientCode, String clientType, String flagInvestEasy, boolean investEasyFlag, int index, int temIndex, String folioNum){
        showProgressDialog();

        // The URL is built from the folio number alone. The "test" tag and LOW priority are passed
        // to the networking library with the request.
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(ServiceUrls.buildUniformKycByFolioUrl(folioNum));
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        ANRequest request = requestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError networkError) {
                dismissProgress();
                showErrorDialog("Error", context.getString(R.string.api_error_msg), (Activity) context);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                dismissProgress();
                try {
                    // Re-parses the response from its string form, so the branches below read a
                    // separate JSONObject.
                    final JSONObject valJSON = new JSONObject(jsonObject.toString());
                    final String message = valJSON.optString("Return_Message");
                    // getString throws if the key is absent; that ends in the JSONException catch,
                    // which shows the generic error dialog.
                    if (valJSON.getString("Return_Code").equalsIgnoreCase("0")) {
                        // The value is thrown away. The call still means a response with
                        // Return_Code "0" but no DOB key raises JSONException, which shows the
                        // generic error dialog.
                        valJSON.getString("DOB");

                        // Only the "StepUp" flow acts on success; any other flow string leaves the
                        // screen unchanged apart from the dismissed spinner.
                        if (flow.equalsIgnoreCase("StepUp")) {
                            if (flagInvestEasy.equalsIgnoreCase("Y") && investEasyFlag) {
                                // Reads the step-up value at index but opens the fragment for
                                // temIndex. The only caller passes the same position for both.
                                if (Integer.parseInt(sipDetails.get(index).getStepUp()) != 0){
                                    SIPDetailResponse response = sipDetails.get(temIndex);
                                    StepUpSIPFragment stepUpSIPFragment = new StepUpSIPFragment(response, fragmentManager, clientCode, clientType);
                                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, stepUpSIPFragment, R.id.layout_container, "SIP Corner Fragment");
                                }else{
                                    showErrorDialog("Error", "Sorry, step-up cannot be registered in this SIP", (Activity) context);
                                }
                            } else{
                                showErrorDialog("Error", "Step-up facility is eligible only SIP registered through Invest Easy mode", (Activity) context);
                            }
                        }
                    } else {
                        // For a non-zero Return_Code, each branch shows Return_Message, or
                        // api_error_msg when that is empty. KYC "N" uses a plain dialog. Aadhaar
                        // "N" and any other case use the HTML alert. A missing FINAL_KYCCompliant
                        // or FINAL_AadharStatus key falls to the catch.
                        if (valJSON.getString("FINAL_KYCCompliant").equalsIgnoreCase("N")) {
                            AppUtils.showSimpleDialog(context, "Kyc Check !", TextUtils.isEmpty(message) ?
                                    context.getString(R.string.api_error_msg) : message);

                        } else if (valJSON.getString("FINAL_AadharStatus").equalsIgnoreCase("N")) {

                            AppUtils.showHtmlDialog("Alert !", TextUtils.isEmpty(message) ?
                                    context.getString(R.string.api_error_msg) : message, (Activity) context);
                        } else {

                            AppUtils.showHtmlDialog("Alert !", TextUtils.isEmpty(message) ?
                                    context.getString(R.string.api_error_msg) : message, (Activity) context);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // This also covers a missing Return_Code, since getString throws for absent
                    // keys.
                    showErrorDialog("Error", context.getString(R.string.api_error_msg), (Activity) context);
                }
            }
        });

    }

    /**
     * Maps the global loginMode for the chosen SIP. "Y" (or "I", set from "Y" by an earlier call)
     * with IARN "Y" becomes "I", with IARN "N" becomes "Y", and anything else becomes "N".
     * loginMode and the IARN flag must be non-null.
     */
    private void updateIarnFlag(SIPDetailResponse details) {
        String mode = AppState.getInstance().loginMode;
        boolean baseY = mode.equalsIgnoreCase("Y") || mode.equalsIgnoreCase("I");
        if (baseY && (details.getIARN_Flag().equalsIgnoreCase("Y"))) {
            AppState.getInstance().loginMode = "I";
        } else if (baseY && (details.getIARN_Flag().equalsIgnoreCase("N"))) {
            AppState.getInstance().loginMode = "Y";
        } else {
            AppState.getInstance().loginMode = "N";
        }
    }

    /**
     * Builds today's date as M/d/yyyy with no zero padding; for example, month 3 day 5 becomes
     * "3/5/" followed by the year. The lenient MM/dd/yyyy parser in daysUntilEnd accepts single
     * digits.
     */
    private String todayString() {
        Calendar todayCalendar = Calendar.getInstance();
        int year = todayCalendar.get(Calendar.YEAR);
        // WARNING: month begins with 0 index
        int month = todayCalendar.get(Calendar.MONTH) + 1;
        int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
        return String.format("%s/%s/%s", month, day, year);
    }

    /**
     * Returns whole days from today's midnight to the SIP end timestamp, rounded to the nearest
     * day. An end 10 days ahead at 00:00:00 gives 10, and one at 18:00:00 gives 10.75, which
     * rounds to 11. An end date in the past gives a negative count. A null or unparseable end date
     * makes parse throw, and the catch leaves the result at -1.
     */
    private long daysUntilEnd(SIPDetailResponse details) {
        long intDifferenceDays = -1;
        try {
            Locale locale = Locale.US;
            SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy", locale);
            SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            String todayString = todayString();
            // Formatting and re-parsing the date drops the current time of day, so today is
            // measured from midnight in the default time zone.
            Date todayDate = fmt.parse(todayString);

            String stringContractEnd = details.getSipEnddt();
            Date contractEndDate = fmt2.parse(stringContractEnd);

            long longContractEnd = contractEndDate.getTime();
            long longToday = todayDate.getTime();
            long diff = longContractEnd - longToday;
            // 86400000 is the number of milliseconds in a day. Rounding absorbs the one-hour shift
            // around daylight-saving changes.
            double doubleDifferenceDays = diff / (double) 86400000;
            intDifferenceDays = Math.round(doubleDifferenceDays);
        } catch (Exception e) {
            // unparseable dates yield -1
        }
        return intDifferenceDays;
    }

    /**
     * Forwards to showPopupMenu with the arguments swapped into its order.
     */
    private void showMenu(int index, View view) {
        showPopupMenu(view, index);
    }

    /**
     * Builds the menu labels from the row's record, then shows them in a popup anchored to the
     * tapped view. The click handler matches these same label strings, so renaming one here means
     * renaming it there too.
     */
    private void showPopupMenu(View view, int tempIndex) {
        final ArrayList<String> sipPopupMenuList=new ArrayList<>();

        if(sipType.equals("Terminated_SIP")){
            // A terminated SIP gets Restart and Start New only if none of the three insure markers
            // (ISIPI, SIP Insure Installment, SIP Insure) is present. Otherwise the list stays
            // empty and the popup shows no entries. Null markers count as absent.
            if((sips.get(tempIndex).getSipTrtype() == null || !sips.get(tempIndex).getSipTrtype().equalsIgnoreCase("ISIPI")) &&
                    (sips.get(tempIndex).getTrType() == null || !sips.get(tempIndex).getTrType().equalsIgnoreCase("SIP Insure Installment")) &&
                    (sips.get(tempIndex).getTransactionMode() == null || !sips.get(tempIndex).getTransactionMode().equalsIgnoreCase("SIP Insure"))){
                sipPopupMenuList.add("Restart the SIP");
                sipPopupMenuList.add("Start a New SIP");
            }
        }else{
            // Any one insure marker limits an active SIP to Cancel SIP Insure. Without a marker,
            // it gets the three regular actions.
            if((sips.get(tempIndex).getSipTrtype() != null && sips.get(tempIndex).getSipTrtype().equalsIgnoreCase("ISIPI")) ||
                    (sips.get(tempIndex).getTrType() != null && sips.get(tempIndex).getTrType().equalsIgnoreCase("SIP Insure Installment")) ||
                    (sips.get(tempIndex).getTransactionMode() != null && sips.get(tempIndex).getTransactionMode().equalsIgnoreCase("SIP Insure"))){
                sipPopupMenuList.add("Cancel SIP Insure");
            }
            else{
                sipPopupMenuList.add("Initiate New SIP");
                sipPopupMenuList.add("Step-up SIP");
                sipPopupMenuList.add("Modify SIP");
            }
        }

        // The offset and widths are in pixels. The popup is shifted 530 px left of the anchor's
        // left edge and its content is 500 px wide.
        final ListPopupWindow popup = new ListPopupWindow(context);
        final DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(context, R.layout.popup_item_custom_layout, sipPopupMenuList);
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(false);
        popup.setAnchorView(view);
        popup.setHorizontalOffset(-530);
        popup.setContentWidth(500);

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismisses first, so the popup never stays open while the chosen action runs.
                popup.dismiss();
                if(sipType.equals("Terminated_SIP")){
                    if(sipPopupMenuList.get(position).equalsIgnoreCase("Restart the SIP") || sipPopupMenuList.get(position).equalsIgnoreCase("Restart the SIP Insure")){

                        // Each action sets the global loginMode from this SIP's IARN flag before
                        // opening its screen. The same happens on every branch below.
                        updateIarnFlag(sips.get(tempIndex));

                        RestartSIPFragment restartSIPFragment = new RestartSIPFragment(sips.get(tempIndex));
                        CommonUtils.replaceFragmentWithBackStack(fragmentManager, restartSIPFragment, R.id.layout_container, "Renew SIP Fragment");

                    }else if(sipPopupMenuList.get(position).equalsIgnoreCase("Start a New SIP") || sipPopupMenuList.get(position).equalsIgnoreCase("Start a New SIP Insure")){
                        updateIarnFlag(sips.get(tempIndex));

                        // OTPCommonActivity reads these extras. flow "StartNewSIP" separates this
                        // path from "InitiateNewSIP" below, and only this path adds
                        // sipTransactionType.
                        Bundle bundle = new Bundle();
                        bundle.putString("flow","StartNewSIP");
                        bundle.putString("folio",String.valueOf(sips.get(tempIndex).getSipAcno()));
                        bundle.putString("investorName",sips.get(tempIndex).getSearchByName());
                        bundle.putString("investorMobile",String.valueOf(sips.get(tempIndex).getSearchByMobile()));
                        bundle.putString("investorEmail",sips.get(tempIndex).getSearchByEmail());
                        bundle.putString("sipTransactionType",sips.get(tempIndex).getSipTrtype());
                        bundle.putString("transactionMode",sips.get(tempIndex).getTrType());

                        Intent otpIntent = new Intent(context, OTPCommonActivity.class).putExtras(bundle);
                        context.startActivity(otpIntent);
                        ((Activity)context).finish();
                    }

                } else {
                    if(sipPopupMenuList.get(position).equalsIgnoreCase("Initiate New SIP") || sipPopupMenuList.get(position).equalsIgnoreCase("Initiate New SIP Insure")){

                        updateIarnFlag(sips.get(tempIndex));

                        Bundle bundle = new Bundle();
                        bundle.putString("flow","InitiateNewSIP");
                        bundle.putString("folio",String.valueOf(sips.get(tempIndex).getSipAcno()));
                        bundle.putString("investorName",sips.get(tempIndex).getSearchByName());
                        bundle.putString("investorMobile",String.valueOf(sips.get(tempIndex).getSearchByMobile()));
                        bundle.putString("investorEmail",sips.get(tempIndex).getSearchByEmail());
                        bundle.putString("transactionMode",sips.get(tempIndex).getTrType());

                        Intent otpIntent = new Intent(context, OTPCommonActivity.class).putExtras(bundle);
                        context.startActivity(otpIntent);

                    } else if(sipPopupMenuList.get(position).equalsIgnoreCase("Step-up SIP")){

                        updateIarnFlag(sips.get(tempIndex));

                        // These must be non-null only where dereferenced. validateStepUp calls
                        // equalsIgnoreCase on flagInvestEasy. A null flagTransacType simply
                        // matches nothing in the loop.
                        String flagInvestEasy = sips.get(tempIndex).getInvestEasyFlag();
                        String flagTransacType = sips.get(tempIndex).getSipTrtype();
                        boolean transaFlow = true;

                        ArrayList<String> internalInvestorList = new ArrayList<>();
                        internalInvestorList.add("ISIPI");
                        internalInvestorList.add("SIN");
                        internalInvestorList.add("ISINI");

                        // step-up is only for transaction types outside this list
                        for (int i = 0; i < internalInvestorList.size(); i++) {
                            if (internalInvestorList.get(i).equalsIgnoreCase(flagTransacType)) {
                                transaFlow = false;
                                break;
                            }
                        }

                        // getSipAcno() must be non-null here, because toString() is called on it
                        // directly.
                        String folioNum = sips.get(tempIndex).getSipAcno().toString();
                        validateStepUp("StepUp", sips, clientCode, clientType, flagInvestEasy, transaFlow, tempIndex, tempIndex, folioNum);

                    } else if(sipPopupMenuList.get(position).equalsIgnoreCase("Modify SIP")){

                        updateIarnFlag(sips.get(tempIndex));
                        // getModifySIPAllowFlag() must be non-null. Only "Y", in any case, opens
                        // the modify screen.
                        if(sips.get(tempIndex).getModifySIPAllowFlag().equalsIgnoreCase("Y")){
                            SIPDetailResponse response = sips.get(tempIndex);
                            ModifyStepUpFragment modifyStepUpFragment = new ModifyStepUpFragment(response, fragmentManager, clientCode, clientType);
                            CommonUtils.replaceFragmentWithBackStack(fragmentManager, modifyStepUpFragment, R.id.layout_container, "SIP Corner Fragment");
                        }else{
                            showErrorDialog("Error", "SIP Modification is not allowed for this SIP", (Activity) context);
                        }

                    }  else if(sipPopupMenuList.get(position).equalsIgnoreCase("Cancel SIP Insure")){

                        updateIarnFlag(sips.get(tempIndex));

                        // getCancelSIPAllowFlag() must be non-null. Any value other than "Y" shows
                        // the not-allowed dialog.
                        if(sips.get(tempIndex).getCancelSIPAllowFlag().equalsIgnoreCase("Y")){
                            SIPDetailResponse response = sips.get(tempIndex);

                            // The SIP date strings have the form yyyy-MM-ddTHH:mm:ss. Splitting at
                            // 'T' keeps the yyyy-MM-dd part, and a string without 'T' is kept
                            // whole.
                            String stringModifyStartDate = response.getSipModifyStartDt();
                            String[] modifyDate = stringModifyStartDate.split("T");
                            modifyStartDate = modifyDate[0];

                            String stringEndDate = response.getSipEnddt();
                            String[] contractEndDate = stringEndDate.split("T");
                            endDate = contractEndDate[0];
                            cancelEndDate = endDate;

                            String dateStart = response.getSipModifyStartDt();
                            String stringStartDate = dateStart.split("T")[0];
                            String[] stringStartDateConverted = response.getSipStartdate().split("T");
                            startDate = stringStartDateConverted[0];

                            String[] separateYear = stringStartDate.split("-");
                            String finalNewDateF = separateYear[2]+"/"+separateYear[1]+"/"+separateYear[0];

                            String[] separateYearS = stringStartDate.split("-");
                            String finalNewDateT = separateYearS[2]+"/"+separateYearS[1]+"/"+separateYearS[0];

                            String[] separateYearT = endDate.split("-");
                            String finalNewDateE = separateYearT[2]+"/"+separateYearT[1]+"/"+separateYearT[0];

                            LocalDate todayDate = LocalDate.now();
                            // endDate must be ISO yyyy-MM-dd. LocalDate.parse throws
                            // DateTimeParseException otherwise, and the ParseException catch below
                            // does not handle that.
                            LocalDate formattedStringValue = LocalDate.parse(endDate);
                            LocalDate localTempDate = LocalDate.parse(String.valueOf(todayDate));

                            // These SimpleDateFormat parses only check the string form; the day
                            // count comes from Period.between on the LocalDate values.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                formatter.parse(String.valueOf(localTempDate));
                                formatter.parse(String.valueOf(formattedStringValue));
                                // Period.between gives years, months and days from today to the
                                // end date. All parts are negative once the end date has passed.
                                // For example, 10 days past gives 0y 0m -10d, which falls through
                                // to countDays < 17 and blocks cancellation.
                                Period diff = Period.between(localTempDate, formattedStringValue);

                                int countYear = diff.getYears();
                                int countMonths = diff.getMonths();
                                int countDays = diff.getDays();

                                // One year or one month left always allows cancellation. Within a
                                // month, fewer than 17 days block it and 17 or more allow it. For
                                // example, 0y 0m 20d is allowed, 0y 0m 10d is blocked and 0y 1m 2d
                                // is allowed.
                                if(countYear >= 1 || countMonths >= 1){
                                    cancelAllowed = true;
                                }else{
                                    if(countDays >= 17){
                                        cancelAllowed = true;
                                    }else{
                                        cancelAllowed = false;
                                    }
                                }

                                Log.d("difference --->", String.valueOf(dayDifference));
                            } catch (ParseException e) {
                                // If this catch runs, cancelAllowed is not assigned, and the check
                                // below uses whatever value an earlier click left.
                                e.printStackTrace();
                            }
                            if(cancelAllowed) {
                                CancelSIPFragment cancelSIPFragment = new CancelSIPFragment(response, fragmentManager, clientCode, clientType);
                                CommonUtils.replaceFragmentWithBackStack(fragmentManager, cancelSIPFragment, R.id.layout_container, "SIP Corner Fragment");
                            }else{
                                showErrorDialog("Error", "Since your SIP is expiring in next 17 days, cannot initiate SIP Cancellation", (Activity) context);
                            }
                        }else{
                            showErrorDialog("Error", "SIP Cancel is not allowed for this SIP", (Activity) context);
                        }

                    }
                }
            }
        });
        popup.show();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind happens.
        return sips == null ? 0 : sips.size();
    }

    /**
     * Can be called when no dialog exists or it is already hidden. Nulling the field afterwards
     * means a later call does nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onBindViewHolder(SipViewHolder holder, final int position) {
        // Names and scheme names fall back to "-" when null or empty. Names are trimmed and both
        // are word-capitalized.
        final SIPDetailResponse sip = sips.get(position);

        if(sip.getSearchByName() != null && !sip.getSearchByName().isEmpty()) {
            holder.nameView.setText(CommonUtils.capitalizeWords(sip.getSearchByName().trim()));
        } else{
            holder.nameView.setText("-");
        }
        holder.folioView.setText("Folio No." + sip.getSipAcno());

        if(sip.getSchName() != null && !sip.getSchName().isEmpty()) {
            holder.schemeView.setText(CommonUtils.capitalizeWords(sip.getSchName()));
        } else{
            holder.schemeView.setText("-");
        }

        String rawSipAmount = "";
        if(sipType.equalsIgnoreCase("Active_SIP")) {
            rawSipAmount = "SIP Amount <br><b><font color=#231f20>\u20B9" + sip.getSipIndamt() + "</font></b>";
        }else{
            rawSipAmount = "SIP Amount <b> <font color=#231f20>\u20B9" + sip.getSipIndamt() + "</font></b>";
        }
        holder.amountTextView.setText(Html.fromHtml(rawSipAmount));

        String rawSipDate = "";
        if (sipType.equalsIgnoreCase("Active_SIP")) {
            // getSipEnddt is expected in yyyy-MM-ddTHH:mm:ss and is shown as dd/MM/yyyy. The
            // conversion itself is left to DateUtils.
            rawSipDate = "SIP End Date <br /><b><font color=#231f20>"
                    + DateUtils.convertDateFormat(sip.getSipEnddt(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), new SimpleDateFormat("dd/MM/yyyy")) + "</font></b>";
        } else {
            rawSipDate = "SIP End Date <b><font color=#231f20>"
                    + DateUtils.convertDateFormat(sip.getSipEnddt(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), new SimpleDateFormat("dd/MM/yyyy")) + "</font></b>";
        }
        if (rawSipDate.isEmpty()) {
            holder.dateView.setText("");
        } else {
            holder.dateView.setText(Html.fromHtml(rawSipDate));
        }

        // Terminated rows never show Renew. Their amount block gets 14 px top and 20 px bottom
        // margins instead.
        if(sipType.equals("Terminated_SIP")){
            holder.renewButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int marginTop = 14;
            int marginBottom= 20;
            params.setMargins(0, marginTop, 0, marginBottom);
            holder.amountLayout.setLayoutParams(params);
        }else{
            // Renew shows when the end date is present and at most 31 days away, which includes
            // ends already passed. It also needs the SIP to be neither ISIPI nor SIP Insure
            // Installment; unlike the menu, this check does not look at getTransactionMode. An end
            // date that fails to parse gives -1, which also passes the 31-day test.
            if (sip.getSipEnddt() != null && daysUntilEnd(sip) <= 31 && (sips.get(position).getSipTrtype() == null || !sips.get(position).getSipTrtype().equalsIgnoreCase("ISIPI")) &&
                    (sips.get(position).getTrType() == null || !sips.get(position).getTrType().equalsIgnoreCase("SIP Insure Installment"))){
                holder.renewButton.setText("Renew SIP");
                holder.renewButton.setVisibility(View.VISIBLE);
                holder.renewLayout.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the button's space, while the enclosing renewLayout is GONE, so
                // the row collapses it anyway.
                holder.renewButton.setVisibility(View.INVISIBLE);
                holder.renewLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every bind, so a recycled row always acts on its current
        // position and record.
        holder.moreButton.setOnClickListener((View v) -> showMenu(position, v));

        holder.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The renew path, like the menu actions, updates loginMode for this SIP before
                // opening RenewSIPFragment.
                updateIarnFlag(sip);
                RenewSIPFragment renewSIPFragment = new RenewSIPFragment(sip);
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, renewSIPFragment, R.id.layout_container, "Renew SIP Fragment");
            }
        });
    }

    @Override
    public SipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed only for its layout params.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.sip_corner_itemlist, parent, false);
        return new SipViewHolder(listItem);
    }

    /**
     * Looks up the row's views once per holder so binding does not search the layout again.
     */
    public static class SipViewHolder  extends RecyclerView.ViewHolder{
        public TextView nameView, folioView, schemeView, amountTextView, dateView;
        public ImageButton moreButton;
        public Button renewButton;
        public LinearLayout amountLayout, renewLayout;

        public SipViewHolder(View render) {
            super(render);
            this.nameView = (TextView) render.findViewById(R.id.tv_name);
            this.amountTextView = (TextView) render.findViewById(R.id.tv_sip_amount);
            this.folioView = (TextView) render.findViewById(R.id.tv_folio_no);
            this.schemeView = (TextView) render.findViewById(R.id.tv_scheme_name);
            this.dateView = (TextView) render.findViewById(R.id.tv_sip_date);
            this.moreButton = (ImageButton) render.findViewById(R.id.btn_more);
            this.renewButton = (Button) render.findViewById(R.id.renew_sip_btn);
            this.amountLayout = (LinearLayout) render.findViewById(R.id.amount_view);
            this.renewLayout = (LinearLayout) render.findViewById(R.id.linearRenew);
        }
    }

    /**
     * Shows a non-cancelable rounded dialog that closes only through its positive button or close
     * icon. Any exception while building or showing it is printed and swallowed, in which case no
     * dialog appears.
     */
    public void showErrorDialog(String title, String msg, Activity context){
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = context.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            alertDialogBuilder.setView(dialogView);

            final TextView messageTv = (TextView) dialogView.findViewById(R.id.txt_message);
            final TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
            final ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.img_close);
            final Button positiveBtn = (Button) dialogView.findViewById(R.id.txt_positive);

            alertDialogBuilder.setCancelable(false);
            final AlertDialog alertDialog;
            messageTv.setText(msg);
            txt_title.setText(title);
            alertDialog = alertDialogBuilder.create();
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // requestWindowFeature must run before show(). The transparent background is set after
            // show, so the rounded layout's own corners are what appear.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new dialog and replaces the field without dismissing the old one. Call
     * dismissProgress before calling this again. It also starts a ProgressRunner thread that keeps
     * running after the dialog is dismissed.
     */
    public void showProgressDialog() {
        progressDialog = new Dialog((Activity) context, android.R.style.Theme_Material_Light_Dialog);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.layout_horizontal_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ProgressBar mProgress = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
        // Tints the indeterminate drawable with the rebranding_red colour. SRC_IN keeps the
        // drawable's shape and replaces its colour.
        mProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor((Activity)context, R.color.rebranding_red), PorterDuff.Mode.SRC_IN);
        mProgress.setSecondaryProgress(0);
        mProgress.setProgress(0);
        // The no-argument Handler binds to the calling thread's Looper. This must run on the UI
        // thread so the posted ticks can touch the ProgressBar.
        Handler mHandler = new Handler();
        // The thread starts from the adapter's current progress value, so it begins partway
        // through if an earlier run has not reached 100.
        new Thread(new ProgressRunner(this, mHandler, mProgress)).start();
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Back dismisses the spinner and forwards the press to the activity. The pending
                // network callback still runs later and calls dismissProgress on the same dialog.
                if(keyCode== KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    ((Activity)context).onBackPressed();
                    return true;
                }
                // Returning false lets every key other than Back reach the dialog's default
                // handling.
                return false;
            }
        });
        progressDialog.show();
    }
}
