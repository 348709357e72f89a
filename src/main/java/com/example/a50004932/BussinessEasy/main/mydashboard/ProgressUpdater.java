/*
 * Runs on the handler's thread and copies the fragment's current progress into the bar. At 100 it
 * resets progress to 0, so a later ProgressThread starts again from zero.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

class ProgressUpdater implements  Runnable {
    final ProgressThread progressThread;

    ProgressUpdater(ProgressThread progressThread) {
        this.progressThread = progressThread;
    }

    public void run() {
        this.progressThread.progressBar.setProgress(this.progressThread.fragment.progress);
        if (this.progressThread.fragment.progress == 100) {
            this.progressThread.fragment.progress = 0;
        }
    }
}
