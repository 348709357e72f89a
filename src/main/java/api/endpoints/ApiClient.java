/*
 * Builds HTTP requests to one backend with Rx2AndroidNetworking and returns each as an Observable
 * that parses the response into a model object or list and emits it on the Android main thread.
 * Every method except getJsonWithTimeout attaches the instance's own OkHttpClient, so they all
 * share its two-minute connect and read timeouts. Several URLs and bodies are built from the
 * AppState and OtpSessionState singletons, so those must hold the current user's values before
 * these methods run. The fixed-endpoint methods wrap specific calls, while the generic get and
 * post helpers take any URL and target class.
 */
package api.endpoints;

import android.util.Log;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.example.a50004932.BussinessEasy.app.AppState;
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
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.androidnetworking.common.ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.rx2androidnetworking.Rx2ANRequest;

public class ApiClient {

    /**
     * getJsonWithTimeout reads this and timeoutUnit each time it builds a request. Assigning a new
     * value therefore changes the timeout for later calls made through any ApiClient instance;
     * with the defaults it is 5 minutes.
     */
    public static int timeoutValue = 5;
    public static TimeUnit timeoutUnit = TimeUnit.MINUTES;
    /**
     * Level.NONE means the interceptor is attached but logs no request or response data.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
            HttpLoggingInterceptor.Level.NONE);
    /**
     * Each ApiClient instance builds its own client, and both connect and read give up after two
     * minutes.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build();

    /**
     * Sends a GET with every entry of map added as a query parameter to a base URL that already
     * ends in "?", and parses the body into one EuinValidationModel.
     */
    public Observable<EuinValidationModel> validateEuin(Map<String, String> map) {
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking
                .get("https://api.fundservice.example/v1.0/be/services/dashboards/Euinverification?");
        request.setOkHttpClient(httpClient);
        request.addQueryParameter(map);

        // request is typed as the base ANRequest builder, so the cast back to
        // Rx2ANRequest.GetRequestBuilder is needed to reach the Observable-returning build. The
        // cast holds because Rx2AndroidNetworking.get creates that subtype.
        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectObservable(EuinValidationModel.class)
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts a JSON body of the form {"Agentcode": arn} and parses the reply into an
     * ArnValidationModel.
     */
    public Observable<ArnValidationModel> validateArn(String arn) {
        Observable<ArnValidationModel> arnValidation = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("Agentcode", arn);
            ANRequest.PostRequestBuilder request =
                    Rx2AndroidNetworking.post(
                            "https://api.fundservice.example/v1.0/be/services/digitals/ValidateARNcode");
            request.setOkHttpClient(httpClient);
            request.addJSONObjectBody(payload);

            arnValidation =
                    ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(ArnValidationModel.class)
                            .observeOn(AndroidSchedulers.mainThread());
        } catch (JSONException e) {
            // If building the body throws JSONException, the stack trace is printed and the method
            // returns null instead of an Observable, so callers must check for null before
            // subscribing.
            e.printStackTrace();
        }
        return arnValidation;
    }

