/*
 * Issues three independent HTTP requests for the reinitiate transaction screen through ApiClient,
 * each subscribed on the RxJava io scheduler, and passes the parsed result or the error to
 * ReinitiateTransactionView. Two of the requests parse a single JSON object, while
 * fetchReinitiateList uses getJsonList and delivers a List of ReinitiateTransactionModel. Failures
 * of the initiated transactions request and of the link request both go to onInitiateError, so the
 * view handles them in one place. The constructor registers this presenter with the view.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReinitiateTransactionPresenterImpl implements ReinitiateTransactionPresenter {

    /**
     * Package-private fields, set once in the constructor and read by the callbacks of every
     * request.
     */
    ReinitiateTransactionView view;
    ApiClient api;

    public ReinitiateTransactionPresenterImpl(ReinitiateTransactionView view) {
        this.view = view;
        this.view.setPresenter(this);
        api = new ApiClient();
    }

    /**
     * The values go by position into buildInitiatedTransactionsUrl in the order received.
     */
    @Override
    public void initiateTransaction(String arnNo, String pageNumber, String pageCount, String folio, String panNo) {

        api.getJson(ServiceUrls.buildInitiatedTransactionsUrl(arnNo, pageNumber, pageCount, folio, panNo), InvestersInitiateModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvestersInitiateModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(InvestersInitiateModel model) {
                        view.showInitiate(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the initiated transactions request reaches the view only
                        // here; nothing is retried.
                        view.onInitiateError(e);
                    }
                });
    }

    @Override
    public void fetchReinitiateList(String ihNo) {
        // getJsonList parses the reply into a list of ReinitiateTransactionModel rather than one
        // object, and each emitted list is handed to the view as it is.
        api.getJsonList(ServiceUrls.buildIhnoTransactionUrl(ihNo), ReinitiateTransactionModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ReinitiateTransactionModel>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(List<ReinitiateTransactionModel> list) {
                        view.showReinitiateList(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request reports through onReinitiateError.
                        view.onReinitiateError(e);
                    }
                });
    }

    @Override
    public void fetchTransactionLink(String link) {
        // The link is passed to buildShortUrl and the reply is parsed as GetTransactinlink; the
        // result goes to showTransactionLink.
        api.getJson(ServiceUrls.buildShortUrl(link), GetTransactinlink.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetTransactinlink>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(GetTransactinlink transactinlink) {
                        view.showTransactionLink(transactinlink);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Link failures share onInitiateError with initiateTransaction, because
                        // the view declares no error method of its own for links.
                        view.onInitiateError(e);
                    }
                });
    }
}
