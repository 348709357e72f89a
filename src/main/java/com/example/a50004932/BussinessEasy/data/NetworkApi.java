/*
 * Wraps the app's HTTP calls to two back-end services as RxJava streams whose results are observed
 * on the Android main thread. Most methods build a GET or POST through Rx2AndroidNetworking on the
 * one shared OkHttpClient and map JSON replies onto model classes. One method instead calls a SOAP
 * endpoint through a Retrofit instance made from SimplySaveApi. Several URLs and bodies take ARN,
 * PAN, EUIN and login-type flags from the AppState singleton, so that state must be set before
 * those methods run. Login alone subscribes itself and reports through an ILogin callback; the
 * other methods return an Observable for the caller to subscribe to.
 */
package com.example.a50004932.BussinessEasy.data;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import api.endpoints.ServiceUrls;
import android.util.Base64;
import android.util.Log;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.generatedataresponse.GenerateDataResponseEnvelope;
import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.PRPModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.example.a50004932.BussinessEasy.request.GenerateDataRequest.GenerateDataRequestEnvelop;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;

public class NetworkApi
{

    /**
     * Level NONE means this interceptor logs nothing; raising it changes logging for every request
     * sent through okHttpClient.
     */
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * Shared by every request method except Login. Requests through it wait up to two minutes to
     * connect and two more to read before ending with a timeout error.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build();

