/*
 * Runs off the UI thread and raises the fragment's progress by one every 100 ms until it reaches
 * 100, about 10 s starting from 0. Each step posts a ProgressUpdater through the handler, so only
 * the handler's thread touches the bar.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.os.Handler;
import android.widget.ProgressBar;

// Steps the fragment's progress value up to 100 and posts each step to the UI thread
class ProgressThread implements  Runnable {
    final Handler handler;
    final ProgressBar progressBar;
    final MyDashboardFragment fragment;

    ProgressThread(MyDashboardFragment fragment, Handler handler, ProgressBar progressBar) {
        this.fragment = fragment;
        this.handler = handler;
        this.progressBar = progressBar;
    }

    public void run() {
        // Starts from the stored value: if a previous run left 40, only 60 steps remain.
        int progress = this.fragment.progress;
        while (progress < 100) {
            progress++;
            this.fragment.progress = progress;
            try {
                // An interrupt is printed and the loop keeps going.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.handler.post(new ProgressUpdater(this));
        }
    }
}
