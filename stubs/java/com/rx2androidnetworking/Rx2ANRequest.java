// Stand-in for Fast Android Networking's RxJava 2 part (com.amitshekhar.android:rx2-android-networking),
// written for this project: each observable runs the request when subscribed, on the subscribing thread,
// and emits the parsed answer (or an ANError).
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;

import org.json.JSONArray;

import java.util.List;

import io.reactivex.Observable;

public class Rx2ANRequest extends ANRequest {

    Rx2ANRequest(String method, String url) {
        super(method, url);
    }

    Rx2ANRequest(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }

    public Observable<JSONArray> getJSONArrayObservable() {
        return observe(JSONArray::new);
    }

    public <T> Observable<T> getObjectObservable(Class<T> objectClass) {
        return observe(objectParser(objectClass));
    }

    public <T> Observable<List<T>> getObjectListObservable(Class<T> objectClass) {
        return observe(listParser(objectClass));
    }

    /** Emits "success" once the file is written, then completes. */
    public Observable<String> getDownloadObservable() {
        return Observable.fromCallable(() -> {
            executeDownload();
            return "success";
        });
    }

    private <R> Observable<R> observe(final Parser<R> parser) {
        return Observable.fromCallable(() -> executeForResult(parser));
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {

        public GetRequestBuilder(String url) {
            super(new Rx2ANRequest("GET", url));
        }

        @Override
        public Rx2ANRequest build() {
            return (Rx2ANRequest) super.build();
        }
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder<PostRequestBuilder> {

        public PostRequestBuilder(String url) {
            super(new Rx2ANRequest("POST", url));
        }

        @Override
        public Rx2ANRequest build() {
            return (Rx2ANRequest) super.build();
        }
    }

    public static class DownloadBuilder {

        private final Rx2ANRequest request;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            request = new Rx2ANRequest(url, dirPath, fileName);
        }

        public Rx2ANRequest build() {
            return request;
        }
    }
}
