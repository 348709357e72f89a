/*
 * Loads the one-time-purchase summary for a debit date and sends a SIP renewal request, passing
 * each outcome to the view. loadSummary POSTs a JSON body from loadParams when
 * OtpSummaryPojo.folio_creation is non-empty and sends a plain GET otherwise. Because loadParams
 * reads static OtpSummaryPojo fields and the AppState singleton, those must be filled before
 * loadSummary runs. Both requests are subscribed on the io scheduler and report only through the
 * view callbacks.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

import android.util.Log;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.OTPSummary;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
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

/**
 * Presenter for the summary step. Requests are built from the shared OtpSummaryPojo fields and the
 * AppState login details.
 */
public class SummaryPresenter implements SummaryContract.Presenter {
    SummaryContract.View planView;
    NetworkApi networkApi;

    /**
     * setPresenter runs before networkApi is assigned. A view must not start loadSummary or
     * ReNewSip from inside setPresenter, because networkApi would still be null.
     */
    public SummaryPresenter(SummaryContract.View planView) {
        this.planView = planView;
        this.planView.setPresenter(this);
        networkApi = new NetworkApi();

    }



    @Override
    public void loadSummary(String Debit_dtm) {

        // Only this request drives the loading indicator. It is hidden again in onNext and in
        // onError.
        planView.showLoading();
        // Declared raw because either branch may assign it. The typed Observer below is then
        // attached through an unchecked call.
        Observable summaryObservable;
        // A non-empty folio_creation selects the POST with the form body from loadParams. An empty
        // one sends a GET to the same transaction URL built from Debit_dtm, and loadParams is not
        // called.
        if (!OtpSummaryPojo.folio_creation.isEmpty()) {
            String param = loadParams();
            summaryObservable = networkApi.getObservablePost(ServiceUrls.buildTransactionUrl(Debit_dtm), OTPSummary.class,param );
        } else {
            summaryObservable = networkApi.getObservable(ServiceUrls.buildTransactionUrl(Debit_dtm), OTPSummary.class);
        }
        summaryObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<OTPSummary>() {
            // The Disposable is not kept, so unsubscribe cannot cancel this request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OTPSummary value) {
                planView.hideLoading();
                planView.summarySucess(value);
            }

            @Override
            public void onError(Throwable e) {
                planView.hideLoading();
                planView.summaryError(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void ReNewSip(String Debit_dtm, String amount, String scheme, String euin, String decp_flag) {

        // Unlike loadSummary, this call does not show or hide the loading indicator. Each emitted
        // OTPSummary goes to reNewSipSucess and any error goes to reNewSipError.
        networkApi.getObservable(ServiceUrls.buildRenewSipUrl(Debit_dtm, amount, scheme, "", ""), OTPSummary.class).subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTPSummary>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OTPSummary value) {

                            planView.reNewSipSucess(value);

                    }

                    @Override
                    public void onError(Throwable e) {

                        planView.reNewSipError(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the POST body for loadSummary as a JSON string from OtpSummaryPojo, AppState and the
     * flattened newUserURLJson. If a JSONException occurs, it still returns whatever was put
     * before the failure.
     */
    private String loadParams() {

        JSONObject jasonObject = new JSONObject();
        StringBuilder sb=new StringBuilder("http:append afterslash?");

        try {

            String trans;
            // The match ignores case, so "sip" or "SIP" gives "ISIP" and "Sip insure" gives
            // "ISIPI". Any other type gives an empty SipType.
            if (OtpSummaryPojo.transactiontype.equalsIgnoreCase("SIP")) {
                trans = "ISIP";

            } else if (OtpSummaryPojo.transactiontype.equalsIgnoreCase("SIP Insure")) {
                trans = "ISIPI";

            }else {
                trans = "";
            }

            // The scheme, plan, option, SIP type, dates, frequency and amount are sent only when a
            // transaction type is set. The login and investor fields after this block are added
            // regardless.
            if(!OtpSummaryPojo.transactiontype.isEmpty()) {
                jasonObject.put("scheme", OtpSummaryPojo.debtschemecode);
                jasonObject.put("plan", OtpSummaryPojo.plancode);
                jasonObject.put("option", OtpSummaryPojo.option_code);
                jasonObject.put("SipType",trans);
                // An empty start or end date is sent as "". Otherwise the stored value is parsed
                // with the day-first pattern dd/MM/yyyy and written with the month-first pattern
                // MM/dd/yyyy.
                jasonObject.put("StartDate", OtpSummaryPojo.sip_startdate.isEmpty() ? "" : DateUtils.convertDateFormat(OtpSummaryPojo.sip_startdate, new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("MM/dd/yyyy")));
                jasonObject.put("EndDate", OtpSummaryPojo.sip_enddate.isEmpty() ? "" : DateUtils.convertDateFormat(OtpSummaryPojo.sip_enddate, new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("MM/dd/yyyy")));
                jasonObject.put("Frequency", ServiceUrls.frequencyCode());
                // An empty amount is sent as "". Otherwise only the value
                // ServiceUrls.extractValueAfterColon returns for it is sent.
                jasonObject.put("amount", OtpSummaryPojo.amount.isEmpty() ? "" : ServiceUrls.extractValueAfterColon(OtpSummaryPojo.amount));
            }

            // EUINno always comes from AppState, while the EUIN flag and option are fixed at "N".
            jasonObject.put("EUINno", AppState.getInstance().euin);
            jasonObject.put("EUINflag", "N");
            jasonObject.put("EUINopt", "N");
            jasonObject.put("EUINsubarncode", "");
            jasonObject.put("chkTransact", "N");
            jasonObject.put("Platform", "MOBILE DEVICE");
            jasonObject.put("Module", "BusinessEasyApp");
            jasonObject.put("branch", "EB99");
            // This conversion goes the other way from the SIP dates: the birth date is parsed as
            // MM-dd-yyyy and written as dd/MM/yyyy.
            jasonObject.put("dob", DateUtils.convertDateFormat(OtpSummaryPojo.sip_bdate,new SimpleDateFormat("MM-dd-yyyy"), new SimpleDateFormat("dd/MM/yyyy")));
            jasonObject.put("disitributorid", AppState.getInstance().arn);

            // Most investor fields from here on are sent as empty strings. Keys that repeat, such
            // as chkTransact, Module, Platform and subBrokerCode, are put again with the same
            // value, so the result is unchanged.
            jasonObject.put("subBrokerCode", "");
            jasonObject.put("Adhaar3", "");
            jasonObject.put("chkTransact", "N");
            jasonObject.put("CKAYC1", "");
            jasonObject.put("CKAYC2", "");
            jasonObject.put("CKAYC3", "");
            jasonObject.put("CountofBirth2", "");
            jasonObject.put("CountofBirth3", "");
            jasonObject.put("GCKAYC", "");
            jasonObject.put("gPAN", "");
            jasonObject.put("guardianname", "");
            jasonObject.put("income2", "");
            jasonObject.put("income3", "");
            jasonObject.put("invphone1", "");
            jasonObject.put("invphone2", "");
            jasonObject.put("jh1dob", "");
            jasonObject.put("jh2dob", "");
            jasonObject.put("jholder1", "");
            jasonObject.put("jholder2", "");
            jasonObject.put("micrcode", "");
            jasonObject.put("Module", "BusinessEasyApp");
            jasonObject.put("MOH", "1");
            jasonObject.put("nomgpan", "");
            jasonObject.put("nriadd1", "");
            jasonObject.put("nriadd2", "");
            jasonObject.put("nriadd3", "");
            jasonObject.put("nricity", "");
            jasonObject.put("nripin", "");
            jasonObject.put("nristate", "India");
            jasonObject.put("Occpn2", "");
            jasonObject.put("Occpn3", "");
            jasonObject.put("pangno2", "");
            jasonObject.put("pangno3", "");
            jasonObject.put("Platform", "MOBILE DEVICE");
            jasonObject.put("PolitycallyExp2", "");
            jasonObject.put("PolitycallyExp3", "");
            jasonObject.put("relation", "");
            jasonObject.put("RelPolitycallyExp2", "");
            jasonObject.put("RelPolitycallyExp3", "");
            jasonObject.put("salutation", "Mr.");
            jasonObject.put("salutation1", "");
            jasonObject.put("salutation2", "");
            jasonObject.put("Status", "1");
            jasonObject.put("Status2", "");
            jasonObject.put("Status3", "");
            jasonObject.put("subBrokerCode", "");
            // EmployeeID is added only for employee logins; otherwise the key is absent rather
            // than empty.
            if (AppState.getInstance().isEmployeeLogin) {
                jasonObject.put("EmployeeID", AppState.getInstance().employeeId);
            }
            // LoginMode is "EUIN" for EUIN logins and "ARN" in every other case.
            if (AppState.getInstance().isEuinLogin) {
                jasonObject.put("LoginMode", "EUIN");
            } else {
                jasonObject.put("LoginMode", "ARN");

            }
            jasonObject.put("Nationality2", "");
            jasonObject.put("Nationality3", "");

            // Flatten the objects found in the new-user arrays (one or two levels deep) into the request
            JSONObject object = new JSONObject(OtpSummaryPojo.newUserURLJson.toString().trim());
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Top-level values that are not arrays are skipped.
                if (object.get(key) instanceof JSONArray) {
                    JSONArray accnts = object.getJSONArray(key);
                    for (int i = 0; i < accnts.length(); i++) {

                        // Array elements that are neither objects nor arrays are skipped.
                        if (((JSONArray) object.get(key)).get(i) instanceof JSONObject) {
                            JSONObject fieldGroup = accnts.getJSONObject(i);
                            Iterator fieldKeys = fieldGroup.keys();
                            while (fieldKeys.hasNext()) {
                                String fieldKey = (String) fieldKeys.next();
                                jasonObject.put(fieldKey, fieldGroup.getString(fieldKey));
                            }
                        } else if (((JSONArray) object.get(key)).get(i) instanceof JSONArray) {
                            JSONArray array;
                            array = accnts.getJSONArray(i);
                            for (int j = 0; j < array.length(); j++) {
                                // An element of a nested array that is not an object makes
                                // getJSONObject throw. The catch below then ends the flattening,
                                // and fields already put are kept.
                                JSONObject fieldGroup = array.getJSONObject(j);
                                Iterator fieldKeys = fieldGroup.keys();
                                while (fieldKeys.hasNext()) {
                                    String fieldKey = (String) fieldKeys.next();
                                    jasonObject.put(fieldKey, fieldGroup.getString(fieldKey));
                                }
                            }
                        }
                    }
                }

            }

            Log.e("Urll--->", "@@\n" + jasonObject.toString());

        } catch (JSONException e) {
            // The exception is only printed. The partially built object is still returned and sent
            // as the POST body.
            e.printStackTrace();
        }

        return jasonObject.toString();

    }

    @Override
    public void subscribe() {

    }

    /**
     * There is nothing to dispose here, because neither request keeps its Disposable.
     */
    @Override
    public void unsubscribe() {

    }
}
