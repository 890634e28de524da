/*
 * Handles the load of one splash app-open ad, raced against a timeout task posted on the given
 * handler. Either outcome first removes that task, so the caller is not told both by the load and
 * by the timeout. A loaded ad goes into the manager's splashAd. When showOnLoad is set, the show
 * step is posted so it runs no earlier than minDelay after startTime. Otherwise the caller only
 * hears onAdSplashReady.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenSplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AdCallback callback;
    public final boolean showOnLoad;
    public final long startTime;
    public final long minDelay;
    public final Context context;
    public final Runnable timeoutTask;
    public final Handler handler;

    public AppOpenSplashLoadCallback(AppOpenManager manager, Handler handler, AppOpenCallbackRunnable timeoutTask,
                                     AdCallback callback, boolean showOnLoad, long startTime, long minDelay,
                                     Context context) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.showOnLoad = showOnLoad;
        this.startTime = startTime;
        this.minDelay = minDelay;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Without this removal, the timeout could later call onAdFailedToLoad and onNextAction a
        // second time.
        this.handler.removeCallbacks(this.timeoutTask);
        this.callback.onAdFailedToLoad(null);
        this.callback.onNextAction();
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd openAd) {
        super.onAdLoaded(openAd);
        this.handler.removeCallbacks(this.timeoutTask);
        this.manager.splashAd = openAd;
        this.manager.splashAd.setOnPaidEventListener(new androidx.room.i_2(8));
        openAd.setOnPaidEventListener(new androidx.fragment.app.e_2(this, openAd, 11));
        if (showOnLoad) {
            // No delay once loading took at least minDelay
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            // For example, with minDelay 3000 ms and a load that took 1200 ms, delay is 1800 ms; a
            // load that took 3500 ms gives 0 and the show step is posted at once.
            long delay = currentTimeMillis >= this.minDelay ? 0L : this.minDelay - currentTimeMillis;
            // new Handler() posts to the looper of the thread running this callback, not to the
            // handler that held the timeout.
            new Handler().postDelayed(new androidx.core.location.u_2(this, context, 9, callback), delay);
        } else {
            callback.onAdSplashReady();
        }
    }
}
