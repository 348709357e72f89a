package com.example.a50004932.BussinessEasy.adapter;

import android.os.Handler;
import android.widget.ProgressBar;

/**
 * Raises the adapter's shared progress by 1 every 100 ms, so 0 to 100 takes about 10 s. It posts
 * each step to the handler's thread.
 */
class ProgressRunnable implements Runnable {
    final InvestorAdapter2.InvestorViewHolder holder;
    final Handler handler;
    final ProgressBar bar;

    ProgressRunnable(InvestorAdapter2.InvestorViewHolder holder, Handler handler, ProgressBar bar) {
        this.holder = holder;
        this.handler = handler;
        this.bar = bar;
    }

    public void run() {
        // If progress is already 100 when the thread starts, the loop does not run.
        while (holder.adapter.progress < 100) {
            holder.adapter.progress += 1;
            try {
                Thread.sleep(100);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.post(new ProgressTick(this));
        }
    }
}
