/*
 * Fetches product lists and scheme-document lists as JSON and downloads one document file into the
 * external Documents folder, reporting each result or error to a ProductListView. The constructor
 * registers the presenter with the view, and the view then calls the three load methods. For a
 * download, loadSchemeDocuments resolves or creates the target folder, picks a file name that
 * clashes with no existing file, and streams the URL into it. The two JSON loads each map one
 * response type onto view calls. All network work is subscribed on the io scheduler, and only the
 * download's results are moved back to the main thread.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.common.ANRequest;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;
import com.example.a50004932.BussinessEasy.model.GetGenericProductListModal;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DownloadPresenterImpl implements ProductListPresenter {
    /**
     * Receives every result and error callback; assigned in the constructor.
     */
    ProductListView view;
    private ApiClient apiClient;

    /**
     * view.setPresenter(this) runs before apiClient is assigned, so a load started from inside
     * setPresenter would find apiClient null.
     */
    public DownloadPresenterImpl(ProductListView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    /**
     * Returns the absolute path of the Documents folder under external storage, creating it if it
     * is absent. Returns null when the folder still does not exist afterwards, and callers treat
     * null as failure.
     */
    private String getDownloadDirectory() {
        String downloadDirectory = null;
        File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS);
        if (!file.exists()) {
            boolean created = false;
            // java.nio.file.Files needs API 26 (O) or later, so older devices go straight to
            // mkdirs. Files.createDirectory also fails when a parent folder is missing, while
            // mkdirs creates the parents as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Files.createDirectory(Paths.get(file.getAbsolutePath()));
                    created = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // fall back to mkdirs when the directory could not be created above
            if (!created) {
                file.mkdirs();
            }

            // Both creation attempts can fail without throwing, so existence is checked again and
            // null is returned instead of an unusable path.
            if (!file.exists()) {
                return downloadDirectory;
            }
        }
        downloadDirectory = file.getAbsolutePath();
        return downloadDirectory;
    }

    /**
     * Uses the last URL path segment as the file name and appends (1), (2) and so on until no file
     * with that name exists in the download directory. For example, report.pdf becomes report(1).pdf
     * when report.pdf is already there, then report(2).pdf.
     */
    private String createUniqueFileName(String url) {
        // If the URL has no '/', lastIndexOf gives -1 and the whole URL becomes the name.
        String fname = url.substring(url.lastIndexOf('/') + 1);
        try {
            int dot = fname.lastIndexOf('.');
            // dot > 0 keeps a leading dot in the base name. For ".env" the base is ".env" and the
            // extension is empty, so the next candidate is ".env(1)".
            String baseName = dot > 0 ? fname.substring(0, dot) : fname;
            String extension = dot > 0 ? fname.substring(dot) : "";
            File file = new File(getDownloadDirectory(), fname);
            int i = 1;
            // i starts at 1 and rises by one for each name that is taken, so the lowest free
            // suffix wins. The folder is resolved again on every pass.
            while (file.exists()) {
                fname = baseName + "(" + i + ")" + extension;
                file = new File(getDownloadDirectory(), fname);
                i = i + 1;
            }
        } catch (Exception e) {
            // On any failure the last candidate built so far is returned, and that name may still
            // belong to an existing file.
            e.printStackTrace();
        }
        return fname;
    }

    @Override
    public void loadSchemeDocuments(String downloadSchemeCode) {
        // The argument itself is used as the full download URL.
        String url = downloadSchemeCode;
        final String downloadDirectory = getDownloadDirectory();
        // Stops before any request is built, so a download never targets a null directory.
        if (downloadDirectory == null) {
            view.showDownloadError("Download folder could not be created");
            return;
        }
        // The name is fixed before the request starts, so onComplete can rebuild the same path
        // from it.
        final String fileName = createUniqueFileName(url);
        ANRequest request = Rx2AndroidNetworking.download(url, downloadDirectory, fileName)
                .build();
        request.setAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onReceived(long timeTaken, long bytesSent, long bytesReceived, boolean fromCache) {

            }
        });
        // The progress listener and the download observable are only on Rx2ANRequest, so the
        // built request is cast to it.
        Rx2ANRequest downloadRequest = (Rx2ANRequest) request;
        downloadRequest.setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {

            }
        });
        // The network I/O runs on the io scheduler and the observer runs on the main thread, so
        // the view calls below happen on the UI thread.
        downloadRequest.getDownloadObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        // Joins the folder and the name with '/'. For example, .../Documents and
                        // report(1).pdf give .../Documents/report(1).pdf.
                        String downlaodedPath = downloadDirectory + "/" + fileName;
                        view.showSchemeDocumentsError(downlaodedPath);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the error as the Throwable's toString text.
                        view.showDownloadError(e.toString());
                    }

                    @Override
                    public void onNext(Object value) {

                    }
                });
    }

    @Override
    public void loadProductList(String productCode) {
        // There is no observeOn here, so onNext and onError run on an io-scheduler thread.
        apiClient.getJson(ServiceUrls.buildGenericDownloadUrl(productCode), GetGenericProductListModal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetGenericProductListModal>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GetGenericProductListModal response) {
                        // productCode is passed back with the response so the view can tell which
                        // request it answers.
                        view.showProductList(response, productCode);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDetailsError(e.toString());
                        Log.d("b>>download_linkF", e.toString());
                    }
                });
    }

    @Override
    public void loadProductDetails(String productCode) {
        // Follows the same pattern as loadProductList, with the scheme-documents URL and response
        // type, and its callbacks also run on an io-scheduler thread.
        apiClient.getJson(ServiceUrls.buildSchemeDocumentsUrl(productCode), GetDownloadSchemeDocumentsResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetDownloadSchemeDocumentsResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GetDownloadSchemeDocumentsResponse response) {
                        view.showSchemeDocuments(response, productCode);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showProductListError(e.toString());
                        Log.d("b>>download_linkF", e.toString());
                    }
                });
    }
}