    /**
     * Parses the response as a JSON array of BrockerageFile.
     */
    public Observable<List<BrockerageFile>> fetchBrokerageFiles(String date) {
        String url;
        // An empty date selects the general brokerage file; any other value requests the monthly
        // statement for that month. A null date throws NullPointerException. ARNCode is taken from
        // AppState arn and PANNO from partnerPan.
        if (!date.equalsIgnoreCase("")) {
            // The values are joined into the query string without URL encoding, so date, arn and
            // partnerPan must already be URL-safe.
            url =
                    "https://api.fundservice.example/v1.0/be/services/web/BEMAPPGetBrokerageStatementFile?ARNCode="
                            + AppState.getInstance().arn
                            + "&Month=" + date + "&PANNO=" + AppState.getInstance().partnerPan;
        } else {
            url =
                    "https://api.fundservice.example/v1.0/be/services/web/BEMobileAPPGetBrokerageFile?ARNCode="
                            + AppState.getInstance().arn;
        }
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);

        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(BrockerageFile.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the response as a JSON array of HotPickModel.
     */
    public Observable<List<HotPickModel>> fetchHotPicks() {
        // Registered users always get the fixed "other" list. Everyone else gets the value from
        // ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass) appended.
        String url =
                AppState.getInstance().isRegisteredUser ? "https://api.fundservice.example/v1.0/be/services/web/BEGetMobileAppMasterData/Hotpicks/inputparams=other"
                        : "https://api.fundservice.example/v1.0/be/services/web/BEGetMobileAppMasterData/Hotpicks/inputparams="
                                + ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass);

        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);

        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(HotPickModel.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the URL by plain concatenation of schemeCode, plan and subSchemeArray with a fixed
     * appVersion, and parses the reply as a list of MonthlyOptions. The arguments must already be
     * URL-safe.
     */
    public Observable<List<MonthlyOptions>> fetchMonthlyOptions(String schemeCode, String plan,
            String subSchemeArray) {
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/Get_Options_ver_Json?Fund=RMF&scheme="
                        + schemeCode + "&plan=" + plan + "&category=" + subSchemeArray
                        + "&appVersion=10.0.13";
        // Logs the full URL, including the passed arguments, at debug level under the tag "URL".
        Log.d("URL", "Option: " + url);
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);

        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(MonthlyOptions.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Generic GET that parses the whole body into a single instance of t; use getJsonList when the
     * response is a JSON array.
     */
    public <T> Observable<T> getJson(String url, Class<T> t) {
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);
        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getJson, but runs on a client derived from httpClient whose connect and read
     * timeouts are replaced by timeoutValue and timeoutUnit as they stand at call time.
     */
    public <T> Observable<T> getJsonWithTimeout(String url, Class<T> t) {
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        // OkHttp's newBuilder copies the shared client's settings, including the logging
        // interceptor, and the new client shares its connection pool and dispatcher, so only the
        // timeouts differ.
        request.setOkHttpClient(httpClient.newBuilder()
                .connectTimeout(timeoutValue, timeoutUnit)
                .readTimeout(timeoutValue, timeoutUnit)
                .build());
        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Generic GET that expects a JSON array and parses each element into t.
     */
    public <T> Observable<List<T>> getJsonList(String url, Class<T> t) {
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);
        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends payload verbatim as the body with Content-Type application/json, so the caller must
     * pass JSON that is already serialized; the reply is parsed into one t.
     */
    public <T> Observable<T> postJsonString(String url, Class<T> t, String payload) {
        ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(url);
        request.setOkHttpClient(httpClient);
        request.addStringBody(payload);
        request.setContentType("application/json");
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same request as postJsonString: payload is sent verbatim as application/json and
     * the reply is parsed into one t.
     */
    public <T> Observable<T> postJsonPayload(String url, Class<T> t, String payload) {
        ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(url);
        request.setOkHttpClient(httpClient);
        request.addStringBody(payload);
        request.setContentType("application/json");
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Attaches body as a JSON object but sets the content type to
     * application/x-www-form-urlencoded, then parses the reply as a list of t.
     */
    public <T> Observable<List<T>> postFormList(String url, Class<T> t, JSONObject body) {
        ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(url);
        request.setOkHttpClient(httpClient);
        request.addJSONObjectBody(body);
        request.setContentType("application/x-www-form-urlencoded");
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectListObservable(t).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * body must already be form-encoded text such as "a=1&b=2", since it is sent verbatim; the
     * reply is parsed into one t.
     */
    public <T> Observable<T> postForm(String url, Class<T> t, String body) {
        ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(url);
        request.setOkHttpClient(httpClient);
        request.addStringBody(body);
        request.setContentType("application/x-www-form-urlencoded");
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(t).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * userId fills both the path segment and the ARNCode query value without encoding; the reply
     * is parsed as a list of PRPModel.
     */
    public Observable<List<PRPModel>> fetchPrp(String userId) {
        String url =
                "https://api.fundservice.example/v1.0/be/services/web/BEMobilePRPService/" + userId
                        + "?action=BEMobilePRPService&ARNCode=" + userId;

        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);

        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(PRPModel.class)
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts {"ARNCode": ARN}, plus Euin when that applies, and parses the reply into one
     * SIPListModel.
     */
    public Observable<SIPListModel> fetchSipList(String ARN) {
        Observable<SIPListModel> sipListModel = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("ARNCode", ARN);
            // Euin is sent only for an EUIN login; otherwise the body holds just ARNCode.
            if (AppState.getInstance().isEuinLogin) {
                payload.put("Euin", AppState.getInstance().euin);
            }
            ANRequest.PostRequestBuilder request =
                    Rx2AndroidNetworking.post("https://api.fundservice.example/v1.0/be/services/digitals/FetchSIPPauseData");
            request.setOkHttpClient(httpClient);
            request.addJSONObjectBody(payload);

            sipListModel =
                    ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(SIPListModel.class)
                            .observeOn(AndroidSchedulers.mainThread());
        } catch (JSONException e) {
            // On JSONException the stack trace is printed and null is returned rather than an
            // Observable.
            e.printStackTrace();
        }
        return sipListModel;
    }

    /**
     * The caller builds the whole JSON body, which is posted unchanged, and the reply is parsed
     * into a SIPPauseDateModel. Nothing in the method body throws a checked exception, but callers
     * must still handle the declared Exception.
     */
    public Observable<SIPPauseDateModel> fetchSipPauseDate(JSONObject body)
            throws Exception {
        ANRequest.PostRequestBuilder request =
                Rx2AndroidNetworking.post(
                        "https://api.fundservice.example/v1.0/be/services/digitals/getSIPPauseData");
        request.setOkHttpClient(httpClient);
        request.addJSONObjectBody(body);
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(SIPPauseDateModel.class)
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the same pattern as fetchSipPauseDate for the pause-initiation endpoint: the
     * caller's JSON body is posted unchanged and the reply is parsed into a SIPPauseInitiateModel.
     */
    public Observable<SIPPauseInitiateModel> initiateSipPause(JSONObject body)
            throws Exception {
        ANRequest.PostRequestBuilder request =
                Rx2AndroidNetworking.post(
                        "https://api.fundservice.example/v1.0/be/services/digitals/SIPPauseInitiate");
        request.setOkHttpClient(httpClient);
        request.addJSONObjectBody(body);
        return ((Rx2ANRequest.PostRequestBuilder) request).build().getObjectObservable(SIPPauseInitiateModel.class)
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every map entry becomes a query parameter on a GET, and the reply is parsed into one
     * RegisterEmpanelmentResponse.
     */
    public Observable<RegisterEmpanelmentResponse> registerEmpanelment(
            Map<String, String> empanelmentRegParams) {
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/EmpanelmentRegistration_New_Json?";

        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);
        request.addQueryParameter(empanelmentRegParams);
        return ((Rx2ANRequest.GetRequestBuilder) request).build()
                .getObjectObservable(RegisterEmpanelmentResponse.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sipInsure is concatenated without encoding next to fixed app and OS parameters. The full URL
     * is logged at debug level under "URL" before the GET, and the reply is parsed as a list of
     * SchemeCategoryResponce.
     */
    public Observable<List<SchemeCategoryResponce>> fetchSchemeCategories(String sipInsure) {
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/Get_SchemeCategory_NewFolio_Json?opt=A&SIPInsureFlag="
                        + sipInsure + "&appVersion=1.0.0&appName=BE&OSVersion=A&appType=Mowbly";
        Log.d("URL", "schemeCategor: " + url);
        ANRequest.GetRequestBuilder request = Rx2AndroidNetworking.get(url);
        request.setOkHttpClient(httpClient);
        return ((Rx2ANRequest.GetRequestBuilder) request).build().getObjectListObservable(SchemeCategoryResponce.class)
                .observeOn(AndroidSchedulers.mainThread());
    }


}
