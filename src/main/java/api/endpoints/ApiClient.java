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

/**
 * Each method builds a request on the shared httpClient and returns the chained result. Query
 * values are concatenated into URLs without encoding, so callers must pass URL-safe text.
 */
public class ApiClient {

    /**
     * Public and mutable. getJsonWithTimeout reads these on each call, so a change affects later
     * requests only. The default of 5 minutes is longer than the client's 2-minute timeouts.
     */
    public static int timeoutValue = 5;
    public static TimeUnit timeoutUnit = TimeUnit.MINUTES;
    /**
     * NONE keeps the interceptor silent. Higher levels would log URLs and bodies that carry values
     * such as ARNCode and PANNO.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
            HttpLoggingInterceptor.Level.NONE);
    /**
     * One client per ApiClient instance. Connect and read each time out after 2 minutes.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build();

    /**
     * The base URL already ends in "?", and the entries from map are added as query parameters.
     */
    public d.a.b_2<EuinValidationModel> validateEuin(Map<String, String> map) {
        d.a.b_2<EuinValidationModel> euinValidationModelList;

        c.a.c.a_2.k request = c.i.b_2
                .b("https://api.fundservice.example/v1.0/be/services/dashboards/Euinverification?");
        request.y(httpClient);
        request.q(map);

        euinValidationModelList =
                ((c.i.a_2.b_2) request).r().b0(EuinValidationModel.class)
                        .c(d.a.f.c.a_2.a());
        return euinValidationModelList;
    }

    public d.a.b_2<ArnValidationModel> validateArn(String arn) {
        // Stays null if a JSONException is thrown, so callers receive null rather than an error.
        d.a.b_2<ArnValidationModel> arnValidationModelList = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("Agentcode", arn);
            c.a.c.a_2.l request =
                    c.i.b_2.c(
                            "https://api.fundservice.example/v1.0/be/services/digitals/ValidateARNcode");
            request.x(httpClient);
            request.t(payload);

            arnValidationModelList =
                    ((c.i.a_2.c_2) request).v().b0(ArnValidationModel.class)
                            .c(d.a.f.c.a_2.a());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arnValidationModelList;
    }

    public d.a.b_2<List<BrockerageFile>> fetchBrokerageFiles(String date) {
        d.a.b_2<List<BrockerageFile>> brockerageList;
        String url;
        // An empty date selects the general brokerage file; any other value requests the monthly
        // statement for that month. A null date throws NullPointerException. ARNCode is taken from
        // AppState emailId and PANNO from applicantName.
        if (!date.equalsIgnoreCase("")) {
            url =
                    "https://api.fundservice.example/v1.0/be/services/web/BEMAPPGetBrokerageStatementFile?ARNCode="
                            + AppState.getInstance().emailId
                            + "&Month=" + date + "&PANNO=" + AppState.getInstance().applicantName;
        } else {
            url =
                    "https://api.fundservice.example/v1.0/be/services/web/BEMobileAPPGetBrokerageFile?ARNCode="
                            + AppState.getInstance().emailId;
        }
        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);

