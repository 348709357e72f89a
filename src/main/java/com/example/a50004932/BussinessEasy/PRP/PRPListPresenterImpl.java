/*
 * Fetches PRP data through ApiClient and forwards the results or the failure to its PRPListView.
 */
package com.example.a50004932.BussinessEasy.PRP;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.PRPModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PRPListPresenterImpl implements PRPListPresenter {

    PRPListView view;
    ApiClient api;

    public PRPListPresenterImpl(PRPListView view){
        this.view = view;
        // Registers with the view while still constructing, so the view's presenter field is set
        // before this constructor returns.
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void loadPrpList(String arn) {
        // Subscribes on the io scheduler. Each emitted list goes to onPrpListLoaded and an error
        // goes to onError; completion and the Disposable are not used.
        api.fetchPrp(arn).subscribeOn(Schedulers.io()).subscribe(new Observer<List<PRPModel>>() {
            @Override public void onComplete() {
            }

            @Override
            public void onNext(List<PRPModel> list) {
                view.onPrpListLoaded(list);
            }

            @Override public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable ex) {
                view.onError(ex);
            }
        });


    }

}
