/*
 * Background loop that advances the fragment's shared progress by one every 100 milliseconds up to
 * 100, posting a bar update after each step.
 */
package com.example.a50004932.BussinessEasy.base;

import android.os.Handler;
import android.widget.ProgressBar;

class ProgressRunnable implements Runnable {
        final BaseFragment fragment;
        final Handler handler;
        final ProgressBar bar;
        ProgressRunnable(BaseFragment fragment, Handler handler, ProgressBar bar) {
        this.fragment = fragment;
        this.handler= handler;
        this.bar = bar;
        }

        @Override
        public void run() {

        boolean done = false;
        // Starting from 0, this makes 100 steps over about 10 seconds. If progress is already 100
        // or more, it does nothing. An interrupt only shortens one sleep.
        while (!done && fragment.progress < 100) {
        fragment.progress += 1;
        done = fragment.progress >= 100;
        try {
        // Sleep for 100 milliseconds to show the progress slowly.
        Thread.sleep(100);
        } catch (InterruptedException e) {
        e.printStackTrace();
        }
        // Update the progress bar on the handler's thread
        handler.post(new ProgressUpdateRunnable(this));

        }
        }
        }
