/*
 * Implements the initiated-transactions presenter: each method builds a URL, fetches it through
 * NetworkApi on an io thread and passes the result or error to the view. The reinitiation request
 * uses getObservableList, so its response comes back as a List. Subscriptions are not kept, and
 * subscribe and unsubscribe are empty, so requests in flight cannot be cancelled here and call the
 * view whenever they finish.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InvesterInitiatedPresenter implements InvesterInitiatedContract.Presenter {

    InvesterInitiatedContract.View view;
    NetworkApi networkApi;

    /**
     * setPresenter runs before networkApi is assigned, so a request started from inside
     * setPresenter would find networkApi null.
     */
    public InvesterInitiatedPresenter(InvesterInitiatedContract.View view)
    {
        this.view =view;
        view.setPresenter(this);
        networkApi = new NetworkApi();

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getInitiatedByARN(String customerName, String fromDate, String toDate, String groupHead) {
        Observable<InvestersInitiateModel> viewObservable= networkApi.getObservable(Url.getInvesterInitiated(customerName, fromDate, toDate, groupHead),InvestersInitiateModel.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvestersInitiateModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestersInitiateModel response) {
                view.onSuccess(response);

            }

            @Override
            public void onError(Throwable e) {
                view.onFailure(e);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getTransactionlinkURL(String ARN) {
        // The single argument, named urlGenerate in the contract, is what
        // ServiceUrls.buildShortUrl receives.
        Observable<GetTransactinlink> viewObservable= networkApi.getObservable(ServiceUrls.buildShortUrl(ARN),GetTransactinlink.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<GetTransactinlink>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetTransactinlink transactinlink) {
                view.onSuccessTransactionlink(transactinlink);
            }

            // Errors go to the general onFailure, the same callback getInitiatedByARN uses, so
            // this presenter never calls onFailureTransactionlink.
            @Override
            public void onError(Throwable e) {
                view.onFailure(e);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getReinitiateTrasactionData(String lcf) {
        // getObservableList takes the element class and yields a List of
        // ReinitiateTransactionModel, which is handed to the view as received.
        Observable<List<ReinitiateTransactionModel>> viewObservable= networkApi.getObservableList(ServiceUrls.buildIhnoTransactionUrl(lcf),ReinitiateTransactionModel.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<List<ReinitiateTransactionModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ReinitiateTransactionModel> reinitiateTransactionModel) {
                view.onSuccessReinitiateTrasaction(reinitiateTransactionModel);

            }

            @Override
            public void onError(Throwable e) {
                view.onFailureReinitiateTrasaction(e);

            }

            @Override
            public void onComplete() {

            }
        });

    }
}
