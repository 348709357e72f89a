package com.example.a50004932.BussinessEasy.adapter;

class ProgressTick implements Runnable {

    final ProgressRunner mHandler;

    ProgressTick(ProgressRunner mHandler) {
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