    /**
     * Fires the request at once and reports back only through loginCallback, on the main thread:
     * Success gets the parsed JSON array, and Fail gets the error's toString text. It builds its
     * request without okHttpClient, so the shared timeouts and logging settings do not apply here.
     */
    public void Login(String ARNcode, String PIN, final ILogin loginCallback)
    {

        // ARNcode sits between a fixed prefix and suffix in one path segment, and PIN forms the
        // last segment. Neither is URL-encoded, so callers must pass values that need no escaping.
        String urlChange = "https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/BELoginVerification/ANR-" + ARNcode + "-AHMD/" + PIN;
        Rx2AndroidNetworking.get(urlChange)
                .addPathParameter("pageNumber", "0").addQueryParameter("limit", "3")
                .build()
                .getJSONArrayObservable()
                .subscribeOn(Schedulers.io()) // optional if you do not wish to override the default behavior
                .observeOn(AndroidSchedulers.mainThread()) // could be used to show results in UI.
                .subscribe(new Observer<JSONArray>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(JSONArray value)
                    {
                        loginCallback.Success(value);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        loginCallback.Fail(e.toString());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Generic GET: the JSON reply is mapped onto tClass and emitted as one item, with observers
     * called on the main thread.
     */
    public <T> Observable<T> getObservable(String url, Class<T> tClass)
    {
        return Rx2AndroidNetworking.get(url)
                .setOkHttpClient(okHttpClient)
                .build()
                .getObjectObservable(tClass)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getObservable, but the reply must be a JSON array, which is emitted as a single List
     * of tClass.
     */
    public <T> Observable<List<T>> getObservableList(String url, Class<T> tClass)
    {
        return Rx2AndroidNetworking.get(url)
                .setOkHttpClient(okHttpClient)
                .build().getObjectListObservable(tClass)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * body is sent as-is under a form-urlencoded content type, so the caller must pass it already
     * encoded, for example "a=1&b=2".
     */
    public <T> Observable<T> getObservablePost(String url, Class<T> tClass, String body)
    {
        return Rx2AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addStringBody(body).setContentType("application/x-www-form-urlencoded")
                .build()
                .getObjectObservable(tClass)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Headers({"Content-Type:text/xml", "SOAPAction:http://tempuri.org/GenerateDataRequest"})
    public Observable<GenerateDataResponseEnvelope> requestStateInfoData(@Body GenerateDataRequestEnvelop body)
    {
        // Each subscription builds a fresh Retrofit client on okHttpClient with Simple XML
        // conversion. It then calls the GenerateDataRequestEnvelop overload of
        // SimplySaveApi.requestStateInfo synchronously on an io thread. If the reply has no body,
        // for example on a non-2xx status, body() returns null, and RxJava 2 turns that into an
        // error instead of an item.
        return Observable.fromCallable(() -> new Retrofit.Builder()
                .baseUrl("https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/")
                .client(okHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build().create(SimplySaveApi.class)
                .requestStateInfo(body).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<EuinRegistrationModel>> getRegistration(String arnCode, String mpin)
    {
        // arnCode and mpin become unescaped path segments, and the reply must be a JSON array of
        // EuinRegistrationModel.
        return Rx2AndroidNetworking.get("https://agent-portal.example/_vti_bin/BEWebServices/BEWebServices.svc/BERegistrationServiceMPIN/" + arnCode + "/" + mpin + "/MDRmMmNk/MDRmMmNk")
                .setOkHttpClient(okHttpClient)
                .build().getObjectListObservable(EuinRegistrationModel.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BrockerageFile>> getBrockeragePDF(String month)
    {
        String URL;
        // An empty month selects the other host's endpoint, which takes only the ARN. Any other
        // month also adds Month and PANNO from AppState. A null month throws NullPointerException
        // here.
        if (!month.equalsIgnoreCase(""))
        {
            URL = "https://agent-portal.example/_vti_bin/BEWebServices/BEWebServices.svc/BEMAPPGetBrokerageStatementFile?ARNCode=" + AppState.getInstance().arn + "&Month=" + month + "&PANNO=" + AppState.getInstance().partnerPan;
        } else
        {
            URL = "https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/BEMobileAPPGetBrokerageFile?ARNCode=" + AppState.getInstance().arn;
        }

        return Rx2AndroidNetworking.get(URL)
                .setOkHttpClient(okHttpClient)
                .build().getObjectListObservable(BrockerageFile.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RegisterEmpanelmentResponse> registerEmpanelment(Map<String, String> params)
    {

        // Each map entry is added as a query parameter after the trailing '?', and the reply maps
        // to one RegisterEmpanelmentResponse.
        return Rx2AndroidNetworking.get("https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/EmpanelmentRegistration_New?")
                .setOkHttpClient(okHttpClient).addQueryParameter(params)
                .build().getObjectObservable(RegisterEmpanelmentResponse.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SchemeCategoryResponce> schemeCategor(String val)
    {
        // Values are sent inside literal single quotes, so val = "Y" yields SIPInsureFlag='Y'. val
        // itself is not escaped.
        String url = "https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/Get_SchemeCategory_NewFolio?opt='A'&SIPInsureFlag='" + val + "'&appVersion='1.0.0'&appName='BE'&OSVersion='A'&appType='Mowbly'";
        // Logs the full URL, including val, at debug level.
        Log.d("URL", "schemeCategor: " + url);
        return Rx2AndroidNetworking.get(url)
                .setOkHttpClient(okHttpClient).build().getObjectObservable(SchemeCategoryResponce.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MonthlyOptions> getMonthlyOption(String xscheme, String plan, String category)
    {

        // %27 is an encoded single quote, so xscheme = "ABC" becomes scheme=%27ABC%27 and reaches
        // the server as 'ABC'. The three inputs are inserted without further encoding.
        String url = "https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/Get_Options_ver?Fund=%27RMF%27&scheme=%27" + xscheme + "%27&plan=%27" + plan + "%27&category=%27" + category + "%27&appVersion=%2710.0.13%27";
        Log.d("URL", "Option: " + url);
        return Rx2AndroidNetworking.get(url)
                .setOkHttpClient(okHttpClient)
                .build().getObjectObservable(MonthlyOptions.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HotPickModel>> getHotpick()
    {
        String URL = "";
        // Registered users always get the fixed "other" list. Everyone else is keyed by what
        // ServiceUrls.extractValueAfterColon returns for OtpSummaryPojo.scat, so that value must
        // be set first.
        if (AppState.getInstance().isRegisteredUser)
        {
            URL = "https://agent-portal.example/_vti_bin/BEWebServices/BEWebServices.svc/BEGetMobileAppMasterData/Hotpicks?inputparams=other";

        } else
        {
            URL = "https://agent-portal.example/_vti_bin/BEWebServices/BEWebServices.svc/BEGetMobileAppMasterData/Hotpicks?inputparams=" + ServiceUrls.extractValueAfterColon(OtpSummaryPojo.scat);
        }

        return Rx2AndroidNetworking.get(URL)
                .setOkHttpClient(okHttpClient)
                .build().getObjectListObservable(HotPickModel.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PRPModel>> getPRP(String ARNcode)
    {
        // ARNcode is appended to the query unescaped, and the reply must be a JSON array of
        // PRPModel.
        return Rx2AndroidNetworking.get("https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/BEMobilePRPService?action=BEMobilePRPService&ARNCode=" + ARNcode)
                .setOkHttpClient(okHttpClient)
                .build().getObjectListObservable(PRPModel.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SIPListModel> getSIPList(String ARNcode)
    {
        // The body is {"ARNCode": ARNcode}, plus an "Euin" entry only when AppState marks the
        // login as an EUIN login.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("ARNCode", ARNcode);
            if (AppState.getInstance().isEuinLogin)
            {
                jsonObject.put("Euin", AppState.getInstance().euin);
            }

            return Rx2AndroidNetworking.post("https://mf-gateway.example/rmf/mowblyserver/BESipPost/rmf/prod/SimplySave/FetchSIPPauseData")
                    .setOkHttpClient(okHttpClient)
                    .addJSONObjectBody(jsonObject)
                    .build().getObjectObservable(SIPListModel.class)
                    .observeOn(AndroidSchedulers.mainThread());

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Reached only if building the JSON body throws; the caller then receives null rather than
        // an Observable.
        return null;
    }


    public Observable<ArnValidationModel> getArnValidation(String ARNcode)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // This endpoint takes the key Agentcode, unlike the ARNCode key used in getSIPList.
            jsonObject.put("Agentcode", ARNcode);

            return Rx2AndroidNetworking.post("https://mf-gateway.example/rmf/mowblyserver/BESipPost/rmf/prod/SimplySave/ValidateARNcode")
                    .setOkHttpClient(okHttpClient)
                    .addJSONObjectBody(jsonObject)
                    .build().getObjectObservable(ArnValidationModel.class)
                    .observeOn(AndroidSchedulers.mainThread());

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // As in getSIPList, a failure while building the body returns null.
        return null;
    }

    public Observable<EuinValidationModel> EuinVarification(Map<String, String> params)
    {

        // The query is built from params the same way as in registerEmpanelment, and the reply
        // maps to EuinValidationModel.
        return Rx2AndroidNetworking.get("https://mf-gateway.example/rmf/mowblyserver/BEService/rmf/prod/SimplySave/Euinverification?")
                .setOkHttpClient(okHttpClient).addQueryParameter(params)
                .build().getObjectObservable(EuinValidationModel.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the entire request body. It is posted unchanged, and the reply maps to
     * SIPPauseInitiateModel.
     */
    public Observable<SIPPauseInitiateModel> getSIPPauseInitiate(JSONObject jsonObject) throws Exception
    {

        return Rx2AndroidNetworking.post("https://mf-gateway.example/rmf/mowblyserver/BESipPost/rmf/prod/SimplySave/SIPPauseInitiate")
                .setOkHttpClient(okHttpClient)
                .addJSONObjectBody(jsonObject)
                .build().getObjectObservable(SIPPauseInitiateModel.class)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same pattern as getSIPPauseInitiate, against the getSIPPauseData endpoint, with the reply
     * mapped to SIPPauseDateModel.
     */
    public Observable<SIPPauseDateModel> getSIPPauseDate(JSONObject jsonObject) throws Exception
    {

        return Rx2AndroidNetworking.post("https://mf-gateway.example/rmf/mowblyserver/BESipPost/rmf/prod/SimplySave/getSIPPauseData")
                .setOkHttpClient(okHttpClient)
                .addJSONObjectBody(jsonObject)
                .build().getObjectObservable(SIPPauseDateModel.class)
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * For GET requests, computes a URL whose query string is replaced by its Base64 form appended
     * to host and path. Requests with any other method pass through untouched.
     */
    final class RequestParamnsInterceptor implements Interceptor
    {

        @Override
        public Response intercept(Chain chain) throws IOException
        {

            Request original = chain.request();
            if (original.method().equalsIgnoreCase("GET"))
            {
                // A GET that carries a body but no Content-Encoding header is forwarded
                // immediately and skips the rewrite.
                if (original.body() != null && original.header("Content-Encoding") == null)
                {
                    return chain.proceed(original);
                }
                String URL = original.url().toString();

                String host = original.url().url().getHost();
                String path = original.url().url().getPath();
                String params = original.url().url().getQuery();

                // Worked example: for path "/x" and query "a=1", the bytes encode to "YT0x", so
                // path becomes "/x?YT0x".
                if (!params.isEmpty())
                {
                    byte[] encoded = Base64.encode(params.getBytes(), Base64.DEFAULT);
                    String base64params = new String(encoded);
                    path = path + "?" + base64params;
                }

                // The result holds only host and path, with no scheme, for example "host/x?YT0x".
                URL = host + path;

                // the rebuilt request is not used; the original one is sent
                original.newBuilder()
                        .url(URL)
                        .build();
                return chain.proceed(original);
            }
            // Non-GET requests are forwarded as received.
            return chain.proceed(original);
        }
    }

}
