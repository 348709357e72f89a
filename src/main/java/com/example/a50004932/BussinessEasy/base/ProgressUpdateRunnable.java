/*
 * Runs on the Handler's thread, copies progress onto the bar, and resets the counter to 0 once it
 * reads exactly 100.
 */
package com.example.a50004932.BussinessEasy.base;

class ProgressUpdateRunnable implements Runnable {
    final ProgressRunnable runnable;

    ProgressUpdateRunnable(ProgressRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.bar.setProgress(runnable.fragment.progress);
        if (runnable.fragment.progress == 100) {
            runnable.fragment.progress = 0;
        }
    }
}
