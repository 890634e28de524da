/*
 * Runs the two timed steps of the normal splash flow against the shared Admob state. Kind 0 is the
 * minimum-delay step: if an ad has already loaded, it is shown or announced; otherwise isTimeDelay
 * is set so the load callback acts when the ad arrives. Any other kind is the timeout step. It
 * sets isTimeout so later load results are ignored, then uses a loaded ad if there is one, or
 * moves the caller on and clears the loading-splash flag.
 */
package com.ads.gam.admob;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;

public final class SplashTimeoutTask implements Runnable {
    public final int kind;
    public final Admob admob;
    public final Context context;
    public final boolean showNow;
    public final AdCallback callback;

    public SplashTimeoutTask(Admob admob, boolean showNow, Context context, AdCallback adCallback, final int kind) {
        this.kind = kind;
        this.admob = admob;
        this.showNow = showNow;
        this.context = context;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        AdCallback adCallback = this.callback;
        boolean showNow = this.showNow;
        Admob admob = this.admob;
        switch (kind) {
            case 0:
                if (admob.mInterstitialSplash != null) {
                    if (showNow) {
                        admob.onShowSplash((AppCompatActivity) context, adCallback);
                        return;
                    }
                    adCallback.onAdSplashReady();
                    return;
                }
                // Records that the delay has passed, so a later successful load shows or announces
                // the ad itself.
                admob.isTimeDelay = true;
                return;
            default:
                admob.isTimeout = true;
                if (admob.mInterstitialSplash != null) {
                    if (showNow) {
                        admob.onShowSplash((AppCompatActivity) context, adCallback);
                        return;
                    } else {
                        adCallback.onAdSplashReady();
                        return;
                    }
                } else if (adCallback != null) {
                    adCallback.onNextAction();
                    admob.isShowLoadingSplash = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
