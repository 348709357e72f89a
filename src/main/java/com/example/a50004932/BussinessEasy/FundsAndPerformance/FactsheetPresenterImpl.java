/*
 * Loads the factsheet, product notes and latest market list as JSON, and downloads factsheet files
 * into the public Documents folder on external storage, reporting each result or error to a
 * FactsheetView. The constructor registers this instance as the view's presenter, then creates the
 * ApiClient used by the three load calls. Each load method maps one ServiceUrls endpoint to a pair
 * of view methods: the data goes to a show method and the error text goes to the matching error
 * method. downloadFactsheet uses getDocumentsDirectory and resolveFileName to choose a free file
 * name, then reports the full path once the download completes.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Build;
import android.os.Environment;

import com.example.a50004932.BussinessEasy.model.GetFactsheetAndOtherPortfolioResponse;
import com.example.a50004932.BussinessEasy.model.GetProductNote;
import com.example.a50004932.BussinessEasy.model.MarketListResponseUpdated;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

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

public class FactsheetPresenterImpl implements FactsheetPresenter {
    /**
     * Target for every result; assigned once in the constructor.
     */
    FactsheetView view;
    private ApiClient apiClient;

    /**
     * setPresenter is called before apiClient is assigned, so none of the load calls may run from
     * inside setPresenter.
     */
    public FactsheetPresenterImpl(FactsheetView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    /**
     * Resolves Environment.DIRECTORY_DOCUMENTS under external storage and creates it on first use.
     * It returns the absolute path, or null when the folder still does not exist after the
     * attempts. It is called several times per download (during name probing, request building and
     * completion), and creates nothing once the folder exists.
     */
    private String getDocumentsDirectory(){
        File docsDir=new File(Environment.getExternalStorageDirectory(),Environment.DIRECTORY_DOCUMENTS);
        if (!docsDir.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // fall back to mkdirs when the directory could not be created
                try {
                    // Files.createDirectory makes only the last level and throws if a parent is
                    // missing, which sends control to mkdirs.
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
            // before returning.
            if (!docsDir.exists()) {
                return null;
            }

        }
        return docsDir.getAbsolutePath();
    }

    /**
     * Takes the text after the last '/' and inserts a counter before the extension until no file
     * of that name exists in the Documents folder. Example: with report.pdf present, the first
     * pass tries report(1).pdf; if that exists too, it tries report(2).pdf, and so on. Only the
     * last dot counts, so fund.v2.pdf becomes fund.v2(1).pdf.
     */
    private String resolveFileName(String url) {
        // A URL with no '/' gives lastIndexOf -1, and -1 + 1 = 0, so the whole string is used as
        // the name.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        //check if exists then change name
        try {
            int dot = fileName.lastIndexOf('.');
            String baseName = dot >= 0 ? fileName.substring(0, dot) : fileName;
            String extension = dot >= 0 ? fileName.substring(dot) : "";
            // getDocumentsDirectory is consulted on every probe, so each check looks in the folder
            // the download is built to write into.
            File file = new File(getDocumentsDirectory(), fileName);
            int i=0;
            while (file.exists()) {
                i++;
                // A name without a dot gets the number appended with no extension.
                fileName = baseName+"("+i+")"+extension;
                file = new File(getDocumentsDirectory(), fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

   @Override
   public void downloadFactsheet(String url) {

       // resolveFileName runs before the request is built, and completion reads the name kept
       // here for this download.
       final String savedFileName = resolveFileName(url);
       // The request writes into the directory and name chosen above; getDocumentsDirectory may
       // return null if the folder could not be made.
       ANRequest http = Rx2AndroidNetworking.download(url, getDocumentsDirectory(), savedFileName).build();

       // The analytics and progress listeners are registered but empty, so the view receives no
       // progress.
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

           // Completion is the only success signal, and observeOn delivers it on the main thread;
           // onNext carries nothing used here.
           @Override
           public void onComplete() {
               // Joins directory and name with '/', for example <external
               // storage>/Documents/report(1).pdf, and hands the path to the view.
               String filePath = getDocumentsDirectory()+"/"+savedFileName;
               view.showDownloadedFile(filePath);
           }

           @Override
           public void onSubscribe(Disposable disposable) {

           }

           @Override
           public void onError(Throwable e) {
               // Only the exception text reaches the view; nothing is logged.
               view.showDownloadError(e.toString());
           }

           @Override
           public void onNext(Object o) {
           }
       });
    }

    /**
     * Fetches the notes list for the given product and passes it to the view as received, with no
     * empty check. Unlike downloadFactsheet, this chain has no observeOn, so it does not switch
     * the callback to the main thread.
     */
    @Override
    public void loadProductNotes(String product) {
        apiClient.getJsonList(ServiceUrls.buildProductNoteUrl(product), GetProductNote.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetProductNote>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<GetProductNote> res) {
                        view.showProductNotes(res);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showProductNotesError(e.toString());

                    }
                });
    }

    /**
     * Takes no input, so every call requests the same latest-markets endpoint; the list and any
     * error text go to the view without a main-thread switch in this chain.
     */
    @Override
    public void loadMarketList() {
        apiClient.getJsonList(ServiceUrls.buildLatestMarketsUrl(), MarketListResponseUpdated.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MarketListResponseUpdated>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MarketListResponseUpdated> res) {
                        view.showMarketList(res);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMarketListError(e.toString());

                    }
                });
    }

    /**
     * Uses getJson rather than getJsonList because this endpoint yields a single
     * factsheet-and-portfolio object, which goes straight to showFactsheet; errors go to
     * showFactsheetError as exception text.
     */
    @Override
    public void loadFactsheet() {
        apiClient.getJson(ServiceUrls.buildFactsheetUrl(), GetFactsheetAndOtherPortfolioResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetFactsheetAndOtherPortfolioResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GetFactsheetAndOtherPortfolioResponse res) {
                        view.showFactsheet(res);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFactsheetError(e.toString());
                    }
                });
    }
}
