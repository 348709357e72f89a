/*
 * Copies the adapter's shared progress value onto the bar, then resets the counter to 0 once it
 * reads 100 so the next run starts from zero.
 */
package com.example.a50004932.BussinessEasy.adapter;

class ProgressTick implements Runnable {
    final ProgressRunnable runnable;

    ProgressTick(ProgressRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        runnable.bar.setProgress(runnable.holder.adapter.progress);
        if (runnable.holder.adapter.progress == 100){
            runnable.holder.adapter.progress = 0;
        }
    }
}
