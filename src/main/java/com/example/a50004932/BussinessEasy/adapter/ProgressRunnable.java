/*
 * Runs on a background thread and moves the adapter's shared progress counter from its current
 * value up to 100, one step every 100 ms. After each step it posts a ProgressTick, so the bar is
 * updated on the handler's thread.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.os.Handler;
import android.widget.ProgressBar;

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
        int progress = holder.adapter.progress;
        while (progress < 100) {
            progress += 1;
            holder.adapter.progress = progress;
            try {
                Thread.sleep(100);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.post(new ProgressTick(this));
        }
    }
}
