/*
 * Runs the first screen of a transaction flow for an existing investor, where the user picks a
 * transaction type from a grid and is routed to the next screen. Picking a tile calls
 * onTitleSelected, which reads login flags in AppState and the investor flags in OtpSessionState.
 * From there it either replaces the fragment directly, shows a confirm dialog whose result comes
 * back through onActionModeFinished, opens a PAN dialog, or starts a chained network check. That
 * check runs a KYC lookup by folio in fetchKycAndProceed, then a nominee validation in
 * checkMinorAndProceed, and only then navigates. onCreateView builds the screen once and caches
 * it, and onResume clears the bottom summary when no investor context is active.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.common.ANRequest;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.SWP.WithdrawalschemeFragment;
import com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName.SchemeNameFragment;
import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.RedemtionDebtListFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.Solutions.SolutionsFragment;
import com.example.a50004932.BussinessEasy.stp.STPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.stp.STPTypeFragment;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Acts as the adapter's tile-click callback and as the action-mode listener for the confirm
 * dialogs it opens through showConfirmDialog.
 */
public class SelectTransactionTypeFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, ActionModeListener {
    /**
     * Static, so every instance shares it; onCreateView looks it up again on each call and
     * onDestroyView sets it to null.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Holds the tiles shown in the grid, in display order; onCreateView builds it only on the
     * first inflation.
     */
    private List<InitialTransactionModel> transactionTypeModels;
    private InitialTransactionAdapter adapter;
    LinearLayout bottomContainer;
    /**
     * The host activity, cast in onAttach; the lumpsum, SIP and SIPInsure paths use it to set the
     * SIP flag to "F" or "Y".
     */
    SipFlagListener sipflagListener;
    /**
     * Holds the literal "Redemption" or "Switch", set only by the single-investor branches of
     * onTitleSelected, so onActionModeFinished knows which flow to continue once the confirm
     * dialog closes.
     */
    private String transactionType = "";
    /**
     * Written by validatePan as the upper-cased text of the PAN field each time it runs.
     */
    private String panNumber = "";
    /**
     * The activity, set in onCreateView; the nominee-check error handler casts it to Activity, so
     * this needs onCreateView to have run first.
     */
    private Context context;
    /**
     * Read from the "Selected_scheme" argument on every onCreateView call; it stays null when the
     * fragment has no arguments or no such parcelable.
     */
    SchemeCategoryWise selectedSourceFund;
    /**
     * Caches the inflated layout so that coming back from the back stack reuses the same view and
     * skips the one-time setup.
     */
    View rootView = null;
    /**
     * Second step of the KYC chain, reached only from fetchKycAndProceed for the SWP, RED, SWITCH
     * and STP sources. It calls the nominee-validation service and, if the flag is "Y", checks the
     * DOB and the KYC STATUS from initialResult before it opens the flow's first screen. The
     * progress bar stays visible until either callback hides it.
     */
    private void checkMinorAndProceed(String flow, String arrivingFrom, final Context context, final String dob, final JSONObject initialResult) {
        String url;
        progressBar.setVisibility(View.VISIBLE);
        // The caller passes the folio number as the first argument, so the URL is built from the
        // folio and the flow code.
        url = ServiceUrls.buildNomineeValidationUrl(flow, arrivingFrom);
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        ANRequest request = requestBuilder.build();
        request.getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray result) {
                progressBar.setVisibility(View.GONE);
                String nomineeFlag = "";
                String returnMsg = "";
                // Each pass overwrites the two strings, so only the last element's values decide
                // the outcome. If the array is empty, both stay empty, and neither the "Y" nor the
                // "N" branch runs. The screen then stays as it is with the spinner hidden.
                for (int i = 0; i < result.length(); i++) {
                    try {
                        result.getJSONObject(i).getString("Return_code");
                        returnMsg = result.getJSONObject(i).getString("Return_Msg");
                        nomineeFlag = result.getJSONObject(i).getString("NomineeFlag");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only "Y" and "N" are handled, without regard to case. Any other flag value leads
                // to no navigation and no alert.
                if (nomineeFlag.equalsIgnoreCase("Y")) {
                    if (arrivingFrom.equalsIgnoreCase("SWP")) {
                        // A null, empty or fixed placeholder DOB blocks the flow with the DOB
                        // restriction alert. Unlike the other three flows, this one compares the
                        // DOB without trimming, so a padded placeholder value gets through to the
                        // age check here.
                        if(dob != null && dob != "" && !dob.isEmpty() && !dob.equalsIgnoreCase("01/01/1900")) {
                            try {
                                int age=AppUtils.calculateCompletedYears(dob);
                                // The minor-to-major alert is shown only when both hold: the
                                // completed-years result is 18 or more, and STATUS is "2". For
                                // example, an age of 20 with STATUS "1" proceeds to the withdrawal
                                // screen.
                                if(age>=18 && initialResult.getString("STATUS").equalsIgnoreCase("2")){
                                    showRoundedAlert("Alert !",getString(R.string.minor_to_major), getActivity());
                                }else{
                                    Fragment fragment = null;
                                    fragment = new WithdrawalschemeFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("flow", "swp");
                                    fragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SWP_WithdrawalschemeFragment");
                                }
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            showRoundedAlert("Alert !",getString(R.string.dob_restriction_message), getActivity());

                        }
                    }else if(arrivingFrom.equalsIgnoreCase("RED")){
                        if(dob != null && dob != "" && !dob.isEmpty() && !dob.trim().equalsIgnoreCase("01/01/1900")) {
                            try {
                                int age=AppUtils.calculateCompletedYears(dob);
                                if(age>=18 && initialResult.getString("STATUS").equalsIgnoreCase("2")){
                                    showRoundedAlert("Alert !",getString(R.string.minor_to_major), getActivity());
                                }else {
                                    // Any AllowMinorFolio value other than "N" (ignoring case)
                                    // lets redemption go on. If the key is missing, getString
                                    // throws, the catch only logs, and the user sees nothing.
                                    if(!initialResult.getString("AllowMinorFolio").equalsIgnoreCase("N")){
                                        RedemtionDebtListFragment fragment = new RedemtionDebtListFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("flow", "Redemption");
                                        fragment.setArguments(bundle);
                                        FragmentManager manager = getFragmentManager();
                                        BottomSummaryFragment.toBaseFragment(fragment);
                                        CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_RedemtionDebtListFragment");

                                    }
                                    else{
                                        showRoundedAlert("Alert !",getString(R.string.redemption_validation_on_minorfolio_message), getActivity());
                                    }
                                }

                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            showRoundedAlert("Alert !",getString(R.string.dob_restriction_message), getActivity());

                        }
                    }
                    else if(arrivingFrom.equalsIgnoreCase("SWITCH")){
                        if(dob != null && dob != "" && !dob.isEmpty() && !dob.trim().equalsIgnoreCase("01/01/1900")) {
                            try {
                                int age=AppUtils.calculateCompletedYears(dob);
                                // Same age and STATUS rule as the SWP and RED branches. When it
                                // passes, the switch scheme screen opens with no arguments.
                                if(age>=18 && initialResult.getString("STATUS").equalsIgnoreCase("2")){
                                    showRoundedAlert("Alert !",getString(R.string.minor_to_major), getActivity());
                                }else{
                                    SchemeNameFragment fragment = new SchemeNameFragment();
                                    FragmentManager manager = getFragmentManager();
                                    BottomSummaryFragment.toBaseFragment(fragment);
                                    CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeNameFragment");
                                }

                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            showRoundedAlert("Alert !",getString(R.string.dob_restriction_message), getActivity());

                        }
                    }
                    else if(arrivingFrom.equalsIgnoreCase("STP")){
                        if(dob != null && dob != "" && !dob.isEmpty() && !dob.trim().equalsIgnoreCase("01/01/1900")) {
                            try {
                                int age=AppUtils.calculateCompletedYears(dob);
                                if(age>=18 && initialResult.getString("STATUS").equalsIgnoreCase("2")){
                                    showRoundedAlert("Alert !",getString(R.string.minor_to_major), getActivity());
                                }else{
                                    Fragment fragment = null;
                                    fragment = new STPTypeFragment();
                                    // The STP route sets the onboarding transaction type here
                                    // rather than in onTitleSelected, because this path is reached
                                    // asynchronously after two network calls.
                                    AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
                                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
                                }

                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            showRoundedAlert("Alert !",getString(R.string.dob_restriction_message), getActivity());

                        }
                    }

                } else if (nomineeFlag.equalsIgnoreCase("N")) {
                    // For "N", the server's Return_Msg from the last array element becomes the
                    // alert text. If that element lacked the key, the text is empty.
                    showRoundedAlert("Error", returnMsg, getActivity());
                }
            }

            @Override
            public void onError(ANError error) {
                progressBar.setVisibility(View.GONE);
                // Uses the context field instead of getActivity(), so it depends on onCreateView
                // having set that field.
                showRoundedAlert("Error", context.getString(R.string.api_error_msg), (Activity) context);

            }
        });
    }

    /**
     * Used by the SIP, SIPInsure and lumpsum paths when no investor is selected. If the arguments
     * carry a "Selected_scheme", it copies the scheme into OtpSessionState and jumps straight to
     * plan selection. Otherwise it opens scheme-type selection so the user picks a scheme first.
     */
    private void openSelectPlan() {
        if (getArguments() != null &&  getArguments().getParcelable("Selected_scheme")!=null) {
            SchemeCategoryWise sourceFund = getArguments().getParcelable("Selected_scheme");
            OtpSessionState.schemeName = sourceFund.getSchName();
            OtpSessionState.schemeCode = sourceFund.getScheme();
            // Prefixes the category label. For example, a category of "EQUITY" is stored as
            // "Scheme Category: EQUITY".
            OtpSessionState.assetClass = "Scheme Category: " + sourceFund.getSchCategory();
            // This path uses the activity's support fragment manager, while the else branch uses
            // getFragmentManager(). Both replace the same top container.
            FragmentManager manager = getActivity().getSupportFragmentManager();
            SelectPlanFragment fragment = new SelectPlanFragment();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectPlanFragment");
        }
        else{
            Fragment fragment = new SelectSchemeTypeFragment();
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
        }
    }

    /**
     * The confirm dialog passes itself here when its action mode starts; this only closes it, and
     * no routing happens on this path.
     */
    @Override
    public void onActionModeStarted(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }


    /**
     * First step of the existing-investor chain. It fetches uniform KYC data for the folio in
     * OtpSessionState. On Return_Code "0", it either hands off to the nominee check (for swp,
     * Redemption, Switch and stp) or sets the SIP flag and transaction type, then opens
     * scheme-type selection (for Lumpsum, SIPInsure and SIP). Sources are matched without regard
     * to case, so the callers' "sip" and "lumpsum" match.
     */
    public void fetchKycAndProceed(final String source) {
        progressBar.setVisibility(View.VISIBLE);
        // OtpSessionState.folioNumber must already be set by the investor selection; this method
        // does not check it.
        String url = ServiceUrls.buildUniformKycByFolioUrl(OtpSessionState.folioNumber);
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        ANRequest request = requestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                progressBar.setVisibility(View.INVISIBLE);
                showRoundedAlert("Kyc Check !", getString(R.string.api_error_msg), getActivity());
            }

            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.INVISIBLE);

                try {
                    // Parses a copy of the response, so the reads below work on their own
                    // JSONObject.
                    JSONObject responseData = new JSONObject(response.toString());
                    if (responseData.getString("Return_Code").equalsIgnoreCase("0")) {
                        Fragment fragment;
                        // A missing DOB key throws here, which lands in the catch below and shows
                        // the KYC error alert before any routing.
                        String dob = responseData.getString("DOB");

                        if (source.equalsIgnoreCase("swp")) {
                            checkMinorAndProceed(OtpSessionState.folioNumber, "SWP", context, dob, responseData);
                        } else if (source.equalsIgnoreCase("Redemption")) {
                            checkMinorAndProceed(OtpSessionState.folioNumber, "RED", context, dob, responseData);
                        } else if (source.equalsIgnoreCase("Switch")) {
                            checkMinorAndProceed(OtpSessionState.folioNumber, "SWITCH", context, dob, responseData);
                        }
                         else if (source.equalsIgnoreCase("stp")) {
                            checkMinorAndProceed(OtpSessionState.folioNumber, "STP", context, dob, responseData);
                        } else if (source.equalsIgnoreCase("Lumpsum")) {
                            // Lumpsum and SIP both set the flag "F", and only SIPInsure sets "Y".
                            // This mirrors the no-investor paths in onTitleSelected.
                            sipflagListener.setSipFlag("F");
                            fragment = new SelectSchemeTypeFragment();
                            OtpSessionState.transactionType = getString(R.string.lumsum);
                            FragmentManager manager = getFragmentManager();
                            CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
                        }else if (source.equalsIgnoreCase("SIPInsure")) {
                            sipflagListener.setSipFlag("Y");
                            OtpSessionState.transactionType = getString(R.string.SIPInsure);
                            fragment = new SelectSchemeTypeFragment();
                            FragmentManager manager = getFragmentManager();
                            CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
                        }else if (source.equalsIgnoreCase("SIP")) {
                            sipflagListener.setSipFlag("F");
                            OtpSessionState.transactionType = getString(R.string.SIP);
                            fragment = new SelectSchemeTypeFragment();
                            FragmentManager manager = getFragmentManager();
                            CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
                        }
                    } else {
                        // Code "101" and every other non-zero code get the same handling: the
                        // server's Return_Message if it is not empty, or else the generic API
                        // error text.
                        if (responseData.getString("Return_Code").equalsIgnoreCase("101")) {
                            String returnMessage = responseData.optString("Return_Message");
                            showRoundedAlert("Alert !", TextUtils.isEmpty(returnMessage) ? getString(R.string.api_error_msg) : returnMessage, getActivity());
                        } else {
                            String returnMessage = responseData.optString("Return_Message");
                            showRoundedAlert("Alert !", TextUtils.isEmpty(returnMessage) ? getString(R.string.api_error_msg) : returnMessage, getActivity());
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing Return_Code or DOB ends here with the same alert
                    // the network error uses.
                    e.printStackTrace();
                    showRoundedAlert("Kyc Check !", getString(R.string.api_error_msg), getActivity());
                }
            }
        });
    }

