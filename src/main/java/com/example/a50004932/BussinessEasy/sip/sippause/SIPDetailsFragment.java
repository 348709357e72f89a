/*
 * Shows one SIP's details, taken from the serializable "data" argument, and lets the user start
 * pausing it. onCreateView binds the views, fills them from sipResult and records a page-view
 * analytics state. The continue button shows a loading dialog and calls pauseSip, which runs an
 * asynchronous GET for the folio. On a Return_Code of "0" the callback records a click event,
 * updates the shared AppState.prevPageName and opens SIPPauseDurationFragment with the same
 * sipResult. Every other outcome shows an alert and stays on this screen.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import api.endpoints.ServiceUrls;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.adobe.mobile.Analytics;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

public class SIPDetailsFragment extends BaseFragment {
    @BindView(R.id.folio_value)
    TextView folio_value;
    @BindView(R.id.fundname_value)
    TextView fundname_value;
    @BindView(R.id.amount_value)
    TextView amount_value;
    @BindView(R.id.frequecy_value)
    TextView frequecy_value;
    @BindView(R.id.startdate_value)
    TextView startdate_value;
    @BindView(R.id.enddate_value)
    TextView enddate_value;
    @BindView(R.id.investor_value)
    TextView investor_value;
    @BindView(R.id.btn_continue)
    TextView btn_continue;

    View rootView;

    /**
     * Set once from the arguments in onCreateView. It is then read by the click handler and the
     * network callbacks, and the same object is passed on to the pause duration screen.
     */
    SIPListModel.SIPPAUSEARNBASEDFOLIOSResult sipResult = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_sipdetails, container, false);
        // Must run after inflation and before the setText calls below, since the bound fields stay
        // null until then.
        ButterKnife.bind(this, rootView);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("SIP Details");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "data" argument must hold a SIPPAUSEARNBASEDFOLIOSResult. Any other Serializable
            // fails this cast with a ClassCastException.
            sipResult = (SIPListModel.SIPPAUSEARNBASEDFOLIOSResult) bundle.getSerializable("data");

            folio_value.setText(sipResult.getFolio());
            fundname_value.setText(sipResult.getSchemeDescription());
            // The installment amount is an object, not a String, so it is converted with toString
            // before display.
            amount_value.setText(sipResult.getInstallmentamount().toString());
            // The raw code is mapped to a label, so "m" shows as "Monthly" and an unknown code
            // shows as blank.
            frequecy_value.setText(getFrequencyLabel(sipResult.getFrequency()));
            startdate_value.setText(sipResult.getSipStartDate());
            enddate_value.setText(sipResult.getSipEndate());
            investor_value.setText(sipResult.getInvestorName());
        }

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed at the start of either response callback.
                showLoadingDialogWithMessage("");
                pauseSip(sipResult.getFolio());
            }
        });

        // Page-view analytics for this screen. It is recorded on every view creation, including a
        // return from the back stack.
        Map<String, Object> eventu = new HashMap<String, Object>();
        eventu.put("app.appname",    "business easy app");
        eventu.put("app.platform",    "android");
        eventu.put("app.pagename",    "app:BE:initiate transaction:sip details");
        // The prevPageName read here is whatever the previous screen stored. This screen
        // overwrites it only after a successful pause check.
        eventu.put("app.prevpagename",    AppState.getInstance().prevPageName);
        eventu.put("app.channel",    "be");
        eventu.put("app.subsection1",    "BE:initiate transaction:sip details");
        eventu.put("app.subsection2",    "BE:initiate transaction:sip details");
        eventu.put("app.name",    sipResult.getInvestorName());
        eventu.put("app.folioNumber",    sipResult.getFolio());
        eventu.put("app.schemeName",    sipResult.getScheme());
        eventu.put("app.investorType", "existing");
        Analytics.trackState("app:BE:initiate transaction:sip details", eventu);

        return rootView;
    }

    // Checks whether the folio can be paused and, on success, opens the pause duration screen
    private void pauseSip(String folio){
        // The folio chosen on this screen is the only input to the request URL.
        String url = ServiceUrls.buildUniformKycByFolioUrl(folio);
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
        // The tag groups this request so AndroidNetworking can cancel it by tag.
        request.setTag("test");
        request.setPriority(Priority.LOW);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                // The loading dialog from the click handler is closed before the alert so the two
                // do not overlap.
                dismissLoadingDialog();
                AppUtils.showAlertDialog(getActivity(), "Error", getString(R.string.api_error_msg));
            }

            @Override
            public void onResponse(JSONObject response) {
                dismissLoadingDialog();
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    // optString returns "" for a missing key, so the alerts below fall back to
                    // api_error_msg instead of an empty message.
                    String Return_Message = obj.optString("Return_Message");
                    // getString throws if Return_Code is missing. The catch below shows the generic
                    // error dialog, and no navigation happens.
                    String Return_Code = obj.getString("Return_Code");
                    // Only a code of "0", in any case, counts as pausable and leads to navigation.
                    if (Return_Code.equalsIgnoreCase("0")) {
                        Map<String, Object> eventu = new HashMap<String, Object>();
                        eventu.put("app.appname", "business easy app");
                        eventu.put("app.platform", "android");
                        eventu.put("linkname", "app:BE:initiate transaction:sip details:pause sip");
                        eventu.put("linkpagename", "app:BE:initiate transaction:sip details");
                        eventu.put("app.event.linkname", "1");
                        // This must be recorded before prevPageName is reassigned below, so
                        // the event still carries the earlier page.
                        eventu.put("app.prevpagename", AppState.getInstance().prevPageName);
                        eventu.put("ctaname", "pause sip");
                        eventu.put("app.channel", "be");
                        eventu.put("app.name", sipResult.getInvestorName());
                        eventu.put("app.folioNumber", sipResult.getFolio());
                        eventu.put("app.amount", sipResult.getInstallmentamount());
                        eventu.put("app.sipFrequency", sipResult.getFrequency() );
                        eventu.put("app.schemeName", sipResult.getScheme());
                        eventu.put("paymentMode", sipResult.getPaymentMode());
                        eventu.put("startdate", sipResult.getSipStartDate());
                        eventu.put("enddate", sipResult.getSipEndate());
                        eventu.put("app.investorType", "existing");
                        Analytics.trackState("app:BE:initiate transaction:sip details", eventu);

                        // The pause duration screen reads this value as its previous page.
                        AppState.getInstance().prevPageName = "app:BE:initiate transaction:sip details";


                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", sipResult);

                        SIPPauseDurationFragment sipPauseDurationFragment = new SIPPauseDurationFragment();
                        sipPauseDurationFragment.setArguments(bundle);
                        // Added to the back stack, so Back returns to this details screen.
                        CommonUtils.replaceFragmentWithBackStack(SIPDetailsFragment.this.getFragmentManager(), sipPauseDurationFragment,
                                R.id.fragment_container, "MoreActivity_SIPPauseDurationFragment");


                    } else if (obj.getString("FINAL_KYCCompliant").equalsIgnoreCase("N")) {
                        // Reached when Return_Code is not "0" and FINAL_KYCCompliant is "N". KYC
                        // is checked before Aadhaar, so when both are "N" this branch wins. A
                        // missing flag makes getString throw, which lands in the catch.
                        showRoundedAlert("Alert !", TextUtils.isEmpty(Return_Message) ? getString(R.string.api_error_msg) : Return_Message, getActivity());
                    } else if (obj.getString("FINAL_AadharStatus").equalsIgnoreCase("N")) {
                        // Reached only when KYC is not "N". It shows the same message and uses the
                        // same rounded alert as the KYC branch.
                        showRoundedAlert("Alert !", TextUtils.isEmpty(Return_Message) ? getString(R.string.api_error_msg) : Return_Message, getActivity());
                    } else {
                        // Any other non-zero code, with both flags not "N", uses the plain
                        // AppUtils dialog instead of the rounded alert.
                        AppUtils.showAlertDialog(getActivity(), "Alert !", TextUtils.isEmpty(Return_Message) ? getActivity().getString(R.string.api_error_msg) : Return_Message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON and missing Return_Code or flag keys all end here with the
                    // generic error dialog.
                    AppUtils.showAlertDialog(getActivity(), "Error", getString(R.string.api_error_msg));
                }
            }
        });
    }

    // Maps a frequency code (D, M, Y) to its display label
    public static String getFrequencyLabel(String freq) {
        // Null or empty input returns "" before any comparison.
        if (TextUtils.isEmpty(freq))
            return "";

        // Comparisons ignore case, so "y" gives "Yearly". Any other code, such as "W", falls
        // through to "".
        if (freq.equalsIgnoreCase("D")) {
            return "Daily";
        } else if (freq.equalsIgnoreCase("M")) {
            return "Monthly";
        } else if (freq.equalsIgnoreCase("Y")) {
            return "Yearly";
        } else {
            return "";
        }
    }
}
