/*
 * Wraps a caller's AdCallback for a prioritized splash interstitial. Click, impression and close
 * events pass straight through. A show failure clears the loading-splash flag, reports the
 * failure, marks the priority attempt as failed and starts a lower-tier splash with a new
 * PriorityFallbackCallback. The kind picks that tier: 0 tries onShowSplashHigh2, 1 tries
 * onShowSplashHigh3, and any other value uses onShowSplashNormal. After that failure, onNextAction
 * calls on this wrapper are no longer forwarded.
 */
package com.ads.gam.admob;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;

public final class PriorityAdCallback extends AdCallback {
    public final int kind;
    public final Admob admob;
    public final AdCallback callback;
    public final AppCompatActivity activity;

    public PriorityAdCallback(int kind, AppCompatActivity activity, Admob admob, AdCallback callback) {
        this.kind = kind;
        this.admob = admob;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToShow(adError);
                admob.isShowLoadingSplash = false;
                Log.i("AdsModule", "onAdFailedToShowPriority: ");
                callback.onAdPriorityFailedToShow(adError);
                // Set before the fallback call, so onNextAction on this wrapper, which checks the
                // flag, stops forwarding from then on.
                admob.isFailedPriority = true;
                admob.onShowSplashHigh2(activity, new PriorityFallbackCallback(this, 2));
                return;
            case 1:
                super.onAdFailedToShow(adError);
                admob.isShowLoadingSplash = false;
                callback.onAdPriorityFailedToShow(adError);
                admob.isFailedPriority = true;
                admob.onShowSplashHigh3(activity, new PriorityFallbackCallback(this, 4));
                return;
            default:
                super.onAdFailedToShow(adError);
                admob.isShowLoadingSplash = false;
                callback.onAdPriorityFailedToShow(adError);
                admob.isFailedPriority = true;
                admob.onShowSplashNormal(activity, new PriorityFallbackCallback(this, 5));
                return;
        }
    }

    @Override
    public final void onNextAction() {
        super.onNextAction();
        // Once isFailedPriority is true on the shared Admob instance, next-action calls stop here
        // and are not passed to the wrapped callback.
        if (admob.isFailedPriority) {
            return;
        }
        callback.onNextAction();
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        callback.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        callback.onAdImpression();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        callback.onAdClosed();
    }

    @Override
    public final void onInterstitialShow() {
        super.onInterstitialShow();
    }
}
