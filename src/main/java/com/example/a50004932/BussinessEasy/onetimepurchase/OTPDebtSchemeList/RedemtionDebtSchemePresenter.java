/*
 * Fetches the scheme names for one scheme code and hands the single RedemtionSchemeNameModel reply
 * to its view. The constructor registers itself with setPresenter and creates a NetworkApi.
 * sendDebtScheme subscribes on the io scheduler and records the Disposable in a final
 * CompositeDisposable, which unsubscribe() clears to cancel any request still running. Calling
 * sendDebtScheme again adds another Disposable rather than replacing the earlier one, so
 * overlapping requests are all cancelled together.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedemtionDebtSchemePresenter implements RedemtionDebtSchemeContract.Presenter {

    RedemtionDebtSchemeContract.View view;
    NetworkApi networkApi;
    /**
     * Final, so the composite is never swapped out. clear() empties it but keeps it open for later
     * requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public RedemtionDebtSchemePresenter(RedemtionDebtSchemeContract.View schemeView){
        view=schemeView;
        view.setPresenter(this);
        networkApi=new NetworkApi();

    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void sendDebtScheme(String schemeCode) {

  // The scheme code only feeds ServiceUrls.buildSchemesUnderFolioUrl. One RedemtionSchemeNameModel goes to success
  // and any failure to error. No observeOn is added and the Disposable is held until unsubscribe.
  networkApi.getObservable(ServiceUrls.buildSchemesUnderFolioUrl(schemeCode), RedemtionSchemeNameModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<RedemtionSchemeNameModel>() {
      @Override
      public void onSubscribe(Disposable disposable) {
          disposables.add(disposable);
      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onError(Throwable th) {
          view.error(th);

      }

      @Override
      public void onNext(RedemtionSchemeNameModel schemeSIPInsureResponse) {
          view.success(schemeSIPInsureResponse);
      }
  });




    }
}