        brockerageList = ((c.i.a_2.b_2) request).r().a0(BrockerageFile.class)
                .c(d.a.f.c.a_2.a());
        return brockerageList;
    }

    public d.a.b_2<List<HotPickModel>> fetchHotPicks() {
        // Registered users always get the fixed "other" list. Everyone else gets the value from
        // AppUtils.extractValueAfterColon(OtpSessionState.assetClass) appended.
        String url =
                AppState.getInstance().isRegisteredUser ? "https://api.fundservice.example/v1.0/be/services/web/BEGetMobileAppMasterData/Hotpicks/inputparams=other"
                        : "https://api.fundservice.example/v1.0/be/services/web/BEGetMobileAppMasterData/Hotpicks/inputparams="
                                + AppUtils.extractValueAfterColon(OtpSessionState.assetClass);

        d.a.b_2<List<HotPickModel>> hotPickList;

        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);

        hotPickList = ((c.i.a_2.b_2) request).r().a0(HotPickModel.class)
                .c(d.a.f.c.a_2.a());
        return hotPickList;
    }

    public d.a.b_2<List<MonthlyOptions>> fetchMonthlyOptions(String schemeCode, String plan,
            String subSchemeArray) {
        d.a.b_2<List<MonthlyOptions>> optionsList;
        // appVersion is fixed in the URL, independent of the installed build. The full URL, scheme
        // and plan included, is written to the debug log below.
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/Get_Options_ver_Json?Fund=RMF&scheme="
                        + schemeCode + "&plan=" + plan + "&category=" + subSchemeArray
                        + "&appVersion=10.0.13";
        Log.d("URL", "Option: " + url);
        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);

        optionsList = ((c.i.a_2.b_2) request).r().a0(MonthlyOptions.class)
                .c(d.a.f.c.a_2.a());
        return optionsList;
    }

    /**
     * A single object of type t. getJsonList is the variant that returns a List<T>.
     */
    public <T> d.a.b_2<T> getJson(String url, Class<T> t) {
        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);
        d.a.b_2<T> tObservable =
                ((c.i.a_2.b_2) request).r().b0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    public <T> d.a.b_2<T> getJsonWithTimeout(String url, Class<T> t) {
        c.a.c.a_2.k request = c.i.b_2.b(url);
        // Applies timeoutValue and timeoutUnit (5 minutes unless changed) to this request only.
        request.x(timeoutValue, timeoutUnit);
        request.y(httpClient);
        d.a.b_2<T> tObservable =
                ((c.i.a_2.b_2) request).r().b0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    public <T> d.a.b_2<List<T>> getJsonList(String url, Class<T> t) {
        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);
        d.a.b_2<List<T>> tObservable =
                ((c.i.a_2.b_2) request).r().a0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    /**
     * Sends payload unchanged with an application/json content type. postJsonPayload below does
     * exactly the same.
     */
    public <T> d.a.b_2<T> postJsonString(String url, Class<T> t, String payload) {
        c.a.c.a_2.l request = c.i.b_2.c(url);
        request.x(httpClient);
        request.u(payload);
        request.w("application/json");
        d.a.b_2<T> tObservable =
                ((c.i.a_2.c_2) request).v().b0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    public <T> d.a.b_2<T> postJsonPayload(String url, Class<T> t, String payload) {
        c.a.c.a_2.l request = c.i.b_2.c(url);
        request.x(httpClient);
        request.u(payload);
        request.w("application/json");
        d.a.b_2<T> tObservable =
                ((c.i.a_2.c_2) request).v().b0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    public <T> d.a.b_2<List<T>> postFormList(String url, Class<T> t, JSONObject body) {
        c.a.c.a_2.l request = c.i.b_2.c(url);
        request.x(httpClient);
        request.t(body);
        request.w("application/x-www-form-urlencoded");
        d.a.b_2<List<T>> tObservable =
                ((c.i.a_2.c_2) request).v().a0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }

    public <T> d.a.b_2<T> postForm(String url, Class<T> t, String body) {
        c.a.c.a_2.l request = c.i.b_2.c(url);
        request.x(httpClient);
        request.u(body);
        request.w("application/x-www-form-urlencoded");
        d.a.b_2<T> tObservable =
                ((c.i.a_2.c_2) request).v().b0(t).c(d.a.f.c.a_2.a());
        return tObservable;
    }


    public d.a.b_2<List<PRPModel>> fetchPrp(String userId) {
        d.a.b_2<List<PRPModel>> prpModelList;
        // userId is used twice, as the path segment and as the ARNCode query value.
        String url =
                "https://api.fundservice.example/v1.0/be/services/web/BEMobilePRPService/" + userId
                        + "?action=BEMobilePRPService&ARNCode=" + userId;

        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);

        prpModelList =
                ((c.i.a_2.b_2) request).r().a0(PRPModel.class)
                        .c(d.a.f.c.a_2.a());
        return prpModelList;
    }

    public d.a.b_2<SIPListModel> fetchSipList(String ARN) {
        d.a.b_2<SIPListModel> sipListModel = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("ARNCode", ARN);
            // Euin is sent only once address proof is done; otherwise the body holds just ARNCode.
            if (AppState.getInstance().isAddressProofDone) {
                payload.put("Euin", AppState.getInstance().euin);
            }
            c.a.c.a_2.l request =
                    c.i.b_2.c("https://api.fundservice.example/v1.0/be/services/digitals/FetchSIPPauseData");
            request.x(httpClient);
            request.t(payload);

            sipListModel =
                    ((c.i.a_2.c_2) request).v().b0(SIPListModel.class)
                            .c(d.a.f.c.a_2.a());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sipListModel;
    }

    public d.a.b_2<SIPPauseDateModel> fetchSipPauseDate(JSONObject body)
            throws Exception {
        d.a.b_2<SIPPauseDateModel> sipPauseDateModel;
        c.a.c.a_2.l request =
                c.i.b_2.c(
                        "https://api.fundservice.example/v1.0/be/services/digitals/getSIPPauseData");
        request.x(httpClient);
        // The caller builds the JSON body, and it is sent unchanged.
        request.t(body);
        sipPauseDateModel =
                ((c.i.a_2.c_2) request).v().b0(SIPPauseDateModel.class)
                        .c(d.a.f.c.a_2.a());
        return sipPauseDateModel;
    }

    public d.a.b_2<SIPPauseInitiateModel> initiateSipPause(JSONObject body)
            throws Exception {
        d.a.b_2<SIPPauseInitiateModel> sipPauseInitiateModel;
        c.a.c.a_2.l request =
                c.i.b_2.c(
                        "https://api.fundservice.example/v1.0/be/services/digitals/SIPPauseInitiate");
        request.x(httpClient);
        request.t(body);
        sipPauseInitiateModel =
                ((c.i.a_2.c_2) request).v().b0(SIPPauseInitiateModel.class)
                        .c(d.a.f.c.a_2.a());
        return sipPauseInitiateModel;
    }

    public d.a.b_2<RegisterEmpanelmentResponse> registerEmpanelment(
            Map<String, String> empanelmentRegParams) {
        d.a.b_2<RegisterEmpanelmentResponse> empanelmentResponseModel;
        // The trailing "?" lets the parameters added by q(...) follow directly, as in
        // validateEuin.
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/EmpanelmentRegistration_New_Json?";

        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);
        request.q(empanelmentRegParams);
        empanelmentResponseModel = ((c.i.a_2.b_2) request).r()
                .b0(RegisterEmpanelmentResponse.class)
                .c(d.a.f.c.a_2.a());

        return empanelmentResponseModel;
    }

    public d.a.b_2<List<SchemeCategoryResponce>> fetchSchemeCategories(String sipInsure) {
        d.a.b_2<List<SchemeCategoryResponce>> schemeResponse;
        // Only sipInsure comes from the caller; every other query value is fixed.
        String url =
                "https://api.fundservice.example/v1.0/be/services/digitals/Get_SchemeCategory_NewFolio_Json?opt=A&SIPInsureFlag="
                        + sipInsure + "&appVersion=1.0.0&appName=BE&OSVersion=A&appType=Mowbly";
        Log.d("URL", "schemeCategor: " + url);
        c.a.c.a_2.k request = c.i.b_2.b(url);
        request.y(httpClient);
        schemeResponse = ((c.i.a_2.b_2) request).r().a0(SchemeCategoryResponce.class)
                .c(d.a.f.c.a_2.a());
        return schemeResponse;
    }


}
