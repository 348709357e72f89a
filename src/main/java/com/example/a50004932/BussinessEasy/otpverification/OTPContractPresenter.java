/*
 * Presenter of the OTP screen that sends OTP generation and validation requests through NetworkApi
 * and reports each outcome to the OTPContract.View it was built with. Each request is an RxJava
 * observable subscribed on the io scheduler. onNext hands the parsed reply to the view's success
 * method, and onError hands the throwable to its error method. The constructor creates networkApi
 * and registers this presenter with the view, so it must run before any request is sent.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OTPContractPresenter implements OTPContract.Presenter {

    OTPContract.View otpview;
    NetworkApi networkApi;

    public OTPContractPresenter(OTPContract.View otpview) {
        // The view gets its presenter as soon as this object is built.
        this.otpview = otpview;
        otpview.setPresenter(this);

        // Initialize the NetworkApi Class Object
        networkApi = new NetworkApi();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * This method will generate the one time password
     * @param api_key
     * @param api_password
     * @param mobileNoOrWhatsAppNo
     * @param projectId
     * @param orPId
     * @param rmId
     * @param deviceId
     * @param api_id
     * @param encrypt
     */
    @Override
    public void sendOTP(String api_key, String api_password, String mobileNoOrWhatsAppNo, String projectId, String orPId
            , String rmId, String deviceId, String api_id, String encrypt) {

        // The reply is parsed as a single SendOtp, and subscribeOn(Schedulers.io()) runs the
        // request off the calling thread.
        networkApi.getObservable(Url.getGenerateOTPURL(api_key, api_password, mobileNoOrWhatsAppNo, projectId, orPId
                , rmId, deviceId, api_id, encrypt), SendOtp.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SendOtp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendOtp sendOtp) {
                        // Only onNext and onError reach the view; onSubscribe and onComplete do
                        // nothing.
                        otpview.OTPSucess(sendOtp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the observable emits lands here, and the view receives it
                        // unchanged.
                        otpview.OTPError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method will verify the otp
     * @param mobileNumber
     * @param otpValue
     */
    @Override
    public void ValidateOpt(String mobileNumber, String otpValue) {
        // Unlike sendOTP, this reply is read as a list of GenericResponseModel, each element
        // carrying its own Return_Code and Return_Msg.
        networkApi.getObservableList(Url.getGenerateOTPURL(mobileNumber,otpValue), GenericResponseModel.class).subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GenericResponseModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GenericResponseModel> genericResponseModelList) {
                        // The list is passed as it arrives, so an empty list still reaches the
                        // success method, and the view must check its contents.
                        otpview.otpValidationSucess(genericResponseModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        otpview.otpValidationError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
