/*
 * Wraps one of six static Admob splash interstitial tasks in a Runnable so it can be posted or
 * scheduled. The variant given at construction decides which task run calls, and the Admob
 * instance and callback pass through unchanged.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.AdCallback;

public final class AdTaskRunnable implements Runnable {
    public final int variant;
    public final  Admob admob;
    public final  AdCallback callback;

    public AdTaskRunnable(Admob admob, AdCallback adCallback, int i) {
        this.variant = i;
        this.admob = admob;
        this.callback = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        // Values 0 to 4 each select a dedicated task; any other value, for example 5 or -1, runs
        // the normal splash task.
        switch (i) {
            case 0:
                Admob.runInterstitialSplashTask(admob, adCallback);
                return;
            case 1:
                Admob.runInterstitialSplashAltTask(admob, adCallback);
                return;
            case 2:
                Admob.runInterSplashHigh1Task(admob, adCallback);
                return;
            case 3:
                Admob.runInterSplashHigh2Task(admob, adCallback);
                return;
            case 4:
                Admob.runInterSplashHigh3Task(admob, adCallback);
                return;
            default:
                Admob.runInterSplashNormalTask(admob, adCallback);
                return;
        }
    }
}
