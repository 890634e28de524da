/*
 * Retries showing a splash ad from a posted Runnable. Variant 0 checks an Admob splash
 * interstitial, and any other variant checks an AppOpenManager splash app-open ad. Each shows its
 * ad only if it is ready and nothing else is already on screen, and otherwise does nothing.
 */
package com.ads.gam.admob;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;

public final class SplashShowRunnable implements Runnable {
    public final int variant;
    public final  Object target;
    public final  AppCompatActivity activity;
    public final  AdCallback callback;

    public SplashShowRunnable(Object obj, AppCompatActivity appCompatActivity, AdCallback adCallback, int i) {
        this.variant = i;
        this.target = obj;
        this.activity = appCompatActivity;
        this.callback = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        AppCompatActivity appCompatActivity = this.activity;
        Object obj = this.target;
        switch (i) {
            case 0:
                Admob admob = (Admob) obj;
                if (admob.interstitialSplashLoaded() && !admob.isShowLoadingSplash()) {
                    // The checks use the captured Admob, but the show goes through
                    // Admob.getInstance(), so the two must be the same instance for the checks to
                    // apply.
                    Admob.getInstance().onShowSplash(appCompatActivity, adCallback);
                    return;
                }
                return;
            default:
                // isShowingAd is static, so an app-open ad already showing from any manager
                // instance blocks this retry.
                if (((AppOpenManager) obj).splashAd != null && !AppOpenManager.isShowingAd) {
                    Log.e("AppOpenManager", "show ad splash when show fail in background");
                    AppOpenManager.getInstance().showAppOpenSplash(appCompatActivity, adCallback);
                    return;
                }
                return;
        }
    }
}
