/*
 * Sends the three investor requests through ApiClient and hands each outcome to the InvestorsView
 * given to the constructor. Each method builds its URL with ServiceUrls and subscribes on RxJava's
 * io scheduler. Its onNext goes to a success callback and its onError to the matching error
 * callback. Presenter and view reference each other: the constructor registers this presenter with
 * the view before any fetch can be issued.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.example.a50004932.BussinessEasy.model.GetInvestorsUnderARNBySchemeResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;

import java.util.List;

public class InvestorsPresenterImpl implements InvestorsPresenter {

    InvestorsView view;
    ApiClient apiClient;

    public InvestorsPresenterImpl(InvestorsView view) {
        this.view = view;
        // Registration happens here, so view must be non-null and ready to accept setPresenter
        // when this object is created.
        view.setPresenter(this);
        // Each presenter owns its own ApiClient instance.
        apiClient = new ApiClient();
    }

    @Override
    public void fetchInvestors(String clientId, String userAccessToken, String page, String size, String investorType, String data) {
        // The URL is built from clientId, userAccessToken, page and size, and the stream is typed
        // as a single InvesterListResponse.
        apiClient.getJsonWithTimeout(ServiceUrls.buildInvestorsByTypeUrl(clientId, userAccessToken, page, size), InvesterListResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvesterListResponse>() {
                    // onSubscribe and onComplete take no action; the view is only updated from
                    // onNext and onError.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(InvesterListResponse response) {
                        view.showInvestorList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInvestorListError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchInvestorsUnderScheme(String clientId, String userAccessToken, String scheme, String schemeCount, String size, String page) {
        // getJsonList yields a list typed by the element class, so onNext receives a List even
        // though the view takes one response. For example, a list of three elements still shows
        // only element 0.
        apiClient.getJsonList(ServiceUrls.buildInvestorsBySchemeUrl(clientId, userAccessToken, scheme, schemeCount, size, page), GetInvestorsUnderARNBySchemeResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetInvestorsUnderARNBySchemeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<GetInvestorsUnderARNBySchemeResponse> schemeResponses) {
                        // An empty list goes to the error callback; only the first element reaches
                        // the view.
                        if (schemeResponses.isEmpty()) {
                            view.showInvestorsUnderSchemeError(new IllegalStateException("Empty scheme response"));
                            return;
                        }
                        view.showInvestorsUnderScheme(schemeResponses.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInvestorsUnderSchemeError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchFilteredInvestors(String investorType, String type, String data, String id) {
        // Unlike the scheme request there is no empty check here, so an empty list is passed to
        // showFilterResults unchanged.
        apiClient.getJsonList(ServiceUrls.buildInvestorSearchByTypeUrl(investorType, type, data, id), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> responses) {
                        view.showFilterResults(responses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFilterError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
