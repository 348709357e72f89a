/*
 * Animates a progress value on a background thread, raising the adapter's shared progress field by
 * one about every 100 ms until it reaches 100. Each step posts a ProgressRunnerTick to the
 * handler's thread.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.os.Handler;
import android.widget.ProgressBar;

class ProgressRunner implements Runnable {
    final Handler mHandler;
    final ProgressBar mProgress;
    final SipCornerAdapter adapter;

    ProgressRunner(SipCornerAdapter adapter, Handler mHandler, ProgressBar mProgress) {
        this.adapter = adapter;
        this.mHandler = mHandler;
        this.mProgress = mProgress;
    }

    @Override
    public void run() {
        int progress = adapter.progress;
        // The loop counts on a local copy, so later writes to adapter.progress by other code don't
        // change how many steps are left. Starting from 0, this gives 100 steps.
        while (progress < 100) {
            progress++;
            adapter.progress = progress;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Update the progress bar
            mHandler.post(new ProgressRunnerTick(this));
        }
    }
}
