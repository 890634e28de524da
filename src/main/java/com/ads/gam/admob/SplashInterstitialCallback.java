/*
 * Handles load and show results for a splash interstitial in two modes, fixed by the constructor
 * used: kind 0 serves the normal splash and kind 1 the first priority tier. On a successful load
 * it stores the ad on the shared Admob instance. If the minimum delay has already passed, it then
 * either shows the ad at once or tells the caller the ad is ready. If the timeout flag is already
 * set, the result is ignored. A load failure before the timeout cancels the pending timeout
 * runnable and reports next action and the error.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashInterstitialCallback extends AdCallback {
    /**
     * 0 for the normal splash and 1 for the high-priority tier; only the constructors set it, and
     * they differ only in parameter order.
     */
    public final int kind;
    public final Admob admob;
    public final Context context;
    /**
     * True means show the ad as soon as both the ad and the delay are ready; false means only
     * signal onAdSplashReady.
     */
    public final boolean showNow;
    public final AdCallback callback;

    public SplashInterstitialCallback(Admob admob, boolean showNow, Context context, AdCallback adCallback) {
        this.kind = 0;
        this.admob = admob;
        this.showNow = showNow;
        this.context = context;
        this.callback = adCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // A failure that arrives after isTimeout is set is ignored, as is one with no
                // callback.
                if (!admob.isTimeout && adCallback != null) {
                    adCallback.onNextAction();
                    // Removes the pending timeout runnable so it cannot fire later and report a
                    // second outcome. This step is skipped if either the handler or the runnable
                    // was never set.
                    if (!(admob.handlerTimeout == null || admob.rdTimeout == null)) {
                        admob.handlerTimeout.removeCallbacks(admob.rdTimeout);
                    }
                    adCallback.onAdFailedToLoad(loadAdError);
                    return;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                if (!admob.isTimeoutHigh1 && adCallback != null) {
                    adCallback.onNextAction();
                    if (!(admob.handlerTimeoutHigh1 == null || admob.rdTimeoutHigh1 == null)) {
                        admob.handlerTimeoutHigh1.removeCallbacks(admob.rdTimeoutHigh1);
                    }
                    // The error may be null here, so it is logged only when present; the callback
                    // receives it either way.
                    if (loadAdError != null) {
                        Log.e("AdsModule", "loadSplashInterstitialAdsPriority: load fail " + loadAdError.getMessage());
                    }
                    adCallback.onAdFailedToLoad(loadAdError);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        int kind = this.kind;
        AdCallback adCallback = this.callback;
        switch (kind) {
            case 0:
                super.onAdFailedToShow(adError);
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    // For the normal splash, a show failure is reported first and then the caller
                    // is moved on. The priority kind does nothing beyond what the base class does.
                    adCallback.onNextAction();
                    return;
                }
                return;
            default:
                super.onAdFailedToShow(adError);
                return;
        }
    }

    @Override
    public final void onInterstitialLoad(InterstitialAd interstitialAd) {
        int kind = this.kind;
        Context context = this.context;
        AdCallback adCallback = this.callback;
        boolean showNow = this.showNow;
        Admob admob = this.admob;
        switch (kind) {
            case 0:
                super.onInterstitialLoad(interstitialAd);
                // A load that arrives after the timeout is discarded, and the stored ad stays
                // unchanged.
                if (!admob.isTimeout && interstitialAd != null) {
                    admob.mInterstitialSplash = interstitialAd;
                    // isTimeDelay becomes true when the minimum-delay task ran before any ad was
                    // stored (see SplashTimeoutTask kind 0). Otherwise that task, when it runs,
                    // finds the stored ad and shows or announces it.
                    if (admob.isTimeDelay) {
                        if (showNow) {
                            admob.onShowSplash((AppCompatActivity) context, adCallback);
                            return;
                        } else {
                            adCallback.onAdSplashReady();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onInterstitialLoad(interstitialAd);
                if (!admob.isTimeoutHigh1 && interstitialAd != null) {
                    admob.mInterSplashHigh1 = interstitialAd;
                    // Attaches a paid-event listener to the high-tier ad as soon as it is stored,
                    // before any show.
                    admob.mInterSplashHigh1.setOnPaidEventListener(new androidx.appcompat.view.menu.f_2(this, 12));
                    // Same delay handshake as kind 0, but using the high-tier flags and showing
                    // through onShowSplashHigh1.
                    if (admob.isTimeDelayHigh1) {
                        if (showNow) {
                            admob.onShowSplashHigh1((AppCompatActivity) context, adCallback);
                        } else {
                            adCallback.onAdSplashReady();
                        }
                        Log.i("AdsModule", "loadSplashInterstitialAdsPriority:show ad on loaded ");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SplashInterstitialCallback(Admob admob, Context context, boolean showNow, AdCallback adCallback) {
        this.kind = 1;
        this.admob = admob;
        this.context = context;
        this.showNow = showNow;
        this.callback = adCallback;
    }
}
