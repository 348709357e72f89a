/*
 * Runs the self-service screen's two network requests on the io scheduler and routes each result
 * or failure to the ServicesSelfView given at construction. The constructor makes its own
 * ApiClient and registers itself with the view through setPresenter. The Disposable from every
 * subscription goes into one CompositeDisposable, so unsubscribe can cancel whatever is still in
 * flight. After that, nothing from those requests reaches the view.
 */
package com.example.a50004932.BussinessEasy.services_section;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

public class ServicesSelfPresenterImpl implements ServicesSelfPresenter  {
  ApiClient api;

   ServicesSelfView view;
   private final CompositeDisposable disposables = new CompositeDisposable();
  public ServicesSelfPresenterImpl(ServicesSelfView view) {
      this.view = view;
      api = new ApiClient();
      // Runs last, so api and view are already set if the view starts a request from inside
      // setPresenter.
      view.setPresenter(this);
  }


    @Override
    public void requestFiles(String date) {
          // Fetches the brokerage files for the given date.
          api.fetchBrokerageFiles(date)
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<List<BrockerageFile>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // Tracking the Disposable here is what lets unsubscribe cancel this
                          // request.
                          disposables.add(d);
                      }

                      @Override
                      public void onNext(List<BrockerageFile> file) {
                        // An empty list is reported as a failure, not shown as nothing. If three
                        // files arrive, only element 0 is shown and the rest are ignored.
                        if (file.isEmpty()) {
                          view.showFileError(new NoSuchElementException("No files returned"));
                          return;
                        }
                        view.showFile(file.get(0));
                      }

                      @Override
                      public void onError(Throwable e) {
                        // Network or parse failures use the same callback as the empty case. The
                        // view can tell them apart only by the exception type.
                        view.showFileError(e);
                      }

                      @Override
                      public void onComplete() {

                      }
                  });

    }

    @Override
    public void requestStatement(String fromDate, String toDate) {
          // The URL is built from fromDate and toDate, and the response is parsed as a
          // BrockerageStatement.
          api
                  .getJson(ServiceUrls.buildBrokerageStatementUrl(fromDate, toDate), BrockerageStatement.class)
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<BrockerageStatement>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          disposables.add(d);
                      }

                      @Override
                      public void onNext(BrockerageStatement statement) {
                          // The parsed statement goes to the view as it is, with no emptiness
                          // check, unlike requestFiles.
                          view.showStatement(statement);
                      }

                      @Override
                      public void onError(Throwable e) {
                        view.showStatementError(e);
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }

    @Override
    public void unsubscribe() {
        // clear disposes the current requests but leaves the container usable, so requests made
        // after unsubscribe are still tracked.
        disposables.clear();
    }
}
