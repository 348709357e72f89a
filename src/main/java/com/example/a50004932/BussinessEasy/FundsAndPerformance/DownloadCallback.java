/*
 * Callback that receives a download URL and the saved file name.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface DownloadCallback {

    void onFileSaved(String downloadUrl, String fileName);
}
