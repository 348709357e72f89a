/*
 * Backs the NFO screen with three independent ApiClient requests whose results, or error toString
 * text, go to the NfoView given to the constructor, which also registers this presenter with that
 * view. Carousel schemes and the email and SMS data are parsed as lists and keyed by a token plus
 * a second id. The NFO details come back as a single object. All three requests subscribe on the
 * io scheduler and share only the view and the client.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.CarousalSchemesResponse;
import com.example.a50004932.BussinessEasy.model.GetNFODetailsModel;
import com.example.a50004932.BussinessEasy.model.GetNFOEmailSMSResponse;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class NfoPresenterImpl implements NfoPresenter {
    NfoView view;
    private ApiClient apiClient;

    public NfoPresenterImpl(NfoView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }


    @Override
    public void fetchCarouselSchemes(String token, String mfFolioid) {
        // The token and folio id pick the schemes URL, and the whole scheme list goes to
        // showCarouselSchemes.
        apiClient.getJsonList(ServiceUrls.buildAllSchemesUrl(token,mfFolioid), CarousalSchemesResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CarousalSchemesResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarousalSchemesResponse> value) {
                        view.showCarouselSchemes(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCarouselSchemesError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchNfoEmailSms(String token, String schemeNumber) {
        // Here the second argument is named schemeNumber, while the interface calls it mfFolioid;
        // either way it is passed into the email and SMS URL beside the token.
        apiClient.getJsonList(ServiceUrls.buildNfoEmailSmsUrl(token,schemeNumber), GetNFOEmailSMSResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetNFOEmailSMSResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GetNFOEmailSMSResponse> value) {
                        view.showNfoEmailSms(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNfoEmailSmsError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchNfoDetails(String URN) {
        // buildNfoDetailsUrl takes no arguments here, so every call fetches the same details URL,
        // and the body is parsed as one GetNFODetailsModel rather than a list.
        apiClient.getJson(ServiceUrls.buildNfoDetailsUrl(), GetNFODetailsModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetNFODetailsModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetNFODetailsModel value) {
                        // The single details object is handed on directly, with no list to unwrap.
                        view.showNfoDetails(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNfoDetailsError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
