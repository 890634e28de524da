/*
 * Receives load and show events for one splash interstitial slot and records the result on the
 * shared Admob object. The index picks the slot: 1 and 2 fill mInterSplashHigh2 and
 * mInterSplashHigh3, 0 fills mInterstitialSplash, and any other value fills mInterSplashNormal.
 * Each slot has its own timeout flag, delay flag, Handler and timeout Runnable on Admob. A result
 * that arrives after the slot's timeout flag is set is dropped. A load failure that arrives first
 * cancels the pending timeout, and a loaded ad signals readiness once the delay flag is set.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdmobInterstitialCallback extends AdCallback {

    public final AdCallback callback;
    public final Admob admob;
    /**
     * Must be an AppCompatActivity when index is 0, because a delayed load for that slot casts it
     * to show the splash.
     */
    public final Context context;
    public final int index;

    public AdmobInterstitialCallback(Admob admob, Context context, AdCallback callback, int index) {
        this.index = index;
        this.admob = admob;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {

        // The default branch sits before case 0 but only handles indices other than 0, 1 and 2,
        // since Java matches case labels first whatever their order.
        switch (index) {
            case 1:
                super.onInterstitialLoad(interstitialAd);
                // Drop the ad if the slot's timeout already fired or the SDK passed null, leaving
                // the Admob field untouched.
                if (admob.isTimeoutHigh2 || interstitialAd == null) return;
                this.admob.mInterSplashHigh2 = interstitialAd;
                // The listener reads admob.mInterSplashHigh2 when a paid event fires, so it
                // reports whatever ad that field holds at that moment.
                this.admob.mInterSplashHigh2.setOnPaidEventListener(adValue -> callback.onPaidAd(adValue, admob.mInterSplashHigh2));
                // Readiness is signalled only if the delay flag is already set; otherwise the ad
                // is just stored in the field.
                if (admob.isTimeDelayHigh2) {
                    callback.onAdSplashReady();
                    Log.i("GamStudio", "mInterSplashHigh2:show ad on loaded ");
                }
                break;
            case 2:
                super.onInterstitialLoad(interstitialAd);
                if (admob.isTimeoutHigh3 || interstitialAd == null) return;
                this.admob.mInterSplashHigh3 = interstitialAd;
                this.admob.mInterSplashHigh3.setOnPaidEventListener(adValue -> callback.onPaidAd(adValue, admob.mInterSplashHigh3));

                if (admob.isTimeDelayHigh3) {
                    callback.onAdSplashReady();
                    Log.i("GamStudio", "mInterSplashHigh3:show ad on loaded ");
                }
                break;
            default:
                super.onInterstitialLoad(interstitialAd);
                if (admob.isTimeoutNormal || interstitialAd == null) return;
                this.admob.mInterSplashNormal = interstitialAd;
                this.admob.mInterSplashNormal.setOnPaidEventListener(adValue -> callback.onPaidAd(adValue, admob.mInterSplashNormal));
                if (admob.isTimeDelayNormal) {
                    callback.onAdSplashReady();
                    Log.i("GamStudio", "loadInterSplashNormal:show ad on loaded ");
                }
                break;
            // Slot 0 shows the splash itself through admob.onShowSplash instead of signalling
            // readiness, and attaches no paid-event listener.
            case 0:
                super.onInterstitialLoad(interstitialAd);
                if (admob.isTimeout || interstitialAd == null) return;
                admob.mInterstitialSplash = interstitialAd;
                if (admob.isTimeDelay) {
                        admob.onShowSplash((AppCompatActivity) context, callback);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (index) {
            case 1:
                super.onAdFailedToLoad(loadAdError);
                // A failure that arrives after the timeout flag is set is ignored entirely, with
                // nothing forwarded.
                if (admob.isTimeoutHigh2) return;
                if (callback != null) {
                    // Slots 1, 2 and normal move on before forwarding the failure; slot 0 forwards
                    // the failure first and then moves on.
                    callback.onNextAction();
                    // Cancel the pending timeout Runnable so it cannot also fire after this
                    // failure has been handled.
                    if (admob.handlerTimeoutHigh2 != null && admob.rdTimeoutHigh2 != null) {
                        admob.handlerTimeoutHigh2.removeCallbacks(admob.rdTimeoutHigh2);
                    }
                    if (loadAdError!=null) {
                        Log.e("GamStudio", "loadSplashInterstitialAdsMedium: load fail " + loadAdError.getMessage() );
                    }
                    callback.onAdFailedToLoad(loadAdError);
                }
                break;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                if (admob.isTimeoutHigh3) return;
                if (callback != null) {
                    callback.onNextAction();
                    if (admob.handlerTimeoutHigh3 != null && admob.rdTimeoutHigh3 != null) {
                        admob.handlerTimeoutHigh3.removeCallbacks(admob.rdTimeoutHigh3);
                    }
                    if (loadAdError!=null) {
                        Log.e("GamStudio", "loadSplashInterstitialAdsMedium: load fail " + loadAdError.getMessage() );
                    }
                    callback.onAdFailedToLoad(loadAdError);
                }

                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                if (admob.isTimeoutNormal) return;
                if (callback != null) {
                    callback.onNextAction();
                    if (admob.handlerTimeoutNormal != null && admob.rdTimeoutNormal != null) {
                        admob.handlerTimeoutNormal.removeCallbacks(admob.rdTimeoutNormal);
                    }
                    if (loadAdError!=null) {
                        Log.e("GamStudio", "loadSplashInterstitialAdsMedium: load fail " + loadAdError.getMessage() );
                    }
                    callback.onAdFailedToLoad(loadAdError);
                }

                break;
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // Cleared before the timeout check, so the loading-splash flag is reset even when
                // the failure arrives late.
                admob.isShowLoadingSplash = false;
                if (admob.isTimeout) return;
                if (callback != null) {
                    if (admob.handlerTimeout != null && admob.rdTimeout != null) admob.handlerTimeout.removeCallbacks(admob.rdTimeout);
                    callback.onAdFailedToLoad(loadAdError);
                    callback.onNextAction();
                }
                break;
        }

    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        // Only slot 0 forwards a show failure and moves on; every other index runs just the base
        // handler.
        switch (index) {
            case 0:
                super.onAdFailedToShow(adError);
                if (callback != null) {
                    callback.onAdFailedToShow(adError);
                    callback.onNextAction();
                }
                break;
            default:
                super.onAdFailedToShow(adError);
                break;
        }
    }
}
