/*
 * Looks up the download entry for a scheme document and saves the file under
 * AppConstants.documentsPath on external storage, reporting each outcome to a SchemeDocumentsView.
 * The constructor registers this instance with the view as its presenter, so the view can call
 * back into fetchDownloadLink and downloadDocument. fetchDownloadLink hands the parsed response,
 * tagged with the document name, to the view. downloadDocument picks a free file name, builds a
 * download request into getDownloadDirectory(), and on completion passes the full path and source
 * URL back. The view and the ApiClient created in the constructor are the only state these calls
 * share.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.config.AppConstants;
import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import com.androidnetworking.common.ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.rx2androidnetworking.Rx2ANRequest;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.AnalyticsListener;

public class DocumentDownloader implements DocumentDownloadPresenter {
    /**
     * Receives every result and error; package-private and set once in the constructor.
     */
    SchemeDocumentsView view;
    private ApiClient apiClient;


    /**
     * apiClient is assigned only after setPresenter returns, so a presenter call made from within
     * setPresenter would find it null.
     */
    public DocumentDownloader(SchemeDocumentsView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    /**
     * Returns the absolute path of AppConstants.documentsPath under external storage, creating the
     * folder when it is absent, and returns null if it still does not exist afterwards. On API 26
     * and above Files.createDirectory is tried first; it creates a single level and throws if a
     * parent is missing, which sends control to mkdirs, which creates the parents too.
     */
    private String getDownloadDirectory(){
        File docsDir=new File(Environment.getExternalStorageDirectory(), AppConstants.documentsPath);
        if (!docsDir.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // fall back to mkdirs when the directory could not be created
                try {
                    Files.createDirectory(Paths.get(docsDir.getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    docsDir.mkdirs();
                }catch (Exception e) {
                    e.printStackTrace();
                    docsDir.mkdirs();
                }

            }else{
                docsDir.mkdirs();
            }

            // mkdirs reports failure only through its return value, so existence is checked again
            // here; a null result flows into the request built in downloadDocument.
            if (!docsDir.exists()) {
                return null;
            }

        }
        return docsDir.getAbsolutePath();
    }

    /**
     * Takes the text after the last '/' of the URL and, while a file of that name exists, inserts
     * (1), (2) and so on before the extension. Example: for .../factsheet.pdf with factsheet.pdf
     * and factsheet(1).pdf already present, the loop ends at factsheet(2).pdf. Only the last dot
     * splits off the extension, so a.b.pdf becomes a.b(1).pdf.
     */
    private String resolveFileName(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        //check if exists then change name
        try {
            int dot = fileName.lastIndexOf('.');
            String base = dot >= 0 ? fileName.substring(0, dot) : fileName;
            String ext = dot >= 0 ? fileName.substring(dot) : "";
            // The path here is built by string concatenation, while getDownloadDirectory uses
            // File(parent, child); a change to documentsPath must keep both pointing at the same
            // folder.
            File file = new File(Environment.getExternalStorageDirectory()+ AppConstants.documentsPath, fileName);
            int i=0;
            while (file.exists()) {
                i++;
                // A name without a dot gets the counter appended with no extension.
                fileName = base+"("+i+")"+ext;
                file = new File(Environment.getExternalStorageDirectory()+ AppConstants.documentsPath, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }


    @Override
    public void fetchDownloadLink(String schemeCode, String documentName) {
        apiClient.getJson(ServiceUrls.buildSchemeDocumentsUrl(schemeCode), GetDownloadSchemeDocumentsResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetDownloadSchemeDocumentsResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GetDownloadSchemeDocumentsResponse res) {
                        view.showDownloadedDocument(res, documentName);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the error text with the document name; the same text is
                        // also logged at debug level.
                        view.showDownloadLinkError(e.toString(), documentName);
                        Log.d("b>>download_linkF", e.toString());


                    }
                });
    }

    /**
     * The name is resolved once, before the request is built, and onComplete reuses that same
     * variable, so the reported path names the file this request was told to write.
     */
    @Override
    public void downloadDocument(String url) {

        String fileName = resolveFileName(url);
        // getDownloadDirectory() can return null when the folder could not be created.
        ANRequest http = Rx2AndroidNetworking.download(url, getDownloadDirectory(), fileName).build();

        // Both listeners are empty, so no progress reaches the view.
        http.setAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onReceived(long progress, long totalSize, long speed, boolean done) {
            }
        });
        ((Rx2ANRequest) http).setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long progress, long totalSize) {
            }
        });

        ((Rx2ANRequest) http).getDownloadObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            // Because of observeOn these callbacks run on the Android main thread; onComplete is
            // the only success signal, since onNext carries nothing used.
            @Override
            public void onComplete() {
                // The directory is resolved again here, giving for example <external
                // storage>/<documentsPath>/factsheet(2).pdf.
                String filePath = getDownloadDirectory()+"/"+fileName;
                view.showDownloadSuccess(filePath, url);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                // Logged at debug level before the view receives the error text.
                Log.d("TAG", e.toString());
                view.showDownloadError(e.toString());
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }
}
