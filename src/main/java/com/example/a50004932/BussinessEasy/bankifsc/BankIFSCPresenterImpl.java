/*
 * Sends the bank-screen requests to the server and passes each reply to the view. The constructor
 * stores the view and registers itself through setPresenter, so a view gets its presenter just by
 * creating one. Each method builds a URL or a JSON body and subscribes to the ApiClient call on
 * the io scheduler. onNext is mapped to the view's success callback and onError to its error
 * callback, while onComplete and onSubscribe do nothing.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

import android.util.Log;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.BankEligibilityModel;
import com.example.a50004932.BussinessEasy.model.BankIFSCModel;
import com.example.a50004932.BussinessEasy.model.PennyDropModel;
import com.example.a50004932.BussinessEasy.model.UploadPennyDropFile;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class BankIFSCPresenterImpl implements BankIFSCPresenter
{
    BankIFSCView view;
    ApiClient apiClient;
    /**
     * setPresenter runs before apiClient is assigned, so the view must not start a request from
     * inside setPresenter.
     */
    public BankIFSCPresenterImpl(BankIFSCView view) {
        this.view=view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void uploadPennyDropFile(String ifscCode, String bankAccountNumber, String mobileNumber, String pan, String investorName, String sessionId, String branchCode, String tokenId, String fileData) {
        // Builds the body with Gson's JsonObject. An exception thrown while building the body or
        // starting the call is only printed and never reaches the view, while failures of the
        // request itself go to onUploadError.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("IFSCCode", ifscCode);
            jsonObject.addProperty("BankAcno", bankAccountNumber);
            jsonObject.addProperty("FileStreamData", fileData);
            jsonObject.addProperty("Mobile",mobileNumber);
            jsonObject.addProperty("Pan", pan);
            jsonObject.addProperty("InvestorName",investorName);
            jsonObject.addProperty("BranchCode",branchCode);
            jsonObject.addProperty("TokenID",tokenId);
            // Key names are sent exactly as written, including "SessioID".
            jsonObject.addProperty("SessioID",sessionId);

            String urlParameters = jsonObject.toString();
            // Sends the JSON text as the form body through postForm, whereas pennyDrop uses
            // postJsonString.
            apiClient.postForm(ServiceUrls.buildPennyDropUploadUrl(), UploadPennyDropFile.class, urlParameters)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<UploadPennyDropFile>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(UploadPennyDropFile model) {
                            view.onUploadSuccess(model);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable error) {
                            view.onUploadError(error);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkEligibility(String tokenId) {
        // The token goes into the URL through buildBankEligibilityUrl, and the request has no
        // body.
        apiClient.getJson(ServiceUrls.buildBankEligibilityUrl(tokenId), BankEligibilityModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BankEligibilityModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BankEligibilityModel model) {
                        view.onEligibilitySuccess(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onEligibilityError(error);
                    }
                });
    }

    @Override
    public void pennyDrop(String pan, String accountType, String accountNumber, String branchCode, String investorName, String mobileNo, String ifscCode) {
        // Uses org.json, whose put can throw JSONException; that is why the try covers both
        // building the body and sending it.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("PAN", pan);
            requestBody.put("AccountType", accountType);
            requestBody.put("creditAccountNumber", accountNumber);
            requestBody.put("BranchCode",branchCode);
            requestBody.put("InvestorName", investorName);

            // The mobile number and IFSC go in a nested object, giving a body shaped like
            // {"PAN":…, "AdditionalDetails":{"remiMobileNumber":…, "IFSCCode":…}}.
            JSONObject additionalDetails = new JSONObject();
            additionalDetails.put("remiMobileNumber", mobileNo);
            additionalDetails.put("IFSCCode", ifscCode);

            // putOpt adds the entry only when the value is non-null; here it always is, since the
            // object was just created.
            requestBody.putOpt("AdditionalDetails",additionalDetails);

            Log.e("TESTUrll--->", "@@");

            // Any exception before or during subscribing is only printed, while request failures
            // go to onPennyDropError.
            apiClient.postJsonString(ServiceUrls.buildInstaImpsUrl(), PennyDropModel.class, requestBody.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<PennyDropModel>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(PennyDropModel model) {
                            view.onPennyDropSuccess(model);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable error) {
                            view.onPennyDropError(error);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void fetchIfscDetails(String ifscCode, String bankName, String branchName) {
        // All three values go into the URL. The fragment passes only the IFSC, with an empty
        // bank name and branch name.
        apiClient.getJson(ServiceUrls.buildBankDetailsByIfscUrl(ifscCode,bankName,branchName), BankIFSCModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BankIFSCModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BankIFSCModel model) {
                        // Every emitted model is passed to the view, even one whose return code
                        // signals failure; the fragment checks getReturnCode itself.
                        view.onIfscSuccess(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onIfscError(error);
                    }
                });
    }
}
