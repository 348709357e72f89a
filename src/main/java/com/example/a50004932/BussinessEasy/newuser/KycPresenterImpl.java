/*
 * Carries out KycPresenter for one KycView. Four checks run synchronously and return booleans.
 * Eight requests run asynchronously and report back through paired success and failure callbacks
 * on the view. Seven of those requests go through ApiClient observables subscribed on the io
 * scheduler, and submitRequest sends a SOAP envelope through the application's Retrofit service.
 * The presenter holds only the view and the ApiClient and keeps no request state, so calls may
 * overlap and results arrive in whatever order the responses do.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.util.Log;
import android.util.Patterns;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.KYCFATCAModel;
import com.example.a50004932.BussinessEasy.model.PANDetailsModel;
import com.example.a50004932.BussinessEasy.model.PanValidation;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soap.request.RequestBody;
import soap.request.RequestToken;
import soap.request.SoapRequestEnvelope;
import soap.response.SoapResponseEnvelope;

public class KycPresenterImpl implements KycPresenter {

    /**
     * Receives every result and error callback; it is set once in the constructor and kept for the
     * presenter's lifetime.
     */
    private KycView view;
    /**
     * Shared by the seven ApiClient requests; submitRequest uses the application's service
     * instead.
     */
    ApiClient apiClient;
    public KycPresenterImpl(KycView view) {
        this.view = view;
        // Registers this presenter with the view before apiClient is assigned, so a view that
        // starts a request from inside setPresenter would reach a null apiClient.
        this.view.setPresenter(this);
        apiClient = new ApiClient();
    }



    /**
     * Returns whole years from the year difference, minus one when the birthday is judged still
     * ahead this year. That happens when the birth day-of-year exceeds today's by more than 3,
     * when the birth month is later, or when the months match and the birth day of month is later.
     * Example: today 10 Mar 2024 (day 70) and born 20 Mar 2006 (day 79) give 18, then daydiff 9 >
     * 3, so the result is 17. A future birthDate throws IllegalArgumentException.
     */
    private int calculateAge(Date birthDate) {
        final Calendar today = Calendar.getInstance();
        final Calendar birthdate = Calendar.getInstance();
        int daydiff = 0;

        birthdate.setTime(birthDate);

        if (birthdate.after(today)) {
            throw new IllegalArgumentException("You don't exist yet");
        }
        int todayYear = today.get(Calendar.YEAR);
        int birthdateYear = birthdate.get(Calendar.YEAR);

        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        int birthdateDayOfYear =  birthdate.get(Calendar.DAY_OF_YEAR);

        int todayMonth = today.get(Calendar.MONTH);
        int biryhdateMonth = birthdate.get(Calendar.MONTH);


        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int birthdateDay = birthdate.get(Calendar.DAY_OF_MONTH);

        int age = todayYear - birthdateYear;

        daydiff = birthdateDayOfYear - todayDayOfYear;

        // Born 12 Mar 2006 with today 10 Mar 2024: daydiff is 1, the months match and 12 > 10, so
        // 18 becomes 17. Born 5 Mar 2006: daydiff is -6 and 5 < 10, so 18 stays.
        if(!(daydiff > 3) && !(biryhdateMonth > todayMonth)) {
            if (biryhdateMonth == todayMonth && birthdateDay > todayDay){
                age = age -1;
            }
        }
        else {

            age = age -1;
        }
        return age;
    }

    /**
     * Returns true only when calculateAge gives 18 or more. Any exception while parsing or
     * computing, including a future date, is printed and ends in false, so a caller cannot tell
     * bad input from a minor.
     */
    @Override
    public boolean isAdult(String dob) {


        // SimpleDateFormat is lenient by default, so a date such as 31/02/2000 rolls over into
        // March instead of failing to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date convertedDate = null;
        try {
            convertedDate = sdf.parse(dob);
            int age = calculateAge(convertedDate);
            if(age >= 18){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks only that pan is non-null and at least 10 characters long; the characters themselves
     * are not checked, so any 10-character string passes.
     */
    @Override
    public boolean isValidPan(String pan) {
        return pan != null && pan.length() >= 10;
    }

    /**
     * Same rule as isValidPan with a 12-character minimum; digits are not checked.
     */
    @Override
    public boolean isValidAadhaar(String adhaar) {
        return adhaar != null && adhaar.length() >= 12;
    }

    /**
     * Needs a non-null, non-empty string that matches Patterns.EMAIL_ADDRESS in full, because
     * matches() anchors both ends.
     */
    @Override
    public boolean isValidEmail(String email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Requests the investor name for pan on the io scheduler. The chain adds no observeOn, so the
     * thread that runs the view callbacks is whichever thread ApiClient emits on.
     */
    @Override
    public void validatePan(String pan) {
        // Only the onNext and onError overrides reach the view. onNext passes the parsed model to onPanValidated,
        // and onError passes the error to onPanValidationFailed. The other two are empty.
        apiClient.getJson(ServiceUrls.buildInvestorNameByPanUrl(pan), PanValidation.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PanValidation>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PanValidation model) {
                        view.onPanValidated(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers transport and parsing errors alike; under the Rx contract no
                        // onNext follows an onError.
                        view.onPanValidationFailed(e);
                    }
                });
    }

    /**
     * Sends the three PAN, email and mobile triples, in the order received, to the distributor
     * validation URL and expects a REinitiateKYCData.
     */
    @Override
    public void reinitiateKyc(String pan1, String email1, String mobile1, String pan2, String email2, String mobile2,
                              String pan3, String email3, String mobile3) {
        // Same callback shape as validatePan: onNext and onError forward to the view, and the rest are empty.
        apiClient.getJson(ServiceUrls.buildDistributorValidationUrl(pan1, email1, mobile1, pan2, email2, mobile2, pan3, email3, mobile3),
                            REinitiateKYCData.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<REinitiateKYCData>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(REinitiateKYCData REinitiateKYCData) {
                        // fetchReinitiateKyc uses this same success callback, so a view calling
                        // both cannot tell which request answered.
                        view.onKycReinitiated(REinitiateKYCData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onKycReinitiateFailed(e);
                    }
                });
    }

    /**
     * Wraps otpNo and key in a SOAP request token and sends it without blocking. The method never
     * calls showLoading and only hides the indicator, so a caller that wants one shows it before
     * calling.
     */
    @Override
    public void submitRequest(String otpNo, String key) {
        // The token goes into the body and the body into the envelope; the envelope is the only
        // object sent.
        SoapRequestEnvelope envelopes = new SoapRequestEnvelope();
        RequestBody body = new RequestBody();
        RequestToken token = new RequestToken();
        token.setValue(otpNo);
        token.setKey(key);
        body.setRequestToken(token);
        envelopes.setBody(body);
        // enqueue returns at once, and exactly one of onResponse or onFailure runs later.
        BussinessEasyApplication.getApplicationInstance().createService().requestToken(envelopes).enqueue(new Callback<SoapResponseEnvelope>() {

            @Override
            public void onResponse(Call<SoapResponseEnvelope> call, Response<SoapResponseEnvelope> response) {

                // A non-2xx response is routed through onFailure with a "SERVER ERROR" throwable.
                // The view then sees hideLoading and onSubmitFailed, just as for a transport failure.
                if(!response.isSuccessful()) {
                    onFailure(call, new Throwable("SERVER ERROR"));
                    return;
                }

                // hideLoading always precedes the result callback.
                view.hideLoading();
                // Retrofit's body() can be null for a successful response with no content, and it
                // is passed to the view unchanged.
                view.onSubmitSucceeded(response.body());
            }

            @Override
            public void onFailure(Call<SoapResponseEnvelope> call, Throwable t) {
                view.hideLoading();
                view.onSubmitFailed(t);
            }
        });
    }

    /**
     * Posts the three PANs as one JSON object to the investor-details revamp URL and expects a
     * KYCFATCAModel.
     */
    @Override
    public void submitFatcaDetails(String pan1, String pan2, String pan3) {
        JSONObject o = new JSONObject();
        try {

            // org.json removes a key whose value is null, so a null PAN is left out of the payload
            // instead of being sent as null.
            o.put("PAN1", pan1);
            o.put("PAN2", pan2);
            o.put("PAN3", pan3);

            // The full payload, PANs included, is written both to logcat and to standard output
            // before sending.
            Log.e("TESTUrll--->", "@@"+'\n'+o.toString());
            System.out.println("finalJSon" +o);

            apiClient.postJsonPayload(ServiceUrls.buildInvestorDetailsRevampUrl(),
                    KYCFATCAModel.class,
                    o.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KYCFATCAModel>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(KYCFATCAModel model) {
                            view.onFatcaSubmitted(model);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onFatcaFailed(e);
                        }
                    });
        }catch (Exception e) {
            // Only exceptions thrown while building the payload or subscribing land here, and then
            // the view gets no callback. Request failures after subscription go to onError
            // instead.
            e.printStackTrace();
        }

    }

    /**
     * Requests the uniform KYC model for a single pan.
     */
    @Override
    public void fetchUniformKyc(String pan) {
        // Same callback shape as validatePan: onNext and onError forward to the view.
        apiClient.getJson(ServiceUrls.buildUniformKycUrl(pan,""), UniformKYCModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UniformKYCModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UniformKYCModel model) {
                        view.onUniformKycLoaded(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUniformKycFailed(e);
                    }
                });
    }

    /**
     * Passes three PAN and date-of-birth pairs in order to the PAN KYC download URL. The dates go
     * through as given, with no format or age check here.
     */
    @Override
    public void fetchPanDetails(String pan1, String dob1, String pan2, String dob2, String pan3, String dob3) {
        // Same callback shape as validatePan: onNext and onError forward to the view.
        apiClient.getJson(ServiceUrls.buildPanKycDownloadUrl(pan1, dob1, pan2, dob2, pan3, dob3), PANDetailsModel.class).
                subscribeOn(Schedulers.io())
                .subscribe(new Observer<PANDetailsModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PANDetailsModel model) {
                        view.onPanDetailsLoaded(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPanDetailsFailed(e);
                    }
                });
    }

    /**
     * Uses the two-consumer subscribe. Success goes to onKycReinitiated and errors to
     * onKycReinitiateFailed, the same pair reinitiateKyc uses. Passing an error consumer keeps
     * failures away from RxJava's global error handler.
     */
    @Override
    public void fetchReinitiateKyc(String ihno) {
        apiClient.getJson(ServiceUrls.buildReinitiateEkycUrl(ihno), REinitiateKYCData.class)
                .subscribeOn(Schedulers.io()).subscribe(view::onKycReinitiated, view::onKycReinitiateFailed);
    }

    /**
     * Passes ARN, page number, page count, folio and PAN unchanged, all as strings. It subscribes
     * with showInvesterInfo and onInvesterInfoError as the two consumers.
     */
    @Override
    public void fetchInvesterInfo(String arnNo, String pageNum, String pageCount, String folio, String pan) {
        apiClient.getJson(ServiceUrls.buildInvestorProfileUrl(arnNo, pageNum, pageCount, folio, pan), InvesterInfoDetailsModel.class)
                .subscribeOn(Schedulers.io()).subscribe(view::showInvesterInfo, view::onInvesterInfoError);
    }
}