    /**
     * Asks the user for the investor's PAN before the Redemption, Switch, SWP or STP flows
     * continue. It is reached from onTitleSelected for EUIN logins, and for Redemption also for
     * employee logins. A valid PAN is stored in AppState. Routing then depends on whether an
     * investor is already selected, sending the user to either the investor search list or the
     * flow's first screen.
     */
    public void showPanDialog(Activity activity, final String flow) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.alertdialogpan_validation, null);
            alertDialog.setView(dialogView);
            TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
            final EditText ed_pan_number = (EditText) dialogView.findViewById(R.id.ed_pan_number);
            ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
            Button posButton = (Button) dialogView.findViewById(R.id.txt_positive);
            // Not cancelable by back or an outside tap, so only the close icon or the positive
            // button closes it.
            alertDialog.setCancelable(false);
            txt_title.setText("Enter PAN of Investor");
            // AllCaps upper-cases what the user types, and the length filter caps input at 10
            // characters, the exact length the PAN pattern needs.
            ed_pan_number.setFilters(new InputFilter[]{
                    new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

            final AlertDialog dialog = alertDialog.create();
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // validatePan shows its own error alert on failure, so this branch only has to
                    // handle the success case.
                    if (validatePan(ed_pan_number)) {
                        AppState.getInstance().enteredInvestorPan= ed_pan_number.getText().toString();
                        if (flow.equalsIgnoreCase("Redemption")) {
                            // With no selected investor, it goes to the search list in the
                            // investor-list container, flagged as an existing-investor EUIN
                            // lookup, and marks the session valid. Otherwise it opens the
                            // redemption scheme list directly, without the KYC and nominee checks
                            // the non-PAN path uses.
                            if (!OtpSessionState.isInvestorSelected) {
                                InvesterSearchListFragment fragment = new InvesterSearchListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("flow", "Redemption");
                                bundle.putBoolean("euin_existinginvestor",true);
                                AppState.getInstance().setSessionValid(true);
                                fragment.setArguments(bundle);
                                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                            } else {
                                RedemtionDebtListFragment fragment = new RedemtionDebtListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("flow", "Redemption");
                                fragment.setArguments(bundle);
                                FragmentManager manager = getFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_OTPDEBTALLFragment");

                            }
                        } else if (flow.equalsIgnoreCase("Switch")) {
                            if (!OtpSessionState.isInvestorSelected) {
                                InvesterSearchListFragment fragment = new InvesterSearchListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("flow", "Switch");
                                bundle.putBoolean("euin_existinginvestor",true);
                                AppState.getInstance().setSessionValid(true);
                                fragment.setArguments(bundle);
                                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                            } else {
                                SchemeNameFragment fragment = new SchemeNameFragment();
                                FragmentManager manager = getFragmentManager();
                                BottomSummaryFragment.toBaseFragment(fragment);
                                CommonUtils.replaceFragmentWithBackStack(manager, fragment, R.id.fragment_container_top, "OTPCommonActivity_SchemeNameFragment");
                            }
                        } else if (flow.equalsIgnoreCase("SWP")) {
                            // If multipleInvestorsSelected is set, SWP is blocked here even after
                            // a valid PAN. The other three flows in this dialog do not check that
                            // flag.
                            if (!OtpSessionState.multipleInvestorsSelected) {
                                OtpSessionState.transactionType = getString(R.string.SWP);
                                AppState.getInstance().onboardingFlow.setTransactiontype("Systematic Withdrawal Plan");
                                Fragment fragment = null;
                                Bundle bundle = new Bundle();
                                bundle.putString("flow", "swp");
                                // isInvestorListFlow is checked first, so it wins even when an
                                // investor is also selected. The withdrawal screen then goes into
                                // the investor-list container rather than the top one.
                                if (OtpSessionState.isInvestorListFlow) {
                                    fragment = new WithdrawalschemeFragment();
                                    fragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_SWP_WithdrawalschemeFragment");
                                } else if (OtpSessionState.isInvestorSelected) {
                                    fragment = new WithdrawalschemeFragment();
                                    fragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SWP_WithdrawalschemeFragment");
                                } else {
                                    fragment = new InvesterSearchListFragment();
                                    fragment.setArguments(bundle);
                                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                                }
                            } else {
                                showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                            }
                        } else if (flow.equalsIgnoreCase("STP")) {
                            // STP skips the investor checks and opens the STP type screen directly
                            // once the PAN is valid.
                            Fragment fragment = null;
                            fragment = new STPTypeFragment();
                            AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
                            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
                        }
                    }
                    // Runs after every positive click, so the dialog closes even when the PAN
                    // check failed, leaving only the error alert on screen.
                    dialog.dismiss();
                }
            });

            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            // The title feature must be requested before show(). The transparent background is set
            // after show(), so the custom layout's rounded shape is what the user sees.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: empty, too short, then the pattern. Each failure shows its own alert
     * and returns false. For example, "" gives the empty message, "ABC12" (5 chars) gives the
     * short message, and "ABCDE12345" (10 chars, last one a digit) fails the pattern.
     */
    private boolean validatePan(EditText ed_pan_number) {
        panNumber = ed_pan_number.getText().toString().toUpperCase();
        Pattern pattern;
        Matcher matcher;
        // Requires five letters, four digits, then one letter, 10 characters in all. For example,
        // "ABCDE1234F" matches. Because the input is upper-cased first, lowercase input is also
        // accepted.
        final String PAN_PATTERN = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        pattern = Pattern.compile(PAN_PATTERN);
        matcher = pattern.matcher(panNumber);
        if (panNumber.length() == 0) {
            showRoundedAlert("Error", "Please enter PAN number.", getActivity());
            return false;
        } else if (panNumber.length() < 10) {
            showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
            return false;
        } else if (!matcher.matches()) {
            showRoundedAlert("Error", getString(R.string.invalid_pan_message), getActivity());
            return false;
        }
        return true;
    }

    /**
     * Called when the confirm dialog's action finishes. It continues the Redemption or Switch flow
     * recorded in transactionType. With no selected investor, it goes to the investor search list.
     * With one, it runs the KYC chain.
     */
    @Override
    public void onActionModeFinished(AlertDialog alertDialog) {
        alertDialog.dismiss();
        // Restriction dialogs appear only while multipleInvestorsSelected is true, so this check
        // makes their dismissal do nothing here. Only the redemption and switch confirm dialogs
        // lead to navigation.
        if (!OtpSessionState.multipleInvestorsSelected) {
            if (transactionType.equalsIgnoreCase("Switch")) {
                if (!OtpSessionState.isInvestorSelected) {
                    Bundle bundle = new Bundle();
                    // Unlike the PAN-dialog path, this bundle has no euin_existinginvestor flag
                    // and does not mark the session valid.
                    Fragment fragment = new InvesterSearchListFragment();
                    bundle.putString("flow", "Switch");
                    fragment.setArguments(bundle);
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                } else {
                    fetchKycAndProceed("Switch");
                }
            } else if (transactionType.equalsIgnoreCase("Redemption")) {
                if (!OtpSessionState.isInvestorSelected) {
                    InvesterSearchListFragment fragment = new InvesterSearchListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("flow", "Redemption");
                    fragment.setArguments(bundle);
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                } else {
                    fetchKycAndProceed("Redemption");
                }
            }
        }
    }

    /**
     * Routes a tapped tile by comparing its label with string resources, without regard to case.
     * The order of the else-if chain matters: the restricted-scheme checks for Switch and lumpsum
     * come before the general Switch and lumpsum branches, so a scheme code of "SC" is stopped
     * before any routing. Each branch either navigates, opens a dialog or starts the KYC chain.
     */
    @Override
    public void onTitleSelected(String panelName) {
        // Records the tapped label for every tile. Branches such as SWP and STP later overwrite it
        // with a longer description.
        AppState.getInstance().onboardingFlow.setTransactiontype(panelName);
        String category="";
        // category holds the selected source fund's scheme code, not its category. It is empty
        // when there are no scheme arguments, so the "SC" checks fail and routing proceeds
        // normally.
        if(null != selectedSourceFund){
            category =  selectedSourceFund.getScheme();
        }
       // Needs all three: the label matches the Switch resource, the label is literally "Switch",
       // and the scheme code is "SC". In that case only the restriction message is shown, and no
       // transaction state is changed beyond the type recorded above.
       if (panelName.equalsIgnoreCase(getString(R.string.Switch)) && (panelName.equalsIgnoreCase("Switch")) && (category.equalsIgnoreCase("SC"))) {
            OTPDEBTALLFragment.showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Acme Emerging Equity Scheme till further notice, with effect from July 07, 2023.", getActivity());
        } else if (panelName.equalsIgnoreCase(getString(R.string.Redemption))) {
            // With a pending transaction, redemption is blocked unless this is an EUIN login or
            // this is an employee login. Without one, the type is recorded for
            // onActionModeFinished. A confirm dialog appears only when EUIN login, employee
            // login and the employee-login flag are all absent; otherwise the PAN dialog opens.
            if (OtpSessionState.multipleInvestorsSelected) {
                if (!AppState.getInstance().isEuinLogin && !PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                } else {
                    showPanDialog(getActivity(), "Redemption");
                }
            } else {
                OtpSessionState.transactionType = getString(R.string.Redemption);
                transactionType = "Redemption";
                if (!AppState.getInstance().isEuinLogin && !PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE") && !AppState.getInstance().isEmployeeLogin) {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), getString(R.string.redem_alert_title), getString(R.string.redem_alert_desc), "Proceed", "");
                } else {
                    showPanDialog(getActivity(), "Redemption");
                }
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.Switch))) {
            // Switch follows the same pattern as redemption, but only the EUIN login decides
            // between the confirm dialog and the PAN dialog.
            if (OtpSessionState.multipleInvestorsSelected) {
                if (!AppState.getInstance().isEuinLogin) {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                } else {
                    showPanDialog(getActivity(), "Switch");
                }
            } else {
                // The resource text goes into the session for later screens. The plain literal in
                // transactionType is what onActionModeFinished compares.
                OtpSessionState.transactionType = getString(R.string.Switch);
                transactionType = "Switch";
                if (!AppState.getInstance().isEuinLogin) {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), getString(R.string.switch_alert_title), getString(R.string.switch_alert_desc), "Proceed", "");
                } else {
                    showPanDialog(getActivity(), "Switch");
                }
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.SWP))) {
            // Without an EUIN login, SWP routes directly. With an EUIN login, it asks for the PAN
            // first. A pending transaction blocks both.
            if (!AppState.getInstance().isEuinLogin) {
                // A pending multi-investor selection blocks SWP. Otherwise the choice is the same
                // three-way one as in the PAN dialog. The difference is that a selected investor
                // goes through the KYC and nominee checks here instead of opening the withdrawal
                // screen directly.
                if (!OtpSessionState.multipleInvestorsSelected) {
                    OtpSessionState.transactionType = getString(R.string.SWP);
                    AppState.getInstance().onboardingFlow.setTransactiontype("Systematic Withdrawal Plan");
                    Fragment fragment = null;
                    Bundle bundle = new Bundle();
                    bundle.putString("flow", "swp");
                    if (OtpSessionState.isInvestorListFlow) {
                        fragment = new WithdrawalschemeFragment();
                        fragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_SWP_WithdrawalschemeFragment");
                    } else if (OtpSessionState.isInvestorSelected) {
                        fetchKycAndProceed("swp");
                    } else {
                        fragment = new InvesterSearchListFragment();
                        fragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
                    }
                } else {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                }
            } else {
                if (!OtpSessionState.multipleInvestorsSelected) {
                    showPanDialog(getActivity(), "SWP");
                } else {
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                }
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.SIP))) {
            // With no selected investor, the user goes to plan or scheme selection without a KYC
            // call. With one, the KYC chain runs with source "sip", and on success it sets the
            // same flag and type.
            if (!OtpSessionState.isInvestorSelected) {
                sipflagListener.setSipFlag("F");
                OtpSessionState.transactionType = getString(R.string.SIP);
                openSelectPlan();
            } else {
                fetchKycAndProceed("sip");
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.Solutions))) {
            Fragment fragment = new SolutionsFragment();
            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
        } else if (panelName.equalsIgnoreCase(getString(R.string.SIPInsure))) {
            // isInactive is set before the multi-investor check, so it stays true even when the
            // restriction dialog blocks the flow. onCreateView resets it only on the first
            // inflation.
            AppState.getInstance().isInactive=true;
            if (OtpSessionState.multipleInvestorsSelected) {
                showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
            } else {
                if (!OtpSessionState.isInvestorSelected) {
                    sipflagListener.setSipFlag("Y");
                    OtpSessionState.transactionType = getString(R.string.SIPInsure);
                    if(selectedSourceFund==null){
                        Fragment fragment = new SelectSchemeTypeFragment();
                        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_SelectSchemeTypeFragment");
                    }else{
                        // String.matches tests the whole category, so only exactly "LIQUID" or
                        // "GOLD" is rejected. For example, "LIQUID FUND" would not match and would
                        // go on to plan selection.
                        if (selectedSourceFund.getSchCategory().matches("LIQUID|GOLD")){
                            showRoundedAlert("Error", "Can not perform specified operation on selected scheme", getActivity());
                        }else{
                            openSelectPlan();
                        }
                    }
                } else {
                    fetchKycAndProceed("SIPInsure");
                }
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.lumsum)) && (panelName.equalsIgnoreCase(getString(R.string.lumsum)) && (category.equalsIgnoreCase("SC")))) {
            OTPDEBTALLFragment.showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Acme Emerging Equity Scheme till further notice, with effect from July 07, 2023.", getActivity());
        } else if (panelName.equalsIgnoreCase(getString(R.string.lumsum))) {
            if (!OtpSessionState.isInvestorSelected) {
                sipflagListener.setSipFlag("F");
                Fragment fragment = new SelectSchemeTypeFragment();
                OtpSessionState.transactionType = getString(R.string.lumsum);
                // Stores the tapped label as the onboarding scheme category before plan or scheme
                // selection opens.
                AppState.getInstance().onboardingFlow.setSchemeCat(panelName);
                openSelectPlan();
            } else {
                fetchKycAndProceed("lumpsum");
            }
        } else if (panelName.equalsIgnoreCase(getString(R.string.STP))) {
            // Set before any branching, so even a blocked STP attempt leaves isSessionExpired true
            // until onCreateView next resets it.
            AppState.getInstance().isSessionExpired=true;
            Fragment fragment;
            if(OtpSessionState.multipleInvestorsSelected){
                // With an EUIN login, STP always asks for the PAN, even when a transaction is
                // pending. Without an EUIN login, a pending transaction blocks it.
                if(AppState.getInstance().isEuinLogin){
                    showPanDialog(getActivity(),"STP");
                }
                else{
                    showConfirmDialog(SelectTransactionTypeFragment.this, getActivity(), "Alert !", getString(R.string.multiple_selection_restriction), "Ok", "");
                }
            }
           else{
                if(AppState.getInstance().isEuinLogin){
                    showPanDialog(getActivity(),"STP");
                }
                else{
                    // Without an EUIN login, no selected investor opens the STP type screen
                    // directly. A selected investor goes through KYC and the nominee check first.
                    if (!OtpSessionState.isInvestorSelected) {
                        fragment = new STPTypeFragment();
                        AppState.getInstance().onboardingFlow.setTransactiontype(" Systematic Transfer Plan");
                        CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment, R.id.fragment_container_top, "OTPCommonActivity_InvesterSearchListFragment");
                    } else {
                        fetchKycAndProceed("stp");
                    }
                }
            }
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            sipflagListener = (SipFlagListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first inflation. It resets session selections and flags, hides
        // the activity's bottom container, and builds the tile list. Later calls return the cached
        // view but still refresh the toolbar reference, send analytics and re-read the arguments.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_transaction_type, container, false);
            ButterKnife.bind(this, rootView);
            AppState.getInstance().isSessionExpired = false;
            AppState.getInstance().isInactive=false;
            OtpSessionState.firstSelection = "";
            OtpSessionState.secondSelection = "";
            // The bottom container belongs to the activity layout, not this fragment. onResume
            // hides it again each time the fragment returns.
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            bottomContainer.setVisibility(View.GONE);
            context = getActivity();
            OtpSessionState.selectedSubType = "";
            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Select Transaction Type");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Lumpsum, SIP, Redemption and Solutions are always listed. Switch, SWP and STP appear
            // only when neither the EUIN nor the employee login preference is set. That gives 7
            // tiles normally and 4 for those logins.
            transactionTypeModels = new ArrayList<>();
            transactionTypeModels.add(new InitialTransactionModel(getString(R.string.lumsum)));
            transactionTypeModels.add(new InitialTransactionModel(getString(R.string.SIP)));
            transactionTypeModels.add(new InitialTransactionModel(getString(R.string.Redemption)));
            if (!PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN") && !PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
                transactionTypeModels.add(new InitialTransactionModel(getString(R.string.Switch)));
                transactionTypeModels.add(new InitialTransactionModel(getString(R.string.SWP)));
                transactionTypeModels.add(new InitialTransactionModel(getString(R.string.STP)));
            }
            transactionTypeModels.add(new InitialTransactionModel(getString(R.string.Solutions)));
            recycleview.setHasFixedSize(true);
            // Three columns, so 7 tiles fill rows of 3, 3 and 1, while 4 tiles fill rows of 3 and
            // 1. The adapter also gets 3 as its last argument.
            recycleview.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new InitialTransactionAdapter(context, transactionTypeModels, "two", this,3);
            recycleview.setAdapter(adapter);
        }
        // Looked up again on every call because onDestroyView clears the shared static reference,
        // even when the cached rootView is reused.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("app.appname", "business easy app");
        mMap.put("app.platform", "android");
        mMap.put("app.pagename", "app:BE:initiate transaction:existing investor");
        // The previous page name is read from prevPageName before it is overwritten below, so these two
        // steps must keep this order.
        mMap.put("app.prevpagename", AppState.getInstance().prevPageName);
        mMap.put("app.channel", "be");
        mMap.put("app.subsection1", "BE:initiate transaction");
        mMap.put("app.subsection2", "BE:initiate transaction:existing investor");
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:existing investor", mMap);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:existing investor";
        if(getArguments() != null){
            // Read on every call, so it reflects the current arguments. It becomes null when no
            // "Selected_scheme" was passed.
            selectedSourceFund = getArguments().getParcelable("Selected_scheme");
            getArguments().getString("NFO");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference so it does not keep the destroyed view alive. The next
        // onCreateView sets it again.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs on each return to this screen. It resets the titles, the sub-type and the
        // background, and hides the bottom container that later screens may have shown.
        super.onResume();

        // Assumes the host is a BaseActivity with a support action bar; any other host makes this
        // cast fail.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getSupportActionBar().setTitle("Select Transaction Type");
        toolbarTitle.setText("Select Transaction Type");
        OtpSessionState.selectedSubType="";
        getActivity().findViewById(R.id.rl_background).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.half_bg_color));
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.GONE);
        // Clears the carried-over summary only when nothing ties the session to an investor or a
        // nominee. isSummaryRetained picks between clearTransactionData and resetTransactionState,
        // and the STP form fields are cleared in both cases.
        if ((!OtpSessionState.multipleInvestorsSelected) && (!OtpSessionState.isInvestorSelected)&&(!OtpSessionState.isInvestorListFlow) &&(!AppState.getInstance().isNomineeAdded)) {
            if(OtpSessionState.isSummaryRetained){
                BottomSummaryFragment.clearTransactionData();
            }else
                BottomSummaryFragment.resetTransactionState();
            STPBottomSummaryFragment.clearFormFields();
        }
    }

    /**
     * Implemented by the host activity and cast in onAttach; the flag strings passed here are "F"
     * and "Y".
     */
    public interface SipFlagListener{
        public void setSipFlag(String flag);
    }
}
