package com.example.a50004932.BussinessEasy.adapter;

class ProgressRunnerTick implements Runnable {

    final ProgressRunner mHandler;

    ProgressRunnerTick(ProgressRunner mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void run() {
        // Runs on the handler's thread; wrapping to 0 at 100 lets the next animation start from
        // zero.
        mHandler.mProgress.setProgress(mHandler.adapter.progress);
        if (mHandler.adapter.progress == 100)
            mHandler.adapter.progress = 0;
    }
}
