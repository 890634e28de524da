/*
 * Runs as a posted task for the interstitial splash, with action picking its role. Action 0 shows
 * the splash interstitial if it has loaded, and otherwise sets isTimeDelay. Any other value sets
 * isTimeout, then shows the interstitial or moves the caller on. The context must be an
 * AppCompatActivity for the show path's cast.
 */
package com.ads.gam.admob;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;

public final class SplashShowRunnable2 implements Runnable {
    public final int action;
    public final Admob admob;
    public final Context context;
    public final AdCallback callback;

    public SplashShowRunnable2(Admob admob, Context context, AdCallback callback, int action) {
        this.action = action;
        this.admob = admob;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                if (admob.mInterstitialSplash != null) admob.onShowSplash((AppCompatActivity) context, callback);
                else admob.isTimeDelay = true;
                break;
            }
            default: {
                admob.isTimeout = true;
                if (admob.mInterstitialSplash != null) admob.onShowSplash((AppCompatActivity) context, callback);
                else if (callback != null) {
                    callback.onNextAction();
                    // Reset only on this path, after the caller has been told to move on.
                    admob.isShowLoadingSplash = false;
                }
                break;
            }
        }
    }
}
