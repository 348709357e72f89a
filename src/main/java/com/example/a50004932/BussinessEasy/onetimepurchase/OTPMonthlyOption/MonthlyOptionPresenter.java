/*
 * Fetches monthly options through NetworkApi and hands each emitted result, or the error, to the
 * view. Every subscription's Disposable is collected, and unsubscribe clears them so pending
 * requests stop reporting to the view.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MonthlyOptionPresenter implements MonthlyOptionContract.Presenter {
    MonthlyOptionContract.View schemView;
    NetworkApi networkApi;
    /**
     * Holds the Disposable of every request started by getMonthlyOption. clear() disposes them all
     * but leaves the container usable, so requests made after unsubscribe are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MonthlyOptionPresenter(MonthlyOptionContract.View schemView) {
        this.schemView = schemView;
        // The view gets this presenter before networkApi is assigned below. A view must not call
        // getMonthlyOption from inside setPresenter, because networkApi would still be null.
        schemView.setPresenter(this);
        networkApi = new NetworkApi();

    }

    @Override
    public void getMonthlyOption(String Debit_dtm, String first, String second) {

        // The request runs on the io scheduler. Only onNext and onError reach the view; completion
        // is ignored.
        networkApi.getMonthlyOption(Debit_dtm, first, second).subscribeOn(Schedulers.io())
                .subscribe(new Observer<MonthlyOptions>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MonthlyOptions monthlyOptions) {

                        schemView.monthlyOptionSucess(monthlyOptions);
                    }

                    @Override
                    public void onError(Throwable e) {

                        schemView.monthlyOptionError(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
