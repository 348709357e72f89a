/*
 * Presenter for the one-time-purchase summary screen: it builds a large flat JSON request from the
 * static OtpSessionState fields, AppState singleton values and fixed constants, then calls
 * ApiClient on the io scheduler and reports results back to the view. The view is supplied at
 * construction, where the presenter also registers itself with it. loadSummary chooses between a
 * POST with that body and a plain GET, depending on whether a new folio option was chosen, so the
 * session state must be filled before it is called. submitTransaction makes a separate GET to the
 * renewal URL and does not read the session state.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.util.Log;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.OTPSummary;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPSummaryPresenterImpl implements OTPSummaryPresenter {

    /**
     * View that receives the loading, result and error callbacks; it is set once in the
     * constructor.
     */
    OTPSummaryView view;
    ApiClient api;

    /**
     * Wires both directions: it keeps the view and hands itself to view.setPresenter, so the view
     * can call back before any request is made. Each presenter creates its own ApiClient.
     */
    public OTPSummaryPresenterImpl(OTPSummaryView view) {
        this.view = view;
        this.view.setPresenter(this);
        api = new ApiClient();
    }

    /**
     * Assembles the request body as one flat JSON object and returns it as a string. Scheme, plan,
     * option, SIP type, dates, frequency and amount are added only for a non-empty transaction
     * type. The remaining keys are always written, mostly as fixed or empty values. Keys from
     * OtpSessionState.otpJson are merged last, so they replace any same-named key set above. On a
     * JSONException the stack trace is printed and whatever was put before the failure is still
     * returned.
     */
    private String buildRequestJson() {

        JSONObject json = new JSONObject();


        try {
            String SipType = "";

            // Maps the transaction type case-insensitively: "SIP" gives "ISIP", "SIP Insure" gives
            // "ISIPI", and any other type leaves SipType empty.
            if (OtpSessionState.transactionType.equalsIgnoreCase("SIP")) {
                SipType = "ISIP";
            } else if (OtpSessionState.transactionType.equalsIgnoreCase("SIP Insure")) {
                SipType = "ISIPI";
            }

            if (!OtpSessionState.transactionType.isEmpty()) {

                json.put("scheme", OtpSessionState.schemeCode);
                json.put("plan", OtpSessionState.planCode);
                json.put("option", OtpSessionState.optionCode);
                json.put("SipType", SipType);

                // Session dates are held day-first with slashes and sent month-first, so a
                // dd/MM/yyyy value becomes MM/dd/yyyy. An empty date is sent as an empty string
                // and is not passed to the converter.
                json.put("StartDate", OtpSessionState.startDate.isEmpty() ? "" : DateUtils.convertDateFormat(OtpSessionState.startDate, new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("MM/dd/yyyy")));
                json.put("EndDate", OtpSessionState.endDate.isEmpty() ? "" : DateUtils.convertDateFormat(OtpSessionState.endDate, new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("MM/dd/yyyy")));

                json.put("Frequency", ServiceUrls.frequencyCode());
                // An empty amount stays empty; otherwise the stored string goes through
                // ServiceUrls.extractValueAfterColon before it is sent.
                json.put("amount", OtpSessionState.amount.isEmpty() ? "" : ServiceUrls.extractValueAfterColon(OtpSessionState.amount));
            }
                json.put("EUINno", AppState.getInstance().euin);

            json.put("EUINflag", "N");

            json.put("EUINopt", "N");

            json.put("EUINsubarncode", "");

            json.put("chkTransact", "N");

            json.put("Platform", "MOBILE DEVICE");
            json.put("Module", "BusinessEasyApp");
            json.put("branch", "EB99");
            // Date of birth is converted the other way from the plan dates: it is stored as
            // MM-dd-yyyy with dashes and sent as dd/MM/yyyy.
            json.put("dob", DateUtils.convertDateFormat(OtpSessionState.dateOfBirth, new SimpleDateFormat("MM-dd-yyyy"), new SimpleDateFormat("dd/MM/yyyy")));
            json.put("disitributorid", AppState.getInstance().arn);
            json.put("subBrokerCode", "");
            json.put("Adhaar3", "");

            json.put("chkTransact", "N");
            json.put("CKAYC1", "");
            json.put("CKAYC2", "");
            json.put("CKAYC3", "");
            json.put("CountofBirth2", "");
            json.put("CountofBirth3", "");
            json.put("GCKAYC", "");


            json.put("SecondaryEmail", OtpSessionState.firstSecondaryEmail);
            json.put("SecondaryPinCode", OtpSessionState.firstPincode);
            json.put("SecondaryEmailSecondHolder", OtpSessionState.secondSecondaryEmail);
            json.put("SecondaryPinCodeSecondHolder", OtpSessionState.secondPincode);
            json.put("SecondaryEmailThirdHolder", OtpSessionState.thirdSecondaryEmail);
            json.put("SecondaryPinCodeThirdHolder", OtpSessionState.thirdPincode);


            json.put("gPAN", "");
            json.put("guardianname", "");
            json.put("income2", "");
            json.put("income3", "");
            json.put("invphone1", "");
            json.put("invphone2", "");
            json.put("jh1dob", "");
            json.put("jh2dob", "");
            json.put("jholder1", "");
            json.put("jholder2", "");
            json.put("micrcode", "");
            json.put("Module", "BusinessEasyApp");
            json.put("MOH", AppState.getInstance().modeOfHolding);
            json.put("nomgpan", "");
            json.put("nriadd1", "");
            json.put("nriadd2", "");
            json.put("nriadd3", "");
            json.put("nricity", "");
            json.put("nripin", "");
            json.put("nristate", "");
            json.put("invcountry", "India");

            json.put("SipFirstInstSelected", AppState.getInstance().sipFirstInstallmentSelected);

            json.put("isPennyDrop", AppState.getInstance().isPennyDrop);
            json.put("isCheckUpload", AppState.getInstance().isCheckUpload);

            json.put("pangno2", "");
            json.put("pangno3", "");
            json.put("Platform", "MOBILE DEVICE");
            json.put("PolitycallyExp2", "");
            json.put("PolitycallyExp3", "");
            json.put("relation", "");
            json.put("RelPolitycallyExp2", "");
            json.put("RelPolitycallyExp3", "");
            json.put("salutation", "Mr.");
            json.put("salutation1", "");
            json.put("salutation2", "");
            json.put("Status", "1");
            json.put("subBrokerCode", "");


            // For non-employee logins EmployeeID is left out entirely rather than sent empty.
            if (AppState.getInstance().isEmployee) {
                json.put("EmployeeID", AppState.getInstance().employeeId);
            }


            // LoginMode is derived from the isEuinLogin flag, while iarnflag carries
            // AppState.loginMode as stored.
            json.put("LoginMode", AppState.getInstance().isEuinLogin ? "EUIN" : "ARN");
            json.put("iarnflag", AppState.getInstance().loginMode);
            json.put("PIHNO", AppState.getInstance().pihNo);
            json.put("Nationality2", "");
            json.put("Nationality3", "");


            // Copy every key of the nested objects in the new-investor screens' JSON into the request
            JSONObject jsonObject = new JSONObject(OtpSessionState.otpJson.toString().trim());

            // Only top-level values that are arrays are read. Each element may be an object, whose
            // keys are copied, or an array of objects, where each object's keys are copied. Other
            // top-level values and other element types are skipped. Copying is flat, so a key seen
            // again in a later group overwrites the earlier value.
            Iterator keys = jsonObject.keys();

            while (keys.hasNext()) {

                String clientNo = (String) keys.next();

                if (jsonObject.get(clientNo) instanceof JSONArray) {

                    JSONArray jsonArray1 = jsonObject.getJSONArray(clientNo);

                    for (int i = 0; i < jsonArray1.length(); i++) {

                        if (((JSONArray) jsonObject.get(clientNo)).get(i) instanceof JSONObject) {

                            JSONObject fieldGroup = jsonArray1.getJSONObject(i);

                            Iterator fieldKeys = fieldGroup.keys();

                            while (fieldKeys.hasNext()) {

                                String fieldKey = (String) fieldKeys.next();

                                json.put(fieldKey, fieldGroup.getString(fieldKey));
                            }
                        } else if (((JSONArray) jsonObject.get(clientNo)).get(i) instanceof JSONArray) {

                            JSONArray jsonArray2 = jsonArray1.getJSONArray(i);

                            for (int j = 0; j < jsonArray2.length(); j++) {

                                // Every inner element must be an object; anything else makes
                                // getJSONObject throw, which ends the merge in the catch below.
                                JSONObject fieldGroup = jsonArray2.getJSONObject(j);

                                Iterator fieldKeys = fieldGroup.keys();

                                while (fieldKeys.hasNext()) {

                                    String fieldKey = (String) fieldKeys.next();

                                    json.put(fieldKey, fieldGroup.getString(fieldKey));


                                }
                            }
                        }
                    }
                }
            }

            Log.e("Urll--->", "@@" + '\n' + json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Shows the loading state, then chooses the request. With a new folio option selected it POSTs
     * the body from buildRequestJson to the transaction URL for txn; otherwise it GETs the same
     * URL with no body. The request runs on the io scheduler, and each outcome clears the loading
     * state before passing the parsed OTPSummary or the error to the view.
     */
    @Override
    public void loadSummary(String txn) {
        view.showLoading();

        Observable<OTPSummary> observable;
        if (!OtpSessionState.newFolioOption.isEmpty()) {
            String requestJson = buildRequestJson();
            observable = api.postJsonPayload(ServiceUrls.buildTransactionUrl(txn), OTPSummary.class, requestJson);
        } else {
            observable = api.getJson(ServiceUrls.buildTransactionUrl(txn), OTPSummary.class);
        }
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTPSummary>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(OTPSummary otpSummary) {
                        view.hideLoading();
                        view.onSummaryLoaded(otpSummary);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showNetworkError(e);
                    }
                });
    }

    /**
     * Sends a GET to the URL from ServiceUrls.buildRenewSipUrl, built from txn, amt and sipfreq
     * plus two empty strings. Unlike loadSummary it touches no loading state: a parsed OTPSummary
     * goes to onRenewSuccess and a failure goes to showError.
     */
    @Override
    public void submitTransaction(String txn, String amt, String sipfreq, String installments, String startDate) {
        Observable<OTPSummary> observable = api.getJson(ServiceUrls.buildRenewSipUrl(txn, amt, sipfreq, "", ""), OTPSummary.class);
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTPSummary>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void onNext(OTPSummary status) {
                        view.onRenewSuccess(status);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
