/*
 * Runnable that copies the adapter's progress value into runner.mProgress on each run.
 */
package com.example.a50004932.BussinessEasy.adapter;

class ProgressRunnerTick implements Runnable {

    final ProgressRunner runner;

    ProgressRunnerTick(ProgressRunner runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.mProgress.setProgress(runner.adapter.progress);
        // mProgress still shows 100 on this run; only an exact 100 resets the shared value to 0.
        if (runner.adapter.progress == 100)
            runner.adapter.progress = 0;
    }
}
