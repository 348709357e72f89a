/*
 * Runs each presenter request as a single network call through ApiClient and passes the parsed
 * result or the error to the view. Each method builds a URL with ServiceUrls and asks ApiClient
 * for a JSON list or a single object of a model class. It then subscribes an Observer whose onNext
 * checks the first element's code or status to choose a success or failure callback. The
 * constructor has to run before any request, because it creates the ApiClient and hands itself to
 * the view through setPresenter. No observeOn is applied, so view callbacks run on whatever thread
 * the returned observable emits on.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class ARNPresenterImpl implements ARNPresenter{
    /**
     * Set once in the constructor; every Observer below reports to this view.
     */
    ARNView view;
    ApiClient apiClient;
    /**
     * Wires both directions: after view.setPresenter(this) the view can call these methods, so the
     * view must not use its presenter before this constructor returns.
     */
    public ARNPresenterImpl(ARNView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient=new ApiClient();
    }

    @Override
    public void loadDownTime(String source,String applicationType) {
        // subscribeOn moves the request onto the io pool; the Disposable from onSubscribe is not
        // kept, so this class cannot cancel the call.
        apiClient.getJsonList(ServiceUrls.buildDowntimeMessageUrl(source,applicationType), DownTimeModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<DownTimeModel>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<DownTimeModel> downTimeModels) {
                // The list is forwarded as received, including when it is empty.
                view.onDownTimeLoaded(downTimeModels);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                // Only the error's toString text reaches the view, not the Throwable itself.
                view.showErrorMessage(e.toString());
            }
        });
    }

    @Override
    public void loadEmployeeLogin(String employeeId, String password) {
        apiClient.getJsonList(ServiceUrls.buildEmployeeLoginUrl(employeeId,password), EuinRegistrationModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<EuinRegistrationModel>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<EuinRegistrationModel> employeeLoginModels) {
            // Assumes the response holds at least one record; only the first is read, and get(0)
            // on an empty list throws inside onNext.
            EuinRegistrationModel employeeLoginModel=employeeLoginModels.get(0);
                String code=employeeLoginModel.getCode();
                // A code of "0" in any letter case means success; any other code, e.g. "1", goes
                // to the failed callback along with the full model.
                if(code.equalsIgnoreCase("0")){
                    view.onEmployeeLoginSuccess(employeeLoginModel);
                }else{
                    view.onEmployeeLoginFailed(employeeLoginModel);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors take this separate path, so the view can tell them
                // apart from a login the server rejected.
                view.onEmployeeLoginError(e);
            }
        });
    }

    @Override
    public void loginSubBroker(String arn, String euin) {
        apiClient.getJsonList(ServiceUrls.buildSubBrokerLoginUrl(arn,euin), SubBrokerLoginModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<SubBrokerLoginModel>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<SubBrokerLoginModel> subBrokerLoginModels) {
                SubBrokerLoginModel subBrokerLoginModel=subBrokerLoginModels.get(0);
                String status=subBrokerLoginModel.getStatus();
                // The status is compared ignoring case, so "SUCCESS" also succeeds; the view then
                // branches again on the model's code.
                if(status.equalsIgnoreCase("Success")){
                    view.onSubBrokerLoginSuccess(subBrokerLoginModel);
                }else{
                    view.onSubBrokerLoginFailed(subBrokerLoginModel);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                view.onSubBrokerLoginError(e);
            }
        });
    }

    @Override
    public void fetchArnDetails(String ARNNo) {
        // Unlike the other requests, this one expects a single JSON object rather than a list.
        apiClient.getJson(ServiceUrls.buildEmpanelmentValidationUrl(ARNNo), ARNModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<ARNModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ARNModel arnModel) {
               view.onArnLoaded(arnModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                view.onArnError(e);
            }
        });

    }

    @Override
    public void fetchPartnerDetail(String ARNNo) {
        // The fixed string "3.55" is passed to the URL builder together with the number.
        apiClient.getJsonList(ServiceUrls.buildEncryptedPartnerDetailsUrl(ARNNo,"3.55"), BEPartnerDetail.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<BEPartnerDetail>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<BEPartnerDetail> bePartnerDetails) {
                BEPartnerDetail beArnModel= bePartnerDetails.get(0);
                // Exact matches on "0", "-101" or "101" are treated as invalid; any other code,
                // e.g. "100", counts as loaded. Unlike the employee login check, "0" here is not
                // success.
                if (beArnModel.getCode().equals("0") || beArnModel.getCode().equals("-101") || beArnModel.getCode().equals("101")) {

                    view.onPartnerDetailInvalid(beArnModel);
                } else {
                   view.onPartnerDetailLoaded(beArnModel);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                view.onPartnerDetailError(e);
            }
        });


    }


}
