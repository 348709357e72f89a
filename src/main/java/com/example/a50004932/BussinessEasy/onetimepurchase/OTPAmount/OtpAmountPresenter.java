package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.model.OtpAmountModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OtpAmountPresenter implements OtpAmountContractor.Presenter {
    OtpAmountContractor.View otpView;
    NetworkApi networkApi;
    /**
     * setPresenter runs before networkApi is assigned, so the view must not call getMinimumAmount
     * from inside setPresenter.
     */
    public OtpAmountPresenter(OtpAmountContractor.View view){
        otpView=view;
        otpView.setPresenter(this);
        networkApi=new NetworkApi();
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getMinimumAmount(String scheme) {
        // The scheme code only feeds the purchase-flags URL. No observeOn is added, so callbacks
        // arrive on whatever thread the source emits on. The request cannot be cancelled because
        // the Disposable is not kept.
        networkApi.getObservable(ServiceUrls.buildPurchaseFlagsUrl("", scheme),OtpAmountModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<OtpAmountModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                otpView.amountError(th);
            }

            @Override
            public void onNext(OtpAmountModel otpAmountModel) {
                otpView.amountSucess(otpAmountModel);

            }
        });
    }
}
