/*
 * Fetches brokerage statements and brokerage PDF file data through NetworkApi and passes each
 * result or error to the view. The constructor builds its own NetworkApi and registers itself with
 * the view. Each get method then starts its own RxJava request on the io scheduler. Callbacks run
 * on the thread that emits the result, so any thread change needed for UI work is left to the
 * view.
 */
package com.example.a50004932.BussinessEasy.services_section;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BrockeragePresenter implements BrockerageContractor.Presenter{
    BrockerageContractor.View view;
    NetworkApi networkApi;
    /**
     * The view must be ready to accept setPresenter while this constructor runs.
     */
    public BrockeragePresenter(BrockerageContractor.View view) {
        this.view = view;
        networkApi = new NetworkApi();
        view.setPresenter(this);
    }

    @Override
    public void getBrockerageStatement(String fromDate,String toDate) {
        // The statement URL is built from both dates, and the response is parsed into a
        // BrockerageStatement.
        Observable<BrockerageStatement> plResponceObservable =
                networkApi.getObservable(ServiceUrls.buildBrokerageStatementUrl(fromDate,toDate), BrockerageStatement.class);
        // No observeOn is applied, so OnSuccess and OnFailure run on an io thread rather than the
        // main thread.
        plResponceObservable
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BrockerageStatement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BrockerageStatement value) {
                        view.OnSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.OnFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the file list for a date. For example, a list of two files leads to downloadSuccess
     * with the first file.
     */
    @Override
    public void getBrockeragePDF(String date) {
        // Unlike the statement call, this request goes through a dedicated NetworkApi method
        // rather than the generic getObservable with a URL.
        Observable<List<BrockerageFile>> listObservable =
                networkApi.getBrockeragePDF(date);

        listObservable
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BrockerageFile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BrockerageFile> value) {
                        // Only the first file reaches the view, and any others are dropped. An
                        // empty list is reported to the view as a failure.
                        if (value.isEmpty()) {
                            view.downloadFail(new IllegalStateException("No brokerage file returned"));
                            return;
                        }
                        view.downloadSuccess(value.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.downloadFail(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The lifecycle hooks are empty, and each request runs until it completes or fails.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
