// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), written for this project:
// builds an OkHttp request, runs it on a worker thread and hands the parsed answer to the listener on the
// main thread.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.internal.InternalNetworking;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");

    /** Turns the text of an answer into what the caller asked for. */
    protected interface Parser<R> {
        R parse(String body) throws Exception;
    }

    /** Receives the result of a request made in the background. */
    protected interface Callback<R> {
        void onResult(R result, ANError error);
    }

    private final String method;
    private String url;
    /**
     * This stub only stores the tag and never reads it; the library keeps it so that requests can
     * be cancelled by tag.
     */
    private Object tag;
    private Priority priority = Priority.MEDIUM;
    private OkHttpClient okHttpClient;
    private CacheControl cacheControl;
    private final Map<String, String> queryParameters = new LinkedHashMap<>();
    private final Map<String, String> pathParameters = new LinkedHashMap<>();
    private final Map<String, String> bodyParameters = new LinkedHashMap<>();
    private String applicationJsonString;
    private String stringBody;
    private MediaType customMediaType;
    private String dirPath;
    private String fileName;
    private AnalyticsListener analyticsListener;
    private DownloadProgressListener downloadProgressListener;

    protected ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    protected ANRequest(String url, String dirPath, String fileName) {
        this("GET", url);
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        this.downloadProgressListener = downloadProgressListener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        submit(JSONObject::new, (result, error) -> {
            if (error != null) listener.onError(error); else listener.onResponse(result);
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        submit(JSONArray::new, (result, error) -> {
            if (error != null) listener.onError(error); else listener.onResponse(result);
        });
    }

    public void getAsString(final StringRequestListener listener) {
        submit(body -> body, (result, error) -> {
            if (error != null) listener.onError(error); else listener.onResponse(result);
        });
    }

    public <T> void getAsObjectList(Class<T> objectClass, final ParsedRequestListener<List<T>> listener) {
        submit(listParser(objectClass), (result, error) -> {
            if (error != null) listener.onError(error); else listener.onResponse(result);
        });
    }

    protected static <T> Parser<T> objectParser(final Class<T> objectClass) {
        return body -> new Gson().fromJson(body, objectClass);
    }

    protected static <T> Parser<List<T>> listParser(final Class<T> objectClass) {
        return body -> new Gson().fromJson(body, TypeToken.getParameterized(List.class, objectClass).getType());
    }

    private <R> void submit(final Parser<R> parser, final Callback<R> callback) {
        InternalNetworking.runInBackground(() -> {
            R result = null;
            ANError error = null;
            try {
                result = executeForResult(parser);
            } catch (ANError e) {
                error = e;
            }
            final R finalResult = result;
            final ANError finalError = error;
            InternalNetworking.runOnMain(() -> callback.onResult(finalResult, finalError));
        });
    }

    /** Runs the request on the calling thread and parses the answer. */
    protected <R> R executeForResult(Parser<R> parser) throws ANError {
        long start = System.currentTimeMillis();
        Request request = buildOkHttpRequest();
        try (Response response = call(request)) {
            String body = response.body() == null ? "" : response.body().string();
            reportAnalytics(start, request, body.length());
            if (response.code() >= 400) {
                throw serverError(response, body);
            }
            try {
                return parser.parse(body);
            } catch (Exception e) {
                ANError error = new ANError(e);
                error.setErrorDetail("parseError");
                throw error;
            }
        } catch (IOException e) {
            throw connectionError(e);
        }
    }

    /** Runs the download on the calling thread, writing the answer to dirPath/fileName. */
    protected void executeDownload() throws ANError {
        long start = System.currentTimeMillis();
        Request request = buildOkHttpRequest();
        try (Response response = call(request)) {
            ResponseBody body = response.body();
            if (response.code() >= 400) {
                throw serverError(response, body == null ? "" : body.string());
            }
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Cannot create " + dirPath);
            }
            final long total = body == null ? 0 : body.contentLength();
            long done = 0;
            if (body != null) {
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long soFar = done;
                        if (downloadProgressListener != null) {
                            InternalNetworking.runOnMain(() -> downloadProgressListener.onProgress(soFar, total));
                        }
                    }
                }
            }
            reportAnalytics(start, request, done);
        } catch (IOException e) {
            throw connectionError(e);
        }
    }

    private Response call(Request request) throws ANError {
        OkHttpClient client = okHttpClient != null ? okHttpClient : InternalNetworking.getClient();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            throw connectionError(e);
        }
    }

    private static ANError connectionError(IOException e) {
        ANError error = new ANError(e);
        error.setErrorDetail("connectionError");
        return error;
    }

    private static ANError serverError(Response response, String body) {
        ANError error = new ANError(response);
        error.setErrorCode(response.code());
        error.setErrorBody(body);
        error.setErrorDetail("responseFromServerError");
        return error;
    }

    private void reportAnalytics(long start, Request request, long bytesReceived) {
        if (analyticsListener == null) {
            return;
        }
        long bytesSent = 0;
        try {
            bytesSent = request.body() == null ? 0 : request.body().contentLength();
        } catch (IOException ignored) {
            // the size of a body built in memory is always known
        }
        final long taken = System.currentTimeMillis() - start;
        final long sent = bytesSent;
        // In this stub isFromCache is always false, even when an OkHttp cache served the answer;
        // the library reports true for answers from its cache.
        InternalNetworking.runOnMain(() -> analyticsListener.onReceived(taken, sent, bytesReceived, false));
    }

    private Request buildOkHttpRequest() throws ANError {
        String fullUrl = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            fullUrl = fullUrl.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl httpUrl = HttpUrl.parse(fullUrl);
        if (httpUrl == null) {
            ANError error = new ANError(new IllegalArgumentException("Bad URL: " + fullUrl));
            error.setErrorDetail("connectionError");
            throw error;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        if ("POST".equals(method)) {
            builder.post(requestBody());
        } else {
            builder.get();
        }
        return builder.build();
    }

    private RequestBody requestBody() {
        if (applicationJsonString != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : JSON_MEDIA_TYPE, applicationJsonString);
        }
        if (stringBody != null) {
            return RequestBody.create(customMediaType != null ? customMediaType : MEDIA_TYPE_MARKDOWN, stringBody);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return form.build();
    }

    /** What the GET and POST builders share: the request they fill and its client settings. */
    @SuppressWarnings("unchecked")
    public abstract static class RequestBuilder<T extends RequestBuilder> {

        protected final ANRequest request;

        protected RequestBuilder(ANRequest request) {
            this.request = request;
        }

        public T setTag(Object tag) {
            request.tag = tag;
            return (T) this;
        }

        public T setPriority(Priority priority) {
            request.priority = priority;
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            request.okHttpClient = okHttpClient;
            return (T) this;
        }

        public ANRequest build() {
            return request;
        }
    }

    @SuppressWarnings("unchecked")
    public static class GetRequestBuilder<T extends GetRequestBuilder> extends RequestBuilder<T> {

        public GetRequestBuilder(String url) {
            this(new ANRequest("GET", url));
        }

        protected GetRequestBuilder(ANRequest request) {
            super(request);
        }

        public T addQueryParameter(String key, String value) {
            request.queryParameters.put(key, value);
            return (T) this;
        }

        public T addQueryParameter(Map<String, String> queryParameterMap) {
            if (queryParameterMap != null) {
                request.queryParameters.putAll(queryParameterMap);
            }
            return (T) this;
        }

        public T addPathParameter(String key, String value) {
            request.pathParameters.put(key, value);
            return (T) this;
        }

        public T setMaxAgeCacheControl(int maxAge, TimeUnit timeUnit) {
            request.cacheControl = new CacheControl.Builder().maxAge(maxAge, timeUnit).build();
            return (T) this;
        }
    }

    @SuppressWarnings("unchecked")
    public static class PostRequestBuilder<T extends PostRequestBuilder> extends RequestBuilder<T> {

        public PostRequestBuilder(String url) {
            this(new ANRequest("POST", url));
        }

        protected PostRequestBuilder(ANRequest request) {
            super(request);
        }

        public T addBodyParameter(String key, String value) {
            request.bodyParameters.put(key, value);
            return (T) this;
        }

        public T addJSONObjectBody(JSONObject jsonObject) {
            if (jsonObject != null) {
                request.applicationJsonString = jsonObject.toString();
            }
            return (T) this;
        }

        public T addStringBody(String stringBody) {
            request.stringBody = stringBody;
            return (T) this;
        }

        public T setContentType(String contentType) {
            request.customMediaType = MediaType.parse(contentType);
            return (T) this;
        }
    }
}
